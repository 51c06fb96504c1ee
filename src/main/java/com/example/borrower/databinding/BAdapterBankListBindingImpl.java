/*
 * Fills BAdapterBankListBinding from an inflated b_adapter_bank_list tree. mapBindings walks the
 * tree once into three slots: the root at 0, iv_icon at 1 and tv_name at 2. The private
 * constructor casts slots 1 and 2 and passes them up in that order. A dirty flag under this
 * object's lock marks a pending pass, which here only clears it.
 */
package com.example.borrower.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.example.borrower.R;

public class BAdapterBankListBindingImpl extends BAdapterBankListBinding {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;

    static {

        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.iv_icon, 1);
        // Adding an id means a new slot 3 and a length of 4 in the public constructor.
        sViewsWithIds.put(R.id.tv_name, 2);
    }

    private final com.xc.base.tool.drawable.widget.OfferLinearLayout rootLayout;

    private long dirtyFlags = -1L;

    public BAdapterBankListBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds));
    }

    private BAdapterBankListBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
                , (android.widget.ImageView) bindings[1]
                , (android.widget.TextView) bindings[2]
        );
        this.rootLayout = (com.xc.base.tool.drawable.widget.OfferLinearLayout) bindings[0];
        // Clears the layout tag once mapBindings has read it, before setRootTag puts this binding
        // on the root.
        this.rootLayout.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Set to 1 under the lock; requestRebind then schedules the pass that ends in
                // executeBindings.
                dirtyFlags = 0x1L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (dirtyFlags != 0) {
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
            this.dirtyFlags = 0;
        }
    }
}
