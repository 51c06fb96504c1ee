/*
 * Declares the header and next-button views of one layout and offers factories that create its
 * binding either by inflation or from an existing view. The overloads without a component argument
 * fetch DataBindingUtil's default component and forward to their deprecated counterparts. Those
 * counterparts name the layout id, so every path builds the binding for this one layout.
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

public abstract class BActivityPlusMemberOpenFailBinding extends ViewDataBinding {
  @NonNull
  public final HeadNavigationView hnvHead;

  @NonNull
  public final TextView tvNext;

  protected BActivityPlusMemberOpenFailBinding(Object _bindingComponent, View _root, int _localFieldCount, HeadNavigationView hnvHead, TextView tvNext) {
    super(_bindingComponent, _root, _localFieldCount);
    this.hnvHead = hnvHead;
    this.tvNext = tvNext;
  }

  @NonNull
  public static BActivityPlusMemberOpenFailBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    // Forwards to the four-argument overload with the default component. The layout id is fixed
    // there, not here.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static BActivityPlusMemberOpenFailBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    // attachToRoot decides whether the returned binding's root view has already been added to root
    // or only takes its layout parameters.
    return ViewDataBinding.<BActivityPlusMemberOpenFailBinding>inflateInternal(inflater, R.layout.b_activity_plus_member_open_fail, root, attachToRoot, component);
  }

  @NonNull
  public static BActivityPlusMemberOpenFailBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static BActivityPlusMemberOpenFailBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    return ViewDataBinding.<BActivityPlusMemberOpenFailBinding>inflateInternal(inflater, R.layout.b_activity_plus_member_open_fail, null, false, component);
  }

  public static BActivityPlusMemberOpenFailBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static BActivityPlusMemberOpenFailBinding bind(@NonNull View view, @Nullable Object component) {
    // Casting is valid only when the view came from this layout. Any binding already stored on the
    // view is returned as is.
    return (BActivityPlusMemberOpenFailBinding)bind(component, view, R.layout.b_activity_plus_member_open_fail);
  }
}
