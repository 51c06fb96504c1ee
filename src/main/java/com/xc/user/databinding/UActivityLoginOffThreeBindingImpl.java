/*
 * Concrete binding for the login-off-three layout. It collects its LinearLayout root and three
 * views from one walk of the tree. It then keeps a single dirty flag that invalidateAll sets and
 * executeBindings clears, because no expressions are bound to any view.
 */
package com.xc.user.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.xc.user.R;

public class UActivityLoginOffThreeBindingImpl extends UActivityLoginOffThreeBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        // Slots 1 to 3 follow the order the ids are put here; with the root in slot 0 the array
        // has 4 entries.
        sViewsWithIds.put(R.id.hnvHead, 1);
        sViewsWithIds.put(R.id.tvTips, 2);
        sViewsWithIds.put(R.id.tv_next, 3);
    }
    // views
    @NonNull
    private final android.widget.LinearLayout mboundView0;

    public UActivityLoginOffThreeBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds));
    }
    private UActivityLoginOffThreeBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // tvNext takes bindings[3] and tvTips takes bindings[2], matching their ids above rather
        // than the order of the constructor's parameters.
        super(bindingComponent, root, 0
            , (com.xc.base.view.HeadNavigationView) bindings[1]
            , (com.xc.base.tool.drawable.widget.OfferTextView) bindings[3]
            , (android.widget.TextView) bindings[2]
            );
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    /**
     * Sets the flag to 1 before requesting a rebind, so a check made between the two calls already
     * sees pending work.
     */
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
