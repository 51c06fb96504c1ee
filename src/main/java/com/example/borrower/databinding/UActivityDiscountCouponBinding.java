/*
 * Typed holder for the u_activity_discount_coupon layout's head navigation bar, MagicIndicator tab
 * strip and ViewPager. Callers get an instance from the static inflate or bind helpers, which go
 * through ViewDataBinding with this layout's id. The overloads without a component argument pass
 * DataBindingUtil's default component on to the deprecated ones.
 */
package com.example.borrower.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.viewpager.widget.ViewPager;

import com.example.borrower.R;
import com.xc.base.view.HeadNavigationView;
import net.lucode.hackware.magicindicator.MagicIndicator;

public abstract class UActivityDiscountCouponBinding extends ViewDataBinding {
  @NonNull
  public final HeadNavigationView hnvHead;

  @NonNull
  public final MagicIndicator tab;

  @NonNull
  public final ViewPager viewpager;

  /**
   * The subclass sets the three views once here; being final, they stay the same for the binding's
   * life.
   */
  protected UActivityDiscountCouponBinding(Object _bindingComponent, View _root, int _localFieldCount, HeadNavigationView hnvHead, MagicIndicator tab, ViewPager viewpager) {
    super(_bindingComponent, _root, _localFieldCount);
    this.hnvHead = hnvHead;
    this.tab = tab;
    this.viewpager = viewpager;
  }

  @NonNull
  public static UActivityDiscountCouponBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    // attachToRoot goes to the inflater unchanged; with root null there is no parent to attach to.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static UActivityDiscountCouponBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<UActivityDiscountCouponBinding>inflateInternal(inflater, R.layout.u_activity_discount_coupon, root, attachToRoot, component);
  }

  @NonNull
  public static UActivityDiscountCouponBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static UActivityDiscountCouponBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    // Inflates with no parent and no attaching, so the caller must add the returned root view
    // itself.
    return ViewDataBinding.<UActivityDiscountCouponBinding>inflateInternal(inflater, R.layout.u_activity_discount_coupon, null, false, component);
  }

  public static UActivityDiscountCouponBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static UActivityDiscountCouponBinding bind(@NonNull View view, @Nullable Object component) {
    // Expects view to be the root of an already inflated u_activity_discount_coupon layout; the
    // cast fixes the result to this type.
    return (UActivityDiscountCouponBinding)bind(component, view, R.layout.u_activity_discount_coupon);
  }
}
