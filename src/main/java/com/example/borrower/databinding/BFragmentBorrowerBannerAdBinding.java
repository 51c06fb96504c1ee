/*
 * Holds the ImageView from the banner-ad layout and provides the static ways to get a binding for
 * it. The inflate overloads without a component fetch DataBindingUtil's default component and
 * forward to the deprecated overloads. Those inflate the layout through inflateInternal. bind
 * wraps a view tree that has already been inflated.
 */
package com.example.borrower.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.example.borrower.R;

public abstract class BFragmentBorrowerBannerAdBinding extends ViewDataBinding {
  /**
   * Assigned once in the constructor from the mapped view tree and never reassigned.
   */
  @NonNull
  public final ImageView ivBag;

  protected BFragmentBorrowerBannerAdBinding(Object _bindingComponent, View _root, int _localFieldCount, ImageView ivBag) {
    super(_bindingComponent, _root, _localFieldCount);
    this.ivBag = ivBag;
  }

  @NonNull
  public static BFragmentBorrowerBannerAdBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    // Uses the default component, so the call behaves like the deprecated overload with that
    // component passed explicitly.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static BFragmentBorrowerBannerAdBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<BFragmentBorrowerBannerAdBinding>inflateInternal(inflater, R.layout.b_fragment_borrower_banner_ad, root, attachToRoot, component);
  }

  @NonNull
  public static BFragmentBorrowerBannerAdBinding inflate(@NonNull LayoutInflater inflater) {
    // Passes no parent and attachToRoot false, so the returned root is detached and has no layout
    // params from a container.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static BFragmentBorrowerBannerAdBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    return ViewDataBinding.<BFragmentBorrowerBannerAdBinding>inflateInternal(inflater, R.layout.b_fragment_borrower_banner_ad, null, false, component);
  }

  public static BFragmentBorrowerBannerAdBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static BFragmentBorrowerBannerAdBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast assumes the view's tree was inflated from b_fragment_borrower_banner_ad.
    return (BFragmentBorrowerBannerAdBinding)bind(component, view, R.layout.b_fragment_borrower_banner_ad);
  }
}
