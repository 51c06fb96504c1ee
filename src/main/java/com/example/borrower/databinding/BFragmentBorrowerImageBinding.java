/*
 * Gives typed access to the b_fragment_borrower_image layout: a rounded-corner image view and a
 * title TextView. Static `inflate` and `bind` factories create or wrap that layout. Overloads
 * without a component pass `DataBindingUtil.getDefaultComponent()`, and every path reaches
 * `inflateInternal` or `bind` with the same layout.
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

import com.example.borrower.R;
import com.xc.base.custom_view.RoundCornerImageView;

public abstract class BFragmentBorrowerImageBinding extends ViewDataBinding {
  /**
   * Both view fields are final and non-null. A subclass passes them in the constructor after
   * finding them in the inflated tree.
   */
  @NonNull
  public final RoundCornerImageView ivBag;

  @NonNull
  public final TextView tvTitle;

  /**
   * `ivBag` and `tvTitle` must be passed in this order.
   */
  protected BFragmentBorrowerImageBinding(Object _bindingComponent, View _root, int _localFieldCount, RoundCornerImageView ivBag, TextView tvTitle) {
    super(_bindingComponent, _root, _localFieldCount);
    this.ivBag = ivBag;
    this.tvTitle = tvTitle;
  }

  @NonNull
  public static BFragmentBorrowerImageBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    // Forwards to the four-argument overload with the default component.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static BFragmentBorrowerImageBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    // When `attachToRoot` is true, the inflated view is added to `root` at once. When it is false,
    // `root`, if given, only supplies layout parameters.
    return ViewDataBinding.<BFragmentBorrowerImageBinding>inflateInternal(inflater, R.layout.b_fragment_borrower_image, root, attachToRoot, component);
  }

  @NonNull
  public static BFragmentBorrowerImageBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static BFragmentBorrowerImageBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    // Always detached: the parent is null and `attachToRoot` is false.
    return ViewDataBinding.<BFragmentBorrowerImageBinding>inflateInternal(inflater, R.layout.b_fragment_borrower_image, null, false, component);
  }

  public static BFragmentBorrowerImageBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static BFragmentBorrowerImageBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast requires `view` to be the root of a b_fragment_borrower_image layout.
    return (BFragmentBorrowerImageBinding)bind(component, view, R.layout.b_fragment_borrower_image);
  }
}
