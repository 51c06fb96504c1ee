/*
 * Declares typed handles to eight views of layout b_activity_plus_member_home, plus the static
 * factories that create them. The views are a header, an OfferImageView, two ImageViews, two
 * LinearLayouts, an OfferLinearLayout and a TextView. Inflate overloads reach
 * ViewDataBinding.inflateInternal with R.layout.b_activity_plus_member_home, and bind overloads
 * reach ViewDataBinding.bind with the same id. The library then returns a concrete subclass, which
 * sets each field once through the protected constructor. Overloads without a component supply
 * DataBindingUtil.getDefaultComponent().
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
import com.xc.base.tool.drawable.widget.OfferImageView;
import com.xc.base.tool.drawable.widget.OfferLinearLayout;
import com.xc.base.view.HeadNavigationView;

public abstract class BActivityPlusMemberHomeBinding extends ViewDataBinding {

  @NonNull
  public final HeadNavigationView hnvHead;

  /**
   * Typed as OfferImageView, unlike the two plain ImageView fields below.
   */
  @NonNull
  public final OfferImageView ivAgree;

  @NonNull
  public final ImageView ivOpen;

  @NonNull
  public final ImageView ivTopIcon;

  @NonNull
  public final LinearLayout llAgree;

  @NonNull
  public final LinearLayout llCheckAgreement;

  /**
   * Typed as OfferLinearLayout, unlike llAgree and llCheckAgreement.
   */
  @NonNull
  public final OfferLinearLayout llPlusPrivilege;

  @NonNull
  public final TextView tvAgreement;

  /**
   * Parameters run in field-name order, and each is stored as-is in the matching final field.
   */
  protected BActivityPlusMemberHomeBinding(Object _bindingComponent, View _root,
      int _localFieldCount, HeadNavigationView hnvHead, OfferImageView ivAgree, ImageView ivOpen,
      ImageView ivTopIcon, LinearLayout llAgree, LinearLayout llCheckAgreement,
      OfferLinearLayout llPlusPrivilege, TextView tvAgreement) {
    // _localFieldCount tells the base class how many observable fields the subclass watches.
    super(_bindingComponent, _root, _localFieldCount);
    this.hnvHead = hnvHead;
    this.ivAgree = ivAgree;
    this.ivOpen = ivOpen;
    this.ivTopIcon = ivTopIcon;
    this.llAgree = llAgree;
    this.llCheckAgreement = llCheckAgreement;
    this.llPlusPrivilege = llPlusPrivilege;
    this.tvAgreement = tvAgreement;
  }

  @NonNull
  public static BActivityPlusMemberHomeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToParent) {
    // attachToParent true adds the inflated tree to root; false uses root only for the top view's
    // layout parameters.
    return inflate(inflater, root, attachToParent, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of type
   * DataBindingComponent.
   */
  @NonNull
  @Deprecated
  public static BActivityPlusMemberHomeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToParent, @Nullable Object bindingComponent) {
    return (BActivityPlusMemberHomeBinding)ViewDataBinding.inflateInternal(inflater, R.layout.b_activity_plus_member_home, root, attachToParent, bindingComponent);
  }

  @NonNull
  public static BActivityPlusMemberHomeBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent and attaches nothing.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of type
   * DataBindingComponent.
   */
  @NonNull
  @Deprecated
  public static BActivityPlusMemberHomeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object bindingComponent) {
    return (BActivityPlusMemberHomeBinding)ViewDataBinding.inflateInternal(inflater, R.layout.b_activity_plus_member_home, null, false, bindingComponent);
  }

  public static BActivityPlusMemberHomeBinding bind(@NonNull View view) {
    // Binds a view tree already inflated from b_activity_plus_member_home instead of inflating a
    // new one.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of type
   * DataBindingComponent.
   */
  @Deprecated
  public static BActivityPlusMemberHomeBinding bind(@NonNull View view,
      @Nullable Object bindingComponent) {
    return (BActivityPlusMemberHomeBinding)bind(bindingComponent, view, R.layout.b_activity_plus_member_home);
  }
}
