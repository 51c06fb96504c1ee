/*
 * Declares the typed view handles for the b_activity_withdraw_schedule layout and the static entry
 * points that produce them. Every inflate overload ends in ViewDataBinding.inflateInternal with
 * that layout id, and every bind overload ends in ViewDataBinding.bind, so the library picks the
 * concrete subclass from the layout rather than this class. Overloads that take no component pass
 * DataBindingUtil.getDefaultComponent(). All fields are final and are set once by the protected
 * constructor, which the subclass calls with views already found in the inflated tree.
 */
package com.example.borrower.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;

import com.example.borrower.R;
import com.xc.base.tool.drawable.widget.OfferImageView;
import com.xc.base.view.HeadNavigationView;

public abstract class BActivityWithdrawScheduleBinding extends ViewDataBinding {
  /**
   * By suffix the views fall into three sets (none, LoanIn and Fail), each with a check image,
   * audit, funds-matching and credit texts, and funds-matching and credit images, next to these
   * three containers.
   */
  @NonNull
  public final ConstraintLayout clFailAudit;

  @NonNull
  public final ConstraintLayout clInReview;

  @NonNull
  public final ConstraintLayout clLoanInAudit;

  @NonNull
  public final HeadNavigationView hnvHead;

  @NonNull
  public final OfferImageView ivCredit;

  @NonNull
  public final OfferImageView ivCreditFail;

  @NonNull
  public final OfferImageView ivCreditLoanIn;

  @NonNull
  public final OfferImageView ivFundsMatching;

  @NonNull
  public final OfferImageView ivFundsMatchingFail;

  @NonNull
  public final OfferImageView ivFundsMatchingLoanIn;

  @NonNull
  public final ImageView ivVip;

  @NonNull
  public final ImageView ivWithdrawScheduleCheck;

  @NonNull
  public final ImageView ivWithdrawScheduleCheckFail;

  @NonNull
  public final ImageView ivWithdrawScheduleCheckLoanIn;

  @NonNull
  public final TextView tvAudit;

  @NonNull
  public final TextView tvAuditFail;

  @NonNull
  public final TextView tvAuditLoanIn;

  @NonNull
  public final TextView tvCredit;

  @NonNull
  public final TextView tvCreditFail;

  @NonNull
  public final TextView tvCreditLoanIn;

  @NonNull
  public final TextView tvDate;

  @NonNull
  public final TextView tvExpect;

  @NonNull
  public final TextView tvFundsMatching;

  @NonNull
  public final TextView tvFundsMatchingFail;

  @NonNull
  public final TextView tvFundsMatchingLoanIn;

  @NonNull
  public final TextView tvMoney;

  @NonNull
  public final TextView tvScheduledTime;

  /**
   * Typed as plain View, so the layout may use any view class for it.
   */
  @NonNull
  public final View viewLineCreditFail;

