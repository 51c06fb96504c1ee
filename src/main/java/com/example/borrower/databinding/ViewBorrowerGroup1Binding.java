/*
 * Typed holder for the view_borrower_group1 layout, exposing fifteen views: a ConstraintLayout,
 * two ImageViews, three LinearLayouts and nine TextViews, several of them in pairs named with and
 * without a 2 suffix. The static inflate helpers build it from that layout id, and bind wraps an
 * already inflated root. The overloads without a component pass DataBindingUtil's default
 * component to the deprecated ones, which call ViewDataBinding directly.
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
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.example.borrower.R;

public abstract class ViewBorrowerGroup1Binding extends ViewDataBinding {
  @NonNull
  public final ConstraintLayout clGroup;

  @NonNull
  public final ImageView ivArrow;

  @NonNull
  public final ImageView ivGoodsImg;

  @NonNull
  public final LinearLayout llGoodsName;

  @NonNull
  public final LinearLayout llGoodsName2;

  @NonNull
  public final LinearLayout llGoodsPackageName2;

  @NonNull
  public final TextView tvAgreementUrl;

  @NonNull
  public final TextView tvBtn;

  @NonNull
  public final TextView tvDeliveryAddress;

  @NonNull
  public final TextView tvGoodAmount2;

  @NonNull
  public final TextView tvGoodsName;

  @NonNull
  public final TextView tvGoodsPackageName;

  @NonNull
  public final TextView tvGoodsPackageName2;

  @NonNull
  public final TextView tvTip;

  @NonNull
  public final TextView tvTip2;

  /**
   * All fifteen views arrive in field order and are stored once in final fields. The subclass must
   * pass each in its matching position: several share a type, so a swap would still compile.
   */
  protected ViewBorrowerGroup1Binding(Object _bindingComponent, View _root, int _localFieldCount, ConstraintLayout clGroup, ImageView ivArrow, ImageView ivGoodsImg, LinearLayout llGoodsName, LinearLayout llGoodsName2, LinearLayout llGoodsPackageName2, TextView tvAgreementUrl, TextView tvBtn, TextView tvDeliveryAddress, TextView tvGoodAmount2, TextView tvGoodsName, TextView tvGoodsPackageName, TextView tvGoodsPackageName2, TextView tvTip, TextView tvTip2) {
    super(_bindingComponent, _root, _localFieldCount);
    this.clGroup = clGroup;
    this.ivArrow = ivArrow;
    this.ivGoodsImg = ivGoodsImg;
    this.llGoodsName = llGoodsName;
    this.llGoodsName2 = llGoodsName2;
    this.llGoodsPackageName2 = llGoodsPackageName2;
    this.tvAgreementUrl = tvAgreementUrl;
    this.tvBtn = tvBtn;
    this.tvDeliveryAddress = tvDeliveryAddress;
    this.tvGoodAmount2 = tvGoodAmount2;
    this.tvGoodsName = tvGoodsName;
    this.tvGoodsPackageName = tvGoodsPackageName;
    this.tvGoodsPackageName2 = tvGoodsPackageName2;
    this.tvTip = tvTip;
    this.tvTip2 = tvTip2;
  }

  @NonNull
  public static ViewBorrowerGroup1Binding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    // attachToRoot goes to the inflater as is; passing a parent with false only borrows its layout
    // params.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ViewBorrowerGroup1Binding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ViewBorrowerGroup1Binding>inflateInternal(inflater, R.layout.view_borrower_group1, root, attachToRoot, component);
  }

  @NonNull
  public static ViewBorrowerGroup1Binding inflate(@NonNull LayoutInflater inflater) {
    // Same as the three-argument form with no parent and attachToRoot false.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ViewBorrowerGroup1Binding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    // The root is returned detached, and its layout_ attributes are not applied because no parent
    // is given.
    return ViewDataBinding.<ViewBorrowerGroup1Binding>inflateInternal(inflater, R.layout.view_borrower_group1, null, false, component);
  }

  public static ViewBorrowerGroup1Binding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ViewBorrowerGroup1Binding bind(@NonNull View view, @Nullable Object component) {
    // Casts the binding found for view under view_borrower_group1; view must be that layout's
    // root.
    return (ViewBorrowerGroup1Binding)bind(component, view, R.layout.view_borrower_group1);
  }
}
