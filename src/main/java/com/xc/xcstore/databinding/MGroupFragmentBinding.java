/*
 * Holds typed references to the four named views of m_group_fragment: a RelativeLayout, a
 * TextView, a plain View and a WebView. The factories route through
 * ViewDataBinding.inflateInternal or bind with R.layout.m_group_fragment and use
 * DataBindingUtil.getDefaultComponent() when no component is passed. The views are assigned once,
 * in the constructor.
 */
package com.xc.xcstore.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.WebView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.xc.xcstore.R;

public abstract class MGroupFragmentBinding extends ViewDataBinding {
  @NonNull
  public final RelativeLayout llTitle;

  @NonNull
  public final TextView tvHead;

  @NonNull
  public final View viewTop;

  /**
   * The WebView is exposed directly, so loading content and changing its settings are left to the
   * caller.
   */
  @NonNull
  public final WebView webView;

  /**
   * The view parameters follow the field order llTitle, tvHead, viewTop, webView.
   */
  protected MGroupFragmentBinding(Object _bindingComponent, View _root, int _localFieldCount,
      RelativeLayout llTitle, TextView tvHead, View viewTop, WebView webView) {
    super(_bindingComponent, _root, _localFieldCount);
    this.llTitle = llTitle;
    this.tvHead = tvHead;
    this.viewTop = viewTop;
    this.webView = webView;
  }

  @NonNull
  public static MGroupFragmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static MGroupFragmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // If attachToRoot is true, the inflated tree is also added to root.
    return ViewDataBinding.<MGroupFragmentBinding>inflateInternal(inflater, R.layout.m_group_fragment, root, attachToRoot, component);
  }

  @NonNull
  public static MGroupFragmentBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static MGroupFragmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates with no parent and without attaching.
    return ViewDataBinding.<MGroupFragmentBinding>inflateInternal(inflater, R.layout.m_group_fragment, null, false, component);
  }

  @NonNull
  public static MGroupFragmentBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static MGroupFragmentBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast is needed because the base bind returns a general ViewDataBinding.
    return (MGroupFragmentBinding)bind(component, view, R.layout.m_group_fragment);
  }
}
