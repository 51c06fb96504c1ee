/*
 * Holds typed references to the eight views of the get-quota-succeed layout. It creates instances
 * either by inflating that layout or by binding a view that is already inflated. Each inflate or
 * bind overload without a component passes DataBindingUtil.getDefaultComponent() to its
 * component-taking twin, which hands the layout id to ViewDataBinding. The concrete subclass then
 * fills the public view fields through the protected constructor.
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
import com.xc.base.tool.drawable.widget.OfferTextView;

public abstract class BActivityGetQuotaSucceedBinding extends ViewDataBinding {
  @NonNull
  public final ImageView ivWithdrawDeposit;

  @NonNull
  public final LinearLayout llProduct;

  @NonNull
  public final OfferTextView tvBg;

  @NonNull
  public final TextView tvMoney;

  @NonNull
  public final TextView tvTips;

  @NonNull
  public final TextView tvTipsTwo;

  @NonNull
  public final TextView tvWithdrawDeposit;

  @NonNull
  public final View viewLine;

  /**
   * The views must arrive in this exact order, because each one is stored in the field of the same
   * name. _localFieldCount is passed up unchanged and tells the base class how many observed
   * fields to track.
   */
  protected BActivityGetQuotaSucceedBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView ivWithdrawDeposit, LinearLayout llProduct, OfferTextView tvBg, TextView tvMoney,
      TextView tvTips, TextView tvTipsTwo, TextView tvWithdrawDeposit, View viewLine) {
    super(_bindingComponent, _root, _localFieldCount);
    this.ivWithdrawDeposit = ivWithdrawDeposit;
    this.llProduct = llProduct;
    this.tvBg = tvBg;
    this.tvMoney = tvMoney;
    this.tvTips = tvTips;
    this.tvTipsTwo = tvTipsTwo;
    this.tvWithdrawDeposit = tvWithdrawDeposit;
    this.viewLine = viewLine;
  }

  @NonNull
  public static BActivityGetQuotaSucceedBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // With attachToRoot false, root only supplies layout parameters and the inflated view is not
    // added to it.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static BActivityGetQuotaSucceedBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Inflation and view lookup happen inside ViewDataBinding for this layout id, and the result
    // is typed to this abstract class.
    return ViewDataBinding.<BActivityGetQuotaSucceedBinding>inflateInternal(inflater, R.layout.b_activity_get_quota_succeed, root, attachToRoot, component);
  }

  @NonNull
  public static BActivityGetQuotaSucceedBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static BActivityGetQuotaSucceedBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Passes a null parent and false, so the inflated root comes back detached and without parent
    // layout parameters.
    return ViewDataBinding.<BActivityGetQuotaSucceedBinding>inflateInternal(inflater, R.layout.b_activity_get_quota_succeed, null, false, component);
  }

  public static BActivityGetQuotaSucceedBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static BActivityGetQuotaSucceedBinding bind(@NonNull View view, @Nullable Object component
      ) {
    // Binds a view that was already inflated from this layout instead of inflating a new one, and
    // casts the result to this class.
    return (BActivityGetQuotaSucceedBinding)bind(component, view, R.layout.b_activity_get_quota_succeed);
  }
}
