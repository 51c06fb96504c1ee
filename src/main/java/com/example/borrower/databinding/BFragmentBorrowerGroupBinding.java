/*
 * Gives a typed handle for the group layout, which exposes no child views, only the root. Calls
 * that give no component use DataBindingUtil's default component and forward to the deprecated
 * overloads. Those inflate R.layout.b_fragment_borrower_group through inflateInternal. bind wraps
 * a tree that already exists.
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

public abstract class BFragmentBorrowerGroupBinding extends ViewDataBinding {
  /**
   * Has no view fields to set, because the group layout has no views mapped by id.
   */
  protected BFragmentBorrowerGroupBinding(Object _bindingComponent, View _root, int _localFieldCount) {
    super(_bindingComponent, _root, _localFieldCount);
  }

  @NonNull
  public static BFragmentBorrowerGroupBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    // A null root with attachToRoot false gives the same detached view as inflate(inflater).
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static BFragmentBorrowerGroupBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<BFragmentBorrowerGroupBinding>inflateInternal(inflater, R.layout.b_fragment_borrower_group, root, attachToRoot, component);
  }

  @NonNull
  public static BFragmentBorrowerGroupBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static BFragmentBorrowerGroupBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    // Inflates with no parent and no attaching, so the caller adds the root to a container.
    return ViewDataBinding.<BFragmentBorrowerGroupBinding>inflateInternal(inflater, R.layout.b_fragment_borrower_group, null, false, component);
  }

  public static BFragmentBorrowerGroupBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static BFragmentBorrowerGroupBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast assumes the view's tree was inflated from b_fragment_borrower_group.
    return (BFragmentBorrowerGroupBinding)bind(component, view, R.layout.b_fragment_borrower_group);
  }
}
