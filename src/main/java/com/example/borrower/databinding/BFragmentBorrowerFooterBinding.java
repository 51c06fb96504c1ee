/*
 * Holds the footer layout's title, label and phone TextViews and its login view, and provides the
 * static ways to get a binding. Calls that give no component use DataBindingUtil's default
 * component and forward to the deprecated overloads. Those inflate
 * R.layout.b_fragment_borrower_footer through inflateInternal. bind wraps a tree that already
 * exists.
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

public abstract class BFragmentBorrowerFooterBinding extends ViewDataBinding {
  @NonNull
  public final TextView tvFooterTitle;

  @NonNull
  public final TextView tvLabel;

  @NonNull
  public final TextView tvPhone;

  /**
   * Typed as a plain View, so only View methods such as click listeners and visibility are
   * available without a cast.
   */
  @NonNull
  public final View viewLogin;

  /**
   * The subclass passes the four views in this order: title, label, phone, login view. All of them
   * are stored once and never reassigned.
   */
  protected BFragmentBorrowerFooterBinding(Object _bindingComponent, View _root, int _localFieldCount, TextView tvFooterTitle, TextView tvLabel, TextView tvPhone, View viewLogin) {
    super(_bindingComponent, _root, _localFieldCount);
    this.tvFooterTitle = tvFooterTitle;
    this.tvLabel = tvLabel;
    this.tvPhone = tvPhone;
    this.viewLogin = viewLogin;
  }

  @NonNull
  public static BFragmentBorrowerFooterBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static BFragmentBorrowerFooterBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    // Adds the inflated footer to root only when attachToRoot is true; otherwise root just sizes
    // its layout params.
    return ViewDataBinding.<BFragmentBorrowerFooterBinding>inflateInternal(inflater, R.layout.b_fragment_borrower_footer, root, attachToRoot, component);
  }

  @NonNull
  public static BFragmentBorrowerFooterBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static BFragmentBorrowerFooterBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    // Inflates with no parent, so the returned root is detached.
    return ViewDataBinding.<BFragmentBorrowerFooterBinding>inflateInternal(inflater, R.layout.b_fragment_borrower_footer, null, false, component);
  }

  public static BFragmentBorrowerFooterBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static BFragmentBorrowerFooterBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast assumes the view's tree was inflated from the footer layout.
    return (BFragmentBorrowerFooterBinding)bind(component, view, R.layout.b_fragment_borrower_footer);
  }
}
