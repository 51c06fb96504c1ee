/*
 * Concrete binding for the get-quota-succeed layout. The public constructor walks the view tree
 * once with mapBindings, using the static id-to-slot table to collect nine views into an array,
 * and passes them into the base class fields. The layout declares no variables or observed fields,
 * so the dirty flag only records whether a rebind is pending. invalidateAll sets it and requests a
 * rebind, executeBindings clears it, and hasPendingBindings reports it.
 */
package com.example.borrower.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.example.borrower.R;

public class BActivityGetQuotaSucceedBindingImpl extends BActivityGetQuotaSucceedBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Slot 0 is reserved for the root, so these ids take slots 1 to 8 and mapBindings is asked
        // for 9 slots. For example, R.id.tv_money maps to 3, so bindings[3] is cast to TextView
        // and becomes tvMoney.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.viewLine, 1);
        sViewsWithIds.put(R.id.tv_bg, 2);
        sViewsWithIds.put(R.id.tv_money, 3);
        sViewsWithIds.put(R.id.iv_withdraw_deposit, 4);
        sViewsWithIds.put(R.id.tv_withdraw_deposit, 5);
        sViewsWithIds.put(R.id.ll_product, 6);
        sViewsWithIds.put(R.id.tv_tips_two, 7);
        sViewsWithIds.put(R.id.tv_tips, 8);
    }
    // views
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;

    public BActivityGetQuotaSucceedBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 9, sIncludes, sViewsWithIds));
    }
    private BActivityGetQuotaSucceedBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 0 means no observed fields, which is why onFieldChange has nothing to handle. Each
        // cast must match the view type in the layout, or a ClassCastException is thrown during
        // construction.
        super(bindingComponent, root, 0
            , (android.widget.ImageView) bindings[4]
            , (android.widget.LinearLayout) bindings[6]
            , (com.xc.base.tool.drawable.widget.OfferTextView) bindings[2]
            , (android.widget.TextView) bindings[3]
            , (android.widget.TextView) bindings[8]
            , (android.widget.TextView) bindings[7]
            , (android.widget.TextView) bindings[5]
            , (android.view.View) bindings[1]
            );
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        // Clears the root view's tag before setRootTag attaches this binding to the root.
        this.mboundView0.setTag(null);
        setRootTag(root);
        // Runs last, so the first rebind is requested only after every field has been assigned.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x1 is the only flag bit used. Any non-zero value means a rebind is pending.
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
        // Returns true for any id and ignores the value, since this binding has no variables to
        // store.
        boolean variableSet = true;
        return variableSet;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // The switch is empty because no field is observed, so every call returns false.
        switch (localFieldId) {
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        synchronized(this) {
            // Only clears the flag. No view is updated, because the layout has no binding
            // expressions.
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
