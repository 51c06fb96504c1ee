/*
 * Declares typed handles for the goods image, the two money texts and the name text in
 * b_adapter_borrower_goods, with static inflate and bind entry points. Inflate overloads end in
 * ViewDataBinding.inflateInternal and bind overloads in ViewDataBinding.bind with this layout id.
 * Those without a component use DataBindingUtil.getDefaultComponent(). The four final fields are
 * set once by the protected constructor.
 */
package com.example.borrower.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.example.borrower.R;
import com.xc.base.custom_view.RoundCornerImageView;

public abstract class BAdapterBorrowerGoodsBinding extends ViewDataBinding {
  @NonNull
  public final RoundCornerImageView goodsImageview;

  @NonNull
  public final TextView tvMoney;

  @NonNull
  public final TextView tvName;

  @NonNull
  public final TextView tvOldMoney;

  /**
   * Three TextViews sit side by side in the parameter list, so a caller that swaps tvMoney, tvName
   * and tvOldMoney still compiles but wires the wrong text to each field.
   */
  protected BAdapterBorrowerGoodsBinding(Object _bindingComponent, View _root,
      int _localFieldCount, RoundCornerImageView goodsImageview, TextView tvMoney, TextView tvName,
      TextView tvOldMoney) {
    super(_bindingComponent, _root, _localFieldCount);
    this.goodsImageview = goodsImageview;
    this.tvMoney = tvMoney;
    this.tvName = tvName;
    this.tvOldMoney = tvOldMoney;
  }

  @NonNull
  public static BAdapterBorrowerGoodsBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent and no attach, so the root gets no layout params from a parent.
    return inflate(inflater, androidx.databinding.DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type DataBindingComponent.
   */
  @NonNull
  @Deprecated
  public static BAdapterBorrowerGoodsBinding inflate(@NonNull LayoutInflater inflater,
      Object bindingComponent) {
    return ViewDataBinding.<BAdapterBorrowerGoodsBinding>inflateInternal(inflater, R.layout.b_adapter_borrower_goods, null, false, bindingComponent);
  }

  @NonNull
  public static BAdapterBorrowerGoodsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // With attachToRoot false, the parent only supplies layout params; with true, the view is also
    // added to it.
    return inflate(inflater, root, attachToRoot, androidx.databinding.DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type DataBindingComponent.
   */
  @NonNull
  @Deprecated
  public static BAdapterBorrowerGoodsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, Object bindingComponent) {
    return ViewDataBinding.<BAdapterBorrowerGoodsBinding>inflateInternal(inflater, R.layout.b_adapter_borrower_goods, root, attachToRoot, bindingComponent);
  }

  public static BAdapterBorrowerGoodsBinding bind(@NonNull View view) {
    return bind(view, androidx.databinding.DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type DataBindingComponent.
   */
  @Deprecated
  public static BAdapterBorrowerGoodsBinding bind(@NonNull View view, Object bindingComponent) {
    // The cast assumes the view was inflated from b_adapter_borrower_goods.
    return (BAdapterBorrowerGoodsBinding)bind(bindingComponent, view, R.layout.b_adapter_borrower_goods);
  }
}
