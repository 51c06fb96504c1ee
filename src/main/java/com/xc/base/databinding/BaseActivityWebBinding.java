/*
 * Abstract binding type for base_activity_web that exposes the header view hnvHead, the
 * LinearLayout layoutRoot and the WebView as final fields. The inflate overloads end in
 * ViewDataBinding.inflateInternal and the bind overloads in ViewDataBinding.bind, both keyed on
 * R.layout.base_activity_web. The component-free forms supply
 * DataBindingUtil.getDefaultComponent(). The concrete subclass fills layoutRoot from the root
 * slot, so it is the same view as the binding's root.
 */
package com.xc.base.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.WebView;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.xc.base.R;
import com.xc.base.view.HeadNavigationView;

/**
 * 通用H5页（base_activity_web）
 */
public abstract class BaseActivityWebBinding extends ViewDataBinding {
  @NonNull
  public final HeadNavigationView hnvHead;

  /**
   * Holds the root view itself, as the subclass casts it from slot 0; code reaching it through
   * getRoot() gets the same object.
   */
  @NonNull
  public final LinearLayout layoutRoot;

  @NonNull
  public final WebView webView;

  /**
   * Views must be passed in the order hnvHead, layoutRoot, webView to land in the matching fields.
   */
  protected BaseActivityWebBinding(Object _bindingComponent, View _root, int _localFieldCount,
      HeadNavigationView hnvHead,
      LinearLayout layoutRoot,
      WebView webView) {
    super(_bindingComponent, _root, _localFieldCount);
    this.hnvHead = hnvHead;
    this.layoutRoot = layoutRoot;
    this.webView = webView;
  }

  @NonNull
  public static BaseActivityWebBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, androidx.databinding.DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type DataBindingComponent.
   */
  @NonNull
  @Deprecated
  public static BaseActivityWebBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<BaseActivityWebBinding>inflateInternal(inflater, R.layout.base_activity_web, root, attachToRoot, component);
  }

  @NonNull
  public static BaseActivityWebBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, androidx.databinding.DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type DataBindingComponent.
   */
  @NonNull
  @Deprecated
  public static BaseActivityWebBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    // Returns a detached tree: no parent is given, so nothing is attached and no parent layout
    // params apply.
    return ViewDataBinding.<BaseActivityWebBinding>inflateInternal(inflater, R.layout.base_activity_web, null, false, component);
  }

  public static BaseActivityWebBinding bind(@NonNull View view) {
    return bind(view, androidx.databinding.DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type DataBindingComponent.
   */
  @Deprecated
  public static BaseActivityWebBinding bind(@NonNull View view, @Nullable Object component) {
    return (BaseActivityWebBinding)bind(component, view, R.layout.base_activity_web);
  }
}
