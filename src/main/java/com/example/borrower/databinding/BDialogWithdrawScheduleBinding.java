/*
 * Abstract binding for the b_dialog_withdraw_schedule layout that exposes a close ImageView, a
 * LinearLayout and two TextViews as public final fields, assigned once in the constructor. All
 * inflate overloads end in ViewDataBinding.inflateInternal with that layout id, and the
 * non-deprecated ones pass DataBindingUtil.getDefaultComponent(). The bind overloads wrap a view
 * tree that already exists instead of inflating a new one.
 */
package com.example.borrower.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.example.borrower.R;

public abstract class BDialogWithdrawScheduleBinding extends ViewDataBinding {
  @NonNull
  public final ImageView ivClose;

  @NonNull
  public final LinearLayout llVip;

  @NonNull
  public final TextView tvOldMoney;

  @NonNull
  public final TextView tvSellPrice;

  /**
   * tvOldMoney and tvSellPrice share a type, so swapping them compiles. The subclass fills them in
   * this order from different slots.
   */
  protected BDialogWithdrawScheduleBinding(Object _bindingComponent, View _root, int _localFieldCount, ImageView ivClose, LinearLayout llVip, TextView tvOldMoney, TextView tvSellPrice) {
    super(_bindingComponent, _root, _localFieldCount);
    this.ivClose = ivClose;
    this.llVip = llVip;
    this.tvOldMoney = tvOldMoney;
    this.tvSellPrice = tvSellPrice;
  }

  @NonNull
  public static BDialogWithdrawScheduleBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    // Routes through the deprecated overload with the default component, which keeps a single
    // inflation path for this layout.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static BDialogWithdrawScheduleBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<BDialogWithdrawScheduleBinding>inflateInternal(inflater, R.layout.b_dialog_withdraw_schedule, root, attachToRoot, component);
  }

  @NonNull
  public static BDialogWithdrawScheduleBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static BDialogWithdrawScheduleBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    return ViewDataBinding.<BDialogWithdrawScheduleBinding>inflateInternal(inflater, R.layout.b_dialog_withdraw_schedule, null, false, component);
  }

  public static BDialogWithdrawScheduleBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static BDialogWithdrawScheduleBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast throws ClassCastException if the binding found for this view is of another type.
    return (BDialogWithdrawScheduleBinding)bind(component, view, R.layout.b_dialog_withdraw_schedule);
  }
}
