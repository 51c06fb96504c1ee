/*
 * Holds the Banner and CircleIndicator views from the banner layout, both from the
 * com.youth.banner library, and provides the static ways to get a binding. Calls that give no
 * component pass DataBindingUtil's default component to the deprecated overloads. Those inflate
 * R.layout.b_fragment_borrower_banner through inflateInternal. The bind calls wrap an existing
 * view tree instead of inflating a new one.
 */
package com.example.borrower.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.example.borrower.R;
import com.youth.banner.Banner;
import com.youth.banner.indicator.CircleIndicator;

public abstract class BFragmentBorrowerBannerBinding extends ViewDataBinding {
  /**
   * The banner view; it is set in the constructor alongside the indicator and both stay fixed
   * after that.
   */
  @NonNull
  public final Banner banner;

  @NonNull
  public final CircleIndicator indicator;

  /**
   * The subclass supplies both views in this order, banner first and then indicator.
   */
  protected BFragmentBorrowerBannerBinding(Object _bindingComponent, View _root, int _localFieldCount, Banner banner, CircleIndicator indicator) {
    super(_bindingComponent, _root, _localFieldCount);
    this.banner = banner;
    this.indicator = indicator;
  }

  @NonNull
  public static BFragmentBorrowerBannerBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static BFragmentBorrowerBannerBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    // When attachToRoot is true and root is non-null, the inflated layout is added to root;
    // otherwise root only supplies layout params.
    return ViewDataBinding.<BFragmentBorrowerBannerBinding>inflateInternal(inflater, R.layout.b_fragment_borrower_banner, root, attachToRoot, component);
  }

  @NonNull
  public static BFragmentBorrowerBannerBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static BFragmentBorrowerBannerBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    // Inflates with no parent, so the caller must attach the returned root.
    return ViewDataBinding.<BFragmentBorrowerBannerBinding>inflateInternal(inflater, R.layout.b_fragment_borrower_banner, null, false, component);
  }

  public static BFragmentBorrowerBannerBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static BFragmentBorrowerBannerBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast assumes the view's tree came from the banner layout.
    return (BFragmentBorrowerBannerBinding)bind(component, view, R.layout.b_fragment_borrower_banner);
  }
}
