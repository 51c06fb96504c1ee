/*
 * Fills the eleven view fields of BActivityPlusMemberBinding from the inflated
 * b_activity_plus_member tree. The constructor lets mapBindings collect the root LinearLayout into
 * slot 0 and the ids below into slots 1 to 11 of a 12-element array. It casts each slot to its
 * field's type, tags the root with this binding and schedules a first rebind. With no variables or
 * observable fields, rebinding only clears mDirtyFlags.
 */
package com.example.borrower.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.example.borrower.R;
import com.xc.base.tool.drawable.widget.OfferTextView;
import com.xc.base.view.HeadNavigationView;

public class BActivityPlusMemberBindingImpl extends BActivityPlusMemberBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        // These slot numbers index the array that the constructor casts; for example,
        // R.id.tv_money at slot 6 becomes tvMoney.
        sViewsWithIds.put(R.id.hnvHead, 1);
        sViewsWithIds.put(R.id.tvTips, 2);
        sViewsWithIds.put(R.id.view_top, 3);
        sViewsWithIds.put(R.id.view_top_two, 4);
        sViewsWithIds.put(R.id.view_top_three, 5);
        sViewsWithIds.put(R.id.tv_money, 6);
        sViewsWithIds.put(R.id.ll_bank_card, 7);
        sViewsWithIds.put(R.id.ll_add_bank, 8);
        sViewsWithIds.put(R.id.ll_bank, 9);
        sViewsWithIds.put(R.id.tv_bank_card, 10);
        sViewsWithIds.put(R.id.tv_next, 11);
    }
    // views
    @NonNull
    private final LinearLayout mboundView0;

    /**
     * -1 sets every bit, so hasPendingBindings returns true from construction until
     * executeBindings first runs.
     */
    private long mDirtyFlags = -1L;

    public BActivityPlusMemberBindingImpl(@NonNull DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 12, sIncludes, sViewsWithIds));
    }
    private BActivityPlusMemberBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The order matches the parent's parameters: hnvHead from slot 1, then llAddBank from slot
        // 8, llBank from slot 9 and llBankCard from slot 7.
        super(bindingComponent, root, 0
            , (HeadNavigationView) bindings[1]
            , (LinearLayout) bindings[8]
            , (LinearLayout) bindings[9]
            , (LinearLayout) bindings[7]
            , (TextView) bindings[10]
            , (TextView) bindings[6]
            , (OfferTextView) bindings[11]
            , (TextView) bindings[2]
            , (View) bindings[3]
            , (View) bindings[5]
            , (View) bindings[4]
            );
        this.mboundView0 = (LinearLayout) bindings[0];
        // Clears the tag used to locate the root during mapBindings.
        this.mboundView0.setTag(null);
        setRootTag(root);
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
        boolean variableSet = true;
            return variableSet;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Returns false for every change, since there are no observable fields; this matches the 0
        // passed as _localFieldCount.
        return false;
    }

    @Override
    protected void executeBindings() {
        synchronized(this) {
            mDirtyFlags = 0;
        }
    }
}
