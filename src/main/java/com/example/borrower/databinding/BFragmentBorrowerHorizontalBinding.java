/*
 * Gives typed access to a layout made of three included sub-layouts and provides static factories
 * that build it. Each `inflate` overload ends in `ViewDataBinding.inflateInternal` with the
 * b_fragment_borrower_horizontal layout. Each `bind` overload wraps a view that has already been
 * inflated. Overloads without a component argument pass `DataBindingUtil.getDefaultComponent()`. A
 * concrete subclass supplies the three nested bindings through the protected constructor.
 */
package com.example.borrower.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.example.borrower.R;

public abstract class BFragmentBorrowerHorizontalBinding extends ViewDataBinding {
  /**
   * Holds the binding of the first included sub-layout. It is assigned once in the constructor and
   * never replaced.
   */
  @NonNull
  public final ViewBorrowerHorizontalOneBinding horizontalOne;

  /**
   * `horizontalTow` and `horizontalTow2` share one type because both come from the same included
   * layout, but they are two independent instances.
   */
  @NonNull
  public final ViewBorrowerHorizontalTowBinding horizontalTow;

  @NonNull
  public final ViewBorrowerHorizontalTowBinding horizontalTow2;

  /**
   * `_localFieldCount` sizes the parent's table of observed fields. The subclass passes 3, one
   * field for each nested binding.
   */
  protected BFragmentBorrowerHorizontalBinding(Object _bindingComponent, View _root, int _localFieldCount, ViewBorrowerHorizontalOneBinding horizontalOne, ViewBorrowerHorizontalTowBinding horizontalTow, ViewBorrowerHorizontalTowBinding horizontalTow2) {
    super(_bindingComponent, _root, _localFieldCount);
    this.horizontalOne = horizontalOne;
    this.horizontalTow = horizontalTow;
    this.horizontalTow2 = horizontalTow2;
  }

  @NonNull
  public static BFragmentBorrowerHorizontalBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static BFragmentBorrowerHorizontalBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    // When `attachToRoot` is true, the inflated root is added to `root`. When it is false, `root`
    // only supplies layout parameters, or none if it is null.
    return ViewDataBinding.<BFragmentBorrowerHorizontalBinding>inflateInternal(inflater, R.layout.b_fragment_borrower_horizontal, root, attachToRoot, component);
  }

  @NonNull
  public static BFragmentBorrowerHorizontalBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static BFragmentBorrowerHorizontalBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    // Passes a null parent and false, so the root view comes back detached and without layout
    // parameters from a parent.
    return ViewDataBinding.<BFragmentBorrowerHorizontalBinding>inflateInternal(inflater, R.layout.b_fragment_borrower_horizontal, null, false, component);
  }

  public static BFragmentBorrowerHorizontalBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static BFragmentBorrowerHorizontalBinding bind(@NonNull View view, @Nullable Object component) {
    // The result is cast to this type, so `view` must be the root of a
    // b_fragment_borrower_horizontal layout.
    return (BFragmentBorrowerHorizontalBinding)bind(component, view, R.layout.b_fragment_borrower_horizontal);
  }
}
