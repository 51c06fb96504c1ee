/*
 * Abstract binding type for the message-centre item layout, exposing content and time TextViews.
 * Instances come from the static inflate overloads, which build a tree from the layout, or from
 * bind, which wraps an existing view. Overloads without a component pass the default binding
 * component on to the deprecated overloads that accept one.
 */
package com.example.borrower.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.example.borrower.R;

public abstract class BAdapterMessageCentreBinding extends ViewDataBinding {
  @NonNull
  public final TextView tvContent;

  @NonNull
  public final TextView tvTime;

  /**
   * tvContent comes before tvTime in the parameters, and both fields are fixed once set here.
   */
  protected BAdapterMessageCentreBinding(Object _bindingComponent, View _root, int _localFieldCount, TextView tvContent, TextView tvTime) {
    super(_bindingComponent, _root, _localFieldCount);
    this.tvContent = tvContent;
    this.tvTime = tvTime;
  }

  @NonNull
  public static BAdapterMessageCentreBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static BAdapterMessageCentreBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<BAdapterMessageCentreBinding>inflateInternal(inflater, R.layout.b_adapter_message_centre, root, attachToRoot, component);
  }

  @NonNull
  public static BAdapterMessageCentreBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static BAdapterMessageCentreBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    return ViewDataBinding.<BAdapterMessageCentreBinding>inflateInternal(inflater, R.layout.b_adapter_message_centre, null, false, component);
  }

  public static BAdapterMessageCentreBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static BAdapterMessageCentreBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast succeeds only for a binding the library created for this layout.
    return (BAdapterMessageCentreBinding)bind(component, view, R.layout.b_adapter_message_centre);
  }
}
