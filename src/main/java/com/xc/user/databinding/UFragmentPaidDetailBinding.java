/*
 * Exposes ten views of the u_fragment_paid_detail layout, four LinearLayouts and six TextViews, as
 * final fields. The binding comes either from inflating that layout or from attaching to a view
 * already inflated from it. The inflate and bind methods without a component fill in
 * DataBindingUtil's default component and forward to the deprecated overloads. Those pass the
 * layout id to ViewDataBinding and cast the result to this type. A subclass built from the view
 * tree passes each view into the protected constructor.
 */
package com.xc.user.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.xc.user.R;

public abstract class UFragmentPaidDetailBinding extends ViewDataBinding {
  @NonNull
  public final LinearLayout llAmount;

  @NonNull
  public final LinearLayout llInterest;

  @NonNull
  public final LinearLayout llPenaltyAmt;

  @NonNull
  public final LinearLayout llPrincipal;

  @NonNull
  public final TextView tvAmount;

  @NonNull
  public final TextView tvInterest;

  @NonNull
  public final TextView tvPenaltyAmt;

  @NonNull
  public final TextView tvPrincipal;

  @NonNull
  public final TextView tvSecurityDeposit;

  @NonNull
  public final TextView tvSecurityDepositMoney;

  /**
   * Parameters come in a fixed order, the LinearLayouts and then the TextViews, and the subclass
   * must pass its mapped views in exactly that order. Swapping two TextViews would still compile
   * but put text in the wrong view.
   */
  protected UFragmentPaidDetailBinding(Object _bindingComponent, View _root, int _localFieldCount,
      LinearLayout llAmount, LinearLayout llInterest, LinearLayout llPenaltyAmt,
      LinearLayout llPrincipal, TextView tvAmount, TextView tvInterest, TextView tvPenaltyAmt,
      TextView tvPrincipal, TextView tvSecurityDeposit, TextView tvSecurityDepositMoney) {
    super(_bindingComponent, _root, _localFieldCount);
    this.llAmount = llAmount;
    this.llInterest = llInterest;
    this.llPenaltyAmt = llPenaltyAmt;
    this.llPrincipal = llPrincipal;
    this.tvAmount = tvAmount;
    this.tvInterest = tvInterest;
    this.tvPenaltyAmt = tvPenaltyAmt;
    this.tvPrincipal = tvPrincipal;
    this.tvSecurityDeposit = tvSecurityDeposit;
    this.tvSecurityDepositMoney = tvSecurityDepositMoney;
  }

  @NonNull
  public static UFragmentPaidDetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Passing a parent lets the root get LayoutParams from its XML attributes; attachToRoot true
    // also adds the view to that parent.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static UFragmentPaidDetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<UFragmentPaidDetailBinding>inflateInternal(inflater, R.layout.u_fragment_paid_detail, root, attachToRoot, component);
  }

  @NonNull
  public static UFragmentPaidDetailBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static UFragmentPaidDetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<UFragmentPaidDetailBinding>inflateInternal(inflater, R.layout.u_fragment_paid_detail, null, false, component);
  }

  public static UFragmentPaidDetailBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static UFragmentPaidDetailBinding bind(@NonNull View view, @Nullable Object component) {
    return (UFragmentPaidDetailBinding)bind(component, view, R.layout.u_fragment_paid_detail);
  }
}
