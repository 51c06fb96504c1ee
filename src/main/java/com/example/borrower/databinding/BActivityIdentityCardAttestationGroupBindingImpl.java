/*
 * Connects the views of one fixed ConstraintLayout screen to the typed handles of its binding
 * superclass. A static table gives each view id a slot number. In the public constructor,
 * mapBindings fills a 26-slot array from the inflated view tree, and the private constructor casts
 * each slot to the widget type the superclass expects. The layout has no variables or observable
 * fields, so the rebind cycle only tracks one dirty flag: invalidateAll sets it,
 * hasPendingBindings reports it, and executeBindings clears it without touching any view.
 */
package com.example.borrower.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.example.borrower.R;

public class BActivityIdentityCardAttestationGroupBindingImpl extends BActivityIdentityCardAttestationGroupBinding {

    /**
     * There are no included layouts, so mapBindings treats no child view as a nested binding.
     */
    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // Maps each view id to its index in the bindings array. Index 0 is kept for the root view,
        // so the ids start at 1, and the highest index, 25, sets the array size of 26.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.hnvHead, 1);
        sViewsWithIds.put(R.id.cl_portrait_scan, 2);
        sViewsWithIds.put(R.id.iv_sfz_portrait, 3);
        sViewsWithIds.put(R.id.tv_sfz_portrait, 4);
        sViewsWithIds.put(R.id.cl_sfz_portrait, 5);
        sViewsWithIds.put(R.id.iv_portrait_photograph, 6);
        sViewsWithIds.put(R.id.tv_portrait_scan, 7);
        sViewsWithIds.put(R.id.cl_national_emblem, 8);
        sViewsWithIds.put(R.id.iv_sfz_national_emblem, 9);
        sViewsWithIds.put(R.id.tv_sfz_national_emblem, 10);
        sViewsWithIds.put(R.id.cl_sfz_national_emblem, 11);
        sViewsWithIds.put(R.id.iv_national_emblem_photograph, 12);
        sViewsWithIds.put(R.id.tv_national_emblem_scan, 13);
        sViewsWithIds.put(R.id.cl_data, 14);
        sViewsWithIds.put(R.id.ll_content, 15);
        sViewsWithIds.put(R.id.tv_name, 16);
        sViewsWithIds.put(R.id.tv_id_card, 17);
        sViewsWithIds.put(R.id.tv_date, 18);
        sViewsWithIds.put(R.id.iv_long_term, 19);
        sViewsWithIds.put(R.id.ll_bottom, 20);
        sViewsWithIds.put(R.id.ll_agree, 21);
        sViewsWithIds.put(R.id.iv_agree, 22);
        sViewsWithIds.put(R.id.tv_agreement, 23);
        sViewsWithIds.put(R.id.tv_next, 24);
        sViewsWithIds.put(R.id.ll_check_agreement, 25);
    }
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout rootLayout;

    public BActivityIdentityCardAttestationGroupBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // The 26 must stay one more than the highest index in sViewsWithIds. A new entry at index
        // 26 without a larger count would fall outside the array.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 26, sIncludes, sViewsWithIds));
    }
    private BActivityIdentityCardAttestationGroupBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The argument order must match the superclass constructor's parameters, and the 0 is the
        // number of observable fields to watch. For example, R.id.tv_name is stored at index 16,
        // so bindings[16] is cast to EditText. If an index and a type are paired wrongly,
        // construction fails with a ClassCastException.
        super(bindingComponent, root, 0
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[14]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[8]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[2]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[11]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[5]
            , (com.xc.base.view.HeadNavigationView) bindings[1]
            , (com.xc.base.tool.drawable.widget.OfferImageView) bindings[22]
            , (com.xc.base.tool.drawable.widget.OfferImageView) bindings[19]
            , (android.widget.ImageView) bindings[12]
            , (android.widget.ImageView) bindings[6]
            , (android.widget.ImageView) bindings[9]
            , (android.widget.ImageView) bindings[3]
            , (android.widget.LinearLayout) bindings[21]
            , (android.widget.LinearLayout) bindings[20]
            , (android.widget.LinearLayout) bindings[25]
            , (com.xc.base.tool.drawable.widget.OfferLinearLayout) bindings[15]
            , (android.widget.TextView) bindings[23]
            , (android.widget.TextView) bindings[18]
            , (android.widget.TextView) bindings[17]
            , (android.widget.EditText) bindings[16]
            , (android.widget.TextView) bindings[13]
            , (com.xc.base.tool.drawable.widget.OfferTextView) bindings[24]
            , (android.widget.TextView) bindings[7]
            , (com.xc.base.tool.drawable.widget.OfferTextView) bindings[10]
            , (com.xc.base.tool.drawable.widget.OfferTextView) bindings[4]
            );
        // mapBindings puts the root ConstraintLayout at index 0.
        this.rootLayout = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        // Clears the tag that mapBindings read, so it is not left on the view after mapping.
        this.rootLayout.setTag(null);
        // Attaches this binding to the root view, so the binding can be looked up again from that
        // view.
        setRootTag(root);
        // Marks a binding as pending, so the first rebind pass runs executeBindings once.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x1 is the only flag because there are no variables. Any nonzero value means a
                // rebind is due.
                mDirtyFlags = 0x1L;
        }
        // Schedules executeBindings for later instead of running it on this call.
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
        // No variables are declared, so this returns true for every id and stores nothing.
        boolean variableSet = true;
            return variableSet;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No observables are registered, since the local field count passed to super is 0. No
        // change notice ever marks this binding dirty.
        return false;
    }

    @Override
    protected void executeBindings() {
        synchronized(this) {
            // Clearing the flags under the same lock makes hasPendingBindings return false. There
            // are no expressions to evaluate, so no view is updated.
            mDirtyFlags = 0;
        }
    }
    /**
     * Starts with every bit set so it counts as pending until the constructor's invalidateAll sets
     * it to 0x1.
     */
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
