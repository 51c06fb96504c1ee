/*
 * Typed holder for the u_adapter_discount_coupon_new layout, exposing eleven views: two
 * ImageViews, a bottom LinearLayout, seven TextViews and an OfferTextView from com.xc.base. The
 * static inflate helpers build it from the layout id, and bind wraps a view that already carries
 * that layout. The overloads without a component forward DataBindingUtil's default component.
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

public abstract class UAdapterDiscountCouponNewBinding extends ViewDataBinding {
  @NonNull
  public final ImageView ivUp;

  @NonNull
  public final ImageView ivUsed;

  @NonNull
  public final LinearLayout llBottom;

  @NonNull
  public final TextView tvApplicableQuota;

  @NonNull
  public final TextView tvDiscount;

  /**
   * An OfferTextView rather than a plain TextView, so callers needing its extra methods can use it
   * without a cast.
   */
  @NonNull
  public final OfferTextView tvImmediateUse;

  @NonNull
  public final TextView tvKeyDollar;

  @NonNull
  public final TextView tvMoney;

  @NonNull
  public final TextView tvPeriods;

  @NonNull
  public final TextView tvTimeDesc;

  @NonNull
  public final TextView tvTips;

  /**
   * The eleven views arrive in the order declared here, not in the layout's slot order; each is
   * assigned once to its final field.
   */
  protected UAdapterDiscountCouponNewBinding(Object _bindingComponent, View _root, int _localFieldCount, ImageView ivUp, ImageView ivUsed, LinearLayout llBottom, TextView tvApplicableQuota, TextView tvDiscount, OfferTextView tvImmediateUse, TextView tvKeyDollar, TextView tvMoney, TextView tvPeriods, TextView tvTimeDesc, TextView tvTips) {
    super(_bindingComponent, _root, _localFieldCount);
    this.ivUp = ivUp;
    this.ivUsed = ivUsed;
    this.llBottom = llBottom;
    this.tvApplicableQuota = tvApplicableQuota;
    this.tvDiscount = tvDiscount;
    this.tvImmediateUse = tvImmediateUse;
    this.tvKeyDollar = tvKeyDollar;
    this.tvMoney = tvMoney;
    this.tvPeriods = tvPeriods;
    this.tvTimeDesc = tvTimeDesc;
    this.tvTips = tvTips;
  }

  @NonNull
  public static UAdapterDiscountCouponNewBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    // Suited to list adapters: pass the parent with attachToRoot false so layout params come from
    // the parent without the row being added to it.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static UAdapterDiscountCouponNewBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<UAdapterDiscountCouponNewBinding>inflateInternal(inflater, R.layout.u_adapter_discount_coupon_new, root, attachToRoot, component);
  }

  @NonNull
  public static UAdapterDiscountCouponNewBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static UAdapterDiscountCouponNewBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    // With no parent, the root's layout params from the layout file are not applied.
    return ViewDataBinding.<UAdapterDiscountCouponNewBinding>inflateInternal(inflater, R.layout.u_adapter_discount_coupon_new, null, false, component);
  }

  public static UAdapterDiscountCouponNewBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static UAdapterDiscountCouponNewBinding bind(@NonNull View view, @Nullable Object component) {
    // The view must be the root of an inflated u_adapter_discount_coupon_new layout for the cast
    // to hold.
    return (UAdapterDiscountCouponNewBinding)bind(component, view, R.layout.u_adapter_discount_coupon_new);
  }
}
