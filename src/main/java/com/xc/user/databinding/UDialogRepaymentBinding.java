/*
 * Holds eleven views of the repayment dialog layout as public fields: three image views, three
 * linear layouts and five text views. Static factories either inflate R.layout.u_dialog_repayment,
 * adding DataBindingUtil's default component when none is given, or wrap a view already inflated
 * from that layout and cast the result to this type. The type sets no text, visibility or
 * listeners itself; callers use the fields directly.
 */
package com.xc.user.databinding;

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

import com.xc.user.R;

public abstract class UDialogRepaymentBinding extends ViewDataBinding {
  @NonNull
  public final ImageView ivBank;

  @NonNull
  public final ImageView ivDelete;

  @NonNull
  public final ImageView ivZfb;

  @NonNull
  public final LinearLayout llBank;

  @NonNull
  public final LinearLayout llZfb;

  @NonNull
  public final LinearLayout llZfbContent;

  @NonNull
  public final TextView tvBankName;

  @NonNull
  public final TextView tvBankNameNew;

  @NonNull
  public final TextView tvConfirm;

  @NonNull
  public final TextView tvMoney;

  @NonNull
  public final TextView tvTitle;

  /**
   * The eleven view parameters follow field-name order, and the subclass must pass the slot that
   * holds each view.
   */
  protected UDialogRepaymentBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView ivBank, ImageView ivDelete, ImageView ivZfb, LinearLayout llBank,
      LinearLayout llZfb, LinearLayout llZfbContent, TextView tvBankName, TextView tvBankNameNew,
      TextView tvConfirm, TextView tvMoney, TextView tvTitle) {
    super(_bindingComponent, _root, _localFieldCount);
    this.ivBank = ivBank;
    this.ivDelete = ivDelete;
    this.ivZfb = ivZfb;
    this.llBank = llBank;
    this.llZfb = llZfb;
    this.llZfbContent = llZfbContent;
    this.tvBankName = tvBankName;
    this.tvBankNameNew = tvBankNameNew;
    this.tvConfirm = tvConfirm;
    this.tvMoney = tvMoney;
    this.tvTitle = tvTitle;
  }

  @NonNull
  public static UDialogRepaymentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Delegates to the deprecated overload with the default component.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static UDialogRepaymentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // attachToRoot true adds the inflated tree to root; false uses root only for layout
    // parameters.
    return ViewDataBinding.<UDialogRepaymentBinding>inflateInternal(inflater, R.layout.u_dialog_repayment, root, attachToRoot, component);
  }

  @NonNull
  public static UDialogRepaymentBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static UDialogRepaymentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // No parent is given, so the tree is returned detached and without parent layout parameters.
    return ViewDataBinding.<UDialogRepaymentBinding>inflateInternal(inflater, R.layout.u_dialog_repayment, null, false, component);
  }

  public static UDialogRepaymentBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static UDialogRepaymentBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast assumes that the binding for this layout id is of this type.
    return (UDialogRepaymentBinding)bind(component, view, R.layout.u_dialog_repayment);
  }
}
