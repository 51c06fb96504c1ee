/*
 * Exposes the TextView, the top View and the WebView of the m_vip_fragment layout as final fields.
 * The binding comes either from inflating that layout or from attaching to a view inflated from
 * it. inflate and bind without a component use DataBindingUtil's default one and forward to the
 * deprecated overloads. Those pass R.layout.m_vip_fragment to the ViewDataBinding helpers.
 */
package com.xc.xcstore.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.WebView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.xc.xcstore.R;

public abstract class MVipFragmentBinding extends ViewDataBinding {
  @NonNull
  public final TextView tvHead;

  @NonNull
  public final View viewTop;

  @NonNull
  public final WebView webView;

  /**
   * Parameter order is tvHead, viewTop, webView; the subclass passes its mapped slots 2, 1 and 3
   * to match.
   */
  protected MVipFragmentBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TextView tvHead, View viewTop, WebView webView) {
    super(_bindingComponent, _root, _localFieldCount);
    this.tvHead = tvHead;
    this.viewTop = viewTop;
    this.webView = webView;
  }

  @NonNull
  public static MVipFragmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static MVipFragmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<MVipFragmentBinding>inflateInternal(inflater, R.layout.m_vip_fragment, root, attachToRoot, component);
  }

  @NonNull
  public static MVipFragmentBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static MVipFragmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<MVipFragmentBinding>inflateInternal(inflater, R.layout.m_vip_fragment, null, false, component);
  }

  public static MVipFragmentBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static MVipFragmentBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast holds because the mapper builds an MVipFragmentBindingImpl only when the view's tag
    // is layout/m_vip_fragment_0, and throws otherwise.
    return (MVipFragmentBinding)bind(component, view, R.layout.m_vip_fragment);
  }
}
