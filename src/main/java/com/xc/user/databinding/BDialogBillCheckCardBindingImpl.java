/*
 * Concrete binding for b_dialog_bill_check_card, a layout with no variables or expressions.
 * mapBindings walks the view tree once into a four-slot array: slot 0 holds the tagged root and
 * slots 1 to 3 hold the views whose ids are listed in sViewsWithIds. The private constructor hands
 * those slots to the abstract parent. Dirty flags, guarded by the object lock, track whether a
 * rebind is pending; since nothing is bound, executeBindings only clears them.
 */
package com.xc.user.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.xc.base.tool.drawable.widget.OfferTextView;
import com.xc.user.R;

@SuppressWarnings("unchecked")
public class BDialogBillCheckCardBindingImpl extends BDialogBillCheckCardBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new android.util.SparseIntArray();
        // Slot numbers are positions in the bindings array: ll_delete goes to slot 1, tv_see to
        // slot 2 and tv_again_later to slot 3.
        sViewsWithIds.put(R.id.ll_delete, 1);
        sViewsWithIds.put(R.id.tv_see, 2);
        sViewsWithIds.put(R.id.tv_again_later, 3);
    }

    public BDialogBillCheckCardBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // 4 is the array size: the three id-mapped views plus the root.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds));
    }
    private BDialogBillCheckCardBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Slot 3 goes to tvAgainLater and slot 2 to tvSee, matching the ids above and following
        // the parent's alphabetical parameter order rather than slot order.
        super(bindingComponent, root, 0
            , (android.widget.LinearLayout) bindings[0]
            , (android.widget.LinearLayout) bindings[1]
            , (android.widget.TextView) bindings[3]
            , (OfferTextView) bindings[2]
            );
        // Clears the layout tag that mapBindings used to find the root; setRootTag then stores
        // this binding on the root so a later bind on the same view can find it.
        this.clRoot.setTag(null);
        setRootTag(root);
        // Marks the single flag dirty and schedules a rebind.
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
            // Reports pending work from construction until executeBindings clears the flags.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    /**
     * The layout declares no variables, so nothing is stored, yet true is returned for any id.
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
    /* flag mapping
        flag 0 (0x1L): null
        flag mapping end*/
}
