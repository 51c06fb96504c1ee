/*
 * Gives typed access to the two image views and two text views of view_borrower_horizontal_tow,
 * and provides static ways to get a binding for it. The inflate overloads create the view tree,
 * and the bind overloads map a tree that already exists. Overloads without a component argument
 * fill in DataBindingUtil.getDefaultComponent() and delegate, so only the deprecated variants call
 * ViewDataBinding directly.
 */
package com.example.borrower.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.example.borrower.R;

public abstract class ViewBorrowerHorizontalTowBinding extends ViewDataBinding {
  @NonNull
  public final ImageView ivBag;

  @NonNull
  public final ImageView ivImg;

  @NonNull
  public final TextView tvSubTitle;

  @NonNull
  public final TextView tvTitle;

  /**
   * The subclass passes ivBag, ivImg, tvSubTitle and tvTitle in this order. ivBag and ivImg share
   * the ImageView type, so a swap would not be caught at compile time.
   */
  protected ViewBorrowerHorizontalTowBinding(Object _bindingComponent, View _root, int _localFieldCount, ImageView ivBag, ImageView ivImg, TextView tvSubTitle, TextView tvTitle) {
    super(_bindingComponent, _root, _localFieldCount);
    this.ivBag = ivBag;
    this.ivImg = ivImg;
    this.tvSubTitle = tvSubTitle;
    this.tvTitle = tvTitle;
  }

  @NonNull
  public static ViewBorrowerHorizontalTowBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ViewBorrowerHorizontalTowBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    // root may be null. When attachToRoot is true, the inflated view is added to root.
    return ViewDataBinding.<ViewBorrowerHorizontalTowBinding>inflateInternal(inflater, R.layout.view_borrower_horizontal_tow, root, attachToRoot, component);
  }

  @NonNull
  public static ViewBorrowerHorizontalTowBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ViewBorrowerHorizontalTowBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    return ViewDataBinding.<ViewBorrowerHorizontalTowBinding>inflateInternal(inflater, R.layout.view_borrower_horizontal_tow, null, false, component);
  }

  public static ViewBorrowerHorizontalTowBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ViewBorrowerHorizontalTowBinding bind(@NonNull View view, @Nullable Object component) {
    // This overload does not inflate anything. It maps views already present under the given view.
    return (ViewBorrowerHorizontalTowBinding)bind(component, view, R.layout.view_borrower_horizontal_tow);
  }
}
