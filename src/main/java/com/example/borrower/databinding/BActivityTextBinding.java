/*
 * Abstract binding type for the text layout that exposes its one view, tvTest, and offers static
 * ways to get an instance. Callers can inflate a new tree, with or without a parent, or bind a
 * view that is already inflated. Every entry point reaches the library's inflateInternal or bind
 * with the same layout resource. The overloads without a component argument pass the default
 * binding component.
 */
package com.example.borrower.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.example.borrower.R;

public abstract class BActivityTextBinding extends ViewDataBinding {
  @NonNull
  public final TextView tvTest;

  protected BActivityTextBinding(Object _bindingComponent, View _root, int _localFieldCount, TextView tvTest) {
    super(_bindingComponent, _root, _localFieldCount);
    this.tvTest = tvTest;
  }

  @NonNull
  public static BActivityTextBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static BActivityTextBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    // With attachToRoot true the new tree is added to root; with false, root only supplies layout
    // parameters, and it may be null.
    return ViewDataBinding.<BActivityTextBinding>inflateInternal(inflater, R.layout.b_activity_text, root, attachToRoot, component);
  }

  @NonNull
  public static BActivityTextBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static BActivityTextBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    return ViewDataBinding.<BActivityTextBinding>inflateInternal(inflater, R.layout.b_activity_text, null, false, component);
  }

  public static BActivityTextBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static BActivityTextBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast assumes the view was inflated from this layout.
    return (BActivityTextBinding)bind(component, view, R.layout.b_activity_text);
  }
}
