/*
 * Declares the header and next-button views of one layout and provides static factories that
 * inflate it or bind an existing view. Each overload without a component argument reads
 * DataBindingUtil's default component and delegates to the deprecated overload. That overload
 * passes this layout's fixed id to ViewDataBinding.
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
import com.xc.base.view.HeadNavigationView;

public abstract class BActivityPlusMemberOpenBinding extends ViewDataBinding {
  @NonNull
  public final HeadNavigationView hnvHead;

  @NonNull
  public final TextView tvNext;

  /**
   * The protected constructor only stores the views. Finding them in the tree is left to the
   * subclass that calls it.
   */
  protected BActivityPlusMemberOpenBinding(Object _bindingComponent, View _root, int _localFieldCount, HeadNavigationView hnvHead, TextView tvNext) {
    super(_bindingComponent, _root, _localFieldCount);
    this.hnvHead = hnvHead;
    this.tvNext = tvNext;
  }

  @NonNull
  public static BActivityPlusMemberOpenBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static BActivityPlusMemberOpenBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    // When attachToRoot is true, the inflated view is added to root. In that case root must not be
    // null.
    return ViewDataBinding.<BActivityPlusMemberOpenBinding>inflateInternal(inflater, R.layout.b_activity_plus_member_open, root, attachToRoot, component);
  }

  @NonNull
  public static BActivityPlusMemberOpenBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static BActivityPlusMemberOpenBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    return ViewDataBinding.<BActivityPlusMemberOpenBinding>inflateInternal(inflater, R.layout.b_activity_plus_member_open, null, false, component);
  }

  public static BActivityPlusMemberOpenBinding bind(@NonNull View view) {
    // If no default component has been set, this passes null. The @Nullable parameter of the
    // delegate permits null.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static BActivityPlusMemberOpenBinding bind(@NonNull View view, @Nullable Object component) {
    return (BActivityPlusMemberOpenBinding)bind(component, view, R.layout.b_activity_plus_member_open);
  }
}
