/*
 * Supplies the concrete binding for the attestation personal details layout. A static table gives
 * each identified view a slot number, and ViewDataBinding.mapBindings fills a 37-slot array from
 * the root view. The private constructor then casts those slots into the parent's fields. No
 * values are pushed into views, so the rebind cycle only manages a single dirty flag:
 * invalidateAll sets it and requests a rebind, executeBindings clears it, and hasPendingBindings
 * reports it, each under a lock on the binding.
 */
package com.example.borrower.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.example.borrower.R;

public class BActivityAttestationPersonalDetailsBindingImpl extends BActivityAttestationPersonalDetailsBinding  {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // Null because no included layout is mapped into this binding.
        sIncludes = null;
        // Slots run from 1 to 36, and slot 0 is reserved for the root. So 36 ids plus the root
        // give the 37 slots requested from mapBindings.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.hnvHead, 1);
        sViewsWithIds.put(R.id.iv_eighty_percent, 2);
        sViewsWithIds.put(R.id.tv_money, 3);
        sViewsWithIds.put(R.id.ll_education, 4);
        sViewsWithIds.put(R.id.tv_education, 5);
        sViewsWithIds.put(R.id.ll_marital_status, 6);
        sViewsWithIds.put(R.id.tv_marital_status, 7);
        sViewsWithIds.put(R.id.ll_city, 8);
        sViewsWithIds.put(R.id.tv_city, 9);
        sViewsWithIds.put(R.id.iv_address, 10);
        sViewsWithIds.put(R.id.et_detailed_address, 11);
        sViewsWithIds.put(R.id.ll_monthly_income, 12);
        sViewsWithIds.put(R.id.tv_monthly_income, 13);
        sViewsWithIds.put(R.id.ll_housing, 14);
        sViewsWithIds.put(R.id.tv_housing, 15);
        sViewsWithIds.put(R.id.ll_car, 16);
        sViewsWithIds.put(R.id.tv_car, 17);
        sViewsWithIds.put(R.id.ll_industry, 18);
        sViewsWithIds.put(R.id.tv_industry, 19);
        sViewsWithIds.put(R.id.ll_job_category, 20);
        sViewsWithIds.put(R.id.tv_job_category, 21);
        sViewsWithIds.put(R.id.et_work_unit, 22);
        sViewsWithIds.put(R.id.et_work_address, 23);
        sViewsWithIds.put(R.id.et_work_phone, 24);
        sViewsWithIds.put(R.id.ll_relation, 25);
        sViewsWithIds.put(R.id.tv_relation, 26);
        sViewsWithIds.put(R.id.et_name, 27);
        sViewsWithIds.put(R.id.tv_phone, 28);
        sViewsWithIds.put(R.id.iv_contacts, 29);
        sViewsWithIds.put(R.id.ll_relation_two, 30);
        sViewsWithIds.put(R.id.tv_relation_two, 31);
        sViewsWithIds.put(R.id.et_name_two, 32);
        sViewsWithIds.put(R.id.tv_phone_two, 33);
        sViewsWithIds.put(R.id.iv_contacts_two, 34);
        sViewsWithIds.put(R.id.ll_bottom, 35);
        sViewsWithIds.put(R.id.tv_next, 36);
    }
    // views
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;

    /**
     * mapBindings must build the array before the private constructor can read any slot from it.
     */
    public BActivityAttestationPersonalDetailsBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 37, sIncludes, sViewsWithIds));
    }
    /**
     * Each cast reads the slot the table assigned to that view's id. For example,
     * et_detailed_address was put at 11, so bindings[11] becomes etDetailedAddress. Changing a
     * slot number in the table needs the same change here, and the casts must stay in the parent
     * constructor's parameter order.
     */
    private BActivityAttestationPersonalDetailsBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // A count of 0 means no observable fields are tracked, consistent with onFieldChange
        // always returning false.
        super(bindingComponent, root, 0
            , (android.widget.EditText) bindings[11]
            , (android.widget.EditText) bindings[27]
            , (android.widget.EditText) bindings[32]
            , (android.widget.EditText) bindings[23]
            , (android.widget.EditText) bindings[24]
            , (android.widget.EditText) bindings[22]
            , (com.xc.base.view.HeadNavigationView) bindings[1]
            , (android.widget.ImageView) bindings[10]
            , (android.widget.ImageView) bindings[29]
            , (android.widget.ImageView) bindings[34]
            , (android.widget.ImageView) bindings[2]
            , (android.widget.LinearLayout) bindings[35]
            , (android.widget.LinearLayout) bindings[16]
            , (android.widget.LinearLayout) bindings[8]
            , (android.widget.LinearLayout) bindings[4]
            , (android.widget.LinearLayout) bindings[14]
            , (android.widget.LinearLayout) bindings[18]
            , (android.widget.LinearLayout) bindings[20]
            , (android.widget.LinearLayout) bindings[6]
            , (android.widget.LinearLayout) bindings[12]
            , (android.widget.LinearLayout) bindings[25]
            , (android.widget.LinearLayout) bindings[30]
            , (android.widget.TextView) bindings[17]
            , (android.widget.TextView) bindings[9]
            , (android.widget.TextView) bindings[5]
            , (android.widget.TextView) bindings[15]
            , (android.widget.TextView) bindings[19]
            , (android.widget.TextView) bindings[21]
            , (android.widget.TextView) bindings[7]
            , (android.widget.TextView) bindings[3]
            , (android.widget.TextView) bindings[13]
            , (com.xc.base.tool.drawable.widget.OfferTextView) bindings[36]
            , (android.widget.EditText) bindings[28]
            , (android.widget.EditText) bindings[33]
            , (android.widget.TextView) bindings[26]
            , (android.widget.TextView) bindings[31]
            );
        // Slot 0 holds the layout's root view, cast to ConstraintLayout.
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        // Attaches this binding to the root view so it can be found again from that view.
        setRootTag(root);
        // Runs after the field initializer has set every flag bit. It narrows the flags to 0x1 and
        // schedules a first pass, so hasPendingBindings stays true until executeBindings runs.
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

    /**
     * The argument is ignored and nothing is stored. The method reports true for every variableId.
     */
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
}
