/*
 * Ties the bank-card form layout to the fields of BActivityBankCardTwoBinding by index. The public
 * constructor has mapBindings walk the inflated view tree and drop each view into the array slot
 * that sViewsWithIds gives its id. The private constructor then casts those slots into the
 * superclass and keeps slot 0 as the root. No variables or observed fields are kept, so the
 * invalidateAll, requestRebind and executeBindings cycle only sets and clears one flag.
 */
package com.example.borrower.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.example.borrower.R;
import com.xc.base.view.HeadNavigationView;

public class BActivityBankCardTwoBindingImpl extends BActivityBankCardTwoBinding  {

    /**
     * Null because the layout pulls in no included layouts for mapBindings to resolve.
     */
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Each id maps to a fixed slot from 1 to 15, and slot 0 is reserved for the root view, so
        // the array needs 16 entries.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.hnvHead, 1);
        sViewsWithIds.put(R.id.ll_content, 2);
        sViewsWithIds.put(R.id.tvUsername, 3);
        sViewsWithIds.put(R.id.tv_bank_list, 4);
        sViewsWithIds.put(R.id.et_card_numbers, 5);
        sViewsWithIds.put(R.id.iv_bank_camera, 6);
        sViewsWithIds.put(R.id.ll_bank_list, 7);
        sViewsWithIds.put(R.id.iv_bank_card, 8);
        sViewsWithIds.put(R.id.tv_bank_card, 9);
        sViewsWithIds.put(R.id.et_phone, 10);
        sViewsWithIds.put(R.id.et_code, 11);
        sViewsWithIds.put(R.id.tv_get_code, 12);
        sViewsWithIds.put(R.id.tv_check_bank, 13);
        sViewsWithIds.put(R.id.ll_bottom, 14);
        sViewsWithIds.put(R.id.tv_next, 15);
    }
    // views
    @NonNull
    private final android.widget.LinearLayout rootLayout;

    public BActivityBankCardTwoBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings has to build the array inside the this() call, so the views exist before the
        // superclass receives them; 16 must stay one more than the highest slot in sViewsWithIds.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 16, sIncludes, sViewsWithIds));
    }
    private BActivityBankCardTwoBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Arguments follow the superclass parameter order, not slot order: et_card_numbers in slot
        // 5 is the first view passed, and hnvHead in slot 1 is the fourth. If a slot number
        // changes in the map, the matching index here must change too.
        super(bindingComponent, root, 0
            , (android.widget.EditText) bindings[5]
            , (android.widget.EditText) bindings[11]
            , (android.widget.EditText) bindings[10]
            , (HeadNavigationView) bindings[1]
            , (android.widget.ImageView) bindings[6]
            , (android.widget.ImageView) bindings[8]
            , (android.widget.LinearLayout) bindings[7]
            , (android.widget.LinearLayout) bindings[14]
            , (com.xc.base.tool.drawable.widget.OfferLinearLayout) bindings[2]
            , (android.widget.TextView) bindings[9]
            , (android.widget.TextView) bindings[4]
            , (android.widget.TextView) bindings[13]
            , (android.widget.TextView) bindings[12]
            , (com.xc.base.tool.drawable.widget.OfferTextView) bindings[15]
            , (android.widget.TextView) bindings[3]
            );
        this.rootLayout = (android.widget.LinearLayout) bindings[0];
        // Clearing the root's tag removes the layout marker, and setRootTag then stores this
        // binding on the root view so the binding can be found from that view later.
        this.rootLayout.setTag(null);
        setRootTag(root);
        // Raises the dirty flag so the first rebind pass runs executeBindings once.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Overwrites the all-ones start value with bit 1, the only bit this class uses;
                // the lock keeps the 64-bit write visible to a rebind running on another thread.
                mDirtyFlags = 0x1L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Any nonzero value counts as an owed rebind, including the initial all-ones value.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        // Returns true for every id but stores nothing, since executeBindings reads no variables.
        return true;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // The local field count passed up is 0, so no observed field is registered and this never
        // asks for a rebind.
        return false;
    }

    @Override
    protected void executeBindings() {
        synchronized(this) {
            // There are no expressions to apply, so a pass only resets the flags, and after that
            // hasPendingBindings reports false.
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
