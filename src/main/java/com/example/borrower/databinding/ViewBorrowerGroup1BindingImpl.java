/*
 * Concrete binding for the view_borrower_group1 layout. mapBindings walks the tree into a
 * fifteen-slot array, with the root ConstraintLayout in slot 0 and fourteen id-marked views in
 * slots 1 to 14. The private constructor casts every slot into the parent's fields, the root
 * included as clGroup, so no separate root field is kept. executeBindings only clears the dirty
 * flag set at the end of construction.
 */
package com.example.borrower.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.example.borrower.R;

public class ViewBorrowerGroup1BindingImpl extends ViewBorrowerGroup1Binding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        // Fourteen ids fill slots 1 to 14, and slot 0 is the root, hence the size 15 below.
        sViewsWithIds.put(R.id.iv_goods_img, 1);
        sViewsWithIds.put(R.id.tv_goods_package_name, 2);
        sViewsWithIds.put(R.id.ll_goods_name, 3);
        sViewsWithIds.put(R.id.tv_goods_name, 4);
        sViewsWithIds.put(R.id.tv_tip, 5);
        sViewsWithIds.put(R.id.ll_goods_package_name2, 6);
        sViewsWithIds.put(R.id.tv_goods_package_name2, 7);
        sViewsWithIds.put(R.id.ll_goods_name2, 8);
        sViewsWithIds.put(R.id.tv_good_amount2, 9);
        sViewsWithIds.put(R.id.tv_tip2, 10);
        sViewsWithIds.put(R.id.tv_delivery_address, 11);
        sViewsWithIds.put(R.id.iv_arrow, 12);
        sViewsWithIds.put(R.id.tv_agreement_url, 13);
        sViewsWithIds.put(R.id.tv_btn, 14);
    }

    public ViewBorrowerGroup1BindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 15, sIncludes, sViewsWithIds));
    }
    private ViewBorrowerGroup1BindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Casts are in the parent's parameter order, so slots are drawn out of sequence: slot 0
        // becomes clGroup, then slot 12 (iv_arrow), then slot 1 (iv_goods_img). Adding a view
        // means adding its id above, raising the size and placing it correctly in this list.
        super(bindingComponent, root, 0
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[0]
            , (android.widget.ImageView) bindings[12]
            , (android.widget.ImageView) bindings[1]
            , (android.widget.LinearLayout) bindings[3]
            , (android.widget.LinearLayout) bindings[8]
            , (android.widget.LinearLayout) bindings[6]
            , (android.widget.TextView) bindings[13]
            , (android.widget.TextView) bindings[14]
            , (android.widget.TextView) bindings[11]
            , (android.widget.TextView) bindings[9]
            , (android.widget.TextView) bindings[4]
            , (android.widget.TextView) bindings[2]
            , (android.widget.TextView) bindings[7]
            , (android.widget.TextView) bindings[5]
            , (android.widget.TextView) bindings[10]
            );
        // The root's tag is cleared through clGroup, which is the root view.
        this.clGroup.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Only bit 0 is used; executeBindings sets it back to 0.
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
        // Stores nothing; any id is reported as set.
        return variableSet;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
        }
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
