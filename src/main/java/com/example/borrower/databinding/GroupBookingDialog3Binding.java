/*
 * Gives typed, non-null references to the 26 views of the group_booking_dialog3 layout, plus
 * static factories that inflate that layout or attach to a view already inflated from it. Each
 * factory reaches ViewDataBinding.inflateInternal or ViewDataBinding.bind with
 * R.layout.group_booking_dialog3. When no component is passed,
 * DataBindingUtil.getDefaultComponent() is used. Because the fields are final and set once in the
 * protected constructor, the concrete subclass must supply every view at construction.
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
 * Abstract so the subclass decides how the views are located; callers rely only on the fields and
 * factories here.
 */
public abstract class GroupBookingDialog3Binding extends ViewDataBinding {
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
   * Parameters are in field order, and GroupBookingDialog3BindingImpl passes its bindings slots in
   * that same order. Exchanging two parameters of one type, such as tvName and tvPhone, would
   * compile yet make each field refer to the other view.
   */
  protected GroupBookingDialog3Binding(Object _bindingComponent, View _root, int _localFieldCount,
      ConstraintLayout bgAddress, ConstraintLayout bgCard, ImageView bgGroupGood,
      OfferImageView ivAgree, ImageView ivBg, ImageView ivDelete, ImageView ivGoodsAdd,
      ImageView ivGoodsAddress, ImageView ivGoodsGift, ImageView ivGoodsImg, ImageView ivNext,
      ImageView ivXSZJ, LinearLayout llAgree, LinearLayout llMoney, LinearLayout llMoneyGift,
      TextView tvAddress, TextView tvAgreement, TextView tvAmount, TextView tvCardName,
      TextView tvMoney, TextView tvMoneyGift, TextView tvMoneyTip, TextView tvName, TextView tvPhone,
      TextView tvTitleAddress, TextView tvTitleCard) {
    // The local field count sets how many observable fields ViewDataBinding tracks;
    // GroupBookingDialog3BindingImpl passes 0.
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
   * root provides layout params, and attachToRoot controls whether the inflated view is added to
   * root, as in LayoutInflater.inflate.
   */
  @NonNull
  public static GroupBookingDialog3Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static GroupBookingDialog3Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // R.layout.group_booking_dialog3 selects the XML to inflate, and the fields of the returned
    // binding point into that fresh hierarchy.
    return ViewDataBinding.<GroupBookingDialog3Binding>inflateInternal(inflater, R.layout.group_booking_dialog3, root, attachToRoot, component);
  }

  @NonNull
  public static GroupBookingDialog3Binding inflate(@NonNull LayoutInflater inflater) {
    // For a hierarchy without a parent yet, such as a dialog's content view.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static GroupBookingDialog3Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Passing null and false returns a view with no parent and no parent-supplied layout params.
    return ViewDataBinding.<GroupBookingDialog3Binding>inflateInternal(inflater, R.layout.group_booking_dialog3, null, false, component);
  }

  /**
   * For a view already inflated from group_booking_dialog3; nothing new is inflated.
   */
  public static GroupBookingDialog3Binding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static GroupBookingDialog3Binding bind(@NonNull View view, @Nullable Object component) {
    // The cast assumes that the binding ViewDataBinding.bind gives for this layout id is of this
    // type.
    return (GroupBookingDialog3Binding)bind(component, view, R.layout.group_booking_dialog3);
  }
}
