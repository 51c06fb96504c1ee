/*
 * Builds the concrete binding for item_mine_function. A static table maps six view ids to slots 1
 * to 6, mapBindings fills a 7-slot array from the inflated tree, and the constructor casts each
 * slot into its field. Slot 0 is the root LinearLayout itself and is exposed as llGroupBooking, so
 * no separate root field is kept. With no variables or observed fields, the binding cycle only
 * sets and clears one dirty flag under synchronized(this).
 */
package com.xc.xcstore.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.xc.xcstore.R;

public class ItemMineFunctionBindingImpl extends ItemMineFunctionBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new android.util.SparseIntArray();
        // The root is not listed here; it sits in slot 0. For example, R.id.tvRightRed maps to
        // slot 5, and bindings[5] is cast to OfferTextView and passed as tvRightRed.
        sViewsWithIds.put(R.id.ivIcon, 1);
        sViewsWithIds.put(R.id.tvTitle, 2);
        sViewsWithIds.put(R.id.tvTitleBadge, 3);
        sViewsWithIds.put(R.id.llRight, 4);
        sViewsWithIds.put(R.id.tvRightRed, 5);
        sViewsWithIds.put(R.id.tvRightBadge, 6);
    }

    public ItemMineFunctionBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // The array size of 7 is the highest slot, 6, plus one for the root.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 7, sIncludes, sViewsWithIds));
    }
    private ItemMineFunctionBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // bindings[0], the root, is passed as llGroupBooking, so that field and the root are one
        // view.
        super(bindingComponent, root, 0
            , (android.widget.ImageView) bindings[1]
            , (android.widget.LinearLayout) bindings[0]
            , (android.widget.LinearLayout) bindings[4]
            , (android.widget.TextView) bindings[6]
            , (com.xc.base.tool.drawable.widget.OfferTextView) bindings[5]
            , (android.widget.TextView) bindings[2]
            , (android.widget.TextView) bindings[3]
            );
        // Clears the root's tag through its public field, because the root and llGroupBooking are
        // the same view.
        this.llGroupBooking.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // A single bit is enough because there are no variables to track separately.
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
        // Every variable id is accepted and ignored.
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
            // A binding pass has no views to update, so it only marks the binding clean.
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
