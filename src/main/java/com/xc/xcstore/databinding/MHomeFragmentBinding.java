/*
 * Exposes the two named views of m_home_fragment, a plain View and a WebView, as final, non-null
 * fields. Static factories inflate or bind the layout through ViewDataBinding with
 * R.layout.m_home_fragment and fall back to DataBindingUtil.getDefaultComponent() when no
 * component is passed.
 */
package com.xc.xcstore.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.WebView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.xc.xcstore.R;

public abstract class MHomeFragmentBinding extends ViewDataBinding {
  @NonNull
  public final View viewTop;

  @NonNull
  public final WebView webView;

  /**
   * The subclass passes the views it found in the tree, in the order viewTop, then webView.
   */
  protected MHomeFragmentBinding(Object _bindingComponent, View _root, int _localFieldCount,
      View viewTop, WebView webView) {
    super(_bindingComponent, _root, _localFieldCount);
    this.viewTop = viewTop;
    this.webView = webView;
  }

  @NonNull
  public static MHomeFragmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static MHomeFragmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // inflateInternal inflates the layout and returns its binding; root is only attached to when
    // attachToRoot is true.
    return ViewDataBinding.<MHomeFragmentBinding>inflateInternal(inflater, R.layout.m_home_fragment, root, attachToRoot, component);
  }

  @NonNull
  public static MHomeFragmentBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static MHomeFragmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates detached, with no parent.
    return ViewDataBinding.<MHomeFragmentBinding>inflateInternal(inflater, R.layout.m_home_fragment, null, false, component);
  }

  @NonNull
  public static MHomeFragmentBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static MHomeFragmentBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast is needed because the base bind returns a general ViewDataBinding.
    return (MHomeFragmentBinding)bind(component, view, R.layout.m_home_fragment);
  }
}
