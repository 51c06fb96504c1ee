/*
 * Builds the concrete binding for fragment_mine_tow. A static table gives each view with an id a
 * slot in a 39-entry array, mapBindings fills that array by walking the inflated tree, and the
 * private constructor casts each slot into its field. The layout binds no variables and observes
 * no fields, so the rebind cycle tracks only one dirty flag. invalidateAll sets the flag,
 * requestRebind schedules executeBindings, and executeBindings clears it without touching any
 * view. The flag is changed under synchronized(this).
 */
package com.xc.xcstore.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.xc.xcstore.R;

public class FragmentMineTowBindingImpl extends FragmentMineTowBinding {

    /**
     * There are no included layouts, so mapBindings has no include to resolve.
     */
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Maps each view id to its slot in the bindings array. Slot 0 holds the root, so the ids
        // start at 1, and the highest, 38, sets the array size of 39. For example, R.id.tvName1 is
        // slot 20, and bindings[20] is the argument passed for tvName1.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.scrollView, 1);
        sViewsWithIds.put(R.id.iv_bg, 2);
        sViewsWithIds.put(R.id.icon, 3);
        sViewsWithIds.put(R.id.uPhone, 4);
        sViewsWithIds.put(R.id.tvRealSlogan, 5);
        sViewsWithIds.put(R.id.login, 6);
        sViewsWithIds.put(R.id.tvReal, 7);
        sViewsWithIds.put(R.id.clLoan, 8);
        sViewsWithIds.put(R.id.tv_title, 9);
        sViewsWithIds.put(R.id.iv_title_tip, 10);
        sViewsWithIds.put(R.id.tv_amount, 11);
        sViewsWithIds.put(R.id.llLatestRepayDate, 12);
        sViewsWithIds.put(R.id.tvLatestRepayDate, 13);
        sViewsWithIds.put(R.id.llLeftDays, 14);
        sViewsWithIds.put(R.id.tvLeftDays, 15);
        sViewsWithIds.put(R.id.tvOverdue, 16);
        sViewsWithIds.put(R.id.tv_loan_btn, 17);
        sViewsWithIds.put(R.id.llWallet, 18);
        sViewsWithIds.put(R.id.llWallet1, 19);
        sViewsWithIds.put(R.id.tvName1, 20);
        sViewsWithIds.put(R.id.tvCount1, 21);
        sViewsWithIds.put(R.id.tvCountSlogan1, 22);
        sViewsWithIds.put(R.id.llWallet2, 23);
        sViewsWithIds.put(R.id.tvName2, 24);
        sViewsWithIds.put(R.id.tvSlogan2, 25);
        sViewsWithIds.put(R.id.llSlogan2, 26);
        sViewsWithIds.put(R.id.tvCount2, 27);
        sViewsWithIds.put(R.id.tvCountSlogan2, 28);
        sViewsWithIds.put(R.id.llWallet3, 29);
        sViewsWithIds.put(R.id.tvName3, 30);
        sViewsWithIds.put(R.id.tvCount3, 31);
        sViewsWithIds.put(R.id.tvCountSlogan3, 32);
        sViewsWithIds.put(R.id.llBanner, 33);
        sViewsWithIds.put(R.id.banner, 34);
        sViewsWithIds.put(R.id.indicator, 35);
        sViewsWithIds.put(R.id.recycler, 36);
        sViewsWithIds.put(R.id.ll_top, 37);
        sViewsWithIds.put(R.id.iv_setting, 38);
    }
    // views
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;

    public FragmentMineTowBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings runs as an argument to this(...) because Java requires the delegated
        // constructor call to come first, so the array must exist before super receives the views.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 39, sIncludes, sViewsWithIds));
    }
    private FragmentMineTowBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Passes 0 observed local fields. Each slot index here must agree with sViewsWithIds, or a
        // view is cast to the wrong type or stored in the wrong field.
        super(bindingComponent, root, 0
            , (com.youth.banner.Banner) bindings[34]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[8]
            , (de.hdodenhof.circleimageview.CircleImageView) bindings[3]
            , (com.youth.banner.indicator.RectangleIndicator) bindings[35]
            , (android.widget.ImageView) bindings[2]
            , (android.widget.ImageView) bindings[38]
            , (android.widget.ImageView) bindings[10]
            , (android.widget.LinearLayout) bindings[33]
            , (android.widget.LinearLayout) bindings[12]
            , (android.widget.LinearLayout) bindings[14]
            , (android.widget.LinearLayout) bindings[26]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[37]
            , (android.widget.LinearLayout) bindings[18]
            , (android.widget.LinearLayout) bindings[19]
            , (android.widget.LinearLayout) bindings[23]
            , (android.widget.LinearLayout) bindings[29]
            , (android.view.View) bindings[6]
            , (androidx.recyclerview.widget.RecyclerView) bindings[36]
            , (androidx.core.widget.NestedScrollView) bindings[1]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[11]
            , (android.widget.TextView) bindings[21]
            , (android.widget.TextView) bindings[27]
            , (android.widget.TextView) bindings[31]
            , (android.widget.TextView) bindings[22]
            , (android.widget.TextView) bindings[28]
            , (android.widget.TextView) bindings[32]
            , (android.widget.TextView) bindings[13]
            , (android.widget.TextView) bindings[15]
            , (android.widget.TextView) bindings[17]
            , (android.widget.TextView) bindings[20]
            , (android.widget.TextView) bindings[24]
            , (android.widget.TextView) bindings[30]
            , (android.widget.TextView) bindings[16]
            , (com.xc.base.tool.drawable.widget.OfferTextView) bindings[7]
            , (android.widget.TextView) bindings[5]
            , (android.widget.TextView) bindings[25]
            , (android.widget.TextView) bindings[9]
            , (android.widget.TextView) bindings[4]
            );
        // Slot 0 is the layout's outer ConstraintLayout, which has no public field in the base
        // class.
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        // Clears the root view's tag now that the views have been mapped.
        this.mboundView0.setTag(null);
        // Records this binding on the root view so a later lookup of the binding from that view
        // can find it.
        setRootTag(root);
        // Replaces the all-ones starting value of the flag with 1 and schedules the first binding
        // pass.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Only one bit is in use because there are no variables; any nonzero value means a
                // pass is due.
                mDirtyFlags = 0x1L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // For example, right after construction the flag is 1, so this returns true until
            // executeBindings sets it to 0.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        // No variable ids are handled: every id returns true, and nothing is stored or rebound.
        boolean variableSet = true;
        return variableSet;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // With zero observed fields, no change ever marks this binding dirty.
        return false;
    }

    @Override
    protected void executeBindings() {
        synchronized(this) {
            // There are no binding expressions, so a pass only resets the flag; the views keep
            // whatever state app code gave them.
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
