/*
 * Declares typed handles to eleven views of layout b_activity_plus_member, plus static factories.
 * The views are a header, three LinearLayouts, three TextViews, an OfferTextView and three plain
 * View instances. Inflate overloads pass R.layout.b_activity_plus_member to
 * ViewDataBinding.inflateInternal and bind overloads pass it to ViewDataBinding.bind. Either path
 * yields a BActivityPlusMemberBindingImpl that sets each field in its constructor, and overloads
 * without a component use DataBindingUtil.getDefaultComponent().
 */
package com.example.borrower.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.example.borrower.R;
import com.xc.base.tool.drawable.widget.OfferTextView;
import com.xc.base.view.HeadNavigationView;

public abstract class BActivityPlusMemberBinding extends ViewDataBinding {

  @NonNull
  public final HeadNavigationView hnvHead;

  /**
   * Filled from slot 8 (R.id.ll_add_bank); llBank and llBankCard come from slots 9 and 7.
   */
  @NonNull
  public final LinearLayout llAddBank;

  @NonNull
  public final LinearLayout llBank;

  @NonNull
  public final LinearLayout llBankCard;

  @NonNull
  public final TextView tvBankCard;

  @NonNull
  public final TextView tvMoney;

  @NonNull
  public final OfferTextView tvNext;

  @NonNull
  public final TextView tvTips;

  /**
   * The three View fields come from slots 3, 5 and 4 (R.id.view_top, view_top_three,
   * view_top_two), so viewTopThree and viewTopTwo sit in reverse slot order.
   */
  @NonNull
  public final View viewTop;

  @NonNull
  public final View viewTopThree;

  @NonNull
  public final View viewTopTwo;

  /**
   * Parameters are in field-name order; BActivityPlusMemberBindingImpl casts its array slots to
   * match that order, not slot order.
   */
  protected BActivityPlusMemberBinding(Object _bindingComponent, View _root, int _localFieldCount,
      HeadNavigationView hnvHead, LinearLayout llAddBank, LinearLayout llBank,
      LinearLayout llBankCard, TextView tvBankCard, TextView tvMoney, OfferTextView tvNext,
      TextView tvTips, View viewTop, View viewTopThree, View viewTopTwo) {
    super(_bindingComponent, _root, _localFieldCount);
    this.hnvHead = hnvHead;
    this.llAddBank = llAddBank;
    this.llBank = llBank;
    this.llBankCard = llBankCard;
    this.tvBankCard = tvBankCard;
    this.tvMoney = tvMoney;
    this.tvNext = tvNext;
    this.tvTips = tvTips;
    this.viewTop = viewTop;
    this.viewTopThree = viewTopThree;
    this.viewTopTwo = viewTopTwo;
  }

  @NonNull
  public static BActivityPlusMemberBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToParent) {
    // attachToParent true adds the inflated tree to root; false lets root supply only the top
    // view's layout parameters.
    return inflate(inflater, root, attachToParent, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of type
   * DataBindingComponent.
   */
  @NonNull
  @Deprecated
  public static BActivityPlusMemberBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToParent, @Nullable Object bindingComponent) {
    return (BActivityPlusMemberBinding)ViewDataBinding.inflateInternal(inflater, R.layout.b_activity_plus_member, root, attachToParent, bindingComponent);
  }

  @NonNull
  public static BActivityPlusMemberBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates without a parent and attaches nothing.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of type
   * DataBindingComponent.
   */
  @NonNull
  @Deprecated
  public static BActivityPlusMemberBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object bindingComponent) {
    return (BActivityPlusMemberBinding)ViewDataBinding.inflateInternal(inflater, R.layout.b_activity_plus_member, null, false, bindingComponent);
  }

  public static BActivityPlusMemberBinding bind(@NonNull View view) {
    // Binds an existing view tree inflated from b_activity_plus_member rather than creating one.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of type
   * DataBindingComponent.
   */
  @Deprecated
  public static BActivityPlusMemberBinding bind(@NonNull View view,
      @Nullable Object bindingComponent) {
    return (BActivityPlusMemberBinding)bind(bindingComponent, view, R.layout.b_activity_plus_member);
  }
}
