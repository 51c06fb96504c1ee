/*
 * Abstract binding type for the base_activity_agreement_webview layout. It exposes its header view
 * hnvHead and its WebView as public final fields, set once by the constructor. The static inflate
 * and bind overloads all resolve to ViewDataBinding helpers with
 * R.layout.base_activity_agreement_webview. The overloads without a component argument fill in
 * DataBindingUtil.getDefaultComponent() and defer to the deprecated ones.
 */
package com.xc.base.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.WebView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.xc.base.R;
import com.xc.base.view.HeadNavigationView;

public abstract class BaseActivityAgreementWebviewBinding extends ViewDataBinding {
  /**
   * Set once in the constructor from the slot the subclass maps for R.id.hnvHead.
   */
  @NonNull
  public final HeadNavigationView hnvHead;

  @NonNull
  public final WebView webView;

  /**
   * The view arguments must arrive in this order, hnvHead then webView; subclasses cast each one
   * from its own bindings slot before passing it.
   */
  protected BaseActivityAgreementWebviewBinding(Object _bindingComponent, View _root, int _localFieldCount,
      HeadNavigationView hnvHead,
      WebView webView) {
    super(_bindingComponent, _root, _localFieldCount);
    this.hnvHead = hnvHead;
    this.webView = webView;
  }

  @NonNull
  public static BaseActivityAgreementWebviewBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, androidx.databinding.DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type DataBindingComponent.
   */
  @NonNull
  @Deprecated
  public static BaseActivityAgreementWebviewBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<BaseActivityAgreementWebviewBinding>inflateInternal(inflater, R.layout.base_activity_agreement_webview, root, attachToRoot, component);
  }

  @NonNull
  public static BaseActivityAgreementWebviewBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, androidx.databinding.DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type DataBindingComponent.
   */
  @NonNull
  @Deprecated
  public static BaseActivityAgreementWebviewBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    return ViewDataBinding.<BaseActivityAgreementWebviewBinding>inflateInternal(inflater, R.layout.base_activity_agreement_webview, null, false, component);
  }

  /**
   * Binds an existing view tree already inflated from base_activity_agreement_webview, using the
   * default component; the cast in the two-argument form assumes the result is this type.
   */
  public static BaseActivityAgreementWebviewBinding bind(@NonNull View view) {
    return bind(view, androidx.databinding.DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type DataBindingComponent.
   */
  @Deprecated
  public static BaseActivityAgreementWebviewBinding bind(@NonNull View view, @Nullable Object component) {
    return (BaseActivityAgreementWebviewBinding)bind(component, view, R.layout.base_activity_agreement_webview);
  }
}
