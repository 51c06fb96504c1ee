/*
 * Declares typed handles to the sixteen id-tagged views of layout b_activity_plus_bank_card, plus
 * the static factories that produce them. The views are five text inputs, a header, two images,
 * three linear containers and five text views. Each inflate or bind overload resolves to
 * ViewDataBinding.inflateInternal or bind for that layout id. The library returns a
 * BActivityPlusBankCardBindingImpl whose constructor assigns every field once, and overloads
 * lacking a component supply DataBindingUtil.getDefaultComponent().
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
import com.xc.base.tool.drawable.widget.OfferLinearLayout;
import com.xc.base.tool.drawable.widget.OfferTextView;
import com.xc.base.view.HeadNavigationView;

public abstract class BActivityPlusBankCardBinding extends ViewDataBinding {

  /**
   * Filled from slot 6 (R.id.et_card_numbers) in BActivityPlusBankCardBindingImpl; the five
   * EditText fields come from slots 6, 12, 4, 3 and 11 in declaration order.
   */
  @NonNull
  public final EditText etCardNumbers;

  @NonNull
  public final EditText etCode;

  @NonNull
  public final EditText etIdentityCard;

  @NonNull
  public final EditText etName;

  @NonNull
  public final EditText etPhone;

  @NonNull
  public final HeadNavigationView hnvHead;

  @NonNull
  public final ImageView ivBankCamera;

  @NonNull
  public final ImageView ivBankCard;

  @NonNull
  public final LinearLayout llBankList;

  @NonNull
  public final LinearLayout llBottom;

  /**
   * An OfferLinearLayout, not a plain LinearLayout, filled from slot 2 (R.id.ll_content).
   */
  @NonNull
  public final OfferLinearLayout llContent;

  @NonNull
  public final TextView tvBankCard;

  @NonNull
  public final TextView tvBankList;

  @NonNull
  public final TextView tvCheckBank;

  @NonNull
  public final TextView tvGetCode;

  /**
   * An OfferTextView taken from slot 16 (R.id.tv_next), the highest slot mapped.
   */
  @NonNull
  public final OfferTextView tvNext;

  /**
   * Parameters follow field-name order, so the subclass casts its array slots out of index order
   * to match them.
   */
  protected BActivityPlusBankCardBinding(Object _bindingComponent, View _root,
      int _localFieldCount, EditText etCardNumbers, EditText etCode, EditText etIdentityCard,
      EditText etName, EditText etPhone, HeadNavigationView hnvHead, ImageView ivBankCamera,
      ImageView ivBankCard, LinearLayout llBankList, LinearLayout llBottom,
      OfferLinearLayout llContent, TextView tvBankCard, TextView tvBankList, TextView tvCheckBank,
      TextView tvGetCode, OfferTextView tvNext) {
    // The subclass passes 0 for _localFieldCount because it watches no observable fields.
    super(_bindingComponent, _root, _localFieldCount);
    this.etCardNumbers = etCardNumbers;
    this.etCode = etCode;
    this.etIdentityCard = etIdentityCard;
    this.etName = etName;
    this.etPhone = etPhone;
    this.hnvHead = hnvHead;
    this.ivBankCamera = ivBankCamera;
    this.ivBankCard = ivBankCard;
    this.llBankList = llBankList;
    this.llBottom = llBottom;
    this.llContent = llContent;
    this.tvBankCard = tvBankCard;
    this.tvBankList = tvBankList;
    this.tvCheckBank = tvCheckBank;
    this.tvGetCode = tvGetCode;
    this.tvNext = tvNext;
  }

  @NonNull
  public static BActivityPlusBankCardBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToParent) {
    // attachToParent true adds the inflated tree to root; false only borrows root's layout
    // parameters for the top view.
    return inflate(inflater, root, attachToParent, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of type
   * DataBindingComponent.
   */
  @NonNull
  @Deprecated
  public static BActivityPlusBankCardBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToParent, @Nullable Object bindingComponent) {
    return (BActivityPlusBankCardBinding)ViewDataBinding.inflateInternal(inflater, R.layout.b_activity_plus_bank_card, root, attachToParent, bindingComponent);
  }

  @NonNull
  public static BActivityPlusBankCardBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent and attaches nothing.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of type
   * DataBindingComponent.
   */
  @NonNull
  @Deprecated
  public static BActivityPlusBankCardBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object bindingComponent) {
    return (BActivityPlusBankCardBinding)ViewDataBinding.inflateInternal(inflater, R.layout.b_activity_plus_bank_card, null, false, bindingComponent);
  }

  public static BActivityPlusBankCardBinding bind(@NonNull View view) {
    // Attaches a binding to a view tree already inflated from b_activity_plus_bank_card rather
    // than inflating a new one.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of type
   * DataBindingComponent.
   */
  @Deprecated
  public static BActivityPlusBankCardBinding bind(@NonNull View view,
      @Nullable Object bindingComponent) {
    return (BActivityPlusBankCardBinding)bind(bindingComponent, view, R.layout.b_activity_plus_bank_card);
  }
}
