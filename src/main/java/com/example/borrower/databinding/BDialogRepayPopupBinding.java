/*
 * Abstract binding for the b_dialog_repay_popup layout that exposes four TextViews as public final
 * fields, assigned once in the constructor. Every inflate overload ends in
 * ViewDataBinding.inflateInternal with that layout id, and the non-deprecated ones supply
 * DataBindingUtil.getDefaultComponent(). The bind overloads wrap a view tree that is already
 * inflated instead of creating one.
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

public abstract class BDialogRepayPopupBinding extends ViewDataBinding {
  @NonNull
  public final TextView tvGo;

  @NonNull
  public final TextView tvSee;

  @NonNull
  public final TextView tvTips;

  @NonNull
  public final TextView tvYes;

  /**
   * All four view parameters share the TextView type, so passing them out of order still compiles
   * but leaves each field pointing at the wrong view. The subclass must keep exactly this order.
   */
  protected BDialogRepayPopupBinding(Object _bindingComponent, View _root, int _localFieldCount, TextView tvGo, TextView tvSee, TextView tvTips, TextView tvYes) {
    super(_bindingComponent, _root, _localFieldCount);
    this.tvGo = tvGo;
    this.tvSee = tvSee;
    this.tvTips = tvTips;
    this.tvYes = tvYes;
  }

  @NonNull
  public static BDialogRepayPopupBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static BDialogRepayPopupBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<BDialogRepayPopupBinding>inflateInternal(inflater, R.layout.b_dialog_repay_popup, root, attachToRoot, component);
  }

  @NonNull
  public static BDialogRepayPopupBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static BDialogRepayPopupBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    return ViewDataBinding.<BDialogRepayPopupBinding>inflateInternal(inflater, R.layout.b_dialog_repay_popup, null, false, component);
  }

  public static BDialogRepayPopupBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static BDialogRepayPopupBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast throws ClassCastException if the binding returned for this view is of another type.
    return (BDialogRepayPopupBinding)bind(component, view, R.layout.b_dialog_repay_popup);
  }
}
