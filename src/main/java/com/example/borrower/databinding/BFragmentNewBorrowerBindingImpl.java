/*
 * Binds the new-borrower fragment layout. One pass over the inflated tree fills a 129-slot array:
 * the root, one id-less container, the included skeleton layout's binding and the 126 views listed
 * in the id table. The constructor hands those slots to the parent and links the skeleton as a
 * child binding. The layout has no variables or expressions of its own, so each bind pass clears
 * this binding's flags and runs the skeleton's pending work. Dirty state is a long bit mask
 * guarded by locking on the instance: bit 0 records a whole-object change reported by the
 * skeleton, and bit 1 records a full invalidation.
 */
package com.example.borrower.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.core.widget.NestedScrollView;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.LifecycleOwner;
import androidx.recyclerview.widget.RecyclerView;

import com.example.borrower.BR;
import com.example.borrower.R;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.xc.base.tool.drawable.widget.OfferLinearLayout;
import com.xc.base.tool.drawable.widget.OfferTextView;

/**
 * Fills the view fields declared by BFragmentNewBorrowerBinding from a slot array built once per
 * inflation, and forwards invalidation, pending-work checks and lifecycle to the nested skeleton
 * binding.
 */
public class BFragmentNewBorrowerBindingImpl extends BFragmentNewBorrowerBinding  {

