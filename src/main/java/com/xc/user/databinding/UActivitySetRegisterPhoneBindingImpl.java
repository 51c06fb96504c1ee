/*
 * Concrete binding for the phone registration layout. It maps view ids to array slots, has the
 * data binding library collect the views into a ten-slot array, and passes them to the parent's
 * typed fields. With no variables or observed fields, its only state is a dirty flag that
 * invalidateAll sets and executeBindings clears.
 */
package com.xc.user.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.xc.user.R;

public class UActivitySetRegisterPhoneBindingImpl extends UActivitySetRegisterPhoneBinding  {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // The root LinearLayout has no id entry and lands in slot 0; slots 1 to 9 follow this
        // table.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.hnvHead, 1);
        sViewsWithIds.put(R.id.ll_input_code, 2);
        sViewsWithIds.put(R.id.et_phone, 3);
        sViewsWithIds.put(R.id.ll_input_pwd, 4);
        sViewsWithIds.put(R.id.et_pwd, 5);
        sViewsWithIds.put(R.id.ll_input_newpwd, 6);
        sViewsWithIds.put(R.id.et_code, 7);
        sViewsWithIds.put(R.id.tv_get_code, 8);
        sViewsWithIds.put(R.id.tvSubmit, 9);
    }
    @NonNull
    private final android.widget.LinearLayout mboundView0;

    public UActivitySetRegisterPhoneBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // 10 is one root slot plus the nine ids mapped above, and it must exceed the highest slot
        // number, 9.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 10, sIncludes, sViewsWithIds));
    }
    private UActivitySetRegisterPhoneBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Slots are chosen per parent parameter: etCode, the first, takes slot 7 because
        // R.id.et_code maps to 7, while etPhone takes slot 3.
        super(bindingComponent, root, 0
            , (com.xc.base.view.ClearEditText) bindings[7]
            , (com.xc.base.view.ClearEditText) bindings[3]
            , (com.xc.base.view.ClearEditText) bindings[5]
            , (com.xc.base.view.HeadNavigationView) bindings[1]
            , (android.widget.LinearLayout) bindings[2]
            , (android.widget.LinearLayout) bindings[6]
            , (android.widget.LinearLayout) bindings[4]
            , (android.widget.TextView) bindings[8]
            , (com.xc.base.tool.drawable.widget.OfferTextView) bindings[9]
            );
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        setRootTag(root);
        // Runs after the field initializer has set every bit, replacing them with 0x1 and
        // requesting the first rebind.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x1L;
        }
        // The flag is set before the request, so hasPendingBindings stays true until the scheduled
        // executeBindings runs.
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
        // The parent is given a local field count of 0, so no observable field can report a change
        // and none triggers a rebind.
        return false;
    }

    @Override
    protected void executeBindings() {
        synchronized(this) {
            // With no expressions to apply, a rebind only resets the flag to 0.
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
