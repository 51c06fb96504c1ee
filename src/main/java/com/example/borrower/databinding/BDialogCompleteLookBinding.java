/*
 * Exposes the root ConstraintLayout, an ImageView and a TextView from
 * R.layout.b_dialog_complete_look as final fields, plus inflate and bind factories for that
 * layout. Plain overloads add DataBindingUtil's default component and forward to deprecated
 * overloads, which call ViewDataBinding with the layout id. The root view itself is one of the
 * public fields, clRoot.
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
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.example.borrower.R;

public abstract class BDialogCompleteLookBinding extends ViewDataBinding {
  @NonNull
  public final ConstraintLayout clRoot;

  @NonNull
  public final ImageView ivClose;

  @NonNull
  public final TextView tvLook;

  /**
   * clRoot receives the layout's root view, so it is the same view the binding treats as its root.
   */
  protected BDialogCompleteLookBinding(Object _bindingComponent, View _root, int _localFieldCount, ConstraintLayout clRoot, ImageView ivClose, TextView tvLook) {
    super(_bindingComponent, _root, _localFieldCount);
    this.clRoot = clRoot;
    this.ivClose = ivClose;
    this.tvLook = tvLook;
  }

  @NonNull
  public static BDialogCompleteLookBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static BDialogCompleteLookBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    // When root is null, attachToRoot has no effect and the new tree stays detached.
    return ViewDataBinding.<BDialogCompleteLookBinding>inflateInternal(inflater, R.layout.b_dialog_complete_look, root, attachToRoot, component);
  }

  @NonNull
  public static BDialogCompleteLookBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static BDialogCompleteLookBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    // Same as the four-argument form with a null parent and attachToRoot false.
    return ViewDataBinding.<BDialogCompleteLookBinding>inflateInternal(inflater, R.layout.b_dialog_complete_look, null, false, component);
  }

  public static BDialogCompleteLookBinding bind(@NonNull View view) {
    // Call only on a view inflated from b_dialog_complete_look.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static BDialogCompleteLookBinding bind(@NonNull View view, @Nullable Object component) {
    return (BDialogCompleteLookBinding)bind(component, view, R.layout.b_dialog_complete_look);
  }
}
