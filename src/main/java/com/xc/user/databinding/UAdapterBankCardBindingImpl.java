/*
 * Concrete binding for the bank card row. Its root view is itself the OfferLinearLayout exposed as
 * llBankCard, so slot 0 of the three-slot array feeds that field directly. The two text views come
 * from the id table. With no variables, a dirty flag is the only state; invalidateAll sets it and
 * executeBindings clears it.
 */
package com.xc.user.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.xc.user.R;

public class UAdapterBankCardBindingImpl extends UAdapterBankCardBinding {
  @Nullable
  private static final ViewDataBinding.IncludedLayouts sIncludes;

  @Nullable
  private static final SparseIntArray sViewsWithIds;

  static {
    sIncludes = null;
    // Only the two text views need ids; the library finds the root and places it in slot 0.
    sViewsWithIds = new SparseIntArray();
    sViewsWithIds.put(R.id.tv_bank, 1);
    sViewsWithIds.put(R.id.tv_change, 2);
  }

  public UAdapterBankCardBindingImpl(@Nullable DataBindingComponent bindingComponent,
      @NonNull View root) {
    this(bindingComponent, root, mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds));
  }

  private UAdapterBankCardBindingImpl(DataBindingComponent bindingComponent, View root,
      Object[] bindings) {
    // Slot 0 goes to the first parameter, llBankCard, while slots 1 and 2 follow the id table.
    super(bindingComponent, root, 0
        , (com.xc.base.tool.drawable.widget.OfferLinearLayout) bindings[0]
        , (android.widget.TextView) bindings[1]
        , (android.widget.TextView) bindings[2]
        );
    // The root needs no separate field here; its tag is cleared through llBankCard before
    // setRootTag stores this binding on the root.
    this.llBankCard.setTag(null);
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
    return false;
  }

  @Override
  protected void executeBindings() {
    synchronized(this) {
        // Clearing to 0 is all a rebind does, because no values are bound.
        mDirtyFlags = 0;
    }
  }
  // dirty flag
  private  long mDirtyFlags = 0xffffffffffffffffL;
}
