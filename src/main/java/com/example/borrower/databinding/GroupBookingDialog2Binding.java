/*
 * Gives typed, non-null references to the 26 views of the group_booking_dialog2 layout, plus
 * static factories that either inflate that layout or attach to a view already inflated from it.
 * Every factory ends in ViewDataBinding.inflateInternal or ViewDataBinding.bind with
 * R.layout.group_booking_dialog2. The overloads that take no component fill in
 * DataBindingUtil.getDefaultComponent(). The fields are final and assigned once in the protected
 * constructor, so the concrete subclass must hand over every view when it is built.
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
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.example.borrower.R;
import com.xc.base.tool.drawable.widget.OfferImageView;

/**
 * Abstract so the subclass decides how the views are found; callers only use the fields and
 * factories declared here.
 */
public abstract class GroupBookingDialog2Binding extends ViewDataBinding {
  @NonNull
  public final ConstraintLayout bgAddress;

  @NonNull
  public final ConstraintLayout bgCard;

  @NonNull
  public final ImageView bgGroupGood;

  @NonNull
  public final OfferImageView ivAgree;

  @NonNull
  public final ImageView ivBg;

  @NonNull
  public final ImageView ivDelete;

  @NonNull
  public final ImageView ivGoodsAdd;

  @NonNull
  public final ImageView ivGoodsAddress;

  @NonNull
  public final ImageView ivGoodsGift;

  @NonNull
  public final ImageView ivGoodsImg;

  @NonNull
  public final ImageView ivNext;

  @NonNull
  public final ImageView ivXSZJ;

  @NonNull
  public final LinearLayout llAgree;

  @NonNull
  public final LinearLayout llMoney;

  @NonNull
  public final LinearLayout llMoneyGift;

  @NonNull
  public final TextView tvAddress;

  @NonNull
  public final TextView tvAgreement;

  @NonNull
  public final TextView tvAmount;

  @NonNull
  public final TextView tvCardName;

  @NonNull
  public final TextView tvMoney;

  @NonNull
  public final TextView tvMoneyGift;

  @NonNull
  public final TextView tvMoneyTip;

  @NonNull
  public final TextView tvName;

  @NonNull
  public final TextView tvPhone;

  @NonNull
  public final TextView tvTitleAddress;

  @NonNull
  public final TextView tvTitleCard;

  /**
   * Parameters follow field order, and GroupBookingDialog2BindingImpl passes its bindings slots in
   * exactly this order. Swapping two parameters of the same type, such as bgAddress and bgCard,
   * would still compile but point each field at the other view.
   */
  protected GroupBookingDialog2Binding(Object _bindingComponent, View _root, int _localFieldCount,
      ConstraintLayout bgAddress, ConstraintLayout bgCard, ImageView bgGroupGood,
      OfferImageView ivAgree, ImageView ivBg, ImageView ivDelete, ImageView ivGoodsAdd,
      ImageView ivGoodsAddress, ImageView ivGoodsGift, ImageView ivGoodsImg, ImageView ivNext,
      ImageView ivXSZJ, LinearLayout llAgree, LinearLayout llMoney, LinearLayout llMoneyGift,
      TextView tvAddress, TextView tvAgreement, TextView tvAmount, TextView tvCardName,
      TextView tvMoney, TextView tvMoneyGift, TextView tvMoneyTip, TextView tvName, TextView tvPhone,
      TextView tvTitleAddress, TextView tvTitleCard) {
    // _localFieldCount tells ViewDataBinding how many observable fields to track;
    // GroupBookingDialog2BindingImpl passes 0.
    super(_bindingComponent, _root, _localFieldCount);
    this.bgAddress = bgAddress;
    this.bgCard = bgCard;
    this.bgGroupGood = bgGroupGood;
    this.ivAgree = ivAgree;
    this.ivBg = ivBg;
    this.ivDelete = ivDelete;
    this.ivGoodsAdd = ivGoodsAdd;
    this.ivGoodsAddress = ivGoodsAddress;
    this.ivGoodsGift = ivGoodsGift;
    this.ivGoodsImg = ivGoodsImg;
    this.ivNext = ivNext;
    this.ivXSZJ = ivXSZJ;
    this.llAgree = llAgree;
    this.llMoney = llMoney;
    this.llMoneyGift = llMoneyGift;
    this.tvAddress = tvAddress;
    this.tvAgreement = tvAgreement;
    this.tvAmount = tvAmount;
    this.tvCardName = tvCardName;
    this.tvMoney = tvMoney;
    this.tvMoneyGift = tvMoneyGift;
    this.tvMoneyTip = tvMoneyTip;
    this.tvName = tvName;
    this.tvPhone = tvPhone;
    this.tvTitleAddress = tvTitleAddress;
    this.tvTitleCard = tvTitleCard;
  }

  /**
   * For use inside an adapter or parent: root supplies layout params, and attachToRoot decides
   * whether the new view is added to root, as with LayoutInflater.inflate.
   */
  @NonNull
  public static GroupBookingDialog2Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static GroupBookingDialog2Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // The layout id fixes which XML is inflated, and the returned binding's fields refer to views
    // of that new hierarchy.
    return ViewDataBinding.<GroupBookingDialog2Binding>inflateInternal(inflater, R.layout.group_booking_dialog2, root, attachToRoot, component);
  }

  @NonNull
  public static GroupBookingDialog2Binding inflate(@NonNull LayoutInflater inflater) {
    // For a hierarchy that has no parent yet, such as a dialog's content view.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static GroupBookingDialog2Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // A null root with false leaves the inflated view unattached and without layout params from a
    // parent.
    return ViewDataBinding.<GroupBookingDialog2Binding>inflateInternal(inflater, R.layout.group_booking_dialog2, null, false, component);
  }

  /**
   * For a view already inflated from group_booking_dialog2; no new views are created.
   */
  public static GroupBookingDialog2Binding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static GroupBookingDialog2Binding bind(@NonNull View view, @Nullable Object component) {
    // The cast assumes the binding that ViewDataBinding.bind returns for this layout id is of this
    // type.
    return (GroupBookingDialog2Binding)bind(component, view, R.layout.group_booking_dialog2);
  }
}
