/*
 * Concrete binding for the bill row layout. A static table maps eight view ids to slots 1 to 8,
 * and the library fills a nine-slot array from the root ConstraintLayout. The private constructor
 * passes those slots to the parent in the parent's parameter order. No variables are held, so the
 * dirty flag is the only state.
 */
package com.xc.user.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.xc.user.R;

public class UAdapterBillBindingImpl extends UAdapterBillBinding {
  @Nullable
  private static final ViewDataBinding.IncludedLayouts sIncludes;

  @Nullable
  private static final SparseIntArray sViewsWithIds;

  static {
    sIncludes = null;
    // Slot 0 is kept for the root ConstraintLayout, which has no id entry; a new view would need
    // the next free slot and a larger count in the constructor below.
    sViewsWithIds = new SparseIntArray();
    sViewsWithIds.put(R.id.tv_payment_date, 1);
    sViewsWithIds.put(R.id.tv_overdue, 2);
    sViewsWithIds.put(R.id.tv_money, 3);
    sViewsWithIds.put(R.id.tvInterest, 4);
    sViewsWithIds.put(R.id.tv_unpaid, 5);
    sViewsWithIds.put(R.id.viewLine, 6);
    sViewsWithIds.put(R.id.tv_immediate_repayment, 7);
    sViewsWithIds.put(R.id.tv_pending_repayment, 8);
  }

  @NonNull
  private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;

  public UAdapterBillBindingImpl(@Nullable DataBindingComponent bindingComponent,
      @NonNull View root) {
    // 9 is the root slot plus eight ids, which covers the highest slot number, 8.
    this(bindingComponent, root, mapBindings(bindingComponent, root, 9, sIncludes, sViewsWithIds));
  }

  private UAdapterBillBindingImpl(DataBindingComponent bindingComponent, View root,
      Object[] bindings) {
    // Order follows the parent parameters: tvImmediateRepayment, the first, gets slot 7 from
    // R.id.tv_immediate_repayment, and tvPaymentDate, the fifth, gets slot 1.
    super(bindingComponent, root, 0
        , (com.xc.base.tool.drawable.widget.OfferTextView) bindings[7]
        , (android.widget.TextView) bindings[4]
        , (android.widget.TextView) bindings[3]
        , (android.widget.TextView) bindings[2]
        , (android.widget.TextView) bindings[1]
        , (com.xc.base.tool.drawable.widget.OfferTextView) bindings[8]
        , (android.widget.TextView) bindings[5]
        , (android.view.View) bindings[6]
        );
    this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
    // Clears the root's tag before setRootTag stores this binding on the root.
    this.mboundView0.setTag(null);
    setRootTag(root);
    // The initializer set mDirtyFlags to all ones after super returned; this resets it to 0x1 and
    // asks for the first rebind.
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
    // There are no variables, so every id is accepted and ignored.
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
