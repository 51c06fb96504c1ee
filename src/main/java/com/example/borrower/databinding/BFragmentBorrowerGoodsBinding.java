/*
 * Holds the RecyclerView from the goods layout and provides the static ways to get a binding.
 * Calls that give no component use DataBindingUtil's default component and forward to the
 * deprecated overloads. Those inflate R.layout.b_fragment_borrower_goods through inflateInternal.
 * bind wraps a view tree that has already been inflated.
 */
package com.example.borrower.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.example.borrower.R;

public abstract class BFragmentBorrowerGoodsBinding extends ViewDataBinding {
  /**
   * The list view; its adapter and layout manager must be set by the caller, because nothing here
   * configures them.
   */
  @NonNull
  public final RecyclerView recycler;

  /**
   * The subclass passes the RecyclerView it found in the mapped tree.
   */
  protected BFragmentBorrowerGoodsBinding(Object _bindingComponent, View _root, int _localFieldCount, RecyclerView recycler) {
    super(_bindingComponent, _root, _localFieldCount);
    this.recycler = recycler;
  }

  @NonNull
  public static BFragmentBorrowerGoodsBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static BFragmentBorrowerGoodsBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    // With attachToRoot true and a non-null root, the inflated layout is added to root.
    return ViewDataBinding.<BFragmentBorrowerGoodsBinding>inflateInternal(inflater, R.layout.b_fragment_borrower_goods, root, attachToRoot, component);
  }

  @NonNull
  public static BFragmentBorrowerGoodsBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static BFragmentBorrowerGoodsBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    // Passes no parent, so the result is detached and has no parent layout params.
    return ViewDataBinding.<BFragmentBorrowerGoodsBinding>inflateInternal(inflater, R.layout.b_fragment_borrower_goods, null, false, component);
  }

  public static BFragmentBorrowerGoodsBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static BFragmentBorrowerGoodsBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast assumes the view's tree came from the goods layout.
    return (BFragmentBorrowerGoodsBinding)bind(component, view, R.layout.b_fragment_borrower_goods);
  }
}
