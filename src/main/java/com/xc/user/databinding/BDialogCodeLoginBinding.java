/*
 * Typed view holder for the b_dialog_code_login layout, exposing its one id-bearing child, a
 * jsbridge BridgeWebView, as a final field. Its static inflate and bind factories delegate to
 * ViewDataBinding, which builds the generated subclass and passes the web view to the protected
 * constructor. Overloads without a component argument use DataBindingUtil's default component.
 */
package com.xc.user.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.github.lzyzsd.jsbridge.BridgeWebView;
import com.xc.user.R;

@SuppressWarnings("unused")
public abstract class BDialogCodeLoginBinding extends ViewDataBinding {
  @NonNull
  public final BridgeWebView bridgeWebView;

  /**
   * Only the web view is a field; the layout root is reached through getRoot().
   */
  protected BDialogCodeLoginBinding(Object _bindingComponent, View _root, int _localFieldCount,
      BridgeWebView bridgeWebView) {
    super(_bindingComponent, _root, _localFieldCount);
    this.bridgeWebView = bridgeWebView;
  }

  @NonNull
  public static BDialogCodeLoginBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // With attachToRoot false, root only supplies layout params for the inflated view.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static BDialogCodeLoginBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<BDialogCodeLoginBinding>inflateInternal(inflater, R.layout.b_dialog_code_login, root, attachToRoot, component);
  }

  @NonNull
  public static BDialogCodeLoginBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static BDialogCodeLoginBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // With no parent, the inflater drops the layout_ attributes on the XML root.
    return ViewDataBinding.<BDialogCodeLoginBinding>inflateInternal(inflater, R.layout.b_dialog_code_login, null, false, component);
  }

  public static BDialogCodeLoginBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static BDialogCodeLoginBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast relies on the view having been inflated from b_dialog_code_login.
    return (BDialogCodeLoginBinding)bind(component, view, R.layout.b_dialog_code_login);
  }
}
