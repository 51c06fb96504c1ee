/*
 * Exposes the five id-bearing views of the quota-failure layout b_activity_get_quota_fail as
 * public final fields. Static inflate and bind overloads produce a binding by inflating that
 * layout through ViewDataBinding.inflateInternal or by binding a view that already exists. The
 * overloads without a component pass DataBindingUtil.getDefaultComponent() to the deprecated forms
 * that take one.
 */
package com.example.borrower.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.example.borrower.R;

public abstract class BActivityGetQuotaFailBinding extends ViewDataBinding {

  @NonNull
  public final android.widget.ImageView ivWithdrawDeposit;

  /**
   * tvBg is an OfferTextView from the base library, so the concrete binding's cast expects that
   * type.
   */
  @NonNull
  public final com.xc.base.tool.drawable.widget.OfferTextView tvBg;

  @NonNull
  public final TextView tvMoney;

  @NonNull
  public final TextView tvWithdrawDeposit;

  /**
   * Held only as a plain View, so no widget-specific method is available without a cast.
   */
  @NonNull
  public final View viewLine;

  /**
   * Parameters follow field-name order; ivWithdrawDeposit comes first although its mapped slot is
   * 4.
   */
  protected BActivityGetQuotaFailBinding(Object _bindingComponent, View _root,
      int _localFieldCount, android.widget.ImageView ivWithdrawDeposit,
      com.xc.base.tool.drawable.widget.OfferTextView tvBg, TextView tvMoney,
      TextView tvWithdrawDeposit, View viewLine) {
    super(_bindingComponent, _root, _localFieldCount);
    this.ivWithdrawDeposit = ivWithdrawDeposit;
    this.tvBg = tvBg;
    this.tvMoney = tvMoney;
    this.tvWithdrawDeposit = tvWithdrawDeposit;
    this.viewLine = viewLine;
  }

  @NonNull
  public static BActivityGetQuotaFailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // The default component is null unless one was set on DataBindingUtil.
    return inflate(inflater, root, attachToRoot, androidx.databinding.DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static BActivityGetQuotaFailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // attachToRoot controls whether the layout is added to root or root only supplies layout
    // parameters.
    return ViewDataBinding.<BActivityGetQuotaFailBinding>inflateInternal(inflater, R.layout.b_activity_get_quota_fail, root, attachToRoot, component);
  }

  @NonNull
  public static BActivityGetQuotaFailBinding inflate(@NonNull LayoutInflater inflater) {
    // Produces a detached binding with no parent.
    return inflate(inflater, androidx.databinding.DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static BActivityGetQuotaFailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // A null parent and false attach flag return a root view that is not yet in any hierarchy.
    return ViewDataBinding.<BActivityGetQuotaFailBinding>inflateInternal(inflater, R.layout.b_activity_get_quota_fail, null, false, component);
  }

  public static BActivityGetQuotaFailBinding bind(@NonNull View view) {
    return bind(view, androidx.databinding.DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static BActivityGetQuotaFailBinding bind(@NonNull View view,
      @Nullable Object component) {
    // The cast assumes the view was inflated from b_activity_get_quota_fail, the layout id passed
    // here.
    return (BActivityGetQuotaFailBinding)bind(component, view, R.layout.b_activity_get_quota_fail);
  }
}
