/*
 * Creates the paid-detail binding from an inflated tree. mapBindings scans it once into an
 * eleven-slot array: slot 0 holds the root LinearLayout, and slots 1 to 10 hold the views whose
 * ids sViewsWithIds lists. Those slots are cast and handed to the base constructor, then the
 * root's tag is cleared and this binding is recorded on the root. No variables or observable
 * fields are tracked, so the only state is a dirty flag marking whether a binding pass is still
 * due.
 */
package com.xc.user.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.xc.user.R;

public class UFragmentPaidDetailBindingImpl extends UFragmentPaidDetailBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new android.util.SparseIntArray();
        // Slot numbers are fixed here and differ from the base constructor's argument order. For
        // example, tvAmount is slot 2 but the fifth view argument, and llPenaltyAmt is slot 9 but
        // the third.
        sViewsWithIds.put(R.id.llAmount, 1);
        sViewsWithIds.put(R.id.tvAmount, 2);
        sViewsWithIds.put(R.id.llPrincipal, 3);
        sViewsWithIds.put(R.id.tvPrincipal, 4);
        sViewsWithIds.put(R.id.llInterest, 5);
        sViewsWithIds.put(R.id.tvInterest, 6);
        sViewsWithIds.put(R.id.tvSecurityDeposit, 7);
        sViewsWithIds.put(R.id.tvSecurityDepositMoney, 8);
        sViewsWithIds.put(R.id.llPenaltyAmt, 9);
        sViewsWithIds.put(R.id.tvPenaltyAmt, 10);
    }
    // views
    @NonNull
    private final android.widget.LinearLayout mboundView0;

    public UFragmentPaidDetailBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 11, sIncludes, sViewsWithIds));
    }
    private UFragmentPaidDetailBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (android.widget.LinearLayout) bindings[1]
            , (android.widget.LinearLayout) bindings[5]
            , (android.widget.LinearLayout) bindings[9]
            , (android.widget.LinearLayout) bindings[3]
            , (android.widget.TextView) bindings[2]
            , (android.widget.TextView) bindings[6]
            , (android.widget.TextView) bindings[10]
            , (android.widget.TextView) bindings[4]
            , (android.widget.TextView) bindings[7]
            , (android.widget.TextView) bindings[8]
            );
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        setRootTag(root);
        // After super returns, the field initializer sets the flag to all ones; this call replaces
        // that with 0x1 and schedules the first pass. hasPendingBindings therefore stays true
        // until executeBindings has run.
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
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
