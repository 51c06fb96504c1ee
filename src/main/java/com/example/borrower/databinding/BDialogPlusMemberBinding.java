/*
 * Holds typed references to the two id-bearing views of the b_dialog_plus_member layout, and
 * offers the static inflate and bind factories for it. Every overload without a component argument
 * adds DataBindingUtil's default component and forwards to a deprecated overload, which passes
 * this layout id to inflateInternal or bind. The protected constructor sets both fields once.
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

public abstract class BDialogPlusMemberBinding extends ViewDataBinding {
  /**
   * Assigned once from the view a subclass passes in. It is an ImageView, so the layout's view
   * must be one.
   */
  @NonNull
  public final ImageView ivClose;

  @NonNull
  public final TextView tvTips;

  /**
   * Takes ivClose before tvTips; _localFieldCount tells the superclass how many observable fields
   * to watch.
   */
  protected BDialogPlusMemberBinding(Object _bindingComponent, View _root, int _localFieldCount, ImageView ivClose, TextView tvTips) {
    super(_bindingComponent, _root, _localFieldCount);
    this.ivClose = ivClose;
    this.tvTips = tvTips;
  }

  @NonNull
  public static BDialogPlusMemberBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static BDialogPlusMemberBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    // The result is typed as this abstract class; with attachToRoot true, its root is already a
    // child of root.
    return ViewDataBinding.<BDialogPlusMemberBinding>inflateInternal(inflater, R.layout.b_dialog_plus_member, root, attachToRoot, component);
  }

  @NonNull
  public static BDialogPlusMemberBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static BDialogPlusMemberBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    // Passes a null parent and false, so the inflated tree is not attached anywhere.
    return ViewDataBinding.<BDialogPlusMemberBinding>inflateInternal(inflater, R.layout.b_dialog_plus_member, null, false, component);
  }

  public static BDialogPlusMemberBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static BDialogPlusMemberBinding bind(@NonNull View view, @Nullable Object component) {
    // Wraps a view already inflated from b_dialog_plus_member. The cast depends on the layout id
    // resolving to a subclass of this type.
    return (BDialogPlusMemberBinding)bind(component, view, R.layout.b_dialog_plus_member);
  }
}
