/*
 * Exposes two ImageViews and a TextView from R.layout.b_dialog_home_image as final fields, with
 * static inflate and bind factories for that layout. The non-deprecated overloads add
 * DataBindingUtil's default component and forward to deprecated overloads that take a component.
 * Those pass the layout id to ViewDataBinding.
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

public abstract class BDialogHomeImageBinding extends ViewDataBinding {
  @NonNull
  public final ImageView ivBg;

  @NonNull
  public final ImageView ivDelete;

  /**
   * Typed as TextView, not ImageView; the subclass casts slot 3 of its bindings to TextView to
   * fill it.
   */
  @NonNull
  public final TextView ivNext;

  /**
   * Parameter order is ivBg, ivDelete, ivNext, which differs from the id table's slot order.
   */
  protected BDialogHomeImageBinding(Object _bindingComponent, View _root, int _localFieldCount, ImageView ivBg, ImageView ivDelete, TextView ivNext) {
    super(_bindingComponent, _root, _localFieldCount);
    this.ivBg = ivBg;
    this.ivDelete = ivDelete;
    this.ivNext = ivNext;
  }

  @NonNull
  public static BDialogHomeImageBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static BDialogHomeImageBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<BDialogHomeImageBinding>inflateInternal(inflater, R.layout.b_dialog_home_image, root, attachToRoot, component);
  }

  @NonNull
  public static BDialogHomeImageBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates detached, with no parent.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static BDialogHomeImageBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    return ViewDataBinding.<BDialogHomeImageBinding>inflateInternal(inflater, R.layout.b_dialog_home_image, null, false, component);
  }

  public static BDialogHomeImageBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static BDialogHomeImageBinding bind(@NonNull View view, @Nullable Object component) {
    // Returns the binding tied to the given view's layout, cast to this type.
    return (BDialogHomeImageBinding)bind(component, view, R.layout.b_dialog_home_image);
  }
}
