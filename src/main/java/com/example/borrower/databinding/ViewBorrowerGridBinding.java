/*
 * Typed holder for the view_borrower_grid layout: an ImageView and three TextViews for title,
 * subtitle and tip. Instances come from the static inflate helpers, built from that layout id, or
 * from bind on a view already inflated from it. The overloads without a component forward
 * DataBindingUtil's default component.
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

public abstract class ViewBorrowerGridBinding extends ViewDataBinding {
  @NonNull
  public final ImageView ivImg;

  @NonNull
  public final TextView tvSubTitle;

  @NonNull
  public final TextView tvTip;

  @NonNull
  public final TextView tvTitle;

  /**
   * Fields are set once from the subclass's arguments and never change afterwards.
   */
  protected ViewBorrowerGridBinding(Object _bindingComponent, View _root, int _localFieldCount, ImageView ivImg, TextView tvSubTitle, TextView tvTip, TextView tvTitle) {
    super(_bindingComponent, _root, _localFieldCount);
    this.ivImg = ivImg;
    this.tvSubTitle = tvSubTitle;
    this.tvTip = tvTip;
    this.tvTitle = tvTitle;
  }

  @NonNull
  public static ViewBorrowerGridBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    // With attachToRoot true, the inflated root is added to root; otherwise root only supplies
    // layout params.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ViewBorrowerGridBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ViewBorrowerGridBinding>inflateInternal(inflater, R.layout.view_borrower_grid, root, attachToRoot, component);
  }

  @NonNull
  public static ViewBorrowerGridBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ViewBorrowerGridBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    // Inflates standalone; the caller attaches the returned root.
    return ViewDataBinding.<ViewBorrowerGridBinding>inflateInternal(inflater, R.layout.view_borrower_grid, null, false, component);
  }

  public static ViewBorrowerGridBinding bind(@NonNull View view) {
    // view must be the root of an inflated view_borrower_grid layout for the cast in the next
    // overload to hold.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ViewBorrowerGridBinding bind(@NonNull View view, @Nullable Object component) {
    return (ViewBorrowerGridBinding)bind(component, view, R.layout.view_borrower_grid);
  }
}
