/*
 * Gives typed access to the order_dialog layout: a background image, a second image view, and
 * three TextViews for a borrow action, a close action and a message. Static `inflate` and `bind`
 * factories create or wrap that layout. The overloads without a component pass
 * `DataBindingUtil.getDefaultComponent()`, and every path uses the same layout.
 */
package com.example.borrower.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.example.borrower.R;

public abstract class OrderDialogBinding extends ViewDataBinding {
  /**
   * All five view fields are final and non-null, assigned once from the views a subclass finds in
   * the tree.
   */
  @NonNull
  public final ImageView ivBg;

  @NonNull
  public final ImageView ivOrderPopToday;

  @NonNull
  public final TextView tvBorrow;

  @NonNull
  public final TextView tvClose;

  @NonNull
  public final TextView tvText;

  /**
   * The five views must be passed in this order: `ivBg`, `ivOrderPopToday`, `tvBorrow`, `tvClose`,
   * `tvText`.
   */
  protected OrderDialogBinding(Object _bindingComponent, View _root, int _localFieldCount, ImageView ivBg, ImageView ivOrderPopToday, TextView tvBorrow, TextView tvClose, TextView tvText) {
    super(_bindingComponent, _root, _localFieldCount);
    this.ivBg = ivBg;
    this.ivOrderPopToday = ivOrderPopToday;
    this.tvBorrow = tvBorrow;
    this.tvClose = tvClose;
    this.tvText = tvText;
  }

  @NonNull
  public static OrderDialogBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    // Forwards to the four-argument overload with the default component.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static OrderDialogBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    // When `attachToRoot` is true, the inflated dialog view is added to `root`. When it is false,
    // `root` only supplies layout parameters.
    return ViewDataBinding.<OrderDialogBinding>inflateInternal(inflater, R.layout.order_dialog, root, attachToRoot, component);
  }

  @NonNull
  public static OrderDialogBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static OrderDialogBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    // Always builds a detached view with a null parent and no parent layout parameters.
    return ViewDataBinding.<OrderDialogBinding>inflateInternal(inflater, R.layout.order_dialog, null, false, component);
  }

  public static OrderDialogBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static OrderDialogBinding bind(@NonNull View view, @Nullable Object component) {
    // `view` must be the root of an order_dialog layout, or the cast does not hold.
    return (OrderDialogBinding)bind(component, view, R.layout.order_dialog);
  }
}
