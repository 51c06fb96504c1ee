/*
 * Abstract binding type for base_activity_vip_two_webview that holds four child views as public
 * final fields: the ImageView goBack, the RelativeLayout llroot, the TextView tvHead and a
 * WebView. Each inflate overload funnels into ViewDataBinding.inflateInternal with
 * R.layout.base_activity_vip_two_webview, and each bind overload funnels into ViewDataBinding.bind
 * with the same id. Overloads without a component look up DataBindingUtil.getDefaultComponent()
 * first. The fields are assigned only in the constructor, in parameter order.
 */
package com.xc.base.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.WebView;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.xc.base.R;

/**
 * 会员H5页（base_activity_vip_two_webview）
 */
public abstract class BaseActivityVipTwoWebviewBinding extends ViewDataBinding {
  @NonNull
  public final ImageView goBack;

  /**
   * llroot is a child RelativeLayout, not the binding's root view; the subclass keeps the root
   * separately as a LinearLayout.
   */
  @NonNull
  public final RelativeLayout llroot;

  @NonNull
  public final TextView tvHead;

  @NonNull
  public final WebView webView;

  /**
   * Parameter order here is alphabetical by field and differs from the subclass's slot order, so
   * each argument must be cast from its matching slot, not by position.
   */
  protected BaseActivityVipTwoWebviewBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView goBack,
      RelativeLayout llroot,
      TextView tvHead,
      WebView webView) {
    super(_bindingComponent, _root, _localFieldCount);
    this.goBack = goBack;
    this.llroot = llroot;
    this.tvHead = tvHead;
    this.webView = webView;
  }

  @NonNull
  public static BaseActivityVipTwoWebviewBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, androidx.databinding.DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type DataBindingComponent.
   */
  @NonNull
  @Deprecated
  public static BaseActivityVipTwoWebviewBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<BaseActivityVipTwoWebviewBinding>inflateInternal(inflater, R.layout.base_activity_vip_two_webview, root, attachToRoot, component);
  }

  @NonNull
  public static BaseActivityVipTwoWebviewBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, androidx.databinding.DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type DataBindingComponent.
   */
  @NonNull
  @Deprecated
  public static BaseActivityVipTwoWebviewBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    // Uses a null parent and attachToRoot false, so the returned root is detached and has no
    // parent-derived layout params.
    return ViewDataBinding.<BaseActivityVipTwoWebviewBinding>inflateInternal(inflater, R.layout.base_activity_vip_two_webview, null, false, component);
  }

  public static BaseActivityVipTwoWebviewBinding bind(@NonNull View view) {
    return bind(view, androidx.databinding.DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type DataBindingComponent.
   */
  @Deprecated
  public static BaseActivityVipTwoWebviewBinding bind(@NonNull View view, @Nullable Object component) {
    return (BaseActivityVipTwoWebviewBinding)bind(component, view, R.layout.base_activity_vip_two_webview);
  }
}
