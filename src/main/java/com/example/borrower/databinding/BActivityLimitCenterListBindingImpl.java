/*
 * Gives typed access to a layout made of a top view, a header, a refresh container and a
 * RecyclerView by filling the fields of BActivityLimitCenterListBinding. The constructor has
 * mapBindings collect the root ConstraintLayout and four id-tagged views into one array. It then
 * passes them to the parent and marks everything dirty. No variables or observable fields exist,
 * so a rebind only clears mDirtyFlags.
 */
package com.example.borrower.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.example.borrower.R;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.xc.base.view.HeadNavigationView;

public class BActivityLimitCenterListBindingImpl extends BActivityLimitCenterListBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Slot 0 is reserved for the root, so the id slots start at 1.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.view_top, 1);
        sViewsWithIds.put(R.id.hnvHead, 2);
        sViewsWithIds.put(R.id.refresh, 3);
        sViewsWithIds.put(R.id.recycler, 4);
    }
    // views
    @NonNull
    private final ConstraintLayout mboundView0;

    /**
     * -1 sets every bit, so hasPendingBindings reports true until the first executeBindings runs.
     */
    private long mDirtyFlags = -1L;

    public BActivityLimitCenterListBindingImpl(@NonNull DataBindingComponent bindingComponent, @NonNull View root) {
        // 5 is the array length: the root slot plus the four ids mapped above.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds));
    }
    private BActivityLimitCenterListBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Casts follow the parent constructor's parameter order, not slot order: slot 2
        // (R.id.hnvHead) goes first and slot 1 (R.id.view_top) goes last.
        super(bindingComponent, root, 0
            , (HeadNavigationView) bindings[2]
            , (RecyclerView) bindings[4]
            , (SmartRefreshLayout) bindings[3]
            , (View) bindings[1]
            );
        this.mboundView0 = (ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        // Stores this binding on the root view so lookups of the binding for that view find this
        // instance.
        setRootTag(root);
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
}
