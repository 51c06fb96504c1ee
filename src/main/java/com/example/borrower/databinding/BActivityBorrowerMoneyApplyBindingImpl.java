/*
 * Connects the loan-application layout's 27 mapped views, the ConstraintLayout root plus 26
 * id-bearing children, to the fields of BActivityBorrowerMoneyApplyBinding. mapBindings walks the
 * inflated tree and places each view in the slot that sViewsWithIds assigns. The private
 * constructor casts every slot into the superclass and keeps slot 0 as its root. No variables or
 * observed fields exist, so the dirty flag that invalidateAll raises only tells executeBindings to
 * clear it again.
 */
package com.example.borrower.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.example.borrower.R;
import com.xc.base.view.HeadNavigationView;

public class BActivityBorrowerMoneyApplyBindingImpl extends BActivityBorrowerMoneyApplyBinding  {

    /**
     * Null because the layout includes no other binding layouts.
     */
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Slots 1 through 26 follow the order views appear in the layout, and slot 0 stays free
        // for the root; adding a view means taking slot 27 and raising the array size below.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.hnvHead, 1);
        sViewsWithIds.put(R.id.tv_tips, 2);
        sViewsWithIds.put(R.id.tv_money_unit, 3);
        sViewsWithIds.put(R.id.tv_money_symbol, 4);
        sViewsWithIds.put(R.id.tv_borrower_money, 5);
        sViewsWithIds.put(R.id.llDrawLine, 6);
        sViewsWithIds.put(R.id.tvDrawLine, 7);
        sViewsWithIds.put(R.id.tv_periods, 8);
        sViewsWithIds.put(R.id.ll_repayment_schedule, 9);
        sViewsWithIds.put(R.id.tv_date, 10);
        sViewsWithIds.put(R.id.tv_repayment_money, 11);
        sViewsWithIds.put(R.id.tv_bank_card, 12);
        sViewsWithIds.put(R.id.ll_red_packet, 13);
        sViewsWithIds.put(R.id.ll_purpose_loan, 14);
        sViewsWithIds.put(R.id.tv_purpose_loan, 15);
        sViewsWithIds.put(R.id.tv_rate, 16);
        sViewsWithIds.put(R.id.tvBankChannel, 17);
        sViewsWithIds.put(R.id.cl_vip, 18);
        sViewsWithIds.put(R.id.bg_vip, 19);
        sViewsWithIds.put(R.id.tv_vip_tips, 20);
        sViewsWithIds.put(R.id.tv_save_money, 21);
        sViewsWithIds.put(R.id.ll_bottom, 22);
        sViewsWithIds.put(R.id.ll_agree, 23);
        sViewsWithIds.put(R.id.iv_agree, 24);
        sViewsWithIds.put(R.id.tv_agreement, 25);
        sViewsWithIds.put(R.id.tv_next, 26);
    }
    // views
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout rootLayout;

    public BActivityBorrowerMoneyApplyBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // 27 is the array length, one more than the highest slot 26; a smaller number would leave
        // the later views unmapped.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 27, sIncludes, sViewsWithIds));
    }
    private BActivityBorrowerMoneyApplyBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Each cast's index must match the map while the argument order follows the superclass
        // parameters. For example, the first argument is bg_vip from slot 19, and the last is
        // tv_vip_tips from slot 20.
        super(bindingComponent, root, 0
            , (android.widget.ImageView) bindings[19]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[18]
            , (HeadNavigationView) bindings[1]
            , (com.xc.base.tool.drawable.widget.OfferImageView) bindings[24]
            , (android.widget.LinearLayout) bindings[23]
            , (android.widget.LinearLayout) bindings[22]
            , (com.xc.base.tool.drawable.widget.OfferLinearLayout) bindings[6]
            , (android.widget.LinearLayout) bindings[14]
            , (android.widget.LinearLayout) bindings[13]
            , (android.widget.LinearLayout) bindings[9]
            , (android.widget.TextView) bindings[25]
            , (android.widget.TextView) bindings[12]
            , (android.widget.TextView) bindings[17]
            , (android.widget.TextView) bindings[5]
            , (android.widget.TextView) bindings[10]
            , (android.widget.TextView) bindings[7]
            , (android.widget.TextView) bindings[4]
            , (android.widget.TextView) bindings[3]
            , (com.xc.base.tool.drawable.widget.OfferTextView) bindings[26]
            , (android.widget.TextView) bindings[8]
            , (android.widget.TextView) bindings[15]
            , (android.widget.TextView) bindings[16]
            , (android.widget.TextView) bindings[11]
            , (android.widget.TextView) bindings[21]
            , (android.widget.TextView) bindings[2]
            , (android.widget.TextView) bindings[20]
            );
        // Slot 0 always holds the root, so this cast must match the layout's top-level
        // ConstraintLayout.
        this.rootLayout = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        // Clears the layout marker from the root, and setRootTag then attaches this binding to the
        // root so the binding can be looked up from the view.
        this.rootLayout.setTag(null);
        setRootTag(root);
        // Leaves bit 1 set, so the first rebind pass finds pending work.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Bit 1 is the only flag in use; writing it under the lock replaces the all-ones
                // value from the field initializer.
                mDirtyFlags = 0x1L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Nonzero means a pass is still owed; it stays true until executeBindings runs.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        // Reports success for any id even though nothing is stored, because no expression reads a
        // variable.
        return true;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // With zero local fields registered, no observed object can reach this, and the false
        // result never triggers a rebind.
        return false;
    }

    @Override
    protected void executeBindings() {
        synchronized(this) {
            // The only work is resetting the flags, which ends the pending state.
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
