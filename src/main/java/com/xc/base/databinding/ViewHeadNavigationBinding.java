/*
 * Gives typed access to the views of the view_head_navigation layout, including a LinearLayout
 * kept as llroot, and provides the static inflate and bind entry points. Overloads without a
 * component fetch the default binding component and forward to the overloads that take one. Those
 * pass R.layout.view_head_navigation to inflateInternal or bind.
 */
package com.xc.base.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.xc.base.R;

/**
 * 通用标题栏（view_head_navigation）
 */
public abstract class ViewHeadNavigationBinding extends ViewDataBinding {
  @NonNull
  public final ImageView goBack;

  @NonNull
  public final ImageView ivcloseX;

  /**
   * The subclass fills this from slot 0 of the mapped views, which is the layout root, so it is
   * the same view that getRoot returns.
   */
  @NonNull
  public final LinearLayout llroot;

  @NonNull
  public final TextView rightTitle;

  @NonNull
  public final TextView tvHead;

  /**
   * Typed as a plain View, so only View members are available without a cast.
   */
  @NonNull
  public final View vStatusBar;

  /**
   * Parameters follow field name order. goBack and ivcloseX are both ImageView, and rightTitle and
   * tvHead are both TextView, so a swap within either pair would still compile.
   */
  protected ViewHeadNavigationBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView goBack,
      ImageView ivcloseX,
      LinearLayout llroot,
      TextView rightTitle,
      TextView tvHead,
      View vStatusBar) {
    super(_bindingComponent, _root, _localFieldCount);
    this.goBack = goBack;
    this.ivcloseX = ivcloseX;
    this.llroot = llroot;
    this.rightTitle = rightTitle;
    this.tvHead = tvHead;
    this.vStatusBar = vStatusBar;
  }

  @NonNull
  public static ViewHeadNavigationBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, androidx.databinding.DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type DataBindingComponent.
   */
  @NonNull
  @Deprecated
  public static ViewHeadNavigationBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    // If attachToRoot is true, the inflated root is added to root during this call.
    return ViewDataBinding.<ViewHeadNavigationBinding>inflateInternal(inflater, R.layout.view_head_navigation, root, attachToRoot, component);
  }

  @NonNull
  public static ViewHeadNavigationBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, androidx.databinding.DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type DataBindingComponent.
   */
  @NonNull
  @Deprecated
  public static ViewHeadNavigationBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    return ViewDataBinding.<ViewHeadNavigationBinding>inflateInternal(inflater, R.layout.view_head_navigation, null, false, component);
  }

  public static ViewHeadNavigationBinding bind(@NonNull View view) {
    return bind(view, androidx.databinding.DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type DataBindingComponent.
   */
  @Deprecated
  public static ViewHeadNavigationBinding bind(@NonNull View view, @Nullable Object component) {
    return (ViewHeadNavigationBinding)bind(component, view, R.layout.view_head_navigation);
  }
}
