/*
 * Gives typed access to the views of one item_borrower_good layout: a goods image, a state label,
 * the goods name, the current and original amounts, and a count. Static `inflate` and `bind`
 * factories create or wrap the layout. The overloads without a component pass
 * `DataBindingUtil.getDefaultComponent()`. A subclass maps the six views and passes them to the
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
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.example.borrower.R;

public abstract class ItemBorrowerGoodBinding extends ViewDataBinding {
  /**
   * `goodsImageview` is the only image field. The other five fields are TextViews.
   */
  @NonNull
  public final ImageView goodsImageview;

  @NonNull
  public final TextView tvGoodAmount;

  /**
   * Kept apart from `tvGoodAmount`, so the original amount can be shown beside the current one.
   */
  @NonNull
  public final TextView tvGoodAmountOriginal;

  @NonNull
  public final TextView tvGoodName;

  @NonNull
  public final TextView tvGoodNum;

  @NonNull
  public final TextView tvState;

  /**
   * The six view parameters are in the order declared above. A subclass must match this order when
   * it casts its slots.
   */
  protected ItemBorrowerGoodBinding(Object _bindingComponent, View _root, int _localFieldCount, ImageView goodsImageview, TextView tvGoodAmount, TextView tvGoodAmountOriginal, TextView tvGoodName, TextView tvGoodNum, TextView tvState) {
    super(_bindingComponent, _root, _localFieldCount);
    this.goodsImageview = goodsImageview;
    this.tvGoodAmount = tvGoodAmount;
    this.tvGoodAmountOriginal = tvGoodAmountOriginal;
    this.tvGoodName = tvGoodName;
    this.tvGoodNum = tvGoodNum;
    this.tvState = tvState;
  }

  @NonNull
  public static ItemBorrowerGoodBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    // Forwards to the four-argument overload with the default component.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemBorrowerGoodBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    // Passing the list container as `root` with `attachToRoot` false gives the item its layout
    // parameters without adding it to the container.
    return ViewDataBinding.<ItemBorrowerGoodBinding>inflateInternal(inflater, R.layout.item_borrower_good, root, attachToRoot, component);
  }

  @NonNull
  public static ItemBorrowerGoodBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemBorrowerGoodBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    // Builds the item without a parent, so it has no parent layout parameters.
    return ViewDataBinding.<ItemBorrowerGoodBinding>inflateInternal(inflater, R.layout.item_borrower_good, null, false, component);
  }

  public static ItemBorrowerGoodBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ItemBorrowerGoodBinding bind(@NonNull View view, @Nullable Object component) {
    // `view` must be the root of an item_borrower_good layout for the cast to succeed.
    return (ItemBorrowerGoodBinding)bind(component, view, R.layout.item_borrower_good);
  }
}
