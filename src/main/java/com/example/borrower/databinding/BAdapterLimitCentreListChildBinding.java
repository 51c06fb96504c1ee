/*
 * Abstract binding type for the limit-centre child item layout, exposing money, time and title
 * TextViews as final fields. The static inflate overloads create a new tree from that layout, and
 * the bind overloads adopt an existing one. Each overload without a component argument forwards
 * DataBindingUtil's default component to its deprecated counterpart.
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

public abstract class BAdapterLimitCentreListChildBinding extends ViewDataBinding {
  @NonNull
  public final TextView tvMoney;

  @NonNull
  public final TextView tvTime;

  @NonNull
  public final TextView tvTitle;

  /**
   * Parameters run tvMoney, tvTime, tvTitle; a subclass that passes them in another order leaves
   * the fields pointing at the wrong TextViews.
   */
  protected BAdapterLimitCentreListChildBinding(Object _bindingComponent, View _root, int _localFieldCount, TextView tvMoney, TextView tvTime, TextView tvTitle) {
    super(_bindingComponent, _root, _localFieldCount);
    this.tvMoney = tvMoney;
    this.tvTime = tvTime;
    this.tvTitle = tvTitle;
  }

  @NonNull
  public static BAdapterLimitCentreListChildBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    // With attachToRoot false the tree is returned unattached, and root only provides layout
    // parameters.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static BAdapterLimitCentreListChildBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<BAdapterLimitCentreListChildBinding>inflateInternal(inflater, R.layout.b_adapter_limit_centre_list_child, root, attachToRoot, component);
  }

  @NonNull
  public static BAdapterLimitCentreListChildBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static BAdapterLimitCentreListChildBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    return ViewDataBinding.<BAdapterLimitCentreListChildBinding>inflateInternal(inflater, R.layout.b_adapter_limit_centre_list_child, null, false, component);
  }

  public static BAdapterLimitCentreListChildBinding bind(@NonNull View view) {
    // Returns a binding for an existing view tree from this layout without inflating anything.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static BAdapterLimitCentreListChildBinding bind(@NonNull View view, @Nullable Object component) {
    return (BAdapterLimitCentreListChildBinding)bind(component, view, R.layout.b_adapter_limit_centre_list_child);
  }
}
