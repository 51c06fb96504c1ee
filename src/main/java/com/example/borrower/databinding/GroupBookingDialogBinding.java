/*
 * Gives typed references to the four views of the group_booking_dialog layout (ivBg, ivDelete,
 * ivNext and tvMoney), plus static factories that inflate that layout or bind a view already
 * inflated from it. Every factory reaches ViewDataBinding.inflateInternal or bind with
 * R.layout.group_booking_dialog. When no component is given, DataBindingUtil.getDefaultComponent()
 * is used.
 */
package com.example.borrower.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.example.borrower.R;

public abstract class GroupBookingDialogBinding extends ViewDataBinding {
  @NonNull
  public final ImageView ivBg;

  @NonNull
  public final ImageView ivDelete;

  @NonNull
  public final ImageView ivNext;

  @NonNull
  public final TextView tvMoney;

  /**
   * Parameter order must match the slots GroupBookingDialogBindingImpl passes. ivBg, ivDelete and
   * ivNext share a type, so swapping them would still compile but misassign views.
   */
  protected GroupBookingDialogBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView ivBg, ImageView ivDelete, ImageView ivNext, TextView tvMoney) {
    super(_bindingComponent, _root, _localFieldCount);
    this.ivBg = ivBg;
    this.ivDelete = ivDelete;
    this.ivNext = ivNext;
    this.tvMoney = tvMoney;
  }

  @NonNull
  public static GroupBookingDialogBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // root and attachToRoot behave as in LayoutInflater.inflate.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static GroupBookingDialogBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<GroupBookingDialogBinding>inflateInternal(inflater, R.layout.group_booking_dialog, root, attachToRoot, component);
  }

  @NonNull
  public static GroupBookingDialogBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static GroupBookingDialogBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // A null root with false returns a view that has no parent.
    return ViewDataBinding.<GroupBookingDialogBinding>inflateInternal(inflater, R.layout.group_booking_dialog, null, false, component);
  }

  public static GroupBookingDialogBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static GroupBookingDialogBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast assumes the binding found for this layout id is of this type.
    return (GroupBookingDialogBinding)bind(component, view, R.layout.group_booking_dialog);
  }
}
