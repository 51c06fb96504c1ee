/*
 * Declares the header, seven image views and one text view of a layout, and provides factories
 * that inflate it or bind to an inflated view. Each public overload without a component argument
 * uses DataBindingUtil's default component and delegates to the deprecated overload, which
 * supplies the layout id to ViewDataBinding. Fields are final and set once by the protected
 * constructor.
 */
package com.example.borrower.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.example.borrower.R;
import com.xc.base.view.HeadNavigationView;

public abstract class BActivityQuotaAssessBinding extends ViewDataBinding {
  @NonNull
  public final HeadNavigationView hnvHead;

  @NonNull
  public final ImageView ivFive;

  @NonNull
  public final ImageView ivFour;

  @NonNull
  public final ImageView ivImg;

  @NonNull
  public final ImageView ivOne;

  @NonNull
  public final ImageView ivQuotaAssess;

  @NonNull
  public final ImageView ivThree;

  @NonNull
  public final ImageView ivTwo;

  @NonNull
  public final TextView tvTime;

  /**
   * Parameters are ordered by field name, not by position in the layout. Subclasses must pass each
   * view into its matching parameter; a swapped ImageView would still compile and would simply
   * point the field at the wrong view.
   */
  protected BActivityQuotaAssessBinding(Object _bindingComponent, View _root, int _localFieldCount, HeadNavigationView hnvHead, ImageView ivFive, ImageView ivFour, ImageView ivImg, ImageView ivOne, ImageView ivQuotaAssess, ImageView ivThree, ImageView ivTwo, TextView tvTime) {
    super(_bindingComponent, _root, _localFieldCount);
    this.hnvHead = hnvHead;
    this.ivFive = ivFive;
    this.ivFour = ivFour;
    this.ivImg = ivImg;
    this.ivOne = ivOne;
    this.ivQuotaAssess = ivQuotaAssess;
    this.ivThree = ivThree;
    this.ivTwo = ivTwo;
    this.tvTime = tvTime;
  }

  @NonNull
  public static BActivityQuotaAssessBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static BActivityQuotaAssessBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    // Passing a component lets binding adapters come from that component instead of the default
    // one.
    return ViewDataBinding.<BActivityQuotaAssessBinding>inflateInternal(inflater, R.layout.b_activity_quota_assess, root, attachToRoot, component);
  }

  @NonNull
  public static BActivityQuotaAssessBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static BActivityQuotaAssessBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    // The view is inflated with no parent and is not attached anywhere. The caller must place the
    // root view, for example with setContentView.
    return ViewDataBinding.<BActivityQuotaAssessBinding>inflateInternal(inflater, R.layout.b_activity_quota_assess, null, false, component);
  }

  public static BActivityQuotaAssessBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static BActivityQuotaAssessBinding bind(@NonNull View view, @Nullable Object component) {
    // Returns the binding already attached to view if there is one; otherwise it binds the view as
    // this layout. The cast relies on the view having been inflated from this same layout.
    return (BActivityQuotaAssessBinding)bind(component, view, R.layout.b_activity_quota_assess);
  }
}
