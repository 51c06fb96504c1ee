/*
 * Declares typed handles for the views in the b_activity_limit_center layout: two CircleBarView
 * instances, a head navigation bar, content containers, several text views and a top View. A
 * concrete subclass passes the views in through the protected constructor. The static inflate and
 * bind overloads create a binding from that layout id, and the overloads without a component
 * argument use DataBindingUtil.getDefaultComponent().
 */
package com.example.borrower.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.example.borrower.R;
import com.xc.base.custom_view.CircleBarView;
import com.xc.base.tool.drawable.widget.OfferConstraintLayout;
import com.xc.base.tool.drawable.widget.OfferLinearLayout;
import com.xc.base.view.HeadNavigationView;

/**
 * Callers hold this abstract type. Each final handle is set once in the constructor and points to
 * the same view afterward.
 */
public abstract class BActivityLimitCenterBinding extends ViewDataBinding {
  @NonNull
  public final CircleBarView cbLimit;

  @NonNull
  public final CircleBarView cbLimitTwo;

  @NonNull
  public final OfferConstraintLayout clContent;

  @NonNull
  public final HeadNavigationView hnvHead;

  @NonNull
  public final OfferLinearLayout llContent;

  @NonNull
  public final OfferLinearLayout llList;

  @NonNull
  public final TextView tvAmount;

  @NonNull
  public final TextView tvTips;

  @NonNull
  public final TextView tvTipsTwo;

  @NonNull
  public final TextView tvTitle;

  @NonNull
  public final TextView tvTotalAmount;

  @NonNull
  public final TextView tvUsedAmount;

  /**
   * The broad View type is used, so only View methods are available without a cast.
   */
  @NonNull
  public final View viewTop;

  /**
   * Callers must pass the views in this parameter order. _localFieldCount is the number of
   * observable fields that ViewDataBinding tracks for this layout.
   */
  protected BActivityLimitCenterBinding(Object _bindingComponent, View _root, int _localFieldCount,
      CircleBarView cbLimit, CircleBarView cbLimitTwo, OfferConstraintLayout clContent,
      HeadNavigationView hnvHead, OfferLinearLayout llContent, OfferLinearLayout llList,
      TextView tvAmount, TextView tvTips, TextView tvTipsTwo, TextView tvTitle,
      TextView tvTotalAmount, TextView tvUsedAmount, View viewTop) {
    // The base class is set up before any handle is assigned.
    super(_bindingComponent, _root, _localFieldCount);
    this.cbLimit = cbLimit;
    this.cbLimitTwo = cbLimitTwo;
    this.clContent = clContent;
    this.hnvHead = hnvHead;
    this.llContent = llContent;
    this.llList = llList;
    this.tvAmount = tvAmount;
    this.tvTips = tvTips;
    this.tvTipsTwo = tvTipsTwo;
    this.tvTitle = tvTitle;
    this.tvTotalAmount = tvTotalAmount;
    this.tvUsedAmount = tvUsedAmount;
    this.viewTop = viewTop;
  }

  @NonNull
  public static BActivityLimitCenterBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToParent) {
    // root supplies layout parameters; when attachToParent is true, the new view is also added to
    // root.
    return inflate(inflater, root, attachToParent, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static BActivityLimitCenterBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToParent, @Nullable Object component) {
    // inflateInternal inflates the layout and returns its binding, typed by the explicit type
    // argument.
    return ViewDataBinding.<BActivityLimitCenterBinding>inflateInternal(inflater, R.layout.b_activity_limit_center, root, attachToParent, component);
  }

  @NonNull
  public static BActivityLimitCenterBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static BActivityLimitCenterBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // The null parent and false leave the inflated view detached, with no parent layout parameters
    // applied.
    return ViewDataBinding.<BActivityLimitCenterBinding>inflateInternal(inflater, R.layout.b_activity_limit_center, null, false, component);
  }

  public static BActivityLimitCenterBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static BActivityLimitCenterBinding bind(@NonNull View view, @Nullable Object component) {
    // The binding returned for view is cast to this type, so view must come from this layout.
    return (BActivityLimitCenterBinding)bind(component, view, R.layout.b_activity_limit_center);
  }
}
