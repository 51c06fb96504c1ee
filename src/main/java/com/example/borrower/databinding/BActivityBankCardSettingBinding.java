/*
 * Holds typed, non-null references to the views of the layout b_activity_bank_card_setting and
 * produces them through static inflate and bind factories. The inflating overloads end in
 * ViewDataBinding.inflateInternal with that layout id. The bind overloads cast what
 * ViewDataBinding.bind returns for an existing view. Forms without a component argument pass
 * DataBindingUtil.getDefaultComponent(). A concrete subclass locates each view and hands it to the
 * protected constructor, which assigns every final field once.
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
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.example.borrower.R;
import com.xc.base.tool.drawable.widget.OfferImageView;
import com.xc.base.tool.drawable.widget.OfferLinearLayout;
import com.xc.base.tool.drawable.widget.OfferTextView;
import com.xc.base.view.HeadNavigationView;

public abstract class BActivityBankCardSettingBinding extends ViewDataBinding {
  @NonNull
  public final EditText etCardNumbers;

  @NonNull
  public final EditText etCode;

  @NonNull
  public final EditText etPhone;

  @NonNull
  public final HeadNavigationView hnvHead;

  /**
   * ivAgree is an OfferImageView, not a plain ImageView, so its extra API is reachable without a
   * cast.
   */
  @NonNull
  public final OfferImageView ivAgree;

  @NonNull
  public final ImageView ivBankCamera;

  @NonNull
  public final ImageView ivBankCard;

  @NonNull
  public final ImageView ivDelete;

  @NonNull
  public final ImageView ivEightyPercent;

  @NonNull
  public final LinearLayout llAgree;

  @NonNull
  public final LinearLayout llBankList;

  @NonNull
  public final LinearLayout llCheckAgreement;

  /**
   * llContent is typed as OfferLinearLayout, unlike the other ll fields, which are plain
   * LinearLayout.
   */
  @NonNull
  public final OfferLinearLayout llContent;

  @NonNull
  public final TextView tvAgreement;

  @NonNull
  public final TextView tvBankCard;

  @NonNull
  public final TextView tvBankList;

  @NonNull
  public final TextView tvCheckBank;

  @NonNull
  public final TextView tvGetCode;

  @NonNull
  public final TextView tvName;

  /**
   * tvNext is an OfferTextView. Code relying on that type can use the field directly.
   */
  @NonNull
  public final OfferTextView tvNext;

  @NonNull
  public final TextView tvProtocol;

  @NonNull
  public final TextView tvTitle;

  /**
   * Parameters mirror the field order. Several neighbouring parameters share a type, such as the
   * three EditText and four LinearLayout, so a subclass passing views out of order would still
   * compile but wire the wrong widgets.
   */
  protected BActivityBankCardSettingBinding(Object _bindingComponent, View _root,
      int _localFieldCount, EditText etCardNumbers, EditText etCode, EditText etPhone,
      HeadNavigationView hnvHead, OfferImageView ivAgree, ImageView ivBankCamera,
      ImageView ivBankCard, ImageView ivDelete, ImageView ivEightyPercent, LinearLayout llAgree,
      LinearLayout llBankList, LinearLayout llCheckAgreement, OfferLinearLayout llContent,
      TextView tvAgreement, TextView tvBankCard, TextView tvBankList, TextView tvCheckBank,
      TextView tvGetCode, TextView tvName, OfferTextView tvNext, TextView tvProtocol,
      TextView tvTitle) {
    // The component and local field count go to ViewDataBinding first. The concrete subclass
    // passes 0.
    super(_bindingComponent, _root, _localFieldCount);
    this.etCardNumbers = etCardNumbers;
    this.etCode = etCode;
    this.etPhone = etPhone;
    this.hnvHead = hnvHead;
    this.ivAgree = ivAgree;
    this.ivBankCamera = ivBankCamera;
    this.ivBankCard = ivBankCard;
    this.ivDelete = ivDelete;
    this.ivEightyPercent = ivEightyPercent;
    this.llAgree = llAgree;
    this.llBankList = llBankList;
    this.llCheckAgreement = llCheckAgreement;
    this.llContent = llContent;
    this.tvAgreement = tvAgreement;
    this.tvBankCard = tvBankCard;
    this.tvBankList = tvBankList;
    this.tvCheckBank = tvCheckBank;
    this.tvGetCode = tvGetCode;
    this.tvName = tvName;
    this.tvNext = tvNext;
    this.tvProtocol = tvProtocol;
    this.tvTitle = tvTitle;
  }

  @NonNull
  public static BActivityBankCardSettingBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Adds the default component. root and attachToRoot are forwarded unchanged.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static BActivityBankCardSettingBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Inflates this layout id through inflateInternal. The type argument only sets the return
    // type.
    return ViewDataBinding.<BActivityBankCardSettingBinding>inflateInternal(inflater, R.layout.b_activity_bank_card_setting, root, attachToRoot, component);
  }

  @NonNull
  public static BActivityBankCardSettingBinding inflate(@NonNull LayoutInflater inflater) {
    // Delegates to the overload that inflates detached, with a null parent and attachToRoot false.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static BActivityBankCardSettingBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // The caller must attach the returned root view to a container itself.
    return ViewDataBinding.<BActivityBankCardSettingBinding>inflateInternal(inflater, R.layout.b_activity_bank_card_setting, null, false, component);
  }

  public static BActivityBankCardSettingBinding bind(@NonNull View view) {
    // Wraps a view already inflated from this layout, using the default component.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static BActivityBankCardSettingBinding bind(@NonNull View view,
      @Nullable Object component) {
    // The layout id restricts the lookup to this layout, and the result is cast to this binding
    // type.
    return (BActivityBankCardSettingBinding)bind(component, view, R.layout.b_activity_bank_card_setting);
  }
}
