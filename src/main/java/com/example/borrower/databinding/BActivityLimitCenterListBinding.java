/*
 * Declares typed handles for the b_activity_limit_center_list layout: a head navigation bar, a
 * RecyclerView inside a SmartRefreshLayout, and a top View. A concrete subclass passes these views
 * in through the protected constructor. The inflate and bind overloads create a binding from that
 * layout id, using DataBindingUtil.getDefaultComponent() when no component is given.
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
import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.xc.base.view.HeadNavigationView;

public abstract class BActivityLimitCenterListBinding extends ViewDataBinding {
  @NonNull
  public final HeadNavigationView hnvHead;

  /**
   * This handle exposes the RecyclerView directly; callers attach an adapter and a layout manager
   * to it.
   */
  @NonNull
  public final RecyclerView recycler;

  /**
   * The SmartRefreshLayout holding the list, which carries the pull-to-refresh behaviour.
   */
  @NonNull
  public final SmartRefreshLayout refresh;

  @NonNull
  public final View viewTop;

  /**
   * Callers must pass the views in the order hnvHead, recycler, refresh, viewTop; the base class
   * receives _localFieldCount.
   */
  protected BActivityLimitCenterListBinding(Object _bindingComponent, View _root,
      int _localFieldCount, HeadNavigationView hnvHead, RecyclerView recycler,
      SmartRefreshLayout refresh, View viewTop) {
    super(_bindingComponent, _root, _localFieldCount);
    this.hnvHead = hnvHead;
    this.recycler = recycler;
    this.refresh = refresh;
    this.viewTop = viewTop;
  }

  @NonNull
  public static BActivityLimitCenterListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToParent) {
    // root supplies layout parameters; when attachToParent is true, the new view is also added to
    // root.
    return inflate(inflater, root, attachToParent, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static BActivityLimitCenterListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToParent, @Nullable Object component) {
    return ViewDataBinding.<BActivityLimitCenterListBinding>inflateInternal(inflater, R.layout.b_activity_limit_center_list, root, attachToParent, component);
  }

  @NonNull
  public static BActivityLimitCenterListBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static BActivityLimitCenterListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // With no parent, the inflated view stays detached and has no parent layout parameters.
    return ViewDataBinding.<BActivityLimitCenterListBinding>inflateInternal(inflater, R.layout.b_activity_limit_center_list, null, false, component);
  }

  public static BActivityLimitCenterListBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static BActivityLimitCenterListBinding bind(@NonNull View view,
      @Nullable Object component) {
    // The binding returned for view is cast to this type, so view must come from this layout.
    return (BActivityLimitCenterListBinding)bind(component, view, R.layout.b_activity_limit_center_list);
  }
}
