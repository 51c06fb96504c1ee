/*
 * Connects the views of the ConstraintLayout screen to the handles declared in
 * BActivityIdentityCardAttestationTwoBinding. A static table gives each view id an array slot. In
 * the public constructor, mapBindings fills a 22-slot array from the inflated tree, and the
 * private constructor casts each slot to the parameter type the superclass expects. There are no
 * variables, so rebinding only sets and clears a dirty flag and never writes to a view.
 */
package com.example.borrower.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.example.borrower.R;

public class BActivityIdentityCardAttestationTwoBindingImpl extends BActivityIdentityCardAttestationTwoBinding {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // Maps each view id to its array index, with 0 kept for the root. For example,
        // R.id.cl_national_emblem is at 8, so bindings[8] becomes clNationalEmblem, the first view
        // argument.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.hnvHead, 1);
        sViewsWithIds.put(R.id.iv_eighty_percent, 2);
        sViewsWithIds.put(R.id.tv_title, 3);
        sViewsWithIds.put(R.id.tv_money, 4);
        sViewsWithIds.put(R.id.ll_photo, 5);
        sViewsWithIds.put(R.id.cl_portrait_scan, 6);
        sViewsWithIds.put(R.id.iv_sfz_portrait, 7);
        sViewsWithIds.put(R.id.cl_national_emblem, 8);
        sViewsWithIds.put(R.id.iv_sfz_national_emblem, 9);
        sViewsWithIds.put(R.id.tv_tips, 10);
        sViewsWithIds.put(R.id.iv_tips, 11);
        sViewsWithIds.put(R.id.ll_content, 12);
        sViewsWithIds.put(R.id.tv_name, 13);
        sViewsWithIds.put(R.id.tv_id_card, 14);
        sViewsWithIds.put(R.id.tv_date, 15);
        sViewsWithIds.put(R.id.iv_long_term, 16);
        sViewsWithIds.put(R.id.ll_bottom, 17);
        sViewsWithIds.put(R.id.ll_agree, 18);
        sViewsWithIds.put(R.id.iv_agree, 19);
        sViewsWithIds.put(R.id.tv_agreement, 20);
        sViewsWithIds.put(R.id.tv_next, 21);
    }
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout rootLayout;

    public BActivityIdentityCardAttestationTwoBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // 22 is the highest index, 21, plus one. A new view needs both a table entry and a larger
        // count.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 22, sIncludes, sViewsWithIds));
    }
    private BActivityIdentityCardAttestationTwoBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The arguments follow the superclass parameter order, clNationalEmblem through tvTitle.
        // For example, R.id.tv_title is at index 3, so bindings[3] is the last argument. Swapping
        // two casts of different types throws a ClassCastException.
        super(bindingComponent, root, 0
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[8]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[6]
            , (com.xc.base.view.HeadNavigationView) bindings[1]
            , (com.xc.base.tool.drawable.widget.OfferImageView) bindings[19]
            , (android.widget.ImageView) bindings[2]
            , (com.xc.base.tool.drawable.widget.OfferImageView) bindings[16]
            , (android.widget.ImageView) bindings[9]
            , (android.widget.ImageView) bindings[7]
            , (android.widget.ImageView) bindings[11]
            , (android.widget.LinearLayout) bindings[18]
            , (android.widget.LinearLayout) bindings[17]
            , (com.xc.base.tool.drawable.widget.OfferLinearLayout) bindings[12]
            , (android.widget.LinearLayout) bindings[5]
            , (android.widget.TextView) bindings[20]
            , (android.widget.TextView) bindings[15]
            , (android.widget.TextView) bindings[14]
            , (android.widget.TextView) bindings[4]
            , (android.widget.EditText) bindings[13]
            , (com.xc.base.tool.drawable.widget.OfferTextView) bindings[21]
            , (android.widget.TextView) bindings[10]
            , (android.widget.TextView) bindings[3]
            );
        // Index 0 holds the root ConstraintLayout; its tag is cleared once mapping has finished.
        this.rootLayout = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.rootLayout.setTag(null);
        // Attaches this binding to the root view so it can be found again from that view.
        setRootTag(root);
        // Leaves one rebind pending, so executeBindings runs on the first pass.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Any nonzero value means pending; 0x1 is the only flag because no variables
                // exist.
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
        // Every variable id is accepted, and nothing is stored.
        boolean variableSet = true;
            return variableSet;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Nothing is observed, so nothing calls for a rebind.
        return false;
    }

    @Override
    protected void executeBindings() {
        synchronized(this) {
            // Clearing the flags to 0 ends the pending state; no view is written.
            mDirtyFlags = 0;
        }
    }
    /**
     * All bits set counts as pending until the constructor's invalidateAll sets it to 0x1.
     */
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
