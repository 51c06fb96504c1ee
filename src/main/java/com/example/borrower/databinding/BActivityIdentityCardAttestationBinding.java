/*
 * Holds typed references to the 32 views of the identity-card attestation layout. It creates
 * instances by inflating that layout or by binding a view that is already inflated. The overloads
 * without a component pass DataBindingUtil.getDefaultComponent() to their component-taking twins,
 * which give ViewDataBinding the layout id. A concrete subclass locates the views and passes them
 * through the protected constructor, which stores each one in the field of the same name. Every
 * view field is public, final and marked non-null, so callers read the fields directly instead of
 * looking views up.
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

public abstract class BActivityIdentityCardAttestationBinding extends ViewDataBinding {
  @NonNull
  public final ConstraintLayout clData;

  @NonNull
  public final ConstraintLayout clNationalEmblem;

  @NonNull
  public final ConstraintLayout clPortraitScan;

  @NonNull
  public final ConstraintLayout clSfzNationalEmblem;

  @NonNull
  public final ConstraintLayout clSfzPortrait;

  @NonNull
  public final HeadNavigationView hnvHead;

  /**
   * Typed as OfferImageView rather than ImageView, so callers get that subtype without casting.
   */
  @NonNull
  public final OfferImageView ivAgree;

  @NonNull
  public final ImageView ivEightyPercent;

  @NonNull
  public final OfferImageView ivLongTerm;

  @NonNull
  public final ImageView ivNationalEmblemPhotograph;

  @NonNull
  public final ImageView ivPortraitPhotograph;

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
  public final LinearLayout llCheckAgreement;

  @NonNull
  public final OfferLinearLayout llContent;

  @NonNull
  public final LinearLayout llPhoto;

  @NonNull
  public final TextView tvAgreement;

  @NonNull
  public final TextView tvBankCard;

  @NonNull
  public final TextView tvDate;

  @NonNull
  public final TextView tvIdCard;

  @NonNull
  public final TextView tvMoney;

  /**
   * Despite its tv prefix, this field is an EditText, so the user can type into it and code reads
   * the entry back through getText().
   */
  @NonNull
  public final EditText tvName;

  @NonNull
  public final TextView tvNationalEmblemScan;

  /**
   * Typed as OfferTextView rather than TextView, so callers get that subtype without casting.
   */
  @NonNull
  public final OfferTextView tvNext;

  @NonNull
  public final TextView tvPortraitScan;

  @NonNull
  public final OfferTextView tvSfzNationalEmblem;

  @NonNull
  public final OfferTextView tvSfzPortrait;

  @NonNull
  public final TextView tvTips;

  @NonNull
  public final TextView tvTitle;

  /**
   * The 32 views follow the three base arguments, and a subclass must pass them in exactly this
   * order. Neighbouring parameters often share a type, such as the five ConstraintLayouts at the
   * start, so a swap would still compile but would wire the wrong view into a field.
   */
  protected BActivityIdentityCardAttestationBinding(Object _bindingComponent, View _root,
      int _localFieldCount, ConstraintLayout clData, ConstraintLayout clNationalEmblem,
      ConstraintLayout clPortraitScan, ConstraintLayout clSfzNationalEmblem,
      ConstraintLayout clSfzPortrait, HeadNavigationView hnvHead, OfferImageView ivAgree,
      ImageView ivEightyPercent, OfferImageView ivLongTerm, ImageView ivNationalEmblemPhotograph,
      ImageView ivPortraitPhotograph, ImageView ivSfzNationalEmblem, ImageView ivSfzPortrait,
      ImageView ivTips, LinearLayout llAgree, LinearLayout llBottom, LinearLayout llCheckAgreement,
      OfferLinearLayout llContent, LinearLayout llPhoto, TextView tvAgreement, TextView tvBankCard,
      TextView tvDate, TextView tvIdCard, TextView tvMoney, EditText tvName,
      TextView tvNationalEmblemScan, OfferTextView tvNext, TextView tvPortraitScan,
      OfferTextView tvSfzNationalEmblem, OfferTextView tvSfzPortrait, TextView tvTips,
      TextView tvTitle) {
    super(_bindingComponent, _root, _localFieldCount);
    this.clData = clData;
    this.clNationalEmblem = clNationalEmblem;
    this.clPortraitScan = clPortraitScan;
    this.clSfzNationalEmblem = clSfzNationalEmblem;
    this.clSfzPortrait = clSfzPortrait;
    this.hnvHead = hnvHead;
    this.ivAgree = ivAgree;
    this.ivEightyPercent = ivEightyPercent;
    this.ivLongTerm = ivLongTerm;
    this.ivNationalEmblemPhotograph = ivNationalEmblemPhotograph;
    this.ivPortraitPhotograph = ivPortraitPhotograph;
    this.ivSfzNationalEmblem = ivSfzNationalEmblem;
    this.ivSfzPortrait = ivSfzPortrait;
    this.ivTips = ivTips;
    this.llAgree = llAgree;
    this.llBottom = llBottom;
    this.llCheckAgreement = llCheckAgreement;
    this.llContent = llContent;
    this.llPhoto = llPhoto;
    this.tvAgreement = tvAgreement;
    this.tvBankCard = tvBankCard;
    this.tvDate = tvDate;
    this.tvIdCard = tvIdCard;
    this.tvMoney = tvMoney;
    this.tvName = tvName;
    this.tvNationalEmblemScan = tvNationalEmblemScan;
    this.tvNext = tvNext;
    this.tvPortraitScan = tvPortraitScan;
    this.tvSfzNationalEmblem = tvSfzNationalEmblem;
    this.tvSfzPortrait = tvSfzPortrait;
    this.tvTips = tvTips;
    this.tvTitle = tvTitle;
  }

  @NonNull
  public static BActivityIdentityCardAttestationBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Uses the default component. With attachToRoot false, root only supplies layout parameters.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static BActivityIdentityCardAttestationBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Inflation and view lookup happen inside ViewDataBinding for this layout id, and the result
    // is typed to this abstract class.
    return ViewDataBinding.<BActivityIdentityCardAttestationBinding>inflateInternal(inflater, R.layout.b_activity_identity_card_attestation, root, attachToRoot, component);
  }

  @NonNull
  public static BActivityIdentityCardAttestationBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent and the default component.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static BActivityIdentityCardAttestationBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // A null parent and false mean the root view comes back detached and without parent layout
    // parameters.
    return ViewDataBinding.<BActivityIdentityCardAttestationBinding>inflateInternal(inflater, R.layout.b_activity_identity_card_attestation, null, false, component);
  }

  public static BActivityIdentityCardAttestationBinding bind(@NonNull View view) {
    // Binds an already inflated view using the default component.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static BActivityIdentityCardAttestationBinding bind(@NonNull View view,
      @Nullable Object component) {
    // Binds a view that was already inflated from this layout rather than inflating a new one, and
    // casts the result to this class.
    return (BActivityIdentityCardAttestationBinding)bind(component, view, R.layout.b_activity_identity_card_attestation);
  }
}
