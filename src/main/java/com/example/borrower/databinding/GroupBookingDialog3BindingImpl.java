/*
 * Concrete binding for group_booking_dialog3 that locates its views once, when built, and
 * afterwards has nothing to bind. mapBindings walks the root and uses sViewsWithIds to place each
 * view with an id at a fixed index of a 27-slot array, with slot 0 reserved for the root. The
 * private constructor casts those slots into the parent's fields. mDirtyFlags is the only state:
 * invalidateAll sets it and schedules a rebind, executeBindings clears it, and hasPendingBindings
 * reads it, each under the lock on this.
 */
package com.example.borrower.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.example.borrower.R;

public class GroupBookingDialog3BindingImpl extends GroupBookingDialog3Binding {

    /**
     * Null means mapBindings has no included layouts to handle.
     */
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    /**
     * Maps a resource id to its index in the bindings array, from 1 to 26; index 0 is the root.
     */
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        // Ids do not always match field names; R.id.iv_delete, for instance, fills slot 26, which
        // the constructor gives to ivDelete.
        sViewsWithIds.put(R.id.iv_bg, 1);
        sViewsWithIds.put(R.id.bgGroupGood, 2);
        sViewsWithIds.put(R.id.ivGoodsImg, 3);
        sViewsWithIds.put(R.id.ivGoodsAdd, 4);
        sViewsWithIds.put(R.id.ivGoodsGift, 5);
        sViewsWithIds.put(R.id.ivXSZJ, 6);
        sViewsWithIds.put(R.id.llMoney, 7);
        sViewsWithIds.put(R.id.tvMoneyTip, 8);
        sViewsWithIds.put(R.id.tvMoney, 9);
        sViewsWithIds.put(R.id.llMoneyGift, 10);
        sViewsWithIds.put(R.id.tvMoneyGift, 11);
        sViewsWithIds.put(R.id.bgAddress, 12);
        sViewsWithIds.put(R.id.tvTitleAddress, 13);
        sViewsWithIds.put(R.id.tvName, 14);
        sViewsWithIds.put(R.id.tvPhone, 15);
        sViewsWithIds.put(R.id.ivGoodsAddress, 16);
        sViewsWithIds.put(R.id.tvAddress, 17);
        sViewsWithIds.put(R.id.bgCard, 18);
        sViewsWithIds.put(R.id.tvTitleCard, 19);
        sViewsWithIds.put(R.id.tvCardName, 20);
        sViewsWithIds.put(R.id.tvAmount, 21);
        sViewsWithIds.put(R.id.ll_agree, 22);
        sViewsWithIds.put(R.id.ivAgree, 23);
        sViewsWithIds.put(R.id.tv_agreement, 24);
        sViewsWithIds.put(R.id.ivNext, 25);
        sViewsWithIds.put(R.id.iv_delete, 26);
    }
    // views
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;

    /**
     * 27 counts the 26 mapped ids plus the root slot. Adding an id to the map without raising this
     * count would put its index outside the array.
     */
    public GroupBookingDialog3BindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 27, sIncludes, sViewsWithIds));
    }
    /**
     * Worked example: R.id.ivAgree maps to 23, so bindings[23] is cast to OfferImageView and
     * passed as ivAgree, the fourth view argument. The local field count is 0, since nothing is
     * observed.
     */
    private GroupBookingDialog3BindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[12]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[18]
            , (android.widget.ImageView) bindings[2]
            , (com.xc.base.tool.drawable.widget.OfferImageView) bindings[23]
            , (android.widget.ImageView) bindings[1]
            , (android.widget.ImageView) bindings[26]
            , (android.widget.ImageView) bindings[4]
            , (android.widget.ImageView) bindings[16]
            , (android.widget.ImageView) bindings[5]
            , (android.widget.ImageView) bindings[3]
            , (android.widget.ImageView) bindings[25]
            , (android.widget.ImageView) bindings[6]
            , (android.widget.LinearLayout) bindings[22]
            , (android.widget.LinearLayout) bindings[7]
            , (android.widget.LinearLayout) bindings[10]
            , (android.widget.TextView) bindings[17]
            , (android.widget.TextView) bindings[24]
            , (android.widget.TextView) bindings[21]
            , (android.widget.TextView) bindings[20]
            , (android.widget.TextView) bindings[9]
            , (android.widget.TextView) bindings[11]
            , (android.widget.TextView) bindings[8]
            , (android.widget.TextView) bindings[14]
            , (android.widget.TextView) bindings[15]
            , (android.widget.TextView) bindings[13]
            , (android.widget.TextView) bindings[19]
            );
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        // Clears the root's tag once mapping has used it, freeing the tag.
        this.mboundView0.setTag(null);
        // Stores this binding on the root so DataBindingUtil.getBinding on that view returns this
        // instance.
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Replaces the all-ones value from the field initializer with the one bit this
                // binding uses.
                mDirtyFlags = 0x1L;
        }
        // Setting the flag first keeps hasPendingBindings true until executeBindings runs.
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
        // Keeps nothing and returns true for every id.
        boolean variableSet = true;
        return variableSet;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Nothing is observed, so no change ever requests a rebind.
        return false;
    }

    @Override
    protected void executeBindings() {
        synchronized(this) {
            // No views are touched; resetting the flag is all a rebind does.
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
