/*
 * Connects the views of the limit center ConstraintLayout to the handles in
 * BActivityLimitCenterBinding. mapBindings fills a 14-slot array using the id-to-slot table, and
 * the private constructor casts each slot into its place in the superclass constructor. Without
 * variables, executeBindings only clears the dirty flag that invalidateAll sets.
 */
package com.example.borrower.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.example.borrower.R;

public class BActivityLimitCenterBindingImpl extends BActivityLimitCenterBinding {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // Index 0 is kept for the root, so the ids take indexes 1 to 13. The table order follows
        // the layout, not the field order; for example, view_top is at 1 but is the last
        // constructor argument.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.view_top, 1);
        sViewsWithIds.put(R.id.hnvHead, 2);
        sViewsWithIds.put(R.id.cl_content, 3);
        sViewsWithIds.put(R.id.cb_limit, 4);
        sViewsWithIds.put(R.id.cb_limit_two, 5);
        sViewsWithIds.put(R.id.tv_title, 6);
        sViewsWithIds.put(R.id.tv_amount, 7);
        sViewsWithIds.put(R.id.ll_content, 8);
        sViewsWithIds.put(R.id.tv_tips, 9);
        sViewsWithIds.put(R.id.tv_totalAmount, 10);
        sViewsWithIds.put(R.id.tv_tips_two, 11);
        sViewsWithIds.put(R.id.tv_used_amount, 12);
        sViewsWithIds.put(R.id.ll_list, 13);
    }
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout rootLayout;

    public BActivityLimitCenterBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // 14 is the highest index, 13, plus one.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 14, sIncludes, sViewsWithIds));
    }
    private BActivityLimitCenterBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The arguments are in superclass parameter order, not index order. For example,
        // R.id.tv_totalAmount is at 10, so bindings[10] goes to tvTotalAmount. A type mismatch
        // between a slot and its parameter throws a ClassCastException.
        super(bindingComponent, root, 0
            , (com.xc.base.custom_view.CircleBarView) bindings[4]
            , (com.xc.base.custom_view.CircleBarView) bindings[5]
            , (com.xc.base.tool.drawable.widget.OfferConstraintLayout) bindings[3]
            , (com.xc.base.view.HeadNavigationView) bindings[2]
            , (com.xc.base.tool.drawable.widget.OfferLinearLayout) bindings[8]
            , (com.xc.base.tool.drawable.widget.OfferLinearLayout) bindings[13]
            , (android.widget.TextView) bindings[7]
            , (android.widget.TextView) bindings[9]
            , (android.widget.TextView) bindings[11]
            , (android.widget.TextView) bindings[6]
            , (android.widget.TextView) bindings[10]
            , (android.widget.TextView) bindings[12]
            , (android.view.View) bindings[1]
            );
        // The root ConstraintLayout at index 0 has its mapping tag cleared.
        this.rootLayout = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.rootLayout.setTag(null);
        // Attaches this binding to the root view and schedules the first rebind pass.
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x1 is the only flag; any nonzero value means a rebind is pending.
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
        // No variables exist, so every id is accepted and nothing is stored.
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
            // Clearing to 0 ends the pending state; no view is changed.
            mDirtyFlags = 0;
        }
    }
    /**
     * All bits set counts as pending until invalidateAll sets it to 0x1.
     */
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
