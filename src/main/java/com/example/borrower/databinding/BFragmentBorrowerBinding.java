/*
 * Gives a typed handle for the b_fragment_borrower layout, which exposes no child views, only the
 * root. Calls that give no component pass DataBindingUtil's default component to the deprecated
 * overloads. Those inflate the layout through inflateInternal. bind wraps a view tree that already
 * exists.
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

public abstract class BFragmentBorrowerBinding extends ViewDataBinding {
  /**
   * Has no view fields to set, because the layout has no views mapped by id.
   */
  protected BFragmentBorrowerBinding(Object _bindingComponent, View _root, int _localFieldCount) {
    super(_bindingComponent, _root, _localFieldCount);
  }

  @NonNull
  public static BFragmentBorrowerBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    // A null root with attachToRoot false gives a detached view, the same as the one-argument
    // inflate.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static BFragmentBorrowerBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<BFragmentBorrowerBinding>inflateInternal(inflater, R.layout.b_fragment_borrower, root, attachToRoot, component);
  }

  @NonNull
  public static BFragmentBorrowerBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static BFragmentBorrowerBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    // Inflates with no parent and no attaching, so the caller adds the root to the hierarchy
    // itself.
    return ViewDataBinding.<BFragmentBorrowerBinding>inflateInternal(inflater, R.layout.b_fragment_borrower, null, false, component);
  }

  public static BFragmentBorrowerBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static BFragmentBorrowerBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast assumes the view's tree came from b_fragment_borrower.
    return (BFragmentBorrowerBinding)bind(component, view, R.layout.b_fragment_borrower);
  }
}
