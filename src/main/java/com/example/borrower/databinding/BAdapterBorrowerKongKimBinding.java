/*
 * Abstract binding type for the layout b_adapter_borrower_kong_kim. It exposes an icon ImageView,
 * a LinearLayout and a name TextView as final fields, each set once by the constructor. Static
 * inflate overloads create a fresh view tree from that layout, and bind overloads wrap an existing
 * one. Each goes through inflateInternal or bind with the same layout id, and the versions without
 * a component use the library's default binding component.
 */
package com.example.borrower.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.example.borrower.R;

public abstract class BAdapterBorrowerKongKimBinding extends ViewDataBinding {
  @NonNull
  public final ImageView ivIcon;

  @NonNull
  public final LinearLayout llRoot;

  @NonNull
  public final TextView tvName;

  /**
   * The three views must be passed in this order; _localFieldCount tells the base class how many
   * observable fields the subclass tracks.
   */
  protected BAdapterBorrowerKongKimBinding(Object _bindingComponent, View _root, int _localFieldCount, ImageView ivIcon, LinearLayout llRoot, TextView tvName) {
    super(_bindingComponent, _root, _localFieldCount);
    this.ivIcon = ivIcon;
    this.llRoot = llRoot;
    this.tvName = tvName;
  }

  @NonNull
  public static BAdapterBorrowerKongKimBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static BAdapterBorrowerKongKimBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<BAdapterBorrowerKongKimBinding>inflateInternal(inflater, R.layout.b_adapter_borrower_kong_kim, root, attachToRoot, component);
  }

  @NonNull
  public static BAdapterBorrowerKongKimBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static BAdapterBorrowerKongKimBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    // A null parent with attachToRoot false returns a detached tree whose root gets no layout
    // parameters from a parent.
    return ViewDataBinding.<BAdapterBorrowerKongKimBinding>inflateInternal(inflater, R.layout.b_adapter_borrower_kong_kim, null, false, component);
  }

  public static BAdapterBorrowerKongKimBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static BAdapterBorrowerKongKimBinding bind(@NonNull View view, @Nullable Object component) {
    // Returns the binding for a view inflated from this layout; a view from another layout fails
    // at the cast.
    return (BAdapterBorrowerKongKimBinding)bind(component, view, R.layout.b_adapter_borrower_kong_kim);
  }
}
