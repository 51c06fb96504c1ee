/*
 * Connects the repayment dialog layout to UDialogRepaymentBinding. The static table gives eleven
 * identified views slots 1 to 11, and mapBindings fills a 12-slot array with them and the root.
 * The private constructor forwards each slot to the matching superclass parameter and keeps the
 * root LinearLayout privately. The layout has no variables or expressions, so invalidation and
 * execution only set and clear one dirty flag.
 */
package com.xc.user.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.xc.user.R;

public class UDialogRepaymentBindingImpl extends UDialogRepaymentBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new android.util.SparseIntArray();
        // Slots follow the order in which these ids are registered; ivDelete at slot 1 is read
        // back as bindings[1] in the constructor.
        sViewsWithIds.put(R.id.ivDelete, 1);
        sViewsWithIds.put(R.id.tvTitle, 2);
        sViewsWithIds.put(R.id.tvMoney, 3);
        sViewsWithIds.put(R.id.tvBankName, 4);
        sViewsWithIds.put(R.id.llZfbContent, 5);
        sViewsWithIds.put(R.id.llZfb, 6);
        sViewsWithIds.put(R.id.ivZfb, 7);
        sViewsWithIds.put(R.id.llBank, 8);
        sViewsWithIds.put(R.id.tvBankNameNew, 9);
        sViewsWithIds.put(R.id.ivBank, 10);
        sViewsWithIds.put(R.id.tvConfirm, 11);
    }
    // views
    @NonNull
    private final android.widget.LinearLayout mboundView0;

    public UDialogRepaymentBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // Twelve slots: the root at 0 plus the eleven ids registered above.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 12, sIncludes, sViewsWithIds));
    }
    private UDialogRepaymentBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Arguments follow superclass order, so ivBank, registered at slot 10, is passed first.
        super(bindingComponent, root, 0
            , (android.widget.ImageView) bindings[10]
            , (android.widget.ImageView) bindings[1]
            , (android.widget.ImageView) bindings[7]
            , (android.widget.LinearLayout) bindings[8]
            , (android.widget.LinearLayout) bindings[6]
            , (android.widget.LinearLayout) bindings[5]
            , (android.widget.TextView) bindings[4]
            , (android.widget.TextView) bindings[9]
            , (android.widget.TextView) bindings[11]
            , (android.widget.TextView) bindings[3]
            , (android.widget.TextView) bindings[2]
            );
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        setRootTag(root);
        // Marks the binding dirty so the first rebind pass is requested even with nothing
        // assigned.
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
        // With a local field count of 0 there is nothing to observe, so this always reports no
        // change.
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
