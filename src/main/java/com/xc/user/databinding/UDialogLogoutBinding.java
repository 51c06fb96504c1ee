/*
 * Exposes tvTips, tvCancel and tvYes from the logout dialog layout as public fields. Static
 * factories inflate R.layout.u_dialog_logout or wrap a view already inflated from it. The
 * non-deprecated overloads add DataBindingUtil's default component and delegate to the deprecated
 * ones that take a component.
 */
package com.xc.user.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.xc.user.R;

public abstract class UDialogLogoutBinding extends ViewDataBinding {
  @NonNull
  public final TextView tvCancel;

  @NonNull
  public final TextView tvTips;

  @NonNull
  public final TextView tvYes;

  /**
   * Only stores views the subclass has already looked up; nothing here reads the layout.
   */
  protected UDialogLogoutBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TextView tvCancel, TextView tvTips, TextView tvYes) {
    super(_bindingComponent, _root, _localFieldCount);
    this.tvCancel = tvCancel;
    this.tvTips = tvTips;
    this.tvYes = tvYes;
  }

  @NonNull
  public static UDialogLogoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static UDialogLogoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // With attachToRoot true the dialog content is added to root; with false, root only provides
    // layout parameters.
    return ViewDataBinding.<UDialogLogoutBinding>inflateInternal(inflater, R.layout.u_dialog_logout, root, attachToRoot, component);
  }

  @NonNull
  public static UDialogLogoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static UDialogLogoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<UDialogLogoutBinding>inflateInternal(inflater, R.layout.u_dialog_logout, null, false, component);
  }

  public static UDialogLogoutBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static UDialogLogoutBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast assumes the binding found for this layout id is of this type.
    return (UDialogLogoutBinding)bind(component, view, R.layout.u_dialog_logout);
  }
}
