/*
 * Gives typed access to the ten views of the group_virtual_booking_dialog layout. Beside the
 * agreement row, delete icon, next icon and goods name, it adds a card icon, card name, amount and
 * gift amount. Static `inflate` and `bind` factories create or wrap the layout. The overloads
 * without a component pass `DataBindingUtil.getDefaultComponent()`. A subclass maps the views and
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

public abstract class GroupVirtualBookingDialogBinding extends ViewDataBinding {
  /**
   * `ivAgree` has the `OfferImageView` type, unlike the other three image fields, which are plain
   * `ImageView`s.
   */
  @NonNull
  public final OfferImageView ivAgree;

  @NonNull
  public final ImageView ivCardIcon;

  @NonNull
  public final ImageView ivDelete;

  @NonNull
  public final ImageView ivNext;

  @NonNull
  public final LinearLayout llAgree;

  @NonNull
  public final TextView tvAgreement;

  /**
   * `tvAmount` and `tvAmountGift` are two separate TextViews, so setting one does not change the
   * other.
   */
  @NonNull
  public final TextView tvAmount;

  @NonNull
  public final TextView tvAmountGift;

  @NonNull
  public final TextView tvCardName;

  @NonNull
  public final TextView tvGoodsName;

  /**
   * Ten view parameters follow the count: the image views, then the agreement container, then six
   * TextViews. A subclass must pass each view in this exact position.
   */
  protected GroupVirtualBookingDialogBinding(Object _bindingComponent, View _root, int _localFieldCount, OfferImageView ivAgree, ImageView ivCardIcon, ImageView ivDelete, ImageView ivNext, LinearLayout llAgree, TextView tvAgreement, TextView tvAmount, TextView tvAmountGift, TextView tvCardName, TextView tvGoodsName) {
    super(_bindingComponent, _root, _localFieldCount);
    this.ivAgree = ivAgree;
    this.ivCardIcon = ivCardIcon;
    this.ivDelete = ivDelete;
    this.ivNext = ivNext;
    this.llAgree = llAgree;
    this.tvAgreement = tvAgreement;
    this.tvAmount = tvAmount;
    this.tvAmountGift = tvAmountGift;
    this.tvCardName = tvCardName;
    this.tvGoodsName = tvGoodsName;
  }

  @NonNull
  public static GroupVirtualBookingDialogBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    // Forwards to the four-argument overload with the default component.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static GroupVirtualBookingDialogBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    // With `attachToRoot` true, `root` must be non-null to receive the view. With it false, `root`
    // only supplies layout parameters.
    return ViewDataBinding.<GroupVirtualBookingDialogBinding>inflateInternal(inflater, R.layout.group_virtual_booking_dialog, root, attachToRoot, component);
  }

  @NonNull
  public static GroupVirtualBookingDialogBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static GroupVirtualBookingDialogBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    // Parent is null and `attachToRoot` is false, so the view has no layout parameters from a
    // parent until it is attached.
    return ViewDataBinding.<GroupVirtualBookingDialogBinding>inflateInternal(inflater, R.layout.group_virtual_booking_dialog, null, false, component);
  }

  public static GroupVirtualBookingDialogBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static GroupVirtualBookingDialogBinding bind(@NonNull View view, @Nullable Object component) {
    // Casting the result requires `view` to be the root of a group_virtual_booking_dialog layout.
    return (GroupVirtualBookingDialogBinding)bind(component, view, R.layout.group_virtual_booking_dialog);
  }
}
