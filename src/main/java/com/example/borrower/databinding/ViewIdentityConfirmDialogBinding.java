/*
 * Holds the submit Button and a text view of view_identity_confirm_dialog, and provides static
 * inflate and bind factories for that layout. The factories without a component call their
 * deprecated counterparts with DataBindingUtil.getDefaultComponent(). Those counterparts pass the
 * layout id to ViewDataBinding, which returns the concrete binding.
 */
package com.example.borrower.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.example.borrower.R;

public abstract class ViewIdentityConfirmDialogBinding extends ViewDataBinding {
  @NonNull
  public final Button btnSubmit;

  @NonNull
  public final TextView tvPrivate;

  /**
   * The order is btnSubmit, then tvPrivate. Button extends TextView, so a Button could still be
   * passed for tvPrivate without a compile error.
   */
  protected ViewIdentityConfirmDialogBinding(Object _bindingComponent, View _root, int _localFieldCount, Button btnSubmit, TextView tvPrivate) {
    super(_bindingComponent, _root, _localFieldCount);
    this.btnSubmit = btnSubmit;
    this.tvPrivate = tvPrivate;
  }

  @NonNull
  public static ViewIdentityConfirmDialogBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ViewIdentityConfirmDialogBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ViewIdentityConfirmDialogBinding>inflateInternal(inflater, R.layout.view_identity_confirm_dialog, root, attachToRoot, component);
  }

  @NonNull
  public static ViewIdentityConfirmDialogBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ViewIdentityConfirmDialogBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    // The one-argument overload, which IdentityPrivateDialog uses, ends here with no parent and
    // attachToRoot false.
    return ViewDataBinding.<ViewIdentityConfirmDialogBinding>inflateInternal(inflater, R.layout.view_identity_confirm_dialog, null, false, component);
  }

  public static ViewIdentityConfirmDialogBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ViewIdentityConfirmDialogBinding bind(@NonNull View view, @Nullable Object component) {
    // Maps an existing view tree of this layout rather than inflating a new one.
    return (ViewIdentityConfirmDialogBinding)bind(component, view, R.layout.view_identity_confirm_dialog);
  }
}
