/*
 * Concrete binding for the skeleton layout, which has no variables or expressions, so all of its
 * work happens at construction. mapBindings walks the inflated tree into a 42-slot array using
 * sViewsWithIds, and the private constructor casts each slot into the parent's constructor. The
 * root tag is then cleared, the binding is recorded on the root, and invalidateAll schedules a
 * rebind. That rebind, executeBindings, only clears mDirtyFlags, after which hasPendingBindings
 * reports false until invalidateAll is called again.
 */
package com.example.borrower.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.example.borrower.R;

/**
 * An implementation of {@link BFragmentBorrowerSkeletonBinding} bound to a View.
 *
 */
@SuppressWarnings("all")
public class BFragmentBorrowerSkeletonBindingImpl extends BFragmentBorrowerSkeletonBinding  {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes = null;
    /**
     * Assigns each id inside the tree a slot from 1 to 41; the root is not listed, ends up in slot
     * 0, and the constructor casts it to allSkeleton.
     */
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds = new android.util.SparseIntArray();
    static {
        sViewsWithIds.put(R.id.iv_bg, 1);
        sViewsWithIds.put(R.id.scrollView, 2);
        sViewsWithIds.put(R.id.cl_fund_matching, 3);
        sViewsWithIds.put(R.id.tv_tips, 4);
        sViewsWithIds.put(R.id.tv_money_tips, 5);
        sViewsWithIds.put(R.id.tv_money, 6);
        sViewsWithIds.put(R.id.tv_btn, 7);
        sViewsWithIds.put(R.id.tv_money_sub, 8);
        sViewsWithIds.put(R.id.line, 9);
        sViewsWithIds.put(R.id.tv_notice, 10);
        sViewsWithIds.put(R.id.ll_h_list, 11);
        sViewsWithIds.put(R.id.cl_one, 12);
        sViewsWithIds.put(R.id.tv_title_h, 13);
        sViewsWithIds.put(R.id.tv_tips_h, 14);
        sViewsWithIds.put(R.id.tv_btn_h, 15);
        sViewsWithIds.put(R.id.cl_tow, 16);
        sViewsWithIds.put(R.id.tv_title_h2, 17);
        sViewsWithIds.put(R.id.tv_tips_h2, 18);
        sViewsWithIds.put(R.id.tv_title_h3, 19);
        sViewsWithIds.put(R.id.tv_tips_h3, 20);
        sViewsWithIds.put(R.id.cl_ad, 21);
        sViewsWithIds.put(R.id.tv_title_ad, 22);
        sViewsWithIds.put(R.id.tv_tips_ad, 23);
        sViewsWithIds.put(R.id.cl_grid, 24);
        sViewsWithIds.put(R.id.tv_title_grid, 25);
        sViewsWithIds.put(R.id.tv_grid1, 26);
        sViewsWithIds.put(R.id.tv_grid2, 27);
        sViewsWithIds.put(R.id.tv_grid3, 28);
        sViewsWithIds.put(R.id.tv_grid4, 29);
        sViewsWithIds.put(R.id.cl_image, 30);
        sViewsWithIds.put(R.id.tv_title_image, 31);
        sViewsWithIds.put(R.id.tv_image, 32);
        sViewsWithIds.put(R.id.tv_footer_title, 33);
        sViewsWithIds.put(R.id.tv_footer_tips, 34);
        sViewsWithIds.put(R.id.ll_top, 35);
        // These two entries use the ids goBack and tvHead as written; goBack's slot 36 becomes the
        // parent's ImageView field goBack.
        sViewsWithIds.put(R.id.goBack, 36);
        sViewsWithIds.put(R.id.tvHead, 37);
        sViewsWithIds.put(R.id.iv_logo, 38);
        sViewsWithIds.put(R.id.tv_logo, 39);
        // Slot 40 is later cast to OfferTextView for the field ivCustomerService, so if the view
        // with this id is another type, construction fails with a ClassCastException.
        sViewsWithIds.put(R.id.iv_customer_service, 40);
        sViewsWithIds.put(R.id.iv_message, 41);
    }

    public BFragmentBorrowerSkeletonBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // The 42 is the array size: slot 0 for the root plus the 41 mapped ids.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 42, sIncludes, sViewsWithIds));
    }
    private BFragmentBorrowerSkeletonBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 0 means no observable fields are tracked. The casts follow the parent's alphabetical
        // parameter order rather than slot order, so bindings[0] for allSkeleton is followed by
        // bindings[21] for clAd and bindings[3] for clFundMatching.
        super(bindingComponent, root, 0
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[0]
            , (com.xc.base.tool.drawable.widget.OfferConstraintLayout) bindings[21]
            , (com.xc.base.tool.drawable.widget.OfferConstraintLayout) bindings[3]
            , (com.xc.base.tool.drawable.widget.OfferConstraintLayout) bindings[24]
            , (com.xc.base.tool.drawable.widget.OfferConstraintLayout) bindings[30]
            , (com.xc.base.tool.drawable.widget.OfferConstraintLayout) bindings[12]
            , (com.xc.base.tool.drawable.widget.OfferConstraintLayout) bindings[16]
            , (android.widget.ImageView) bindings[36]
            , (android.widget.ImageView) bindings[1]
            , (com.xc.base.tool.drawable.widget.OfferTextView) bindings[40]
            , (android.widget.ImageView) bindings[38]
            , (com.xc.base.tool.drawable.widget.OfferTextView) bindings[41]
            , (android.view.View) bindings[9]
            , (android.widget.LinearLayout) bindings[11]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[35]
            , (androidx.core.widget.NestedScrollView) bindings[2]
            , (com.xc.base.tool.drawable.widget.OfferTextView) bindings[7]
            , (com.xc.base.tool.drawable.widget.OfferTextView) bindings[15]
            , (com.xc.base.tool.drawable.widget.OfferTextView) bindings[34]
            , (com.xc.base.tool.drawable.widget.OfferTextView) bindings[33]
            , (com.xc.base.tool.drawable.widget.OfferTextView) bindings[26]
            , (com.xc.base.tool.drawable.widget.OfferTextView) bindings[27]
            , (com.xc.base.tool.drawable.widget.OfferTextView) bindings[28]
            , (com.xc.base.tool.drawable.widget.OfferTextView) bindings[29]
            , (android.widget.TextView) bindings[37]
            , (com.xc.base.tool.drawable.widget.OfferTextView) bindings[32]
            , (android.widget.TextView) bindings[39]
            , (com.xc.base.tool.drawable.widget.OfferTextView) bindings[6]
            , (com.xc.base.tool.drawable.widget.OfferTextView) bindings[8]
            , (com.xc.base.tool.drawable.widget.OfferTextView) bindings[5]
            , (com.xc.base.tool.drawable.widget.OfferTextView) bindings[10]
            , (com.xc.base.tool.drawable.widget.OfferTextView) bindings[4]
            , (com.xc.base.tool.drawable.widget.OfferTextView) bindings[23]
            , (com.xc.base.tool.drawable.widget.OfferTextView) bindings[14]
            , (com.xc.base.tool.drawable.widget.OfferTextView) bindings[18]
            , (com.xc.base.tool.drawable.widget.OfferTextView) bindings[20]
            , (com.xc.base.tool.drawable.widget.OfferTextView) bindings[22]
            , (com.xc.base.tool.drawable.widget.OfferTextView) bindings[25]
            , (com.xc.base.tool.drawable.widget.OfferTextView) bindings[13]
            , (com.xc.base.tool.drawable.widget.OfferTextView) bindings[17]
            , (com.xc.base.tool.drawable.widget.OfferTextView) bindings[19]
            , (com.xc.base.tool.drawable.widget.OfferTextView) bindings[31]
            );
        // The root is already exposed as allSkeleton, so no private root field is kept. Its tag,
        // which mapBindings used to locate it, is cleared before setRootTag records this binding
        // on the root.
        this.allSkeleton.setTag(null);
        setRootTag(root);
        // Leaves mDirtyFlags at 0x1 and requests a rebind, so the binding is pending right after
        // construction.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x1L;
        }
        // requestRebind schedules executeBindings rather than running it at once.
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
        // Accepts any variable id and any value, returns true, and keeps nothing.
        boolean variableSet = true;
            return variableSet;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No observable fields are registered, so there is never a change to react to.
        return false;
    }

    @Override
    protected void executeBindings() {
        synchronized(this) {
            // With no expressions to evaluate, clearing the flag is the whole rebind.
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): null
    flag mapping end*/
}
