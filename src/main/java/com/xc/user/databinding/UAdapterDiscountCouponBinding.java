/*
 * Holds the twelve views of R.layout.u_adapter_discount_coupon as final typed fields and supplies
 * static inflate and bind entry points for that layout. Each overload without a component argument
 * passes DataBindingUtil.getDefaultComponent() to a deprecated overload. That overload gives the
 * layout id to the data binding library and casts the binding it returns to this type. The fields
 * are set once, by the protected constructor that a subclass calls with the views it has looked
 * up.
 */
package com.xc.user.databinding;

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

import com.xc.base.tool.drawable.widget.OfferConstraintLayout;
import com.xc.base.tool.drawable.widget.OfferTextView;
import com.xc.user.R;

public abstract class UAdapterDiscountCouponBinding extends ViewDataBinding {
  @NonNull
  public final OfferConstraintLayout clMoney;

  @NonNull
  public final ImageView ivUp;

  @NonNull
  public final ImageView ivUsed;

  @NonNull
  public final LinearLayout llBottom;

  @NonNull
  public final TextView tvApplicableQuota;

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

  @NonNull
  public final View viewLine;

  /**
   * Six TextView and two ImageView parameters share types, so this order is a contract: passing
   * tvMoney and tvPeriods swapped compiles but binds each field to the wrong view.
   */
  protected UAdapterDiscountCouponBinding(Object _bindingComponent, View _root,
      int _localFieldCount, OfferConstraintLayout clMoney, ImageView ivUp, ImageView ivUsed,
      LinearLayout llBottom, TextView tvApplicableQuota, OfferTextView tvImmediateUse,
      TextView tvKeyDollar, TextView tvMoney, TextView tvPeriods, TextView tvTimeDesc,
      TextView tvTips, View viewLine) {
    // The base constructor receives the field count before any view is stored.
    super(_bindingComponent, _root, _localFieldCount);
    this.clMoney = clMoney;
    this.ivUp = ivUp;
    this.ivUsed = ivUsed;
    this.llBottom = llBottom;
    this.tvApplicableQuota = tvApplicableQuota;
    this.tvImmediateUse = tvImmediateUse;
    this.tvKeyDollar = tvKeyDollar;
    this.tvMoney = tvMoney;
    this.tvPeriods = tvPeriods;
    this.tvTimeDesc = tvTimeDesc;
    this.tvTips = tvTips;
    this.viewLine = viewLine;
  }

  @NonNull
  public static UAdapterDiscountCouponBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // root supplies layout params, and when attachToRoot is true the new tree is also added to it.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static UAdapterDiscountCouponBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object bindingComponent) {
    return (UAdapterDiscountCouponBinding)ViewDataBinding.<UAdapterDiscountCouponBinding>inflateInternal(inflater, R.layout.u_adapter_discount_coupon, root, attachToRoot, bindingComponent);
  }

  @NonNull
  public static UAdapterDiscountCouponBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates without a parent, so the caller must add the returned root view itself.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static UAdapterDiscountCouponBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object bindingComponent) {
    // The cast relies on the library returning a binding of this type for this layout id.
    return (UAdapterDiscountCouponBinding)ViewDataBinding.<UAdapterDiscountCouponBinding>inflateInternal(inflater, R.layout.u_adapter_discount_coupon, null, false, bindingComponent);
  }

  @NonNull
  public static UAdapterDiscountCouponBinding bind(@NonNull View view) {
    // Wraps a view already inflated from this layout instead of creating a new tree.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static UAdapterDiscountCouponBinding bind(@NonNull View view,
      @Nullable Object bindingComponent) {
    // The layout id tells the library which layout's view table to map the existing tree with.
    return (UAdapterDiscountCouponBinding)bind(bindingComponent, view, R.layout.u_adapter_discount_coupon);
  }
}
