/*
 * Typed view holder for u_activity_bank_card, exposing the header navigation view and the
 * RecyclerView as final fields. Every static inflate and bind factory funnels into
 * ViewDataBinding, which builds the generated subclass and fills these fields through the
 * protected constructor. Overloads without a component argument use DataBindingUtil's default
 * component.
 */
package com.xc.user.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.xc.base.view.HeadNavigationView;
import com.xc.user.R;

@SuppressWarnings("unused")
public abstract class UActivityBankCardBinding extends ViewDataBinding {
  @NonNull
  public final HeadNavigationView hnvHead;

  @NonNull
  public final RecyclerView recycler;

  /**
   * The generated subclass relies on this parameter order, alphabetical by field name, when it
   * passes the mapped views.
   */
  protected UActivityBankCardBinding(Object _bindingComponent, View _root, int _localFieldCount,
      HeadNavigationView hnvHead, RecyclerView recycler) {
    super(_bindingComponent, _root, _localFieldCount);
    this.hnvHead = hnvHead;
    this.recycler = recycler;
  }

  @NonNull
  public static UActivityBankCardBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static UActivityBankCardBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // With attachToRoot true the inflated tree is added to root; with false, root is used only for
    // layout params.
    return ViewDataBinding.<UActivityBankCardBinding>inflateInternal(inflater, R.layout.u_activity_bank_card, root, attachToRoot, component);
  }

  @NonNull
  public static UActivityBankCardBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static UActivityBankCardBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflated without a parent and left detached, for callers that add the root themselves, for
    // example through setContentView(binding.getRoot()).
    return ViewDataBinding.<UActivityBankCardBinding>inflateInternal(inflater, R.layout.u_activity_bank_card, null, false, component);
  }

  public static UActivityBankCardBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static UActivityBankCardBinding bind(@NonNull View view, @Nullable Object component) {
    // Returns a binding for a view already inflated from u_activity_bank_card; the cast assumes
    // that layout.
    return (UActivityBankCardBinding)bind(component, view, R.layout.u_activity_bank_card);
  }
}
