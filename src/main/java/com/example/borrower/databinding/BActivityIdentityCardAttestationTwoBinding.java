/*
 * Declares typed handles for the views in the b_activity_identity_card_attestation_two layout,
 * plus the static methods that create a binding for it. Every inflate overload ends in
 * ViewDataBinding.inflateInternal with that layout id. Each bind overload casts the binding that
 * ViewDataBinding.bind returns for an existing view. The overloads without a component argument
 * pass DataBindingUtil.getDefaultComponent(). A concrete subclass supplies the real views through
 * the protected constructor.
 */
package com.example.borrower.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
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
import com.xc.base.tool.drawable.widget.OfferLinearLayout;
import com.xc.base.tool.drawable.widget.OfferTextView;
import com.xc.base.view.HeadNavigationView;

/**
 * Callers hold this abstract type. The handle fields are final and set once in the constructor, so
 * they point to the same views for the binding's whole life.
 */
public abstract class BActivityIdentityCardAttestationTwoBinding extends ViewDataBinding {
  @NonNull
  public final ConstraintLayout clNationalEmblem;

  @NonNull
  public final ConstraintLayout clPortraitScan;

  @NonNull
  public final HeadNavigationView hnvHead;

  @NonNull
  public final OfferImageView ivAgree;

  @NonNull
  public final ImageView ivEightyPercent;

  @NonNull
  public final OfferImageView ivLongTerm;

  @NonNull
  public final ImageView ivSfzNationalEmblem;

  @NonNull
  public final ImageView ivSfzPortrait;

  @NonNull
  public final ImageView ivTips;

  @NonNull
  public final LinearLayout llAgree;

  @NonNull
  public final LinearLayout llBottom;

  @NonNull
  public final OfferLinearLayout llContent;

  @NonNull
  public final LinearLayout llPhoto;

  @NonNull
  public final TextView tvAgreement;

  @NonNull
  public final TextView tvDate;

  @NonNull
  public final TextView tvIdCard;

  @NonNull
  public final TextView tvMoney;

  /**
   * Unlike the TextView handles beside it, this one is an EditText.
   */
  @NonNull
  public final EditText tvName;

  @NonNull
  public final OfferTextView tvNext;

  @NonNull
  public final TextView tvTips;

  @NonNull
  public final TextView tvTitle;

  /**
   * The subclass passes the views in exactly this parameter order, each one taken from its slot in
   * the mapped array. _localFieldCount tells ViewDataBinding how many observable fields to track.
   */
  protected BActivityIdentityCardAttestationTwoBinding(Object _bindingComponent, View _root,
      int _localFieldCount, ConstraintLayout clNationalEmblem, ConstraintLayout clPortraitScan,
      HeadNavigationView hnvHead, OfferImageView ivAgree, ImageView ivEightyPercent,
      OfferImageView ivLongTerm, ImageView ivSfzNationalEmblem, ImageView ivSfzPortrait,
      ImageView ivTips, LinearLayout llAgree, LinearLayout llBottom, OfferLinearLayout llContent,
      LinearLayout llPhoto, TextView tvAgreement, TextView tvDate, TextView tvIdCard,
      TextView tvMoney, EditText tvName, OfferTextView tvNext, TextView tvTips, TextView tvTitle) {
    // The base class must be set up first; it keeps the root view and the component.
    super(_bindingComponent, _root, _localFieldCount);
    this.clNationalEmblem = clNationalEmblem;
    this.clPortraitScan = clPortraitScan;
    this.hnvHead = hnvHead;
    this.ivAgree = ivAgree;
    this.ivEightyPercent = ivEightyPercent;
    this.ivLongTerm = ivLongTerm;
    this.ivSfzNationalEmblem = ivSfzNationalEmblem;
    this.ivSfzPortrait = ivSfzPortrait;
    this.ivTips = ivTips;
    this.llAgree = llAgree;
    this.llBottom = llBottom;
    this.llContent = llContent;
    this.llPhoto = llPhoto;
    this.tvAgreement = tvAgreement;
    this.tvDate = tvDate;
    this.tvIdCard = tvIdCard;
    this.tvMoney = tvMoney;
    this.tvName = tvName;
    this.tvNext = tvNext;
    this.tvTips = tvTips;
    this.tvTitle = tvTitle;
  }

  @NonNull
  public static BActivityIdentityCardAttestationTwoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToParent) {
    // root supplies layout parameters for the inflated view, and when attachToParent is true the
    // new view is also added to root.
    return inflate(inflater, root, attachToParent, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static BActivityIdentityCardAttestationTwoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToParent, @Nullable Object component) {
    // inflateInternal inflates the layout and returns its binding. The explicit type argument
    // makes the result come back as this class without a cast.
    return ViewDataBinding.<BActivityIdentityCardAttestationTwoBinding>inflateInternal(inflater, R.layout.b_activity_identity_card_attestation_two, root, attachToParent, component);
  }

  @NonNull
  public static BActivityIdentityCardAttestationTwoBinding inflate(
      @NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static BActivityIdentityCardAttestationTwoBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable Object component) {
    // With a null parent and false, the inflated view is not attached to anything, and no parent
    // layout parameters are applied to its root.
    return ViewDataBinding.<BActivityIdentityCardAttestationTwoBinding>inflateInternal(inflater, R.layout.b_activity_identity_card_attestation_two, null, false, component);
  }

  public static BActivityIdentityCardAttestationTwoBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static BActivityIdentityCardAttestationTwoBinding bind(@NonNull View view,
      @Nullable Object component) {
    // view must come from this layout, because the binding that is returned is cast to this type.
    return (BActivityIdentityCardAttestationTwoBinding)bind(component, view, R.layout.b_activity_identity_card_attestation_two);
  }
}