  /**
   * Parameters are positional and must follow this exact order; swapping two of the same type,
   * such as two TextViews, still compiles but wires each field to the other's view.
   */
  protected BActivityWithdrawScheduleBinding(Object _bindingComponent, View _root,
      int _localFieldCount, ConstraintLayout clFailAudit, ConstraintLayout clInReview,
      ConstraintLayout clLoanInAudit, HeadNavigationView hnvHead, OfferImageView ivCredit,
      OfferImageView ivCreditFail, OfferImageView ivCreditLoanIn, OfferImageView ivFundsMatching,
      OfferImageView ivFundsMatchingFail, OfferImageView ivFundsMatchingLoanIn, ImageView ivVip,
      ImageView ivWithdrawScheduleCheck, ImageView ivWithdrawScheduleCheckFail,
      ImageView ivWithdrawScheduleCheckLoanIn, TextView tvAudit, TextView tvAuditFail,
      TextView tvAuditLoanIn, TextView tvCredit, TextView tvCreditFail, TextView tvCreditLoanIn,
      TextView tvDate, TextView tvExpect, TextView tvFundsMatching, TextView tvFundsMatchingFail,
      TextView tvFundsMatchingLoanIn, TextView tvMoney, TextView tvScheduledTime,
      View viewLineCreditFail) {
    // _localFieldCount is how many observable fields the binding tracks; the subclass shown passes
    // 0.
    super(_bindingComponent, _root, _localFieldCount);
    this.clFailAudit = clFailAudit;
    this.clInReview = clInReview;
    this.clLoanInAudit = clLoanInAudit;
    this.hnvHead = hnvHead;
    this.ivCredit = ivCredit;
    this.ivCreditFail = ivCreditFail;
    this.ivCreditLoanIn = ivCreditLoanIn;
    this.ivFundsMatching = ivFundsMatching;
    this.ivFundsMatchingFail = ivFundsMatchingFail;
    this.ivFundsMatchingLoanIn = ivFundsMatchingLoanIn;
    this.ivVip = ivVip;
    this.ivWithdrawScheduleCheck = ivWithdrawScheduleCheck;
    this.ivWithdrawScheduleCheckFail = ivWithdrawScheduleCheckFail;
    this.ivWithdrawScheduleCheckLoanIn = ivWithdrawScheduleCheckLoanIn;
    this.tvAudit = tvAudit;
    this.tvAuditFail = tvAuditFail;
    this.tvAuditLoanIn = tvAuditLoanIn;
    this.tvCredit = tvCredit;
    this.tvCreditFail = tvCreditFail;
    this.tvCreditLoanIn = tvCreditLoanIn;
    this.tvDate = tvDate;
    this.tvExpect = tvExpect;
    this.tvFundsMatching = tvFundsMatching;
    this.tvFundsMatchingFail = tvFundsMatchingFail;
    this.tvFundsMatchingLoanIn = tvFundsMatchingLoanIn;
    this.tvMoney = tvMoney;
    this.tvScheduledTime = tvScheduledTime;
    this.viewLineCreditFail = viewLineCreditFail;
  }

  @NonNull
  public static BActivityWithdrawScheduleBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the inflated root's layout params are dropped and the view is not attached
    // anywhere; the caller must add it.
    return inflate(inflater, androidx.databinding.DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type DataBindingComponent.
   */
  @NonNull
  @Deprecated
  public static BActivityWithdrawScheduleBinding inflate(@NonNull LayoutInflater inflater,
      Object bindingComponent) {
    // Uses the same null parent and false attach flag as the one-argument overload, only with the
    // caller's component.
    return ViewDataBinding.<BActivityWithdrawScheduleBinding>inflateInternal(inflater, R.layout.b_activity_withdraw_schedule, null, false, bindingComponent);
  }

  @NonNull
  public static BActivityWithdrawScheduleBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // A non-null root with attachToRoot false only supplies layout params for the inflated root;
    // with true, the view is also added to root.
    return inflate(inflater, root, attachToRoot, androidx.databinding.DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type DataBindingComponent.
   */
  @NonNull
  @Deprecated
  public static BActivityWithdrawScheduleBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, Object bindingComponent) {
    return ViewDataBinding.<BActivityWithdrawScheduleBinding>inflateInternal(inflater, R.layout.b_activity_withdraw_schedule, root, attachToRoot, bindingComponent);
  }

  public static BActivityWithdrawScheduleBinding bind(@NonNull View view) {
    // Wraps a view that is already inflated instead of inflating a new one.
    return bind(view, androidx.databinding.DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type DataBindingComponent.
   */
  @Deprecated
  public static BActivityWithdrawScheduleBinding bind(@NonNull View view, Object bindingComponent) {
    // The cast assumes the view was inflated from b_activity_withdraw_schedule; the layout id is
    // passed so the library can look up the matching binding class.
    return (BActivityWithdrawScheduleBinding)bind(bindingComponent, view, R.layout.b_activity_withdraw_schedule);
  }
}
