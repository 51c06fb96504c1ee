/*
 * Typed holder for the u_fragment_discount_coupon layout, exposing a RecyclerView and a
 * SmartRefreshLayout. The static inflate overloads build it from that layout id, and bind wraps a
 * view already inflated from it. Each overload without a component argument passes
 * DataBindingUtil's default component to its deprecated twin.
 */
package com.example.borrower.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.example.borrower.R;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;

public abstract class UFragmentDiscountCouponBinding extends ViewDataBinding {
  @NonNull
  public final RecyclerView recycler;

  @NonNull
  public final SmartRefreshLayout refresh;

  /**
   * Both views come from the subclass and are kept in final fields for the binding's life.
   */
  protected UFragmentDiscountCouponBinding(Object _bindingComponent, View _root, int _localFieldCount, RecyclerView recycler, SmartRefreshLayout refresh) {
    super(_bindingComponent, _root, _localFieldCount);
    this.recycler = recycler;
    this.refresh = refresh;
  }

  @NonNull
  public static UFragmentDiscountCouponBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    // attachToRoot is passed through unchanged; when it is true, the root view is added to the
    // given parent.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static UFragmentDiscountCouponBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<UFragmentDiscountCouponBinding>inflateInternal(inflater, R.layout.u_fragment_discount_coupon, root, attachToRoot, component);
  }

  @NonNull
  public static UFragmentDiscountCouponBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static UFragmentDiscountCouponBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    // The root is returned unattached, and no parent is used while inflating.
    return ViewDataBinding.<UFragmentDiscountCouponBinding>inflateInternal(inflater, R.layout.u_fragment_discount_coupon, null, false, component);
  }

  public static UFragmentDiscountCouponBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static UFragmentDiscountCouponBinding bind(@NonNull View view, @Nullable Object component) {
    // Casts the binding found for view under this layout id; view must be that layout's root.
    return (UFragmentDiscountCouponBinding)bind(component, view, R.layout.u_fragment_discount_coupon);
  }
}
