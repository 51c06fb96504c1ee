/*
 * Abstract binding that exposes the five id'd views of R.layout.u_activity_get_phone_code as final
 * fields: two ClearEditText inputs, a HeadNavigationView, a TextView and an OfferTextView. Its
 * static inflate and bind factories supply the layout id for callers. Overloads without a
 * component use DataBindingUtil.getDefaultComponent().
 */
package com.xc.user.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.xc.base.tool.drawable.widget.OfferTextView;
import com.xc.base.view.ClearEditText;
import com.xc.base.view.HeadNavigationView;
import com.xc.user.R;

public abstract class UActivityGetPhoneCodeBinding extends ViewDataBinding {
  @NonNull
  public final ClearEditText etCode;

  @NonNull
  public final ClearEditText etPhone;

  @NonNull
  public final HeadNavigationView hnvHead;

  @NonNull
  public final TextView tvGetCode;

  @NonNull
  public final OfferTextView tvSubmit;

  /**
   * Fields are in alphabetical order, so etCode precedes etPhone even though etPhone's id comes
   * first in the implementation's slot table.
   */
  protected UActivityGetPhoneCodeBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ClearEditText etCode, ClearEditText etPhone, HeadNavigationView hnvHead, TextView tvGetCode,
      OfferTextView tvSubmit) {
    super(_bindingComponent, _root, _localFieldCount);
    this.etCode = etCode;
    this.etPhone = etPhone;
    this.hnvHead = hnvHead;
    this.tvGetCode = tvGetCode;
    this.tvSubmit = tvSubmit;
  }

  @NonNull
  public static UActivityGetPhoneCodeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // With attachToRoot false, root only lends layout parameters and the new view stays detached.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static UActivityGetPhoneCodeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<UActivityGetPhoneCodeBinding>inflateInternal(inflater, R.layout.u_activity_get_phone_code, root, attachToRoot, component);
  }

  @NonNull
  public static UActivityGetPhoneCodeBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent is used, so to be shown the binding's root must be added to a container by the
    // caller.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static UActivityGetPhoneCodeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<UActivityGetPhoneCodeBinding>inflateInternal(inflater, R.layout.u_activity_get_phone_code, null, false, component);
  }

  public static UActivityGetPhoneCodeBinding bind(@NonNull View view) {
    // Binds an already inflated root of u_activity_get_phone_code using the default component.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static UActivityGetPhoneCodeBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast narrows the inherited bind's ViewDataBinding result to this class.
    return (UActivityGetPhoneCodeBinding)bind(component, view, R.layout.u_activity_get_phone_code);
  }
}
