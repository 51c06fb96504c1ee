/*
 * Gives typed access to the two text views of the upgrade_application_market_dialog layout, and to
 * the static entry points that create the layout or attach to it. Each inflate or bind overload
 * without a component fetches the default binding component and hands it to the overload that
 * takes one. Those overloads call inflateInternal or bind with
 * R.layout.upgrade_application_market_dialog, and the library builds the concrete binding for that
 * layout id.
 */
package com.xc.base.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.xc.base.R;

/**
 * 去应用市场更新弹窗（upgrade_application_market_dialog）
 */
public abstract class UpgradeApplicationMarketDialogBinding extends ViewDataBinding {
  /**
   * Filled once by the constructor with the view the subclass maps from R.id.tvContent; it is
   * final, so it cannot be swapped for another view later.
   */
  @NonNull
  public final TextView tvContent;

  @NonNull
  public final TextView tvSubmit;

  protected UpgradeApplicationMarketDialogBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TextView tvContent,
      TextView tvSubmit) {
    super(_bindingComponent, _root, _localFieldCount);
    this.tvContent = tvContent;
    this.tvSubmit = tvSubmit;
  }

  /**
   * When attachToRoot is false, root only lends layout parameters, and the caller must add the
   * returned root view to a parent.
   */
  @NonNull
  public static UpgradeApplicationMarketDialogBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, androidx.databinding.DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type DataBindingComponent.
   */
  @NonNull
  @Deprecated
  public static UpgradeApplicationMarketDialogBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<UpgradeApplicationMarketDialogBinding>inflateInternal(inflater, R.layout.upgrade_application_market_dialog, root, attachToRoot, component);
  }

  @NonNull
  public static UpgradeApplicationMarketDialogBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, androidx.databinding.DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type DataBindingComponent.
   */
  @NonNull
  @Deprecated
  public static UpgradeApplicationMarketDialogBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    // There is no parent and attachToRoot is false, so the new root has no parent layout
    // parameters until it is added somewhere.
    return ViewDataBinding.<UpgradeApplicationMarketDialogBinding>inflateInternal(inflater, R.layout.upgrade_application_market_dialog, null, false, component);
  }

  public static UpgradeApplicationMarketDialogBinding bind(@NonNull View view) {
    return bind(view, androidx.databinding.DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type DataBindingComponent.
   */
  @Deprecated
  public static UpgradeApplicationMarketDialogBinding bind(@NonNull View view, @Nullable Object component) {
    // The result is cast to this type, so view is expected to be the root of this layout.
    return (UpgradeApplicationMarketDialogBinding)bind(component, view, R.layout.upgrade_application_market_dialog);
  }
}
