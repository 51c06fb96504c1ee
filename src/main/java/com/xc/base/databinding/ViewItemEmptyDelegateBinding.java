/*
 * Binding type for the view_item_empty_delegate layout; it exposes no views beyond the root that
 * every binding has. The inflate and bind overloads without a component fetch the default binding
 * component and forward to the overloads that take one. Those pass
 * R.layout.view_item_empty_delegate to inflateInternal or bind. Callers use getRoot to place the
 * inflated view.
 */
package com.xc.base.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.xc.base.R;

public abstract class ViewItemEmptyDelegateBinding extends ViewDataBinding {
  /**
   * Takes no views, so the subclass passes only the component, the root and a field count.
   */
  protected ViewItemEmptyDelegateBinding(Object _bindingComponent, View _root, int _localFieldCount) {
    super(_bindingComponent, _root, _localFieldCount);
  }

  @NonNull
  public static ViewItemEmptyDelegateBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, androidx.databinding.DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type DataBindingComponent.
   */
  @NonNull
  @Deprecated
  public static ViewItemEmptyDelegateBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    // With attachToRoot true, the inflated layout is added to root now; otherwise root only
    // supplies layout parameters.
    return ViewDataBinding.<ViewItemEmptyDelegateBinding>inflateInternal(inflater, R.layout.view_item_empty_delegate, root, attachToRoot, component);
  }

  @NonNull
  public static ViewItemEmptyDelegateBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, androidx.databinding.DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type DataBindingComponent.
   */
  @NonNull
  @Deprecated
  public static ViewItemEmptyDelegateBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    // Inflates without a parent, so the result carries no parent layout parameters.
    return ViewDataBinding.<ViewItemEmptyDelegateBinding>inflateInternal(inflater, R.layout.view_item_empty_delegate, null, false, component);
  }

  public static ViewItemEmptyDelegateBinding bind(@NonNull View view) {
    return bind(view, androidx.databinding.DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type DataBindingComponent.
   */
  @Deprecated
  public static ViewItemEmptyDelegateBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast relies on view being the root of this layout.
    return (ViewItemEmptyDelegateBinding)bind(component, view, R.layout.view_item_empty_delegate);
  }
}
