/*
 * Maps the face-verification layout's ten views, the ConstraintLayout root plus nine id-bearing
 * children, into an array with mapBindings, then casts them into the fields of
 * BActivityFaceAttestationBinding. Slot numbers come from sViewsWithIds, and slot 0 is the root.
 * Without variables or observed fields, a rebind pass only clears the dirty flag that
 * invalidateAll set.
 */
package com.example.borrower.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.example.borrower.R;
import com.xc.base.view.HeadNavigationView;

public class BActivityFaceAttestationBindingImpl extends BActivityFaceAttestationBinding  {

    /**
     * Null since the layout contains no included binding layouts.
     */
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Slots run from 1 to 9, with 0 kept for the root, which fixes the array length below at
        // 10.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.hnvHead, 1);
        sViewsWithIds.put(R.id.tv_name, 2);
        sViewsWithIds.put(R.id.iv_icon, 3);
        sViewsWithIds.put(R.id.ll_bottom, 4);
        sViewsWithIds.put(R.id.ll_agree, 5);
        sViewsWithIds.put(R.id.iv_agree, 6);
        sViewsWithIds.put(R.id.tv_agreement, 7);
        sViewsWithIds.put(R.id.tv_next, 8);
        sViewsWithIds.put(R.id.ll_check_agreement, 9);
    }
    // views
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout rootLayout;

    public BActivityFaceAttestationBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // 10 must remain one more than the highest slot in sViewsWithIds.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 10, sIncludes, sViewsWithIds));
    }
    private BActivityFaceAttestationBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The slot indices must match the map while the order matches the superclass parameters.
        // For example, ll_check_agreement is the sixth argument and comes from slot 9.
        super(bindingComponent, root, 0
            , (HeadNavigationView) bindings[1]
            , (com.xc.base.tool.drawable.widget.OfferImageView) bindings[6]
            , (android.widget.ImageView) bindings[3]
            , (android.widget.LinearLayout) bindings[5]
            , (android.widget.LinearLayout) bindings[4]
            , (android.widget.LinearLayout) bindings[9]
            , (android.widget.TextView) bindings[7]
            , (android.widget.TextView) bindings[2]
            , (com.xc.base.tool.drawable.widget.OfferTextView) bindings[8]
            );
        this.rootLayout = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        // Drops the layout marker tag from the root, and setRootTag then ties this binding to the
        // root view.
        this.rootLayout.setTag(null);
        setRootTag(root);
        // Sets bit 1 so one rebind pass is scheduled.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Replaces the all-ones initial flags with bit 1 under the lock so another thread
                // sees the full write.
                mDirtyFlags = 0x1L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // True while any bit is set, including before the first pass.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        // Accepts every id but keeps nothing, since no expression reads a variable.
        return true;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Zero observed fields are registered, so this never asks for a rebind.
        return false;
    }

    @Override
    protected void executeBindings() {
        synchronized(this) {
            // The only step is clearing the flags, which ends the pending state.
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
