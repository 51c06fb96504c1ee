/*
 * Concrete binding for the identity-card attestation layout. The public constructor walks the view
 * tree once with mapBindings, using the static id-to-slot table to gather 33 views into an array,
 * then hands 32 of them to the base fields and keeps slot 0 as the root. The layout has no
 * variables or observed fields, so the dirty flag only records a pending rebind: invalidateAll
 * sets it and requests a rebind, executeBindings clears it, and hasPendingBindings reports it.
 */
package com.example.borrower.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.example.borrower.R;

public class BActivityIdentityCardAttestationBindingImpl extends BActivityIdentityCardAttestationBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Slot 0 holds the root, so the 32 ids fill slots 1 to 32 and mapBindings allocates 33.
        // For example, R.id.tv_name maps to 23, so bindings[23] is cast to EditText and passed as
        // tvName.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.hnvHead, 1);
        sViewsWithIds.put(R.id.iv_eighty_percent, 2);
        sViewsWithIds.put(R.id.tv_title, 3);
        sViewsWithIds.put(R.id.tv_money, 4);
        sViewsWithIds.put(R.id.ll_photo, 5);
        sViewsWithIds.put(R.id.cl_portrait_scan, 6);
        sViewsWithIds.put(R.id.iv_sfz_portrait, 7);
        sViewsWithIds.put(R.id.tv_sfz_portrait, 8);
        sViewsWithIds.put(R.id.cl_sfz_portrait, 9);
        sViewsWithIds.put(R.id.iv_portrait_photograph, 10);
        sViewsWithIds.put(R.id.tv_portrait_scan, 11);
        sViewsWithIds.put(R.id.cl_national_emblem, 12);
        sViewsWithIds.put(R.id.iv_sfz_national_emblem, 13);
        sViewsWithIds.put(R.id.tv_sfz_national_emblem, 14);
        sViewsWithIds.put(R.id.cl_sfz_national_emblem, 15);
        sViewsWithIds.put(R.id.iv_national_emblem_photograph, 16);
        sViewsWithIds.put(R.id.tv_national_emblem_scan, 17);
        sViewsWithIds.put(R.id.tv_bank_card, 18);
        sViewsWithIds.put(R.id.cl_data, 19);
        sViewsWithIds.put(R.id.tv_tips, 20);
        sViewsWithIds.put(R.id.iv_tips, 21);
        sViewsWithIds.put(R.id.ll_content, 22);
        sViewsWithIds.put(R.id.tv_name, 23);
        sViewsWithIds.put(R.id.tv_id_card, 24);
        sViewsWithIds.put(R.id.tv_date, 25);
        sViewsWithIds.put(R.id.iv_long_term, 26);
        sViewsWithIds.put(R.id.ll_bottom, 27);
        sViewsWithIds.put(R.id.ll_agree, 28);
        sViewsWithIds.put(R.id.iv_agree, 29);
        sViewsWithIds.put(R.id.tv_agreement, 30);
        sViewsWithIds.put(R.id.tv_next, 31);
        sViewsWithIds.put(R.id.ll_check_agreement, 32);
    }
    // views
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;

    public BActivityIdentityCardAttestationBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // The 33 must cover the root slot plus every slot listed in sViewsWithIds, because the
        // array is indexed by those slot numbers.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 33, sIncludes, sViewsWithIds));
    }
    private BActivityIdentityCardAttestationBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Arguments follow the base constructor's field order, not slot order; for example, clData
        // comes from slot 19 and clNationalEmblem from slot 12. A cast that disagrees with the
        // layout's view type throws ClassCastException during construction. The 0 means no
        // observed fields.
        super(bindingComponent, root, 0
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[19]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[12]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[6]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[15]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[9]
            , (com.xc.base.view.HeadNavigationView) bindings[1]
            , (com.xc.base.tool.drawable.widget.OfferImageView) bindings[29]
            , (android.widget.ImageView) bindings[2]
            , (com.xc.base.tool.drawable.widget.OfferImageView) bindings[26]
            , (android.widget.ImageView) bindings[16]
            , (android.widget.ImageView) bindings[10]
            , (android.widget.ImageView) bindings[13]
            , (android.widget.ImageView) bindings[7]
            , (android.widget.ImageView) bindings[21]
            , (android.widget.LinearLayout) bindings[28]
            , (android.widget.LinearLayout) bindings[27]
            , (android.widget.LinearLayout) bindings[32]
            , (com.xc.base.tool.drawable.widget.OfferLinearLayout) bindings[22]
            , (android.widget.LinearLayout) bindings[5]
            , (android.widget.TextView) bindings[30]
            , (android.widget.TextView) bindings[18]
            , (android.widget.TextView) bindings[25]
            , (android.widget.TextView) bindings[24]
            , (android.widget.TextView) bindings[4]
            , (android.widget.EditText) bindings[23]
            , (android.widget.TextView) bindings[17]
            , (com.xc.base.tool.drawable.widget.OfferTextView) bindings[31]
            , (android.widget.TextView) bindings[11]
            , (com.xc.base.tool.drawable.widget.OfferTextView) bindings[14]
            , (com.xc.base.tool.drawable.widget.OfferTextView) bindings[8]
            , (android.widget.TextView) bindings[20]
            , (android.widget.TextView) bindings[3]
            );
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        // Clears the root view's tag before setRootTag attaches this binding to the root.
        this.mboundView0.setTag(null);
        setRootTag(root);
        // Runs last, so the first rebind is requested only once every field is set.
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
        // Returns true for any id and ignores the value, since there are no variables to store.
        boolean variableSet = true;
        return variableSet;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // The switch is empty because zero observed fields were passed to the base class, so every
        // call returns false.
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
