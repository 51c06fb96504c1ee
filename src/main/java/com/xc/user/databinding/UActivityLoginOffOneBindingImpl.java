/*
 * Concrete binding for the login-off-one layout. Its constructor walks the inflated tree once to
 * collect the root and six id-bearing views, hands them to the abstract base, then marks itself
 * dirty. invalidateAll sets mDirtyFlags and requests a rebind, and executeBindings later clears
 * the flag without writing to any view. The only visible effect of that cycle is what
 * hasPendingBindings reports.
 */
package com.xc.user.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.xc.user.R;

public class UActivityLoginOffOneBindingImpl extends UActivityLoginOffOneBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Maps each view id to its slot in the array that mapBindings fills. Slot 0 is the root,
        // so the six ids take 1 to 6 and the array size passed below is 7.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.hnvHead, 1);
        sViewsWithIds.put(R.id.recycler, 2);
        sViewsWithIds.put(R.id.ll_specific, 3);
        sViewsWithIds.put(R.id.etMsg, 4);
        sViewsWithIds.put(R.id.tvNum, 5);
        sViewsWithIds.put(R.id.tv_next, 6);
    }
    // views
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;

    public UActivityLoginOffOneBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 7, sIncludes, sViewsWithIds));
    }
    /**
     * Each cast reads the slot its id was given above: etMsg is bindings[4] because R.id.etMsg
     * maps to 4. A view of a different type under that id throws ClassCastException here.
     */
    private UActivityLoginOffOneBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (com.xc.base.tool.drawable.widget.OfferEditText) bindings[4]
            , (com.xc.base.view.HeadNavigationView) bindings[1]
            , (com.xc.base.tool.drawable.widget.OfferLinearLayout) bindings[3]
            , (androidx.recyclerview.widget.RecyclerView) bindings[2]
            , (com.xc.base.tool.drawable.widget.OfferTextView) bindings[6]
            , (android.widget.TextView) bindings[5]
            );
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        // The root's tag is dropped once mapping has placed it in slot 0; setRootTag then stores
        // this binding on root so later lookups of that view find it.
        this.mboundView0.setTag(null);
        setRootTag(root);
        // Starts with a pending rebind, so hasPendingBindings stays true until the first
        // executeBindings.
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

    /**
     * Returns true for any id and stores nothing.
     */
    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        return variableSet;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    /**
     * Clearing the flags under the same lock that invalidateAll uses is all a rebind does here.
     */
    @Override
    protected void executeBindings() {
        synchronized(this) {
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
