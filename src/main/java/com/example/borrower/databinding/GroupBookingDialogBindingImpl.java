/*
 * Concrete binding for group_booking_dialog that maps its four id-bearing views once and binds
 * nothing afterwards. mapBindings fills a 5-slot array using sViewsWithIds, with slot 0 holding
 * the root, and the private constructor casts the slots into the parent's fields. mDirtyFlags,
 * guarded by the lock on this, is set by invalidateAll and cleared by executeBindings.
 */
package com.example.borrower.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.example.borrower.R;

public class GroupBookingDialogBindingImpl extends GroupBookingDialogBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        // Slot order is not field order: the constructor reads slot 1 as ivBg, slot 4 as ivDelete,
        // slot 3 as ivNext and slot 2 as tvMoney.
        sViewsWithIds.put(R.id.iv_bg, 1);
        sViewsWithIds.put(R.id.tvMoney, 2);
        // The id is iv_next, while the field it fills is ivNext.
        sViewsWithIds.put(R.id.iv_next, 3);
        sViewsWithIds.put(R.id.iv_delete, 4);
    }
    // views
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;

    public GroupBookingDialogBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // 5 is the four mapped ids plus the root slot.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds));
    }
    private GroupBookingDialogBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (android.widget.ImageView) bindings[1]
            , (android.widget.ImageView) bindings[4]
            , (android.widget.ImageView) bindings[3]
            , (android.widget.TextView) bindings[2]
            );
        // Slot 0 is the root ConstraintLayout, which is kept privately rather than exposed as a
        // field.
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Sets the single bit this binding uses, replacing the all-ones initial value.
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
        // Stores nothing and returns true for any id.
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
            // Clearing the flag is all a rebind does here.
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
