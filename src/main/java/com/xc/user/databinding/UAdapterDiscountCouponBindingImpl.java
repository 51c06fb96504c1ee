/*
 * Binds the discount coupon item layout to an object holding its views. A static table assigns
 * each identified view a slot, the public constructor has mapBindings fill a 13-slot array from
 * the view tree, and the private constructor passes those slots to the superclass fields. The
 * layout has no variables or expressions, so the remaining methods only track one dirty flag.
 * invalidateAll sets that flag and executeBindings clears it without touching any view.
 */
package com.xc.user.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.xc.user.R;

public class UAdapterDiscountCouponBindingImpl extends UAdapterDiscountCouponBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new android.util.SparseIntArray();
        // Each id gets the slot its view will occupy in the mapped array, and the private
        // constructor must read the same indices; for example, clMoney at slot 1 is passed on as
        // bindings[1].
        sViewsWithIds.put(R.id.clMoney, 1);
        sViewsWithIds.put(R.id.tvKeyDollar, 2);
        sViewsWithIds.put(R.id.tvMoney, 3);
        sViewsWithIds.put(R.id.tvApplicableQuota, 4);
        sViewsWithIds.put(R.id.tvTips, 5);
        sViewsWithIds.put(R.id.tvPeriods, 6);
        sViewsWithIds.put(R.id.tvTimeDesc, 7);
        sViewsWithIds.put(R.id.tvImmediateUse, 8);
        sViewsWithIds.put(R.id.ivUsed, 9);
        sViewsWithIds.put(R.id.viewLine, 10);
        sViewsWithIds.put(R.id.llBottom, 11);
        sViewsWithIds.put(R.id.ivUp, 12);
    }
    // views
    @NonNull
    private final android.widget.LinearLayout mboundView0;

    public UAdapterDiscountCouponBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // The size 13 is slot 0 for the root plus the twelve ids registered above. The mapping
        // happens inside the this(...) argument because no statement may run before that call.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 13, sIncludes, sViewsWithIds));
    }
    private UAdapterDiscountCouponBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (com.xc.base.tool.drawable.widget.OfferConstraintLayout) bindings[1]
            , (android.widget.ImageView) bindings[12]
            , (android.widget.ImageView) bindings[9]
            , (android.widget.LinearLayout) bindings[11]
            , (android.widget.TextView) bindings[4]
            , (com.xc.base.tool.drawable.widget.OfferTextView) bindings[8]
            , (android.widget.TextView) bindings[2]
            , (android.widget.TextView) bindings[3]
            , (android.widget.TextView) bindings[6]
            , (android.widget.TextView) bindings[7]
            , (android.widget.TextView) bindings[5]
            , (android.view.View) bindings[10]
            );
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        // Clears the root's tag once it has been mapped, so callers see the view untagged.
        this.mboundView0.setTag(null);
        setRootTag(root);
        // Setting the flag here makes the first rebind pass run even though nothing was ever
        // assigned.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x1L;
        }
        // requestRebind asks ViewDataBinding to schedule a pass that ends in executeBindings.
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Any non-zero value counts as pending, including the all-ones starting value of the
            // field.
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
