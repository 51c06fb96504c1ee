/*
 * Abstract binding type for the red-packet item layout, exposing an ImageView ivUp and a
 * LinearLayout llBottom. The static inflate overloads build a new tree from that layout, and the
 * bind overloads wrap an existing one. Overloads without a component supply DataBindingUtil's
 * default before delegating.
 */
package com.example.borrower.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.example.borrower.R;

public abstract class BBorrowerAdapterRedPacketBinding extends ViewDataBinding {
  @NonNull
  public final ImageView ivUp;

  @NonNull
  public final LinearLayout llBottom;

  /**
   * ivUp comes before llBottom; both are final and set only here.
   */
  protected BBorrowerAdapterRedPacketBinding(Object _bindingComponent, View _root, int _localFieldCount, ImageView ivUp, LinearLayout llBottom) {
    super(_bindingComponent, _root, _localFieldCount);
    this.ivUp = ivUp;
    this.llBottom = llBottom;
  }

  @NonNull
  public static BBorrowerAdapterRedPacketBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static BBorrowerAdapterRedPacketBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    // attachToRoot true adds the tree to root; false uses root, which may be null, only for layout
    // parameters.
    return ViewDataBinding.<BBorrowerAdapterRedPacketBinding>inflateInternal(inflater, R.layout.b_borrower_adapter_red_packet, root, attachToRoot, component);
  }

  @NonNull
  public static BBorrowerAdapterRedPacketBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static BBorrowerAdapterRedPacketBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    // Same as the parent-taking overload, but with no parent and no attachment.
    return ViewDataBinding.<BBorrowerAdapterRedPacketBinding>inflateInternal(inflater, R.layout.b_borrower_adapter_red_packet, null, false, component);
  }

  public static BBorrowerAdapterRedPacketBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static BBorrowerAdapterRedPacketBinding bind(@NonNull View view, @Nullable Object component) {
    // The view must come from this layout for the cast to succeed.
    return (BBorrowerAdapterRedPacketBinding)bind(component, view, R.layout.b_borrower_adapter_red_packet);
  }
}
