/*
 * Exposes typed references to the seven views of the item_mine_function layout, with static
 * factories to inflate or bind it. Every factory ends in ViewDataBinding.inflateInternal or bind
 * with R.layout.item_mine_function, and uses DataBindingUtil.getDefaultComponent() when no
 * component is given. The subclass then finds the views and passes them to the constructor, which
 * stores them in final fields.
 */
package com.xc.xcstore.databinding;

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

import com.xc.base.tool.drawable.widget.OfferTextView;
import com.xc.xcstore.R;

public abstract class ItemMineFunctionBinding extends ViewDataBinding {
  @NonNull
  public final ImageView ivIcon;

  /**
   * This is the layout's root view, so it is the same view that getRoot() returns.
   */
  @NonNull
  public final LinearLayout llGroupBooking;

  @NonNull
  public final LinearLayout llRight;

  @NonNull
  public final TextView tvRightBadge;

  /**
   * This field is an OfferTextView from the base widget package rather than a plain TextView.
   */
  @NonNull
  public final OfferTextView tvRightRed;

  @NonNull
  public final TextView tvTitle;

  @NonNull
  public final TextView tvTitleBadge;

  /**
   * The view parameters follow the field declaration order; the subclass must pass its cast views
   * in exactly this order.
   */
  protected ItemMineFunctionBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView ivIcon, LinearLayout llGroupBooking, LinearLayout llRight, TextView tvRightBadge,
      OfferTextView tvRightRed, TextView tvTitle, TextView tvTitleBadge) {
    super(_bindingComponent, _root, _localFieldCount);
    this.ivIcon = ivIcon;
    this.llGroupBooking = llGroupBooking;
    this.llRight = llRight;
    this.tvRightBadge = tvRightBadge;
    this.tvRightRed = tvRightRed;
    this.tvTitle = tvTitle;
    this.tvTitleBadge = tvTitleBadge;
  }

  @NonNull
  public static ItemMineFunctionBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // For a list item, passing the parent with attachToRoot false gives the item the parent's
    // layout params without adding it yet.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemMineFunctionBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ItemMineFunctionBinding>inflateInternal(inflater, R.layout.item_mine_function, root, attachToRoot, component);
  }

  @NonNull
  public static ItemMineFunctionBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemMineFunctionBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates detached, with no parent and no layout params.
    return ViewDataBinding.<ItemMineFunctionBinding>inflateInternal(inflater, R.layout.item_mine_function, null, false, component);
  }

  @NonNull
  public static ItemMineFunctionBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ItemMineFunctionBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast is needed because the base bind returns a general ViewDataBinding.
    return (ItemMineFunctionBinding)bind(component, view, R.layout.item_mine_function);
  }
}
