/*
 * Supplies the concrete binding for the bank card setting layout. A static table assigns each
 * identified view a slot, and mapBindings fills a 23-slot array from the root. The private
 * constructor casts those slots into the parent's fields. Views receive no bound values, so the
 * rebind cycle only sets, checks and clears one dirty flag, always under a lock on the binding.
 */
package com.example.borrower.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.example.borrower.R;

public class BActivityBankCardSettingBindingImpl extends BActivityBankCardSettingBinding  {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // No included layouts are mapped, hence null.
        sIncludes = null;
        // Slots 1 through 22 hold identified views, and slot 0 is the root. 22 entries plus the
        // root make the 23 slots passed to mapBindings.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.hnvHead, 1);
        sViewsWithIds.put(R.id.iv_eighty_percent, 2);
        sViewsWithIds.put(R.id.tv_name, 3);
        sViewsWithIds.put(R.id.tv_title, 4);
        sViewsWithIds.put(R.id.ll_content, 5);
        sViewsWithIds.put(R.id.tv_bank_list, 6);
        sViewsWithIds.put(R.id.et_card_numbers, 7);
        sViewsWithIds.put(R.id.iv_bank_camera, 8);
        sViewsWithIds.put(R.id.ll_bank_list, 9);
        sViewsWithIds.put(R.id.iv_bank_card, 10);
        sViewsWithIds.put(R.id.tv_bank_card, 11);
        sViewsWithIds.put(R.id.et_phone, 12);
        sViewsWithIds.put(R.id.iv_delete, 13);
        sViewsWithIds.put(R.id.et_code, 14);
        sViewsWithIds.put(R.id.tv_get_code, 15);
        sViewsWithIds.put(R.id.tv_check_bank, 16);
        sViewsWithIds.put(R.id.ll_agree, 17);
        sViewsWithIds.put(R.id.iv_agree, 18);
        sViewsWithIds.put(R.id.tv_agreement, 19);
        sViewsWithIds.put(R.id.tv_protocol, 20);
        sViewsWithIds.put(R.id.tv_next, 21);
        sViewsWithIds.put(R.id.ll_check_agreement, 22);
    }
    // views
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;

    public BActivityBankCardSettingBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // The slot array must exist before the private constructor reads it.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 23, sIncludes, sViewsWithIds));
    }
    /**
     * Each cast uses the slot given to that id in the table. For example, et_card_numbers is at 7,
     * so bindings[7] becomes etCardNumbers, and tv_name is at 3, so bindings[3] becomes tvName. A
     * renumbered entry must be matched here.
     */
    private BActivityBankCardSettingBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Passes 0 local fields, so nothing is observed for change notifications.
        super(bindingComponent, root, 0
            , (android.widget.EditText) bindings[7]
            , (android.widget.EditText) bindings[14]
            , (android.widget.EditText) bindings[12]
            , (com.xc.base.view.HeadNavigationView) bindings[1]
            , (com.xc.base.tool.drawable.widget.OfferImageView) bindings[18]
            , (android.widget.ImageView) bindings[8]
            , (android.widget.ImageView) bindings[10]
            , (android.widget.ImageView) bindings[13]
            , (android.widget.ImageView) bindings[2]
            , (android.widget.LinearLayout) bindings[17]
            , (android.widget.LinearLayout) bindings[9]
            , (android.widget.LinearLayout) bindings[22]
            , (com.xc.base.tool.drawable.widget.OfferLinearLayout) bindings[5]
            , (android.widget.TextView) bindings[19]
            , (android.widget.TextView) bindings[11]
            , (android.widget.TextView) bindings[6]
            , (android.widget.TextView) bindings[16]
            , (android.widget.TextView) bindings[15]
            , (android.widget.TextView) bindings[3]
            , (com.xc.base.tool.drawable.widget.OfferTextView) bindings[21]
            , (android.widget.TextView) bindings[20]
            , (android.widget.TextView) bindings[4]
            );
        // Slot 0 is the layout root, a ConstraintLayout.
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        // Records this binding on the root view so it can later be retrieved from that view.
        setRootTag(root);
        // Replaces the all-ones initial flags with 0x1 and schedules a pass, so work is reported
        // pending until executeBindings clears it.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // A plain assignment is enough because 0x1 is the only bit in use. requestRebind
                // runs after the lock is released.
                mDirtyFlags = 0x1L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Any nonzero flag value means a pass is still outstanding.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    public boolean setVariable(int variableId, @Nullable Object variable)  {
        // Stores nothing and answers true whatever variableId is given.
        boolean variableSet = true;
            return variableSet;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Never requests a rebind, since no observable field is registered.
        return false;
    }

    @Override
    protected void executeBindings() {
        synchronized(this) {
            // Only resets the flags. No view properties are written here.
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
