/*
 * Concrete binding for a layout with fourteen id'd views. It collects the views into an array with
 * one slot per id and hands them to the superclass fields. The layout has no variables or observed
 * fields, so a binding pass only clears a dirty flag. invalidateAll, hasPendingBindings and
 * executeBindings share that flag under a lock on this object.
 */
package com.xc.user.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.xc.user.R;

public class UActivityBillBindingImpl extends UActivityBillBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Maps each view id to its array slot. Slot 0 holds the root, so 14 ids plus the root give
        // the 15 slots requested below. Views whose ids are absent here are not captured.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.hnvHead, 1);
        sViewsWithIds.put(R.id.tvTop, 2);
        sViewsWithIds.put(R.id.llMoneyContent, 3);
        sViewsWithIds.put(R.id.llDate, 4);
        sViewsWithIds.put(R.id.tvDate, 5);
        sViewsWithIds.put(R.id.tvRepayDate, 6);
        sViewsWithIds.put(R.id.tvBorrowMoney, 7);
        sViewsWithIds.put(R.id.tvPeriods, 8);
        sViewsWithIds.put(R.id.tvPaymentMoney, 9);
        sViewsWithIds.put(R.id.tvMoney, 10);
        sViewsWithIds.put(R.id.tvImmediateRepayment, 11);
        sViewsWithIds.put(R.id.tvPendingRepayment, 12);
        sViewsWithIds.put(R.id.viewLine, 13);
        sViewsWithIds.put(R.id.recycler, 14);
    }
    // views
    @NonNull
    private final android.widget.LinearLayout mboundView0;

    public UActivityBillBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 15, sIncludes, sViewsWithIds));
    }
    private UActivityBillBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Arguments follow the superclass parameter order, not slot order: hnvHead comes from slot
        // 1, but the second argument, llDate, comes from slot 4. A view whose layout type differs
        // from its cast fails with ClassCastException here.
        super(bindingComponent, root, 0
            , (com.xc.base.view.HeadNavigationView) bindings[1]
            , (android.widget.LinearLayout) bindings[4]
            , (android.widget.LinearLayout) bindings[3]
            , (androidx.recyclerview.widget.RecyclerView) bindings[14]
            , (android.widget.TextView) bindings[7]
            , (android.widget.TextView) bindings[5]
            , (com.xc.base.tool.drawable.widget.OfferTextView) bindings[11]
            , (android.widget.TextView) bindings[10]
            , (android.widget.TextView) bindings[9]
            , (com.xc.base.tool.drawable.widget.OfferTextView) bindings[12]
            , (android.widget.TextView) bindings[8]
            , (android.widget.TextView) bindings[6]
            , (com.xc.base.tool.drawable.widget.OfferTextView) bindings[2]
            , (android.view.View) bindings[13]
            );
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        // Removes the layout tag that mapBindings used to find the root, then setRootTag records
        // this binding on the root view.
        this.mboundView0.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Bit 0 replaces the all-ones value that the field initializer set after the
                // superclass constructor; requestRebind then schedules executeBindings.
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
        // Stores nothing for any id and reports true.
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
            // Nothing is bound to views, so a rebind only clears the flag, which makes
            // hasPendingBindings false again.
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
