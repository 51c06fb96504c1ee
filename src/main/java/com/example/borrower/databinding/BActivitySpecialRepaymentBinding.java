/*
 * Declares the header, two image views, two row layouts and two text views of one layout, and
 * offers factories that either inflate that layout or bind to an existing view from it. The short
 * overloads supply DataBindingUtil's default component and delegate to the deprecated overloads.
 * Those overloads pass the fixed layout id to ViewDataBinding, which returns the matching binding
 * subclass instance.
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
import com.xc.base.view.HeadNavigationView;

public abstract class BActivitySpecialRepaymentBinding extends ViewDataBinding {
  @NonNull
  public final HeadNavigationView hnvHead;

  @NonNull
  public final ImageView ivBank;

  @NonNull
  public final ImageView ivZfb;

  @NonNull
  public final LinearLayout llBankCard;

  @NonNull
  public final LinearLayout llZfb;

  @NonNull
  public final TextView tvConfirm;

  @NonNull
  public final TextView tvMoney;

  /**
   * Parameters run in field-name order. A subclass must put each located view into the parameter
   * of the same name, because the types alone do not tell the two ImageViews, the two
   * LinearLayouts or the two TextViews apart.
   */
  protected BActivitySpecialRepaymentBinding(Object _bindingComponent, View _root, int _localFieldCount, HeadNavigationView hnvHead, ImageView ivBank, ImageView ivZfb, LinearLayout llBankCard, LinearLayout llZfb, TextView tvConfirm, TextView tvMoney) {
    super(_bindingComponent, _root, _localFieldCount);
    this.hnvHead = hnvHead;
    this.ivBank = ivBank;
    this.ivZfb = ivZfb;
    this.llBankCard = llBankCard;
    this.llZfb = llZfb;
    this.tvConfirm = tvConfirm;
    this.tvMoney = tvMoney;
  }

  @NonNull
  public static BActivitySpecialRepaymentBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    // Uses the default component, which may be null if none has been set, and forwards to the
    // overload that names the layout id.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static BActivitySpecialRepaymentBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<BActivitySpecialRepaymentBinding>inflateInternal(inflater, R.layout.b_activity_special_repayment, root, attachToRoot, component);
  }

  @NonNull
  public static BActivitySpecialRepaymentBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static BActivitySpecialRepaymentBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    // Inflating with no parent and attachToRoot false means the returned root view has no layout
    // parameters from a container until it is added to one.
    return ViewDataBinding.<BActivitySpecialRepaymentBinding>inflateInternal(inflater, R.layout.b_activity_special_repayment, null, false, component);
  }

  public static BActivitySpecialRepaymentBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static BActivitySpecialRepaymentBinding bind(@NonNull View view, @Nullable Object component) {
    // The binding stored on the view is reused when present. The cast requires that the view was
    // inflated from this layout.
    return (BActivitySpecialRepaymentBinding)bind(component, view, R.layout.b_activity_special_repayment);
  }
}
