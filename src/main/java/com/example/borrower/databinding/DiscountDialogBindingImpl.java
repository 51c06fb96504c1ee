/*
 * Builds the discount dialog binding. One pass over the inflated tree finds its seven id-bearing
 * views and hands them to the parent constructor. The layout has no variables, includes or
 * expressions, so its bind pass only clears a one-bit dirty mask.
 */
package com.example.borrower.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.example.borrower.R;
import com.xc.base.tool.drawable.widget.OfferTextView;

public class DiscountDialogBindingImpl extends DiscountDialogBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        // The dialog layout includes no other layouts, so no include table is needed.
        sIncludes = null;
        // Slots 1 to 7 hold the id-bearing views and slot 0 is the root, so the array has 8
        // entries. This matches the size passed to mapBindings.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.iv_bg, 1);
        sViewsWithIds.put(R.id.iv_icon, 2);
        sViewsWithIds.put(R.id.tvMoney, 3);
        sViewsWithIds.put(R.id.tvDiscount, 4);
        sViewsWithIds.put(R.id.tvType, 5);
        sViewsWithIds.put(R.id.tvClose, 6);
        sViewsWithIds.put(R.id.tvBorrow, 7);
    }
    // views
    @NonNull
    private final ConstraintLayout mboundView0;

    /**
     * Maps the view tree once into an 8-slot array and delegates to the private constructor.
     */
    public DiscountDialogBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 8, sIncludes, sViewsWithIds));
    }
    private DiscountDialogBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Zero observable fields. Each cast must match the view's class; for example, slot 7,
        // tvBorrow, must be an OfferTextView.
        super(bindingComponent, root, 0
            , (ImageView) bindings[1]
            , (ImageView) bindings[2]
            , (OfferTextView) bindings[7]
            , (TextView) bindings[6]
            , (TextView) bindings[4]
            , (TextView) bindings[3]
            , (TextView) bindings[5]
            );
        this.mboundView0 = (ConstraintLayout) bindings[0];
        // The root's mapping tag is cleared after lookup, leaving the view free for app code.
        this.mboundView0.setTag(null);
        setRootTag(root);
        // Sets the single flag and schedules the first bind pass.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Bit 0 is the only flag. Once it is set, hasPendingBindings reports true until
                // executeBindings clears it.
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
        // No fields are observed, so change notifications never request a rebind.
        return false;
    }

    @Override
    protected void executeBindings() {
        synchronized(this) {
            // Only resets the mask; with no expressions there are no view properties to update.
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): null
    flag mapping end*/
}
