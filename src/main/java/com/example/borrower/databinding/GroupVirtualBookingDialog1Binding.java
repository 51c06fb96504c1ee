/*
 * Gives typed access to the views of the group_virtual_booking_dialog1 layout: an agreement row
 * with an `OfferImageView` check, a delete icon, a next icon, the agreement text and the goods
 * name. Static `inflate` and `bind` factories build or wrap the layout. The overloads without a
 * component pass `DataBindingUtil.getDefaultComponent()`. A subclass finds the six views and
 * passes them to the protected constructor.
 */
package com.example.borrower.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.example.borrower.R;
import com.xc.base.tool.drawable.widget.OfferImageView;

public abstract class GroupVirtualBookingDialog1Binding extends ViewDataBinding {
  /**
   * `ivAgree` is an `OfferImageView`, not a plain `ImageView`, so callers can use that widget's
   * own methods without casting.
   */
  @NonNull
  public final OfferImageView ivAgree;

  @NonNull
  public final ImageView ivDelete;

  @NonNull
  public final ImageView ivNext;

  /**
   * `llAgree` is the LinearLayout that holds the agreement row, separate from the `ivAgree` and
   * `tvAgreement` fields.
   */
  @NonNull
  public final LinearLayout llAgree;

  @NonNull
  public final TextView tvAgreement;

  @NonNull
  public final TextView tvGoodsName;

  /**
   * The parameter order is fixed as written. A subclass must pass each mapped view in exactly this
   * position, or a view ends up in the wrong field.
   */
  protected GroupVirtualBookingDialog1Binding(Object _bindingComponent, View _root, int _localFieldCount, OfferImageView ivAgree, ImageView ivDelete, ImageView ivNext, LinearLayout llAgree, TextView tvAgreement, TextView tvGoodsName) {
    super(_bindingComponent, _root, _localFieldCount);
    this.ivAgree = ivAgree;
    this.ivDelete = ivDelete;
    this.ivNext = ivNext;
    this.llAgree = llAgree;
    this.tvAgreement = tvAgreement;
    this.tvGoodsName = tvGoodsName;
  }

  @NonNull
  public static GroupVirtualBookingDialog1Binding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    // Forwards to the four-argument overload with the default component.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static GroupVirtualBookingDialog1Binding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    // With `attachToRoot` false and a non-null `root`, the dialog view takes its layout parameters
    // from `root` but is not added to it.
    return ViewDataBinding.<GroupVirtualBookingDialog1Binding>inflateInternal(inflater, R.layout.group_virtual_booking_dialog1, root, attachToRoot, component);
  }

  @NonNull
  public static GroupVirtualBookingDialog1Binding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static GroupVirtualBookingDialog1Binding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    // Builds the view without a parent. This suits a view that will be set as content somewhere
    // else later.
    return ViewDataBinding.<GroupVirtualBookingDialog1Binding>inflateInternal(inflater, R.layout.group_virtual_booking_dialog1, null, false, component);
  }

  public static GroupVirtualBookingDialog1Binding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static GroupVirtualBookingDialog1Binding bind(@NonNull View view, @Nullable Object component) {
    // `view` must be the root of a group_virtual_booking_dialog1 layout for the cast to hold.
    return (GroupVirtualBookingDialog1Binding)bind(component, view, R.layout.group_virtual_booking_dialog1);
  }
}
