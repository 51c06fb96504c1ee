/*
 * Maps the views of one inflated layout into the typed fields of its abstract binding superclass,
 * and keeps one dirty flag that marks whether a rebind is pending. The public constructor runs
 * mapBindings over the view tree and passes the result to the private constructor. The private
 * constructor hands the found views to the superclass and then calls invalidateAll to schedule the
 * first rebind. The layout declares no variables or observed fields, so executeBindings only
 * clears the flag.
 */
package com.example.borrower.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.example.borrower.R;

public class BActivityAttestationContactsBindingImpl extends BActivityAttestationContactsBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Each layout id is paired with its slot in the bindings array. Slot 0 is kept for the
        // root LinearLayout, which is why the id slots run from 1 to 12.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.hnvHead, 1);
        sViewsWithIds.put(R.id.ll_relation, 2);
        sViewsWithIds.put(R.id.tv_relation, 3);
        sViewsWithIds.put(R.id.et_name, 4);
        sViewsWithIds.put(R.id.tv_phone, 5);
        sViewsWithIds.put(R.id.iv_contacts, 6);
        sViewsWithIds.put(R.id.ll_relation_two, 7);
        sViewsWithIds.put(R.id.tv_relation_two, 8);
        sViewsWithIds.put(R.id.et_name_two, 9);
        sViewsWithIds.put(R.id.tv_phone_two, 10);
        sViewsWithIds.put(R.id.iv_contacts_two, 11);
        sViewsWithIds.put(R.id.tv_next, 12);
    }
    // views
    @NonNull
    private final android.widget.LinearLayout mboundView0;

    public BActivityAttestationContactsBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // The 13 passed to mapBindings is the array length: twelve id slots plus the root. It must
        // stay one above the highest slot in sViewsWithIds, or that view has no place in the
        // array.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 13, sIncludes, sViewsWithIds));
    }
    private BActivityAttestationContactsBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The superclass takes the views in its own parameter order, not in slot order, so each
        // cast picks its slot by index. For example, the first argument is slot 4, the view with
        // id et_name. The 0 tells the base class that no observable fields are tracked.
        super(bindingComponent, root, 0
            , (android.widget.EditText) bindings[4]
            , (android.widget.EditText) bindings[9]
            , (com.xc.base.view.HeadNavigationView) bindings[1]
            , (android.widget.ImageView) bindings[6]
            , (android.widget.ImageView) bindings[11]
            , (android.widget.LinearLayout) bindings[2]
            , (android.widget.LinearLayout) bindings[7]
            , (android.widget.TextView) bindings[12]
            , (android.widget.EditText) bindings[5]
            , (android.widget.EditText) bindings[10]
            , (android.widget.TextView) bindings[3]
            , (android.widget.TextView) bindings[8]
            );
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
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
        switch (localFieldId) {
        }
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
