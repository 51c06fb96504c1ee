/*
 * Declares typed handles for the ten views of the view_borrower_group_v layout, plus the static
 * entry points that produce a binding for it. Each inflate overload ends in
 * ViewDataBinding.inflateInternal with that layout id. The bind overloads map a view tree that
 * already exists. Overloads without a component pass DataBindingUtil.getDefaultComponent(). The
 * concrete subclass fills the final fields once, through the protected constructor, and nothing
 * here reassigns them.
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

public abstract class ViewBorrowerGroupVBinding extends ViewDataBinding {
  @NonNull
  public final ImageView ivTip;

  @NonNull
  public final ImageView ivTip2;

  @NonNull
  public final LinearLayout llAmount;

  @NonNull
  public final LinearLayout llGoodsPackageName2;

  @NonNull
  public final TextView tvAgreementUrl;

  @NonNull
  public final TextView tvAmount;

  @NonNull
  public final TextView tvAmount2;

  @NonNull
  public final TextView tvBtn;

  @NonNull
  public final TextView tvGoodsPackageName;

  @NonNull
  public final TextView tvGoodsTip2;

  /**
   * A subclass must pass the views in this parameter order. Neighbouring parameters of the same
   * type, such as the six TextViews, would compile when swapped and then wire the wrong views.
   */
  protected ViewBorrowerGroupVBinding(Object _bindingComponent, View _root, int _localFieldCount, ImageView ivTip, ImageView ivTip2, LinearLayout llAmount, LinearLayout llGoodsPackageName2, TextView tvAgreementUrl, TextView tvAmount, TextView tvAmount2, TextView tvBtn, TextView tvGoodsPackageName, TextView tvGoodsTip2) {
    // The local field count is how many observable fields the binding tracks, and it is passed up
    // unchanged.
    super(_bindingComponent, _root, _localFieldCount);
    this.ivTip = ivTip;
    this.ivTip2 = ivTip2;
    this.llAmount = llAmount;
    this.llGoodsPackageName2 = llGoodsPackageName2;
    this.tvAgreementUrl = tvAgreementUrl;
    this.tvAmount = tvAmount;
    this.tvAmount2 = tvAmount2;
    this.tvBtn = tvBtn;
    this.tvGoodsPackageName = tvGoodsPackageName;
    this.tvGoodsTip2 = tvGoodsTip2;
  }

  @NonNull
  public static ViewBorrowerGroupVBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ViewBorrowerGroupVBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    // When root is non-null and attachToRoot is false, root only supplies layout parameters, and
    // the inflated view is not added to it.
    return ViewDataBinding.<ViewBorrowerGroupVBinding>inflateInternal(inflater, R.layout.view_borrower_group_v, root, attachToRoot, component);
  }

  @NonNull
  public static ViewBorrowerGroupVBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ViewBorrowerGroupVBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    // Inflates with no parent and without attaching, so the caller adds the returned root wherever
    // it is needed.
    return ViewDataBinding.<ViewBorrowerGroupVBinding>inflateInternal(inflater, R.layout.view_borrower_group_v, null, false, component);
  }

  public static ViewBorrowerGroupVBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ViewBorrowerGroupVBinding bind(@NonNull View view, @Nullable Object component) {
    // Casts the binding that ViewDataBinding.bind returns for this layout id to this class.
    return (ViewBorrowerGroupVBinding)bind(component, view, R.layout.view_borrower_group_v);
  }
}
