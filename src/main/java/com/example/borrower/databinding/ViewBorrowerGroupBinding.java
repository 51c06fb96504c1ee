/*
 * Typed holder for the view_borrower_group layout that exposes no child views, only the root and
 * the ViewDataBinding machinery. The static inflate helpers build it from that layout id, and bind
 * wraps an already inflated root. The overloads without a component pass DataBindingUtil's default
 * component to the deprecated forms.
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

public abstract class ViewBorrowerGroupBinding extends ViewDataBinding {
  /**
   * Nothing beyond the base state is kept, so the constructor only forwards its arguments.
   */
  protected ViewBorrowerGroupBinding(Object _bindingComponent, View _root, int _localFieldCount) {
    super(_bindingComponent, _root, _localFieldCount);
  }

  @NonNull
  public static ViewBorrowerGroupBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ViewBorrowerGroupBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ViewBorrowerGroupBinding>inflateInternal(inflater, R.layout.view_borrower_group, root, attachToRoot, component);
  }

  @NonNull
  public static ViewBorrowerGroupBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ViewBorrowerGroupBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    // Inflated with no parent and not attached; the caller adds the root.
    return ViewDataBinding.<ViewBorrowerGroupBinding>inflateInternal(inflater, R.layout.view_borrower_group, null, false, component);
  }

  public static ViewBorrowerGroupBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ViewBorrowerGroupBinding bind(@NonNull View view, @Nullable Object component) {
    // view must be the root of a view_borrower_group layout for the cast to hold.
    return (ViewBorrowerGroupBinding)bind(component, view, R.layout.view_borrower_group);
  }
}
