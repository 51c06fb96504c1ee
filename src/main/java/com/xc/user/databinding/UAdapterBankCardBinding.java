/*
 * Exposes the three views of R.layout.u_adapter_bank_card as final fields and provides static
 * inflate and bind entry points. Overloads without a component pass
 * DataBindingUtil.getDefaultComponent() to their deprecated twins. Those twins ask the library to
 * inflate or map that layout and cast the result to this type.
 */
package com.xc.user.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.xc.base.tool.drawable.widget.OfferLinearLayout;
import com.xc.user.R;

public abstract class UAdapterBankCardBinding extends ViewDataBinding {
  @NonNull
  public final OfferLinearLayout llBankCard;

  @NonNull
  public final TextView tvBank;

  @NonNull
  public final TextView tvChange;

  /**
   * tvBank and tvChange share a type, so a subclass must keep this order; a swap would compile but
   * mix up the two views.
   */
  protected UAdapterBankCardBinding(Object _bindingComponent, View _root, int _localFieldCount,
      OfferLinearLayout llBankCard, TextView tvBank, TextView tvChange) {
    super(_bindingComponent, _root, _localFieldCount);
    this.llBankCard = llBankCard;
    this.tvBank = tvBank;
    this.tvChange = tvChange;
  }

  /**
   * With a non-null root and attachToRoot false, root only supplies layout params and the returned
   * view stays detached.
   */
  @NonNull
  public static UAdapterBankCardBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static UAdapterBankCardBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object bindingComponent) {
    return (UAdapterBankCardBinding)ViewDataBinding.<UAdapterBankCardBinding>inflateInternal(inflater, R.layout.u_adapter_bank_card, root, attachToRoot, bindingComponent);
  }

  @NonNull
  public static UAdapterBankCardBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static UAdapterBankCardBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object bindingComponent) {
    // A null root with false means the new tree is neither attached nor given layout params from a
    // parent.
    return (UAdapterBankCardBinding)ViewDataBinding.<UAdapterBankCardBinding>inflateInternal(inflater, R.layout.u_adapter_bank_card, null, false, bindingComponent);
  }

  /**
   * Wraps views already inflated from this layout rather than creating new ones.
   */
  @NonNull
  public static UAdapterBankCardBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static UAdapterBankCardBinding bind(@NonNull View view, @Nullable Object bindingComponent) {
    return (UAdapterBankCardBinding)bind(bindingComponent, view, R.layout.u_adapter_bank_card);
  }
}
