/*
 * Concrete binding for the loan core layout, whose root is a CardView. The public constructor asks
 * mapBindings to walk the inflated tree into a 24-slot array, with slot 0 for the root and slots 1
 * to 23 filled by view id from sViewsWithIds. The private constructor then casts those slots into
 * the parent's constructor. The layout declares no variables, so a rebind only resets the dirty
 * flag.
 */
package com.example.borrower.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.example.borrower.R;

/**
 * An implementation of {@link BFragmentBorrowerLoanCoreBinding} bound to a View.
 *
 */
@SuppressWarnings("all")
public class BFragmentBorrowerLoanCoreBindingImpl extends BFragmentBorrowerLoanCoreBinding  {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes = null;
    /**
     * Slot numbers here must agree with the casts in the private constructor; for example,
     * tv_amount maps to slot 9, which is cast to AppCompatTextView and lands in the parent's
     * tvAmount field.
     */
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds = new android.util.SparseIntArray();
    static {
        sViewsWithIds.put(R.id.cl_borrower, 1);
        sViewsWithIds.put(R.id.tv_top_left_notice, 2);
        sViewsWithIds.put(R.id.id_iv_right_ad, 3);
        sViewsWithIds.put(R.id.tv_title, 4);
        sViewsWithIds.put(R.id.iv_title_tip, 5);
        sViewsWithIds.put(R.id.tv_title_tip2, 6);
        sViewsWithIds.put(R.id.iv_title_tip2, 7);
        sViewsWithIds.put(R.id.tv_amount_symbol, 8);
        sViewsWithIds.put(R.id.tv_amount, 9);
        sViewsWithIds.put(R.id.tv_loan_btn, 10);
        sViewsWithIds.put(R.id.ll_total_amount, 11);
        sViewsWithIds.put(R.id.tv_total_amount_tip, 12);
        sViewsWithIds.put(R.id.tv_total_amount, 13);
        sViewsWithIds.put(R.id.ll_temp_amount, 14);
        sViewsWithIds.put(R.id.tv_temp_amount_tip, 15);
        sViewsWithIds.put(R.id.tv_temp_amount, 16);
        sViewsWithIds.put(R.id.tv_warn_tip, 17);
        sViewsWithIds.put(R.id.ll_occupy, 18);
        sViewsWithIds.put(R.id.occupy44, 19);
        sViewsWithIds.put(R.id.occupy20, 20);
        sViewsWithIds.put(R.id.line, 21);
        sViewsWithIds.put(R.id.ll_report, 22);
        sViewsWithIds.put(R.id.tv_tip, 23);
    }
    // views
    @NonNull
    private final androidx.cardview.widget.CardView mboundView0;

    public BFragmentBorrowerLoanCoreBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // The 24 is the array size: one root slot plus the 23 ids mapped above.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 24, sIncludes, sViewsWithIds));
    }
    private BFragmentBorrowerLoanCoreBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 0 means no observable fields are tracked. The casts follow the parent's parameter
        // order, so bindings[1], the cl_borrower view, comes first even though the root is slot 0.
        super(bindingComponent, root, 0
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[1]
            , (android.widget.ImageView) bindings[3]
            , (android.widget.ImageView) bindings[5]
            , (android.widget.ImageView) bindings[7]
            , (android.view.View) bindings[21]
            , (android.widget.LinearLayout) bindings[18]
            , (com.xc.base.tool.drawable.widget.OfferLinearLayout) bindings[22]
            , (android.widget.LinearLayout) bindings[14]
            , (android.widget.LinearLayout) bindings[11]
            , (android.view.View) bindings[20]
            , (android.view.View) bindings[19]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[9]
            , (android.widget.TextView) bindings[8]
            , (android.widget.TextView) bindings[10]
            , (android.widget.TextView) bindings[16]
            , (android.widget.TextView) bindings[15]
            , (android.widget.TextView) bindings[23]
            , (android.widget.TextView) bindings[4]
            , (android.widget.TextView) bindings[6]
            , (android.widget.TextView) bindings[2]
            , (android.widget.TextView) bindings[13]
            , (android.widget.TextView) bindings[12]
            , (com.xc.base.tool.drawable.widget.OfferTextView) bindings[17]
            );
        // The root CardView is kept only here, because the parent class has no field for it.
        this.mboundView0 = (androidx.cardview.widget.CardView) bindings[0];
        // Clearing the tag removes the marker mapBindings used to find the root, before setRootTag
        // records this binding on the root view.
        this.mboundView0.setTag(null);
        setRootTag(root);
        // Runs last, so the binding reports a pending rebind as soon as construction ends.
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

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        // Every variable id is reported as set, and the value is not stored anywhere.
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
            // Nothing is written to views; the method only marks the binding clean, so
            // hasPendingBindings turns false.
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): null
    flag mapping end*/
}
