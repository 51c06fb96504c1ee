/*
 * Provides static inflate and bind factories for the b_dialog_open_vip layout. No view in it
 * carries an id, so the binding exposes no fields and callers reach views only through getRoot().
 * Short overloads add the default binding component and delegate to deprecated ones, which hand
 * the layout id to the ViewDataBinding helpers.
 */
package com.example.borrower.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.example.borrower.R;

public abstract class BDialogOpenVipBinding extends ViewDataBinding {
  /**
   * Takes no view arguments, since the layout has no id-bearing views to expose.
   */
  protected BDialogOpenVipBinding(Object _bindingComponent, View _root, int _localFieldCount) {
    super(_bindingComponent, _root, _localFieldCount);
  }

  @NonNull
  public static BDialogOpenVipBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static BDialogOpenVipBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    // The returned object is typed as this abstract class; with attachToRoot true, its root is
    // already a child of root.
    return ViewDataBinding.<BDialogOpenVipBinding>inflateInternal(inflater, R.layout.b_dialog_open_vip, root, attachToRoot, component);
  }

  @NonNull
  public static BDialogOpenVipBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static BDialogOpenVipBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    // Inflates with no parent and without attaching.
    return ViewDataBinding.<BDialogOpenVipBinding>inflateInternal(inflater, R.layout.b_dialog_open_vip, null, false, component);
  }

  public static BDialogOpenVipBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static BDialogOpenVipBinding bind(@NonNull View view, @Nullable Object component) {
    // The view must come from b_dialog_open_vip for the cast to succeed.
    return (BDialogOpenVipBinding)bind(component, view, R.layout.b_dialog_open_vip);
  }
}
