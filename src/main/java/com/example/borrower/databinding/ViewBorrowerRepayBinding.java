/*
 * Exposes the four text views of view_borrower_repay as final non-null fields, set once by the
 * subclass constructor. It also provides static factories that either inflate that layout or bind
 * a view already inflated from it. Each factory without a component argument supplies the default
 * component and delegates to its deprecated twin, which names R.layout.view_borrower_repay for the
 * library.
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

public abstract class ViewBorrowerRepayBinding extends ViewDataBinding {
  @NonNull
  public final TextView tvBtn;

  @NonNull
  public final TextView tvMoneyGroup;

  @NonNull
  public final TextView tvRepayDay;

  @NonNull
  public final TextView tvRepayTime;

  /**
   * All four views are TextViews, so only argument order decides which field gets which view. That
   * order is tvBtn, tvMoneyGroup, tvRepayDay, tvRepayTime.
   */
  protected ViewBorrowerRepayBinding(Object _bindingComponent, View _root, int _localFieldCount, TextView tvBtn, TextView tvMoneyGroup, TextView tvRepayDay, TextView tvRepayTime) {
    super(_bindingComponent, _root, _localFieldCount);
    this.tvBtn = tvBtn;
    this.tvMoneyGroup = tvMoneyGroup;
    this.tvRepayDay = tvRepayDay;
    this.tvRepayTime = tvRepayTime;
  }

  @NonNull
  public static ViewBorrowerRepayBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ViewBorrowerRepayBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    // Passing a parent lets the root's layout parameters be resolved against it even when
    // attachToRoot is false.
    return ViewDataBinding.<ViewBorrowerRepayBinding>inflateInternal(inflater, R.layout.view_borrower_repay, root, attachToRoot, component);
  }

  @NonNull
  public static ViewBorrowerRepayBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ViewBorrowerRepayBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    return ViewDataBinding.<ViewBorrowerRepayBinding>inflateInternal(inflater, R.layout.view_borrower_repay, null, false, component);
  }

  public static ViewBorrowerRepayBinding bind(@NonNull View view) {
    // Maps an existing view tree instead of inflating a new one.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ViewBorrowerRepayBinding bind(@NonNull View view, @Nullable Object component) {
    return (ViewBorrowerRepayBinding)bind(component, view, R.layout.view_borrower_repay);
  }
}