    /**
     * Describes the single include in this layout: which slot owns it and which slot receives the
     * included layout's binding. It is built once and shared by all instances.
     */
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    /**
     * Maps each view resource id to its slot in the bindings array, so mapBindings knows where to
     * store every view that carries an id.
     */
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        // 129 is the slot count, slots 0 to 128. Slot 0 is the root, 1 is the include's container,
        // 2 is the included binding, and 3 to 128 are the id-bearing views below. It must equal
        // the count passed to mapBindings in the public constructor.
        sIncludes = new ViewDataBinding.IncludedLayouts(129);
        String[] includedLayoutNames = new String[]{"b_fragment_borrower_skeleton"};
        int[] includedIndexes = new int[]{2};
        int[] includedLayoutIds = new int[]{R.layout.b_fragment_borrower_skeleton};
        // The first argument, 1, is the slot of the view that contains the include. The three
        // arrays run in parallel, so entry 0 of each describes the same include: layout name,
        // target slot 2 and layout resource.
        sIncludes.setIncludes(1, includedLayoutNames, includedIndexes, includedLayoutIds);
        sViewsWithIds = new SparseIntArray();
        // Example: the view with id iv_bg is stored in slot 3, and the private constructor then
        // casts bindings[3] to ImageView. Slot numbers here and the casts there must stay in step.
        sViewsWithIds.put(R.id.iv_bg, 3);
        sViewsWithIds.put(R.id.refresh, 4);
        sViewsWithIds.put(R.id.scrollView, 5);
        sViewsWithIds.put(R.id.ll_borrower_content, 6);
        sViewsWithIds.put(R.id.cl_borrower, 7);
        sViewsWithIds.put(R.id.iv_borrower_blue, 8);
        sViewsWithIds.put(R.id.iv_card_data, 9);
        sViewsWithIds.put(R.id.iv_borrower_money, 10);
        sViewsWithIds.put(R.id.tv_tips, 11);
        sViewsWithIds.put(R.id.ll_borrower_title, 12);
        sViewsWithIds.put(R.id.tv_borrower_title, 13);
        sViewsWithIds.put(R.id.iv_received, 14);
        sViewsWithIds.put(R.id.tv_borrower_money, 15);
        sViewsWithIds.put(R.id.ll_total_amount, 16);
        sViewsWithIds.put(R.id.tv_sub_title, 17);
        sViewsWithIds.put(R.id.tv_check, 18);
        sViewsWithIds.put(R.id.tv_borrower, 19);
        sViewsWithIds.put(R.id.tv_borrower_title_four, 20);
        sViewsWithIds.put(R.id.tv_borrower_title_two, 21);
        sViewsWithIds.put(R.id.iv_borrower_get_quota, 22);
        sViewsWithIds.put(R.id.tv_borrower_get_quota, 23);
        sViewsWithIds.put(R.id.iv_speediness_account, 24);
        sViewsWithIds.put(R.id.cl_borrower_repayment, 25);
        sViewsWithIds.put(R.id.iv_borrower_blue_repayment, 26);
        sViewsWithIds.put(R.id.iv_card_data_repayment, 27);
        sViewsWithIds.put(R.id.iv_borrower_money_repayment, 28);
        sViewsWithIds.put(R.id.tv_tips_repayment, 29);
        sViewsWithIds.put(R.id.ll_borrower_title_repayment, 30);
        sViewsWithIds.put(R.id.tv_borrower_title_repayment, 31);
        sViewsWithIds.put(R.id.iv_received_repayment, 32);
        sViewsWithIds.put(R.id.tv_borrower_money_repayment, 33);
        sViewsWithIds.put(R.id.ll_total_amount_repayment, 34);
        sViewsWithIds.put(R.id.tv_sub_title_repayment, 35);
        sViewsWithIds.put(R.id.tv_look_over, 36);
        sViewsWithIds.put(R.id.tv_borrower_repayment, 37);
        sViewsWithIds.put(R.id.iv_borrower_get_quota_repayment, 38);
        sViewsWithIds.put(R.id.tv_borrower_get_quota_repayment, 39);
        sViewsWithIds.put(R.id.cl_borrower_overdue, 40);
        sViewsWithIds.put(R.id.iv_borrower_blue_overdue, 41);
        sViewsWithIds.put(R.id.iv_borrower_money_overdue, 42);
        sViewsWithIds.put(R.id.tv_tips_overdue, 43);
        sViewsWithIds.put(R.id.ll_borrower_title_overdue, 44);
        sViewsWithIds.put(R.id.tv_borrower_title_overdue, 45);
        sViewsWithIds.put(R.id.tv_received_overdue, 46);
        sViewsWithIds.put(R.id.tv_borrower_money_overdue, 47);
        sViewsWithIds.put(R.id.ll_total_amount_overdue, 48);
        sViewsWithIds.put(R.id.tv_title_overdue, 49);
        sViewsWithIds.put(R.id.tv_borrower_overdue, 50);
        sViewsWithIds.put(R.id.iv_borrower_get_quota_overdue, 51);
        sViewsWithIds.put(R.id.tv_borrower_get_quota_overdue, 52);
        sViewsWithIds.put(R.id.cl_fund_matching, 53);
        sViewsWithIds.put(R.id.iv_borrower_money_tow, 54);
        sViewsWithIds.put(R.id.tv_tips_two, 55);
        sViewsWithIds.put(R.id.ll_borrower_title_fund_matching, 56);
        sViewsWithIds.put(R.id.tv_borrower_title_fund_matching, 57);
        sViewsWithIds.put(R.id.iv_received_fund_matching, 58);
        sViewsWithIds.put(R.id.tv_borrower_money_fund_matching, 59);
        sViewsWithIds.put(R.id.ll_total_amount_matching, 60);
        sViewsWithIds.put(R.id.tv_sub_title_matching, 61);
        sViewsWithIds.put(R.id.tv_check_matching, 62);
        sViewsWithIds.put(R.id.tv_borrower_fund_matching, 63);
        sViewsWithIds.put(R.id.iv_borrower_get_quota_matching, 64);
        sViewsWithIds.put(R.id.tv_borrower_get_quota_matching, 65);
        sViewsWithIds.put(R.id.iv_speediness_account_fund_matching, 66);
        sViewsWithIds.put(R.id.cl_transparent, 67);
        sViewsWithIds.put(R.id.iv_transparent_fund_matching, 68);
        sViewsWithIds.put(R.id.iv_high_quality_customer_fund_matching, 69);
        sViewsWithIds.put(R.id.cl_group, 70);
        sViewsWithIds.put(R.id.iv_group_fund_matching, 71);
        sViewsWithIds.put(R.id.iv_group_special_offer_fund_matching, 72);
        sViewsWithIds.put(R.id.iv_group_depreciate_fund_matching, 73);
        sViewsWithIds.put(R.id.tv_money_symbol, 74);
        sViewsWithIds.put(R.id.tv_money_group, 75);
        sViewsWithIds.put(R.id.iv_group_person, 76);
        sViewsWithIds.put(R.id.tv_successful_group_buying, 77);
        sViewsWithIds.put(R.id.tv_money_symbol_two, 78);
        sViewsWithIds.put(R.id.tv_money_group_two, 79);
        sViewsWithIds.put(R.id.iv_group_buying_immediately, 80);
        sViewsWithIds.put(R.id.cl_borrower_unverified, 81);
        sViewsWithIds.put(R.id.iv_borrower_unverified, 82);
        sViewsWithIds.put(R.id.iv_borrower_money_three, 83);
        sViewsWithIds.put(R.id.tv_tips_unverified, 84);
        sViewsWithIds.put(R.id.tv_borrower_unverified_title, 85);
        sViewsWithIds.put(R.id.tv_borrower_unverified_subtitle, 86);
        sViewsWithIds.put(R.id.tv_borrower_unverified, 87);
        sViewsWithIds.put(R.id.iv_borrower_get_quota_unverified, 88);
        sViewsWithIds.put(R.id.tv_borrower_get_quota_unverified, 89);
        sViewsWithIds.put(R.id.iv_speediness_account_fund_unverified, 90);
        sViewsWithIds.put(R.id.cl_borrower_bank_card, 91);
        sViewsWithIds.put(R.id.iv_borrower_bank_card, 92);
        sViewsWithIds.put(R.id.iv_borrower_money_bank_card_three, 93);
        sViewsWithIds.put(R.id.tv_tips_bank_card, 94);
        sViewsWithIds.put(R.id.tv_borrower_bank_card_title, 95);
        sViewsWithIds.put(R.id.tv_borrower_bank_card_matching, 96);
        sViewsWithIds.put(R.id.tv_friendly_reminder, 97);
        sViewsWithIds.put(R.id.tv_friendly_text, 98);
        sViewsWithIds.put(R.id.tv_borrower_bank_card_text, 99);
        sViewsWithIds.put(R.id.ll_report, 100);
        sViewsWithIds.put(R.id.tv_tip, 101);
        sViewsWithIds.put(R.id.ll_kong_kim, 102);
        sViewsWithIds.put(R.id.rv_kong_kim, 103);
        sViewsWithIds.put(R.id.ll_kong_kim_slide, 104);
        sViewsWithIds.put(R.id.tv_kong_kim_slide_left, 105);
        sViewsWithIds.put(R.id.tv_kong_kim_slide_right, 106);
        sViewsWithIds.put(R.id.ll_strategy, 107);
        sViewsWithIds.put(R.id.iv_borrow_money_strategy, 108);
        sViewsWithIds.put(R.id.iv_repayment_strategy, 109);
        sViewsWithIds.put(R.id.iv_open_membership, 110);
        sViewsWithIds.put(R.id.iv_platform, 111);
        sViewsWithIds.put(R.id.tv_hot_goods, 112);
        sViewsWithIds.put(R.id.ll_store_major, 113);
        sViewsWithIds.put(R.id.iv_store_major_suit, 114);
        sViewsWithIds.put(R.id.iv_store_new_goods, 115);
        sViewsWithIds.put(R.id.iv_store_preference, 116);
        sViewsWithIds.put(R.id.recycler, 117);
        sViewsWithIds.put(R.id.ll_product, 118);
        sViewsWithIds.put(R.id.tv_phone, 119);
        sViewsWithIds.put(R.id.ll_top, 120);
        sViewsWithIds.put(R.id.goBack, 121);
        sViewsWithIds.put(R.id.tvHead, 122);
        sViewsWithIds.put(R.id.iv_logo, 123);
        sViewsWithIds.put(R.id.tv_logo, 124);
        sViewsWithIds.put(R.id.iv_customer_service, 125);
        sViewsWithIds.put(R.id.iv_message, 126);
        sViewsWithIds.put(R.id.tv_count, 127);
        // 128 is the highest slot, which is why the array holds 129 entries. Adding a view means
        // extending this table, the size and the constructor's argument list together.
        sViewsWithIds.put(R.id.iv_loan_look, 128);
    }
    // views
    @NonNull
    private final ConstraintLayout mboundView0;

    /**
     * Walks the inflated tree once through mapBindings, which fills a 129-slot array using the
     * include and id tables, then passes that array to the private constructor.
     */
    public BFragmentNewBorrowerBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // The size argument must match the one used for sIncludes, or slots above it would have
        // nowhere to go.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 129, sIncludes, sViewsWithIds));
    }
    /**
     * Receives the filled slot array and passes each slot, cast to its view type, to the parent in
     * the order that the parent constructor declares its fields.
     */
    private BFragmentNewBorrowerBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 1 is the number of observable local fields; the only one is the skeleton binding,
        // handled as field 0 in onFieldChange. Each cast must match the view's class in the
        // layout, or construction fails with ClassCastException. Slot 2 holds the skeleton binding
        // object, not a view.
        super(bindingComponent, root, 1
            , (ConstraintLayout) bindings[7]
            , (ConstraintLayout) bindings[91]
            , (ConstraintLayout) bindings[40]
            , (ConstraintLayout) bindings[25]
            , (ConstraintLayout) bindings[81]
            , (ConstraintLayout) bindings[53]
            , (ConstraintLayout) bindings[70]
            , (ConstraintLayout) bindings[67]
            , (ImageView) bindings[121]
            , (ImageView) bindings[3]
            , (ImageView) bindings[108]
            , (ImageView) bindings[92]
            , (ImageView) bindings[8]
            , (ImageView) bindings[41]
            , (ImageView) bindings[26]
            , (LinearLayout) bindings[22]
            , (LinearLayout) bindings[64]
            , (LinearLayout) bindings[51]
            , (LinearLayout) bindings[38]
            , (LinearLayout) bindings[88]
            , (ImageView) bindings[10]
            , (ImageView) bindings[93]
            , (ImageView) bindings[42]
            , (ImageView) bindings[28]
            , (ImageView) bindings[83]
            , (ImageView) bindings[54]
            , (ImageView) bindings[82]
            , (ImageView) bindings[9]
            , (ImageView) bindings[27]
            , (ImageView) bindings[125]
            , (ImageView) bindings[80]
            , (ImageView) bindings[73]
            , (ImageView) bindings[71]
            , (ImageView) bindings[76]
            , (ImageView) bindings[72]
            , (ImageView) bindings[69]
            , (ImageView) bindings[128]
            , (ImageView) bindings[123]
            , (RelativeLayout) bindings[126]
            , (ImageView) bindings[110]
            , (ImageView) bindings[111]
            , (ImageView) bindings[14]
            , (ImageView) bindings[58]
            , (ImageView) bindings[32]
            , (ImageView) bindings[109]
            , (LinearLayout) bindings[24]
            , (ImageView) bindings[66]
            , (ImageView) bindings[90]
            , (ImageView) bindings[114]
            , (ImageView) bindings[115]
            , (ImageView) bindings[116]
            , (ImageView) bindings[68]
            , (LinearLayout) bindings[6]
            , (LinearLayout) bindings[12]
            , (LinearLayout) bindings[56]
            , (LinearLayout) bindings[44]
            , (LinearLayout) bindings[30]
            , (LinearLayout) bindings[102]
            , (OfferLinearLayout) bindings[104]
            , (LinearLayout) bindings[118]
            , (OfferLinearLayout) bindings[100]
            , (LinearLayout) bindings[1]
            , (LinearLayout) bindings[113]
            , (LinearLayout) bindings[107]
            , (RelativeLayout) bindings[120]
            , (LinearLayout) bindings[16]
            , (LinearLayout) bindings[60]
            , (LinearLayout) bindings[48]
            , (LinearLayout) bindings[34]
            , (BFragmentBorrowerSkeletonBinding) bindings[2]
            , (RecyclerView) bindings[117]
            , (SmartRefreshLayout) bindings[4]
            , (RecyclerView) bindings[103]
            , (NestedScrollView) bindings[5]
            , (OfferTextView) bindings[19]
            , (OfferTextView) bindings[96]
            , (OfferTextView) bindings[99]
            , (TextView) bindings[95]
            , (OfferTextView) bindings[63]
            , (TextView) bindings[23]
            , (TextView) bindings[65]
            , (TextView) bindings[52]
            , (TextView) bindings[39]
            , (TextView) bindings[89]
            , (TextView) bindings[15]
            , (TextView) bindings[59]
            , (TextView) bindings[47]
            , (TextView) bindings[33]
            , (OfferTextView) bindings[50]
            , (OfferTextView) bindings[37]
            , (TextView) bindings[13]
            , (TextView) bindings[20]
            , (TextView) bindings[57]
            , (TextView) bindings[45]
            , (TextView) bindings[31]
            , (TextView) bindings[21]
            , (OfferTextView) bindings[87]
            , (TextView) bindings[86]
            , (TextView) bindings[85]
            , (TextView) bindings[18]
            , (TextView) bindings[62]
            , (TextView) bindings[127]
            , (ImageView) bindings[97]
            , (TextView) bindings[98]
            , (TextView) bindings[122]
            , (TextView) bindings[112]
            , (OfferTextView) bindings[105]
            , (OfferTextView) bindings[106]
            , (TextView) bindings[124]
            , (TextView) bindings[36]
            , (TextView) bindings[75]
            , (TextView) bindings[79]
            , (TextView) bindings[74]
            , (TextView) bindings[78]
            , (TextView) bindings[119]
            , (OfferTextView) bindings[46]
            , (TextView) bindings[17]
            , (TextView) bindings[61]
            , (TextView) bindings[35]
            , (TextView) bindings[77]
            , (TextView) bindings[101]
            , (TextView) bindings[11]
            , (TextView) bindings[94]
            , (TextView) bindings[43]
            , (TextView) bindings[29]
            , (TextView) bindings[55]
            , (TextView) bindings[84]
            , (TextView) bindings[49]
            );
        // The id-less container was found through its tag during mapping. Clearing the tag
        // afterwards leaves the view free for app code to use.
        this.llSkeleton.setTag(null);
        // Registers the skeleton as a contained binding of this one, so it is treated as a child
        // rather than as a standalone binding.
        setContainedBinding(this.lySkeleton);
        // Slot 0 is the root ConstraintLayout. It is kept in a private field because no public
        // field exposes it, and its mapping tag is cleared the same way.
        this.mboundView0 = (ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        // Tags the root view with this binding so the binding can later be looked up from the
        // view.
        setRootTag(root);
        // Sets the full-invalidation flag, invalidates the skeleton and schedules the first bind
        // pass; until that pass runs, hasPendingBindings reports true.
        invalidateAll();
    }

    /**
     * Forces a full rebind of this binding and of the included skeleton, then schedules one bind
     * pass to cover both.
     */
    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Plain assignment, not OR, so a pending bit 0 is dropped; the skeleton
                // invalidation below makes it redundant anyway.
                mDirtyFlags = 0x2L;
        }
        // Without this step the skeleton would keep its old bound values even though its parent
        // rebinds.
        lySkeleton.invalidateAll();
        // Schedules executeBindings rather than running it now, so several invalidations before
        // the pass collapse into one.
        requestRebind();
    }

    /**
     * Reports true when this binding's own mask has any bit set or the skeleton still has work, so
     * callers see pending work in either binding.
     */
    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        // Checked after the lock is released, so this instance's monitor is not held while the
        // child is queried.
        if (lySkeleton.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    /**
     * Passes the owner up to the parent class and then hands the same owner to the skeleton, so
     * both bindings observe one lifecycle.
     */
    @Override
    public void setLifecycleOwner(@Nullable LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        // Without this call the skeleton would not receive the owner given to this binding.
        lySkeleton.setLifecycleOwner(lifecycleOwner);
    }

    /**
     * The layout declares no variables, so the id and value are ignored and true is returned for
     * every id.
     */
    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        boolean variableSet = true;
        return variableSet;
    }

    /**
     * Dispatches a change notification by local field id. Only field 0, the skeleton binding, is
     * handled; any other id returns false, so no rebind follows.
     */
    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeLySkeleton((BFragmentBorrowerSkeletonBinding) object, fieldId);
        }
        return false;
    }
    /**
     * Only a whole-object change (BR._all) sets bit 0 and returns true, which asks for a rebind. A
     * change to any single property of the skeleton returns false and leaves the mask as it is.
     */
    private boolean onChangeLySkeleton(BFragmentBorrowerSkeletonBinding LySkeleton, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }

    /**
     * Runs during the bind pass. The mask is cleared first, so a change reported while the pass
     * runs sets a fresh bit instead of being wiped afterward.
     */
    @Override
    protected void executeBindings() {
        synchronized(this) {
            mDirtyFlags = 0;
        }
        // This layout binds no expressions itself; the only work is running the skeleton's pending
        // bindings through executeBindingsOn.
        executeBindingsOn(lySkeleton);
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): lySkeleton
        flag 1 (0x2L): null
    flag mapping end*/
}
