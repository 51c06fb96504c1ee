/*
 * Fills the fields of BActivityWithdrawScheduleBinding from an inflated
 * b_activity_withdraw_schedule tree. A static table gives each of the 28 view ids a slot, and
 * mapBindings walks the tree once into an array of 29. The private constructor casts each slot to
 * the type the superclass expects and passes them in constructor order. Pending work is a single
 * dirty flag guarded by this object; no variables or observable fields are bound, so a binding
 * pass only clears it.
 */
package com.example.borrower.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.example.borrower.R;

public class BActivityWithdrawScheduleBindingImpl extends BActivityWithdrawScheduleBinding {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;

    static {

        sViewsWithIds = new android.util.SparseIntArray();
        // Slot numbers follow the layout, not the superclass fields; the constructor below
        // reorders them, so clFailAudit comes first in the superclass but is taken from slot 20.
        sViewsWithIds.put(R.id.hnvHead, 1);
        sViewsWithIds.put(R.id.tv_money, 2);
        sViewsWithIds.put(R.id.tv_expect, 3);
        sViewsWithIds.put(R.id.tv_date, 4);
        sViewsWithIds.put(R.id.cl_in_review, 5);
        sViewsWithIds.put(R.id.iv_withdraw_schedule_check, 6);
        sViewsWithIds.put(R.id.tv_audit, 7);
        sViewsWithIds.put(R.id.tv_scheduled_time, 8);
        sViewsWithIds.put(R.id.tv_funds_matching, 9);
        sViewsWithIds.put(R.id.tv_credit, 10);
        sViewsWithIds.put(R.id.iv_funds_matching, 11);
        sViewsWithIds.put(R.id.iv_credit, 12);
        sViewsWithIds.put(R.id.cl_loan_in_audit, 13);
        sViewsWithIds.put(R.id.iv_withdraw_schedule_check_loan_in, 14);
        sViewsWithIds.put(R.id.tv_audit_loan_in, 15);
        sViewsWithIds.put(R.id.tv_funds_matching_loan_in, 16);
        sViewsWithIds.put(R.id.tv_credit_loan_in, 17);
        sViewsWithIds.put(R.id.iv_funds_matching_loan_in, 18);
        sViewsWithIds.put(R.id.iv_credit_loan_in, 19);
        sViewsWithIds.put(R.id.cl_fail_audit, 20);
        sViewsWithIds.put(R.id.iv_withdraw_schedule_check_fail, 21);
        sViewsWithIds.put(R.id.tv_audit_fail, 22);
        sViewsWithIds.put(R.id.tv_funds_matching_fail, 23);
        sViewsWithIds.put(R.id.tv_credit_fail, 24);
        sViewsWithIds.put(R.id.iv_funds_matching_fail, 25);
        sViewsWithIds.put(R.id.iv_credit_fail, 26);
        sViewsWithIds.put(R.id.viewLineCreditFail, 27);
        // A new id must take the next free slot, 29, and the array length in the public
        // constructor must grow with it.
        sViewsWithIds.put(R.id.iv_vip, 28);
    }

    /**
     * The root is a LinearLayout here; a different root type in the layout would fail the cast
     * below.
     */
    private final android.widget.LinearLayout rootLayout;

    private long dirtyFlags = -1L;

    public BActivityWithdrawScheduleBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // 29 slots: slot 0 is the root and slots 1 to 28 come from the table above.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 29, sIncludes, sViewsWithIds));
    }

    private BActivityWithdrawScheduleBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 0 is the observable-field count. After it, the casts run in the superclass parameter
        // order, so each slot index must match the id it was given in the table; for example,
        // tv_money at 2 becomes the tvMoney argument.
        super(bindingComponent, root, 0
                , (androidx.constraintlayout.widget.ConstraintLayout) bindings[20]
                , (androidx.constraintlayout.widget.ConstraintLayout) bindings[5]
                , (androidx.constraintlayout.widget.ConstraintLayout) bindings[13]
                , (com.xc.base.view.HeadNavigationView) bindings[1]
                , (com.xc.base.tool.drawable.widget.OfferImageView) bindings[12]
                , (com.xc.base.tool.drawable.widget.OfferImageView) bindings[26]
                , (com.xc.base.tool.drawable.widget.OfferImageView) bindings[19]
                , (com.xc.base.tool.drawable.widget.OfferImageView) bindings[11]
                , (com.xc.base.tool.drawable.widget.OfferImageView) bindings[25]
                , (com.xc.base.tool.drawable.widget.OfferImageView) bindings[18]
                , (android.widget.ImageView) bindings[28]
                , (android.widget.ImageView) bindings[6]
                , (android.widget.ImageView) bindings[21]
                , (android.widget.ImageView) bindings[14]
                , (android.widget.TextView) bindings[7]
                , (android.widget.TextView) bindings[22]
                , (android.widget.TextView) bindings[15]
                , (android.widget.TextView) bindings[10]
                , (android.widget.TextView) bindings[24]
                , (android.widget.TextView) bindings[17]
                , (android.widget.TextView) bindings[4]
                , (android.widget.TextView) bindings[3]
                , (android.widget.TextView) bindings[9]
                , (android.widget.TextView) bindings[23]
                , (android.widget.TextView) bindings[16]
                , (android.widget.TextView) bindings[2]
                , (android.widget.TextView) bindings[8]
                , (android.view.View) bindings[27]
        );
        this.rootLayout = (android.widget.LinearLayout) bindings[0];
        // Drops the layout tag that mapBindings used to locate the root.
        this.rootLayout.setTag(null);
        // Stores this binding on the root view so that a later bind call on that view returns it.
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Any nonzero value means a pass is due; 1 is the only bit used.
                dirtyFlags = 0x1L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Read under the same lock that invalidateAll and executeBindings write under.
            if (dirtyFlags != 0) {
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
            // No view is updated; clearing the flag makes hasPendingBindings report false until
            // the next invalidateAll.
            this.dirtyFlags = 0;
        }
    }
}
