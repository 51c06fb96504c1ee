/*
 * Concrete binding for the eighteen id'd views of a layout. A static table maps each id to a slot,
 * mapBindings fills a 19-slot array from the root view, and the constructor casts the slots into
 * the superclass fields. The layout has no variables or observed fields, so the only state is a
 * dirty flag. invalidateAll sets it, hasPendingBindings reads it and executeBindings clears it,
 * each under a lock on this object.
 */
package com.xc.user.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.xc.user.R;

public class UActivityBillTwoBindingImpl extends UActivityBillTwoBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Slot 0 is the root, so slots 1 to 18 plus the root make the 19 requested by mapBindings
        // below. Ids missing from this table are not collected.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.hnvHead, 1);
        sViewsWithIds.put(R.id.scrollView, 2);
        sViewsWithIds.put(R.id.tvTop, 3);
        sViewsWithIds.put(R.id.tvDate, 4);
        sViewsWithIds.put(R.id.tvBorrowMoney, 5);
        sViewsWithIds.put(R.id.tvTips, 6);
        sViewsWithIds.put(R.id.tvPeriods, 7);
        sViewsWithIds.put(R.id.llPeriods, 8);
        sViewsWithIds.put(R.id.tvPeriodsTwo, 9);
        sViewsWithIds.put(R.id.tvSettle, 10);
        sViewsWithIds.put(R.id.tvRepaymentRule, 11);
        sViewsWithIds.put(R.id.recycler, 12);
        sViewsWithIds.put(R.id.clVip, 13);
        sViewsWithIds.put(R.id.llVipTop, 14);
        sViewsWithIds.put(R.id.tvDeductionTime, 15);
        sViewsWithIds.put(R.id.tvDeductionPrice, 16);
        sViewsWithIds.put(R.id.tvImmediateDeduction, 17);
        sViewsWithIds.put(R.id.tvDownload, 18);
    }
    // views
    @NonNull
    private final android.widget.LinearLayout mboundView0;

    public UActivityBillTwoBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 19, sIncludes, sViewsWithIds));
    }
    private UActivityBillTwoBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Slots are read in superclass parameter order: clVip is first even though it sits in slot
        // 13, and scrollView comes from slot 2. Each cast fails with ClassCastException if the
        // layout's view has another type.
        super(bindingComponent, root, 0
            , (android.widget.LinearLayout) bindings[13]
            , (com.xc.base.view.HeadNavigationView) bindings[1]
            , (android.widget.LinearLayout) bindings[8]
            , (android.widget.LinearLayout) bindings[14]
            , (androidx.recyclerview.widget.RecyclerView) bindings[12]
            , (android.widget.ScrollView) bindings[2]
            , (android.widget.TextView) bindings[5]
            , (android.widget.TextView) bindings[4]
            , (android.widget.TextView) bindings[16]
            , (android.widget.TextView) bindings[15]
            , (android.widget.TextView) bindings[18]
            , (android.widget.TextView) bindings[17]
            , (android.widget.TextView) bindings[7]
            , (android.widget.TextView) bindings[9]
            , (android.widget.TextView) bindings[11]
            , (android.widget.TextView) bindings[10]
            , (android.widget.TextView) bindings[6]
            , (android.widget.TextView) bindings[3]
            );
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        // The root's lookup tag is cleared, and setRootTag then attaches this binding to the root
        // view.
        this.mboundView0.setTag(null);
        setRootTag(root);
        // Marks the binding dirty so a first rebind is scheduled, as with any later invalidateAll.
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
            // Any nonzero flag counts as pending, including the initial all-ones value.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        // Nothing is stored for any id and the call reports true.
        boolean variableSet = true;
        return variableSet;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // The local field count passed was 0, so no observed field exists and no change ever asks
        // for a rebind.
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
