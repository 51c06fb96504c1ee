/*
 * Gives typed access to the eight views of R.layout.u_adapter_bill, including the plain View
 * viewLine, and provides static inflate and bind entry points for that layout. Default-component
 * overloads fetch DataBindingUtil.getDefaultComponent() and delegate to the deprecated overloads.
 * Those overloads hand the layout id to the data binding library and cast what it returns. The
 * protected constructor is the only place the fields are set.
 */
package com.xc.user.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.xc.base.tool.drawable.widget.OfferTextView;
import com.xc.user.R;

public abstract class UAdapterBillBinding extends ViewDataBinding {
  @NonNull
  public final OfferTextView tvImmediateRepayment;

  @NonNull
  public final TextView tvInterest;

  @NonNull
  public final TextView tvMoney;

  @NonNull
  public final TextView tvOverdue;

  @NonNull
  public final TextView tvPaymentDate;

  @NonNull
  public final OfferTextView tvPendingRepayment;

  @NonNull
  public final TextView tvUnpaid;

  @NonNull
  public final View viewLine;

  /**
   * Five TextView and two OfferTextView parameters sit side by side, so a subclass must pass them
   * in exactly this order; swapping two of one type compiles but binds the wrong view.
   */
  protected UAdapterBillBinding(Object _bindingComponent, View _root, int _localFieldCount,
      OfferTextView tvImmediateRepayment, TextView tvInterest, TextView tvMoney, TextView tvOverdue,
      TextView tvPaymentDate, OfferTextView tvPendingRepayment, TextView tvUnpaid, View viewLine) {
    // The field count goes to the base class before any view is stored; the subclass passes 0.
    super(_bindingComponent, _root, _localFieldCount);
    this.tvImmediateRepayment = tvImmediateRepayment;
    this.tvInterest = tvInterest;
    this.tvMoney = tvMoney;
    this.tvOverdue = tvOverdue;
    this.tvPaymentDate = tvPaymentDate;
    this.tvPendingRepayment = tvPendingRepayment;
    this.tvUnpaid = tvUnpaid;
    this.viewLine = viewLine;
  }

  @NonNull
  public static UAdapterBillBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // The component from DataBindingUtil may be null, which the @Nullable parameter it goes to
    // allows.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static UAdapterBillBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object bindingComponent) {
    return (UAdapterBillBinding)ViewDataBinding.<UAdapterBillBinding>inflateInternal(inflater, R.layout.u_adapter_bill, root, attachToRoot, bindingComponent);
  }

  @NonNull
  public static UAdapterBillBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static UAdapterBillBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object bindingComponent) {
    // No parent and no attach, so the returned root is detached and gets no layout params from a
    // parent.
    return (UAdapterBillBinding)ViewDataBinding.<UAdapterBillBinding>inflateInternal(inflater, R.layout.u_adapter_bill, null, false, bindingComponent);
  }

  @NonNull
  public static UAdapterBillBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static UAdapterBillBinding bind(@NonNull View view, @Nullable Object bindingComponent) {
    // Maps an existing view tree of this layout instead of inflating a new one.
    return (UAdapterBillBinding)bind(bindingComponent, view, R.layout.u_adapter_bill);
  }
}
