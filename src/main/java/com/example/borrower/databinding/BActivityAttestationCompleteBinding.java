/*
 * Abstract data-binding class for the b_activity_attestation_complete layout that exposes its two
 * views with ids as final fields. Every inflate overload ends in ViewDataBinding.inflateInternal
 * with that layout, and bind casts the result of ViewDataBinding.bind on a view that is already
 * inflated. The non-deprecated overloads only add DataBindingUtil's default component and pass on
 * to the deprecated ones.
 */
package com.example.borrower.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.example.borrower.R;
import com.xc.base.view.HeadNavigationView;

public abstract class BActivityAttestationCompleteBinding extends ViewDataBinding {
  @NonNull
  public final HeadNavigationView hnvHead;

  @NonNull
  public final ImageView ivVip;

  /**
   * Called by the Impl subclass, which passes the views it found by id in this order.
   */
  protected BActivityAttestationCompleteBinding(Object _bindingComponent, View _root, int _localFieldCount, HeadNavigationView hnvHead, ImageView ivVip) {
    super(_bindingComponent, _root, _localFieldCount);
    this.hnvHead = hnvHead;
    this.ivVip = ivVip;
  }

  @NonNull
  public static BActivityAttestationCompleteBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    // root supplies layout params for the new view even when attachToRoot is false.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static BActivityAttestationCompleteBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    // Returns the subclass instance that the binding library creates for this layout id.
    return ViewDataBinding.<BActivityAttestationCompleteBinding>inflateInternal(inflater, R.layout.b_activity_attestation_complete, root, attachToRoot, component);
  }

  @NonNull
  public static BActivityAttestationCompleteBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static BActivityAttestationCompleteBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    // Passes no parent and false, so the view is made detached and without parent layout params.
    return ViewDataBinding.<BActivityAttestationCompleteBinding>inflateInternal(inflater, R.layout.b_activity_attestation_complete, null, false, component);
  }

  public static BActivityAttestationCompleteBinding bind(@NonNull View view) {
    // Uses the default component; the view should be the root of this layout.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static BActivityAttestationCompleteBinding bind(@NonNull View view, @Nullable Object component) {
    return (BActivityAttestationCompleteBinding)bind(component, view, R.layout.b_activity_attestation_complete);
  }
}
