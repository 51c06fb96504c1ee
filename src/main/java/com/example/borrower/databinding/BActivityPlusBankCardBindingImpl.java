/*
 * Fills the sixteen view fields of BActivityPlusBankCardBinding from the inflated
 * b_activity_plus_bank_card tree. sViewsWithIds gives each id a slot from 1 to 16. mapBindings
 * walks the root and returns a 17-element array with the root LinearLayout at slot 0, and the
 * constructor casts each slot to its field type before handing them to the parent. The layout
 * binds no variables, so the dirty flag is the only state: invalidateAll sets it, executeBindings
 * clears it and hasPendingBindings reports it.
 */
package com.example.borrower.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.example.borrower.R;
import com.xc.base.tool.drawable.widget.OfferLinearLayout;
import com.xc.base.tool.drawable.widget.OfferTextView;
import com.xc.base.view.HeadNavigationView;

public class BActivityPlusBankCardBindingImpl extends BActivityPlusBankCardBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        // Slots run 1 to 16 in the order the ids are listed; every slot must stay below the array
        // length passed to mapBindings in the constructor.
        sViewsWithIds.put(R.id.hnvHead, 1);
        sViewsWithIds.put(R.id.ll_content, 2);
        sViewsWithIds.put(R.id.et_name, 3);
        sViewsWithIds.put(R.id.et_identity_card, 4);
        sViewsWithIds.put(R.id.tv_bank_list, 5);
        sViewsWithIds.put(R.id.et_card_numbers, 6);
        sViewsWithIds.put(R.id.iv_bank_camera, 7);
        sViewsWithIds.put(R.id.ll_bank_list, 8);
        sViewsWithIds.put(R.id.iv_bank_card, 9);
        sViewsWithIds.put(R.id.tv_bank_card, 10);
        sViewsWithIds.put(R.id.et_phone, 11);
        sViewsWithIds.put(R.id.et_code, 12);
        sViewsWithIds.put(R.id.tv_get_code, 13);
        sViewsWithIds.put(R.id.tv_check_bank, 14);
        sViewsWithIds.put(R.id.ll_bottom, 15);
        sViewsWithIds.put(R.id.tv_next, 16);
    }
    // views
    @NonNull
    private final LinearLayout mboundView0;

    private long mDirtyFlags = -1L;

    public BActivityPlusBankCardBindingImpl(@NonNull DataBindingComponent bindingComponent, @NonNull View root) {
        // 17 covers slot 0 for the root plus the sixteen ids above; a slot at or beyond this
        // length would not fit the array.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 17, sIncludes, sViewsWithIds));
    }
    private BActivityPlusBankCardBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Casts follow the parent constructor's parameters, so etCardNumbers takes slot 6 first
        // and etCode takes slot 12 second.
        super(bindingComponent, root, 0
            , (EditText) bindings[6]
            , (EditText) bindings[12]
            , (EditText) bindings[4]
            , (EditText) bindings[3]
            , (EditText) bindings[11]
            , (HeadNavigationView) bindings[1]
            , (ImageView) bindings[7]
            , (ImageView) bindings[9]
            , (LinearLayout) bindings[8]
            , (LinearLayout) bindings[15]
            , (OfferLinearLayout) bindings[2]
            , (TextView) bindings[10]
            , (TextView) bindings[5]
            , (TextView) bindings[14]
            , (TextView) bindings[13]
            , (OfferTextView) bindings[16]
            );
        this.mboundView0 = (LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        setRootTag(root);
        // Moves mDirtyFlags from its initial -1 to 0x1 and schedules the first rebind, which then
        // sets it to 0.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x1L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
            return variableSet;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        synchronized(this) {
            // There are no variables to push into views, so marking the binding clean is all that
            // runs.
            mDirtyFlags = 0;
        }
    }
}
