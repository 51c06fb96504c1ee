/*
 * Holds the eight text views of the repayment order item layout as public fields, two of them
 * OfferTextView. Static factories inflate the layout or wrap an existing view of it. The
 * three-argument inflate and the single-argument inflate both add DataBindingUtil's default
 * component and delegate to their deprecated counterparts, which call inflateInternal with
 * R.layout.u_adapter_repay_orderl. bind works the same way over a view that is already inflated.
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

public abstract class UAdapterRepayOrderlBinding extends ViewDataBinding {
  @NonNull
  public final TextView tvBorrowMoney;

  @NonNull
  public final TextView tvDate;

  @NonNull
  public final OfferTextView tvImmediateRepayment;

  @NonNull
  public final TextView tvMoney;

  @NonNull
  public final TextView tvPaymentMoney;

  @NonNull
  public final OfferTextView tvPendingRepayment;

  @NonNull
  public final TextView tvPeriods;

  @NonNull
  public final TextView tvRepayDate;

  /**
   * Parameters run in field-name order, not layout order; the subclass maps each one to the right
   * slot of its mapped array.
   */
  protected UAdapterRepayOrderlBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TextView tvBorrowMoney, TextView tvDate, OfferTextView tvImmediateRepayment, TextView tvMoney,
      TextView tvPaymentMoney, OfferTextView tvPendingRepayment, TextView tvPeriods,
      TextView tvRepayDate) {
    super(_bindingComponent, _root, _localFieldCount);
    this.tvBorrowMoney = tvBorrowMoney;
    this.tvDate = tvDate;
    this.tvImmediateRepayment = tvImmediateRepayment;
    this.tvMoney = tvMoney;
    this.tvPaymentMoney = tvPaymentMoney;
    this.tvPendingRepayment = tvPendingRepayment;
    this.tvPeriods = tvPeriods;
    this.tvRepayDate = tvRepayDate;
  }

  @NonNull
  public static UAdapterRepayOrderlBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static UAdapterRepayOrderlBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // When attachToRoot is true the new tree is added to root; when it is false, root only
    // supplies layout parameters.
    return ViewDataBinding.<UAdapterRepayOrderlBinding>inflateInternal(inflater, R.layout.u_adapter_repay_orderl, root, attachToRoot, component);
  }

  @NonNull
  public static UAdapterRepayOrderlBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static UAdapterRepayOrderlBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // With a null parent and attach set to false, the view is returned detached and gets no parent
    // layout parameters.
    return ViewDataBinding.<UAdapterRepayOrderlBinding>inflateInternal(inflater, R.layout.u_adapter_repay_orderl, null, false, component);
  }

  public static UAdapterRepayOrderlBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static UAdapterRepayOrderlBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast assumes that the binding produced for this layout id is of this type.
    return (UAdapterRepayOrderlBinding)bind(component, view, R.layout.u_adapter_repay_orderl);
  }
}
