/*
 * Exposes every id-bearing view of the loan-application layout b_activity_borrower_money_apply as
 * a public final field, plus static entry points that produce a binding for it. The inflate
 * overloads go through ViewDataBinding.inflateInternal with that layout resource, and the bind
 * overloads go through ViewDataBinding.bind on a view that is already inflated. In both cases the
 * concrete subclass constructor fills the fields once. Each overload without a component passes
 * DataBindingUtil.getDefaultComponent() to the deprecated overload that takes one.
 */
package com.example.borrower.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.example.borrower.R;
import com.xc.base.view.HeadNavigationView;

public abstract class BActivityBorrowerMoneyApplyBinding extends ViewDataBinding {

  /**
   * Every view field is set once in the constructor and never reassigned. Fields are listed by
   * name, so their order says nothing about position in the layout.
   */
  @NonNull
  public final android.widget.ImageView bgVip;

  @NonNull
  public final androidx.constraintlayout.widget.ConstraintLayout clVip;

  /**
   * Typed as the base library's HeadNavigationView rather than a plain View, so callers can use
   * its own methods without casting.
   */
  @NonNull
  public final HeadNavigationView hnvHead;

  /**
   * Uses the base library's OfferImageView type; replacing it in the layout with a plain ImageView
   * would make the subclass cast fail at construction.
   */
  @NonNull
  public final com.xc.base.tool.drawable.widget.OfferImageView ivAgree;

  @NonNull
  public final LinearLayout llAgree;

  @NonNull
  public final LinearLayout llBottom;

  /**
   * Typed as the base library's OfferLinearLayout rather than LinearLayout, so the matching cast
   * in the subclass expects exactly that widget.
   */
  @NonNull
  public final com.xc.base.tool.drawable.widget.OfferLinearLayout llDrawLine;

  @NonNull
  public final LinearLayout llPurposeLoan;

  @NonNull
  public final LinearLayout llRedPacket;

  @NonNull
  public final LinearLayout llRepaymentSchedule;

  @NonNull
  public final TextView tvAgreement;

  @NonNull
  public final TextView tvBankCard;

  @NonNull
  public final TextView tvBankChannel;

  @NonNull
  public final TextView tvBorrowerMoney;

  @NonNull
  public final TextView tvDate;

  @NonNull
  public final TextView tvDrawLine;

  @NonNull
  public final TextView tvMoneySymbol;

  @NonNull
  public final TextView tvMoneyUnit;

  /**
   * The next button is an OfferTextView, unlike the plain TextView fields around it.
   */
  @NonNull
  public final com.xc.base.tool.drawable.widget.OfferTextView tvNext;

  @NonNull
  public final TextView tvPeriods;

  @NonNull
  public final TextView tvPurposeLoan;

  @NonNull
  public final TextView tvRate;

  @NonNull
  public final TextView tvRepaymentMoney;

  @NonNull
  public final TextView tvSaveMoney;

  @NonNull
  public final TextView tvTips;

  @NonNull
  public final TextView tvVipTips;

  /**
   * Parameters come in field-name order, and the subclass casts each one from its mapped slot. For
   * example, bgVip is the first view here but sits in slot 19, and tvTips is next to last but sits
   * in slot 2. _localFieldCount tells the base class how many observed fields to track.
   */
  protected BActivityBorrowerMoneyApplyBinding(Object _bindingComponent, View _root,
      int _localFieldCount, android.widget.ImageView bgVip,
      androidx.constraintlayout.widget.ConstraintLayout clVip, HeadNavigationView hnvHead,
      com.xc.base.tool.drawable.widget.OfferImageView ivAgree, LinearLayout llAgree,
      LinearLayout llBottom, com.xc.base.tool.drawable.widget.OfferLinearLayout llDrawLine,
      LinearLayout llPurposeLoan, LinearLayout llRedPacket, LinearLayout llRepaymentSchedule,
      TextView tvAgreement, TextView tvBankCard, TextView tvBankChannel, TextView tvBorrowerMoney,
      TextView tvDate, TextView tvDrawLine, TextView tvMoneySymbol, TextView tvMoneyUnit,
      com.xc.base.tool.drawable.widget.OfferTextView tvNext, TextView tvPeriods,
      TextView tvPurposeLoan, TextView tvRate, TextView tvRepaymentMoney, TextView tvSaveMoney,
      TextView tvTips, TextView tvVipTips) {
    // The base class records the component and root view before any view field is assigned.
    super(_bindingComponent, _root, _localFieldCount);
    this.bgVip = bgVip;
    this.clVip = clVip;
    this.hnvHead = hnvHead;
    this.ivAgree = ivAgree;
    this.llAgree = llAgree;
    this.llBottom = llBottom;
    this.llDrawLine = llDrawLine;
    this.llPurposeLoan = llPurposeLoan;
    this.llRedPacket = llRedPacket;
    this.llRepaymentSchedule = llRepaymentSchedule;
    this.tvAgreement = tvAgreement;
    this.tvBankCard = tvBankCard;
    this.tvBankChannel = tvBankChannel;
    this.tvBorrowerMoney = tvBorrowerMoney;
    this.tvDate = tvDate;
    this.tvDrawLine = tvDrawLine;
    this.tvMoneySymbol = tvMoneySymbol;
    this.tvMoneyUnit = tvMoneyUnit;
    this.tvNext = tvNext;
    this.tvPeriods = tvPeriods;
    this.tvPurposeLoan = tvPurposeLoan;
    this.tvRate = tvRate;
    this.tvRepaymentMoney = tvRepaymentMoney;
    this.tvSaveMoney = tvSaveMoney;
    this.tvTips = tvTips;
    this.tvVipTips = tvVipTips;
  }

  @NonNull
  public static BActivityBorrowerMoneyApplyBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // getDefaultComponent returns whatever DataBindingUtil.setDefaultComponent last stored, which
    // is null if it was never called.
    return inflate(inflater, root, attachToRoot, androidx.databinding.DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static BActivityBorrowerMoneyApplyBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // When attachToRoot is true the inflated layout is added to root; when it is false, root only
    // supplies layout parameters and may be null.
    return ViewDataBinding.<BActivityBorrowerMoneyApplyBinding>inflateInternal(inflater, R.layout.b_activity_borrower_money_apply, root, attachToRoot, component);
  }

  @NonNull
  public static BActivityBorrowerMoneyApplyBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent is given, so the view comes back detached and has no parent layout parameters.
    return inflate(inflater, androidx.databinding.DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static BActivityBorrowerMoneyApplyBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // A null parent with attachToRoot false yields a standalone root view that the caller must add
    // to a hierarchy itself.
    return ViewDataBinding.<BActivityBorrowerMoneyApplyBinding>inflateInternal(inflater, R.layout.b_activity_borrower_money_apply, null, false, component);
  }

  public static BActivityBorrowerMoneyApplyBinding bind(@NonNull View view) {
    // Works on a view already inflated from this layout, using the default component.
    return bind(view, androidx.databinding.DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static BActivityBorrowerMoneyApplyBinding bind(@NonNull View view,
      @Nullable Object component) {
    // The cast assumes the view's binding was made for b_activity_borrower_money_apply; the layout
    // id is what tells the library which binding to look up.
    return (BActivityBorrowerMoneyApplyBinding)bind(component, view, R.layout.b_activity_borrower_money_apply);
  }
}
