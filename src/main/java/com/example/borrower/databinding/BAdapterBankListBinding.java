/*
 * Declares typed handles for the icon image and the name text in b_adapter_bank_list, plus static
 * inflate and bind entry points. Each inflate overload ends in ViewDataBinding.inflateInternal and
 * each bind overload in ViewDataBinding.bind with this layout id. Overloads without a component
 * supply DataBindingUtil.getDefaultComponent(). Both fields are final and are set once by the
 * protected constructor.
 */
package com.example.borrower.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.example.borrower.R;

public abstract class BAdapterBankListBinding extends ViewDataBinding {
  @NonNull
  public final ImageView ivIcon;

  @NonNull
  public final TextView tvName;

  /**
   * The order is ivIcon then tvName; the subclass passes its slots 1 and 2 in this order.
   */
  protected BAdapterBankListBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView ivIcon, TextView tvName) {
    super(_bindingComponent, _root, _localFieldCount);
    this.ivIcon = ivIcon;
    this.tvName = tvName;
  }

  @NonNull
  public static BAdapterBankListBinding inflate(@NonNull LayoutInflater inflater) {
    // The row is inflated with no parent and is not attached.
    return inflate(inflater, androidx.databinding.DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type DataBindingComponent.
   */
  @NonNull
  @Deprecated
  public static BAdapterBankListBinding inflate(@NonNull LayoutInflater inflater,
      Object bindingComponent) {
    // Same null parent and false flag as above, with the caller's component instead of the
    // default.
    return ViewDataBinding.<BAdapterBankListBinding>inflateInternal(inflater, R.layout.b_adapter_bank_list, null, false, bindingComponent);
  }

  @NonNull
  public static BAdapterBankListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // The parent only lends layout params unless attachToRoot is true, in which case the view is
    // also added to it.
    return inflate(inflater, root, attachToRoot, androidx.databinding.DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type DataBindingComponent.
   */
  @NonNull
  @Deprecated
  public static BAdapterBankListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, Object bindingComponent) {
    return ViewDataBinding.<BAdapterBankListBinding>inflateInternal(inflater, R.layout.b_adapter_bank_list, root, attachToRoot, bindingComponent);
  }

  public static BAdapterBankListBinding bind(@NonNull View view) {
    return bind(view, androidx.databinding.DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type DataBindingComponent.
   */
  @Deprecated
  public static BAdapterBankListBinding bind(@NonNull View view, Object bindingComponent) {
    // The cast holds only for views inflated from b_adapter_bank_list.
    return (BAdapterBankListBinding)bind(bindingComponent, view, R.layout.b_adapter_bank_list);
  }
}
