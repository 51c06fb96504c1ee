/*
 * Exposes the icon, name and root views of the login-off item layout as public fields, with static
 * factories that either inflate that layout or wrap a view already inflated from it. Every inflate
 * overload ends in inflateInternal with R.layout.u_adapter_login_off. The overloads without a
 * component argument fill in DataBindingUtil's default component.
 */
package com.xc.user.databinding;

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

import com.xc.user.R;

public abstract class UAdapterLoginOffBinding extends ViewDataBinding {
  @NonNull
  public final ImageView ivIcon;

  @NonNull
  public final LinearLayout llRoot;

  @NonNull
  public final TextView tvName;

  protected UAdapterLoginOffBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView ivIcon, LinearLayout llRoot, TextView tvName) {
    // The subclass has already resolved the views, so this constructor only stores them; the local
    // field count goes straight to ViewDataBinding.
    super(_bindingComponent, _root, _localFieldCount);
    this.ivIcon = ivIcon;
    this.llRoot = llRoot;
    this.tvName = tvName;
  }

  @NonNull
  public static UAdapterLoginOffBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static UAdapterLoginOffBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<UAdapterLoginOffBinding>inflateInternal(inflater, R.layout.u_adapter_login_off, root, attachToRoot, component);
  }

  @NonNull
  public static UAdapterLoginOffBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static UAdapterLoginOffBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // A null parent with attachToRoot false returns the inflated tree detached, without layout
    // parameters from any parent.
    return ViewDataBinding.<UAdapterLoginOffBinding>inflateInternal(inflater, R.layout.u_adapter_login_off, null, false, component);
  }

  public static UAdapterLoginOffBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static UAdapterLoginOffBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast assumes the binding returned for this layout id is of this type.
    return (UAdapterLoginOffBinding)bind(component, view, R.layout.u_adapter_login_off);
  }
}
