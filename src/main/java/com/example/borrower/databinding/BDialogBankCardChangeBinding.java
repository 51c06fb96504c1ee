/*
 * Exposes an EditText, an ImageView and two TextViews from R.layout.b_dialog_bank_card_change as
 * public final fields, with static inflate and bind factories for that layout. Non-deprecated
 * overloads pass DataBindingUtil's default component to the deprecated ones. Those call
 * ViewDataBinding with the layout id, which selects the concrete subclass that fills the fields.
 */
package com.example.borrower.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.example.borrower.R;

public abstract class BDialogBankCardChangeBinding extends ViewDataBinding {
  @NonNull
  public final EditText etCode;

  @NonNull
  public final ImageView ivDelete;

  @NonNull
  public final TextView tvConfirm;

  @NonNull
  public final TextView tvGetCode;

  /**
   * Parameter order is etCode, ivDelete, tvConfirm, tvGetCode. The subclass must pass its slots in
   * this order, not in id-table order.
   */
  protected BDialogBankCardChangeBinding(Object _bindingComponent, View _root, int _localFieldCount, EditText etCode, ImageView ivDelete, TextView tvConfirm, TextView tvGetCode) {
    super(_bindingComponent, _root, _localFieldCount);
    this.etCode = etCode;
    this.ivDelete = ivDelete;
    this.tvConfirm = tvConfirm;
    this.tvGetCode = tvGetCode;
  }

  @NonNull
  public static BDialogBankCardChangeBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    // Keeps the caller's parent and attach choice and only adds the default component.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static BDialogBankCardChangeBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<BDialogBankCardChangeBinding>inflateInternal(inflater, R.layout.b_dialog_bank_card_change, root, attachToRoot, component);
  }

  @NonNull
  public static BDialogBankCardChangeBinding inflate(@NonNull LayoutInflater inflater) {
    // Equivalent to inflate(inflater, null, false).
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static BDialogBankCardChangeBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    return ViewDataBinding.<BDialogBankCardChangeBinding>inflateInternal(inflater, R.layout.b_dialog_bank_card_change, null, false, component);
  }

  public static BDialogBankCardChangeBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static BDialogBankCardChangeBinding bind(@NonNull View view, @Nullable Object component) {
    // Expects a view inflated from this layout; the result is cast to this type.
    return (BDialogBankCardChangeBinding)bind(component, view, R.layout.b_dialog_bank_card_change);
  }
}
