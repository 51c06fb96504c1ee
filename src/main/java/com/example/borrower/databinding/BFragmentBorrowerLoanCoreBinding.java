/*
 * Declares the typed view handles for the loan core layout and the static ways to obtain them.
 * Callers either inflate the layout through the inflate overloads or wrap an already inflated view
 * with bind. In both cases ViewDataBinding picks the concrete subclass for
 * R.layout.b_fragment_borrower_loan_core, and that subclass passes each located view into this
 * class's constructor, which stores it in a final public field. Once built, the fields never
 * change, so a caller can keep using them for the binding's lifetime.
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
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.example.borrower.R;
import com.xc.base.tool.drawable.widget.OfferLinearLayout;
import com.xc.base.tool.drawable.widget.OfferTextView;

public abstract class BFragmentBorrowerLoanCoreBinding extends ViewDataBinding {
  /**
   * Each public field is assigned exactly once, in the constructor, from the view the subclass
   * found for it; there are no setters.
   */
  @NonNull
  public final ConstraintLayout clBorrower;

  @NonNull
  public final ImageView idIvRightAd;

  @NonNull
  public final ImageView ivTitleTip;

  @NonNull
  public final ImageView ivTitleTip2;

  @NonNull
  public final View line;

  @NonNull
  public final LinearLayout llOccupy;

  @NonNull
  public final OfferLinearLayout llReport;

  @NonNull
  public final LinearLayout llTempAmount;

  @NonNull
  public final LinearLayout llTotalAmount;

  @NonNull
  public final View occupy20;

  @NonNull
  public final View occupy44;

  @NonNull
  public final AppCompatTextView tvAmount;

  @NonNull
  public final TextView tvAmountSymbol;

  @NonNull
  public final TextView tvLoanBtn;

  @NonNull
  public final TextView tvTempAmount;

  @NonNull
  public final TextView tvTempAmountTip;

  @NonNull
  public final TextView tvTip;

  @NonNull
  public final TextView tvTitle;

  @NonNull
  public final TextView tvTitleTip2;

  @NonNull
  public final TextView tvTopLeftNotice;

  @NonNull
  public final TextView tvTotalAmount;

  @NonNull
  public final TextView tvTotalAmountTip;

  @NonNull
  public final OfferTextView tvWarnTip;

  /**
   * Parameters arrive in alphabetical order of field name, not in layout order, so a subclass must
   * cast its binding slots in this exact sequence; swapping two views of the same type would
   * compile but point the fields at the wrong views.
   */
  protected BFragmentBorrowerLoanCoreBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ConstraintLayout clBorrower, ImageView idIvRightAd, ImageView ivTitleTip, ImageView ivTitleTip2,
      View line, LinearLayout llOccupy, OfferLinearLayout llReport, LinearLayout llTempAmount,
      LinearLayout llTotalAmount, View occupy20, View occupy44, AppCompatTextView tvAmount,
      TextView tvAmountSymbol, TextView tvLoanBtn, TextView tvTempAmount, TextView tvTempAmountTip,
      TextView tvTip, TextView tvTitle, TextView tvTitleTip2, TextView tvTopLeftNotice,
      TextView tvTotalAmount, TextView tvTotalAmountTip, OfferTextView tvWarnTip) {
    // The local field count tells ViewDataBinding how many observable sources to track, and the
    // subclass passes 0.
    super(_bindingComponent, _root, _localFieldCount);
    this.clBorrower = clBorrower;
    this.idIvRightAd = idIvRightAd;
    this.ivTitleTip = ivTitleTip;
    this.ivTitleTip2 = ivTitleTip2;
    this.line = line;
    this.llOccupy = llOccupy;
    this.llReport = llReport;
    this.llTempAmount = llTempAmount;
    this.llTotalAmount = llTotalAmount;
    this.occupy20 = occupy20;
    this.occupy44 = occupy44;
    this.tvAmount = tvAmount;
    this.tvAmountSymbol = tvAmountSymbol;
    this.tvLoanBtn = tvLoanBtn;
    this.tvTempAmount = tvTempAmount;
    this.tvTempAmountTip = tvTempAmountTip;
    this.tvTip = tvTip;
    this.tvTitle = tvTitle;
    this.tvTitleTip2 = tvTitleTip2;
    this.tvTopLeftNotice = tvTopLeftNotice;
    this.tvTotalAmount = tvTotalAmount;
    this.tvTotalAmountTip = tvTotalAmountTip;
    this.tvWarnTip = tvWarnTip;
  }

  @NonNull
  public static BFragmentBorrowerLoanCoreBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Uses the app-wide default DataBindingComponent, which is null when none has been set.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static BFragmentBorrowerLoanCoreBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // inflateInternal inflates the layout into root, attaches it only when attachToRoot is true,
    // and returns the binding built for the inflated view; a null root with attachToRoot false
    // gives a detached view.
    return ViewDataBinding.<BFragmentBorrowerLoanCoreBinding>inflateInternal(inflater, R.layout.b_fragment_borrower_loan_core, root, attachToRoot, component);
  }

  @NonNull
  public static BFragmentBorrowerLoanCoreBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static BFragmentBorrowerLoanCoreBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Passes no parent and false, so the view is inflated without parent layout params and stays
    // unattached until the caller adds it.
    return ViewDataBinding.<BFragmentBorrowerLoanCoreBinding>inflateInternal(inflater, R.layout.b_fragment_borrower_loan_core, null, false, component);
  }

  @NonNull
  public static BFragmentBorrowerLoanCoreBinding bind(@NonNull View view) {
    // Same default-component lookup as inflate, but for a view that was already inflated
    // elsewhere.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static BFragmentBorrowerLoanCoreBinding bind(@NonNull View view,
      @Nullable Object component) {
    // The cast relies on the view having been inflated from this layout, because the layout id is
    // what lets ViewDataBinding choose the matching binding class.
    return (BFragmentBorrowerLoanCoreBinding)bind(component, view, R.layout.b_fragment_borrower_loan_core);
  }
}
