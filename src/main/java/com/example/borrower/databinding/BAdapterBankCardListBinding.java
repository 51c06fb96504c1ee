/*
 * Declares the typed handle for the one named TextView in b_adapter_bank_card_list and the static
 * ways to obtain it. The inflate overloads end in ViewDataBinding.inflateInternal and the bind
 * overloads in ViewDataBinding.bind, each with this layout id. Overloads without a component fall
 * back to DataBindingUtil.getDefaultComponent(). tvName is final and is set only through the
 * protected constructor.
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

public abstract class BAdapterBankCardListBinding extends ViewDataBinding {
  @NonNull
  public final TextView tvName;

  /**
   * Subclasses pass the view already found in the inflated tree; _localFieldCount is the number of
   * observable fields they track.
   */
  protected BAdapterBankCardListBinding(Object _bindingComponent, View _root,
      int _localFieldCount, TextView tvName) {
    super(_bindingComponent, _root, _localFieldCount);
    this.tvName = tvName;
  }

  @NonNull
  public static BAdapterBankCardListBinding inflate(@NonNull LayoutInflater inflater) {
    // Null parent and no attach, so the inflated root gets no layout params from a parent.
    return inflate(inflater, androidx.databinding.DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type DataBindingComponent.
   */
  @NonNull
  @Deprecated
  public static BAdapterBankCardListBinding inflate(@NonNull LayoutInflater inflater,
      Object bindingComponent) {
    return ViewDataBinding.<BAdapterBankCardListBinding>inflateInternal(inflater, R.layout.b_adapter_bank_card_list, null, false, bindingComponent);
  }

  @NonNull
  public static BAdapterBankCardListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Passing the parent with attachToRoot false gives the root its layout params without adding
    // it; the caller adds it later.
    return inflate(inflater, root, attachToRoot, androidx.databinding.DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type DataBindingComponent.
   */
  @NonNull
  @Deprecated
  public static BAdapterBankCardListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, Object bindingComponent) {
    return ViewDataBinding.<BAdapterBankCardListBinding>inflateInternal(inflater, R.layout.b_adapter_bank_card_list, root, attachToRoot, bindingComponent);
  }

  public static BAdapterBankCardListBinding bind(@NonNull View view) {
    return bind(view, androidx.databinding.DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type DataBindingComponent.
   */
  @Deprecated
  public static BAdapterBankCardListBinding bind(@NonNull View view, Object bindingComponent) {
    // The cast holds only for views inflated from b_adapter_bank_card_list.
    return (BAdapterBankCardListBinding)bind(bindingComponent, view, R.layout.b_adapter_bank_card_list);
  }
}
