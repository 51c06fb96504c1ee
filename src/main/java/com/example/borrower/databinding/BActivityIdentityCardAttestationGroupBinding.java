/*
 * Holds typed references to the 25 views of the identity-card attestation group layout. It creates
 * instances by inflating that layout or by binding a view that is already inflated. Its fields
 * match BActivityIdentityCardAttestationBinding minus ivEightyPercent, ivTips, llPhoto,
 * tvBankCard, tvMoney, tvTips and tvTitle. The two classes share no type below ViewDataBinding, so
 * code serving both screens has to handle each type separately. Overloads without a component pass
 * DataBindingUtil.getDefaultComponent() on to their twins, and a concrete subclass supplies the
 * views through the protected constructor.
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

public abstract class BActivityIdentityCardAttestationGroupBinding extends ViewDataBinding {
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
  public final LinearLayout llAgree;

  @NonNull
  public final LinearLayout llBottom;

  @NonNull
  public final LinearLayout llCheckAgreement;

  @NonNull
  public final OfferLinearLayout llContent;

  @NonNull
  public final TextView tvAgreement;

  @NonNull
  public final TextView tvDate;

  @NonNull
  public final TextView tvIdCard;

  /**
   * Despite its tv prefix, this field is an EditText, so its text is user-editable and is read
   * back through getText().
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

  /**
   * The 25 views follow the three base arguments in a fixed order, and each is stored in the field
   * of the same name. Many adjacent parameters share a type, such as the five ConstraintLayouts
   * and the four ImageViews, so passing them out of order would still compile but would wire the
   * wrong views.
   */
  protected BActivityIdentityCardAttestationGroupBinding(Object _bindingComponent, View _root,
      int _localFieldCount, ConstraintLayout clData, ConstraintLayout clNationalEmblem,
      ConstraintLayout clPortraitScan, ConstraintLayout clSfzNationalEmblem,
      ConstraintLayout clSfzPortrait, HeadNavigationView hnvHead, OfferImageView ivAgree,
      OfferImageView ivLongTerm, ImageView ivNationalEmblemPhotograph, ImageView ivPortraitPhotograph,
      ImageView ivSfzNationalEmblem, ImageView ivSfzPortrait, LinearLayout llAgree,
      LinearLayout llBottom, LinearLayout llCheckAgreement, OfferLinearLayout llContent,
      TextView tvAgreement, TextView tvDate, TextView tvIdCard, EditText tvName,
      TextView tvNationalEmblemScan, OfferTextView tvNext, TextView tvPortraitScan,
      OfferTextView tvSfzNationalEmblem, OfferTextView tvSfzPortrait) {
    super(_bindingComponent, _root, _localFieldCount);
    this.clData = clData;
    this.clNationalEmblem = clNationalEmblem;
    this.clPortraitScan = clPortraitScan;
    this.clSfzNationalEmblem = clSfzNationalEmblem;
    this.clSfzPortrait = clSfzPortrait;
    this.hnvHead = hnvHead;
    this.ivAgree = ivAgree;
    this.ivLongTerm = ivLongTerm;
    this.ivNationalEmblemPhotograph = ivNationalEmblemPhotograph;
    this.ivPortraitPhotograph = ivPortraitPhotograph;
    this.ivSfzNationalEmblem = ivSfzNationalEmblem;
    this.ivSfzPortrait = ivSfzPortrait;
    this.llAgree = llAgree;
    this.llBottom = llBottom;
    this.llCheckAgreement = llCheckAgreement;
    this.llContent = llContent;
    this.tvAgreement = tvAgreement;
    this.tvDate = tvDate;
    this.tvIdCard = tvIdCard;
    this.tvName = tvName;
    this.tvNationalEmblemScan = tvNationalEmblemScan;
    this.tvNext = tvNext;
    this.tvPortraitScan = tvPortraitScan;
    this.tvSfzNationalEmblem = tvSfzNationalEmblem;
    this.tvSfzPortrait = tvSfzPortrait;
  }

  @NonNull
  public static BActivityIdentityCardAttestationGroupBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Uses the default component. With attachToRoot false, root only supplies layout parameters.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static BActivityIdentityCardAttestationGroupBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // ViewDataBinding inflates the group layout by its id and returns the binding typed to this
    // abstract class.
    return ViewDataBinding.<BActivityIdentityCardAttestationGroupBinding>inflateInternal(inflater, R.layout.b_activity_identity_card_attestation_group, root, attachToRoot, component);
  }

  @NonNull
  public static BActivityIdentityCardAttestationGroupBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent and the default component.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static BActivityIdentityCardAttestationGroupBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // A null parent and false mean the root view comes back detached and without parent layout
    // parameters.
    return ViewDataBinding.<BActivityIdentityCardAttestationGroupBinding>inflateInternal(inflater, R.layout.b_activity_identity_card_attestation_group, null, false, component);
  }

  public static BActivityIdentityCardAttestationGroupBinding bind(@NonNull View view) {
    // Binds an already inflated view using the default component.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static BActivityIdentityCardAttestationGroupBinding bind(@NonNull View view,
      @Nullable Object component) {
    // Binds a view that was already inflated from the group layout rather than inflating a new
    // one, and casts the result to this class.
    return (BActivityIdentityCardAttestationGroupBinding)bind(component, view, R.layout.b_activity_identity_card_attestation_group);
  }
}
