/*
 * Concrete binding for the login-off-two layout. Its constructor runs mapBindings once over a
 * nine-slot array, with the root in slot 0. It passes the typed views to the base and then
 * requests an initial rebind. Rebinds only clear mDirtyFlags, since no view is written.
 */
package com.xc.user.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.xc.user.R;

public class UActivityLoginOffTwoBindingImpl extends UActivityLoginOffTwoBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        // Slots follow the put order here, from hnvHead at 1 to tv_next at 8, giving an array of
        // 9.
        sViewsWithIds.put(R.id.hnvHead, 1);
        sViewsWithIds.put(R.id.tvTips, 2);
        sViewsWithIds.put(R.id.ll_content, 3);
        sViewsWithIds.put(R.id.et_phone, 4);
        sViewsWithIds.put(R.id.iv_delete, 5);
        sViewsWithIds.put(R.id.et_code, 6);
        sViewsWithIds.put(R.id.tv_get_code, 7);
        sViewsWithIds.put(R.id.tv_next, 8);
    }
    // views
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;

    public UActivityLoginOffTwoBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 9, sIncludes, sViewsWithIds));
    }
    private UActivityLoginOffTwoBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Worked case: etCode is bindings[6] and etPhone is bindings[4], even though etCode is the
        // constructor's first argument, because each cast follows its id's slot.
        super(bindingComponent, root, 0
            , (android.widget.EditText) bindings[6]
            , (android.widget.EditText) bindings[4]
            , (com.xc.base.view.HeadNavigationView) bindings[1]
            , (android.widget.ImageView) bindings[5]
            , (com.xc.base.tool.drawable.widget.OfferLinearLayout) bindings[3]
            , (android.widget.TextView) bindings[7]
            , (com.xc.base.tool.drawable.widget.OfferTextView) bindings[8]
            , (android.widget.TextView) bindings[2]
            );
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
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

    /**
     * True from construction until the next executeBindings, because the constructor ends with
     * invalidateAll setting the flag.
     */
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
