/*
 * Abstract binding type for the limit-centre list layout, exposing a RecyclerView and a title
 * TextView. Its static inflate overloads build the tree from the layout resource, with or without
 * a parent. Its bind overloads wrap a view that already came from that layout. Overloads without a
 * component argument pass DataBindingUtil's default component to the deprecated ones that take it.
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
import androidx.recyclerview.widget.RecyclerView;

import com.example.borrower.R;

public abstract class BAdapterLimitCentreListBinding extends ViewDataBinding {
  @NonNull
  public final RecyclerView recycler;

  @NonNull
  public final TextView tvTitle;

  /**
   * recycler comes before tvTitle in the parameter list, so a subclass must pass its views in that
   * order.
   */
  protected BAdapterLimitCentreListBinding(Object _bindingComponent, View _root, int _localFieldCount, RecyclerView recycler, TextView tvTitle) {
    super(_bindingComponent, _root, _localFieldCount);
    this.recycler = recycler;
    this.tvTitle = tvTitle;
  }

  @NonNull
  public static BAdapterLimitCentreListBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static BAdapterLimitCentreListBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<BAdapterLimitCentreListBinding>inflateInternal(inflater, R.layout.b_adapter_limit_centre_list, root, attachToRoot, component);
  }

  @NonNull
  public static BAdapterLimitCentreListBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static BAdapterLimitCentreListBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    // With no parent, the root gets no layout parameters from one and is not attached anywhere.
    return ViewDataBinding.<BAdapterLimitCentreListBinding>inflateInternal(inflater, R.layout.b_adapter_limit_centre_list, null, false, component);
  }

  public static BAdapterLimitCentreListBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static BAdapterLimitCentreListBinding bind(@NonNull View view, @Nullable Object component) {
    // A view from a different layout makes this fail instead of returning a usable binding.
    return (BAdapterLimitCentreListBinding)bind(component, view, R.layout.b_adapter_limit_centre_list);
  }
}
