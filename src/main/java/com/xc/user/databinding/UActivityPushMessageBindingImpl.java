/*
 * Concrete binding for the push-message layout. One mapBindings walk fills ten slots: the
 * LinearLayout root in slot 0 and nine id-bearing views after it. The views go to the base
 * constructor, and an initial rebind is requested. Rebinds only reset mDirtyFlags, because no
 * expression writes to any view.
 */
package com.xc.user.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.xc.user.R;

public class UActivityPushMessageBindingImpl extends UActivityPushMessageBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        // Each row id is followed by the switch it holds: r1 takes 2 and sc_individuation 3, up to
        // r4 at 8 and sc_shake at 9.
        sViewsWithIds.put(R.id.hnvHead, 1);
        sViewsWithIds.put(R.id.r1, 2);
        sViewsWithIds.put(R.id.sc_individuation, 3);
        sViewsWithIds.put(R.id.r2, 4);
        sViewsWithIds.put(R.id.sc_message, 5);
        sViewsWithIds.put(R.id.r3, 6);
        sViewsWithIds.put(R.id.sc_voice, 7);
        sViewsWithIds.put(R.id.r4, 8);
        sViewsWithIds.put(R.id.sc_shake, 9);
    }
    // views
    @NonNull
    private final android.widget.LinearLayout mboundView0;

    public UActivityPushMessageBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 10, sIncludes, sViewsWithIds));
    }
    private UActivityPushMessageBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The switch parameters come in the order scIndividuation, scMessage, scShake, scVoice
        // while the slots follow the ids. So scShake gets bindings[9] and scVoice gets
        // bindings[7], not the other way round.
        super(bindingComponent, root, 0
            , (com.xc.base.view.HeadNavigationView) bindings[1]
            , (android.widget.RelativeLayout) bindings[2]
            , (android.widget.RelativeLayout) bindings[4]
            , (android.widget.RelativeLayout) bindings[6]
            , (android.widget.RelativeLayout) bindings[8]
            , (com.xc.base.custom_view.SwitchButton) bindings[3]
            , (com.xc.base.custom_view.SwitchButton) bindings[5]
            , (com.xc.base.custom_view.SwitchButton) bindings[9]
            , (com.xc.base.custom_view.SwitchButton) bindings[7]
            );
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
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
     * Always reports the variable as set and keeps nothing.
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

    @Override
    protected void executeBindings() {
        synchronized(this) {
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
