/*
 * Abstract binding for the b_dialog_repayment_schedule layout that exposes a close ImageView, a
 * RecyclerView and three TextViews as public final fields, set once in the constructor. Each
 * inflate overload resolves to ViewDataBinding.inflateInternal with that layout id, and the
 * non-deprecated forms pass DataBindingUtil.getDefaultComponent() so callers need not choose a
 * component. The bind overloads attach to a view that is already inflated rather than creating a
 * new one.
 */
package com.example.borrower.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.example.borrower.R;

public abstract class BDialogRepaymentScheduleBinding extends ViewDataBinding {
  @NonNull
  public final ImageView ivClose;

  @NonNull
  public final RecyclerView recycler;

  @NonNull
  public final TextView tvBorrowerMoney;

  @NonNull
  public final TextView tvInterestRepayment;

  @NonNull
  public final TextView tvRate;

  /**
   * The three trailing TextView parameters share a type, so the compiler cannot catch a swap
   * between them. The subclass must pass them in this order.
   */
  protected BDialogRepaymentScheduleBinding(Object _bindingComponent, View _root, int _localFieldCount, ImageView ivClose, RecyclerView recycler, TextView tvBorrowerMoney, TextView tvInterestRepayment, TextView tvRate) {
    super(_bindingComponent, _root, _localFieldCount);
    this.ivClose = ivClose;
    this.recycler = recycler;
    this.tvBorrowerMoney = tvBorrowerMoney;
    this.tvInterestRepayment = tvInterestRepayment;
    this.tvRate = tvRate;
  }

  @NonNull
  public static BDialogRepaymentScheduleBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    // Delegates to the deprecated four-argument form with the default component, so every
    // inflation with a parent takes one path.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static BDialogRepaymentScheduleBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<BDialogRepaymentScheduleBinding>inflateInternal(inflater, R.layout.b_dialog_repayment_schedule, root, attachToRoot, component);
  }

  @NonNull
  public static BDialogRepaymentScheduleBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static BDialogRepaymentScheduleBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    return ViewDataBinding.<BDialogRepaymentScheduleBinding>inflateInternal(inflater, R.layout.b_dialog_repayment_schedule, null, false, component);
  }

  public static BDialogRepaymentScheduleBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static BDialogRepaymentScheduleBinding bind(@NonNull View view, @Nullable Object component) {
    // Throws ClassCastException if the binding found for this view belongs to another type.
    return (BDialogRepaymentScheduleBinding)bind(component, view, R.layout.b_dialog_repayment_schedule);
  }
}
