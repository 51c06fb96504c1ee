/*
 * Declares the typed view fields for the discount dialog layout, plus static entry points. These
 * create a binding either by inflating that layout or by attaching to a view already inflated from
 * it. Every entry point ends in the library's inflate or bind helpers with the discount_dialog
 * resource.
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
import com.xc.base.tool.drawable.widget.OfferTextView;

/**
 * Each public field is final and set once in the constructor, so it points at the same view for
 * the binding's whole life.
 */
public abstract class DiscountDialogBinding extends ViewDataBinding {
  @NonNull
  public final ImageView ivBg;

  @NonNull
  public final ImageView ivIcon;

  @NonNull
  public final OfferTextView tvBorrow;

  @NonNull
  public final TextView tvClose;

  @NonNull
  public final TextView tvDiscount;

  @NonNull
  public final TextView tvMoney;

  @NonNull
  public final TextView tvType;

  /**
   * Subclasses pass the views found for the layout; the count is how many observable fields the
   * subclass watches.
   */
  protected DiscountDialogBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView ivBg, ImageView ivIcon, OfferTextView tvBorrow, TextView tvClose,
      TextView tvDiscount, TextView tvMoney, TextView tvType) {
    super(_bindingComponent, _root, _localFieldCount);
    this.ivBg = ivBg;
    this.ivIcon = ivIcon;
    this.tvBorrow = tvBorrow;
    this.tvClose = tvClose;
    this.tvDiscount = tvDiscount;
    this.tvMoney = tvMoney;
    this.tvType = tvType;
  }

  @NonNull
  public static DiscountDialogBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Supplies the app-wide default binding component, so callers need not pass one.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static DiscountDialogBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // With attachToRoot false, root only supplies layout params, and the dialog's view is returned
    // detached.
    return ViewDataBinding.<DiscountDialogBinding>inflateInternal(inflater, R.layout.discount_dialog, root, attachToRoot, component);
  }

  @NonNull
  public static DiscountDialogBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent is given, so the returned root view carries no layout params from a container.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static DiscountDialogBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Passes a null parent and attachToRoot false, matching the parent-less overload above.
    return ViewDataBinding.<DiscountDialogBinding>inflateInternal(inflater, R.layout.discount_dialog, null, false, component);
  }

  public static DiscountDialogBinding bind(@NonNull View view) {
    // Attaches to an existing view tree instead of inflating a new one, using the default
    // component.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static DiscountDialogBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast assumes the view was inflated from discount_dialog.
    return (DiscountDialogBinding)bind(component, view, R.layout.discount_dialog);
  }
}
