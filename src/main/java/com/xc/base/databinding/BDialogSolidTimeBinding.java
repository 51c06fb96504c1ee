/*
 * Abstract binding type for the b_dialog_solid_time layout; it exposes no child views, only the
 * root held by the ViewDataBinding base. Every inflate and bind overload ends in a ViewDataBinding
 * helper keyed on R.layout.b_dialog_solid_time. The non-deprecated overloads only add
 * DataBindingUtil's default component and delegate to the deprecated Object-typed forms, which
 * return the binding for that layout.
 */
package com.xc.base.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.xc.base.R;

public abstract class BDialogSolidTimeBinding extends ViewDataBinding {
  /**
   * _localFieldCount is the number of observable fields the binding tracks;
   * BDialogSolidTimeBindingImpl passes 0 here.
   */
  protected BDialogSolidTimeBinding(Object _bindingComponent, View _root, int _localFieldCount) {
    super(_bindingComponent, _root, _localFieldCount);
  }

  @NonNull
  public static BDialogSolidTimeBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, androidx.databinding.DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type DataBindingComponent.
   */
  @NonNull
  @Deprecated
  public static BDialogSolidTimeBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    // Passing root with attachToRoot false still lets the inflater take layout params from root
    // without adding the inflated view to it.
    return ViewDataBinding.<BDialogSolidTimeBinding>inflateInternal(inflater, R.layout.b_dialog_solid_time, root, attachToRoot, component);
  }

  @NonNull
  public static BDialogSolidTimeBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, androidx.databinding.DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type DataBindingComponent.
   */
  @NonNull
  @Deprecated
  public static BDialogSolidTimeBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    // With no parent, the inflated root gets no layout params from a container, and the caller
    // must attach it.
    return ViewDataBinding.<BDialogSolidTimeBinding>inflateInternal(inflater, R.layout.b_dialog_solid_time, null, false, component);
  }

  public static BDialogSolidTimeBinding bind(@NonNull View view) {
    return bind(view, androidx.databinding.DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type DataBindingComponent.
   */
  @Deprecated
  public static BDialogSolidTimeBinding bind(@NonNull View view, @Nullable Object component) {
    return (BDialogSolidTimeBinding)bind(component, view, R.layout.b_dialog_solid_time);
  }
}
