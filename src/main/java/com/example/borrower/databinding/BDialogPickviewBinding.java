/*
 * Holds typed references to the four id-bearing views of the b_dialog_pickview layout, and
 * provides static inflate and bind factories for it. Short overloads add the default binding
 * component and delegate to deprecated overloads, which hand this layout id to the ViewDataBinding
 * helpers. The protected constructor assigns each field once from the views a subclass passes in.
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

import com.contrarywind.view.WheelView;
import com.example.borrower.R;

public abstract class BDialogPickviewBinding extends ViewDataBinding {
  /**
   * Declared as TextView; the subclass casts slot 1 (id iv_cancel) to that type.
   */
  @NonNull
  public final TextView ivCancel;

  @NonNull
  public final TextView tvFinish;

  @NonNull
  public final TextView tvTitle;

  /**
   * Cast from slot 4 to com.contrarywind's WheelView. Items and listeners are not set here, so the
   * caller must supply them.
   */
  @NonNull
  public final WheelView wheel;

  /**
   * Argument order is ivCancel, tvFinish, tvTitle, wheel, which the subclass matches with slots 1,
   * 3, 2 and 4.
   */
  protected BDialogPickviewBinding(Object _bindingComponent, View _root, int _localFieldCount, TextView ivCancel, TextView tvFinish, TextView tvTitle, WheelView wheel) {
    super(_bindingComponent, _root, _localFieldCount);
    this.ivCancel = ivCancel;
    this.tvFinish = tvFinish;
    this.tvTitle = tvTitle;
    this.wheel = wheel;
  }

  @NonNull
  public static BDialogPickviewBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static BDialogPickviewBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    // attachToRoot true adds the inflated tree to root; false only uses root for layout
    // parameters.
    return ViewDataBinding.<BDialogPickviewBinding>inflateInternal(inflater, R.layout.b_dialog_pickview, root, attachToRoot, component);
  }

  @NonNull
  public static BDialogPickviewBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static BDialogPickviewBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    // Inflates detached with no parent.
    return ViewDataBinding.<BDialogPickviewBinding>inflateInternal(inflater, R.layout.b_dialog_pickview, null, false, component);
  }

  public static BDialogPickviewBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static BDialogPickviewBinding bind(@NonNull View view, @Nullable Object component) {
    // The view passed in must come from b_dialog_pickview, or the cast fails.
    return (BDialogPickviewBinding)bind(component, view, R.layout.b_dialog_pickview);
  }
}
