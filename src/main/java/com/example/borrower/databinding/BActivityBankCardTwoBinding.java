/*
 * Holds typed, non-null references to the views of the layout b_activity_bank_card_two and offers
 * static inflate and bind factories. Inflation goes through ViewDataBinding.inflateInternal with
 * that layout id. Binding an existing view casts the result of ViewDataBinding.bind. Overloads
 * without a component use DataBindingUtil.getDefaultComponent(). A concrete subclass finds each
 * view and passes it to the protected constructor, which sets every final field exactly once.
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

public abstract class BActivityBankCardTwoBinding extends ViewDataBinding {
  @NonNull
  public final EditText etCardNumbers;

  @NonNull
  public final EditText etCode;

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
   * llContent is an OfferLinearLayout, while llBankList and llBottom are plain LinearLayout.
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
   * tvNext is typed as OfferTextView, so its own API is available without casting.
   */
  @NonNull
  public final OfferTextView tvNext;

  @NonNull
  public final TextView tvUsername;

  /**
   * Parameter order matches the field order. Neighbouring parameters of the same type, such as the
   * three EditText or the four TextView after llContent, must be passed in exactly this sequence
   * or the wrong view lands in a field.
   */
  protected BActivityBankCardTwoBinding(Object _bindingComponent, View _root, int _localFieldCount,
      EditText etCardNumbers, EditText etCode, EditText etPhone, HeadNavigationView hnvHead,
      ImageView ivBankCamera, ImageView ivBankCard, LinearLayout llBankList, LinearLayout llBottom,
      OfferLinearLayout llContent, TextView tvBankCard, TextView tvBankList, TextView tvCheckBank,
      TextView tvGetCode, OfferTextView tvNext, TextView tvUsername) {
    // Stores the component and local field count in ViewDataBinding before the views.
    super(_bindingComponent, _root, _localFieldCount);
    this.etCardNumbers = etCardNumbers;
    this.etCode = etCode;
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
    this.tvUsername = tvUsername;
  }

  @NonNull
  public static BActivityBankCardTwoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Supplies the default component. root and attachToRoot pass through unchanged.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static BActivityBankCardTwoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // inflateInternal inflates this layout id. The type argument only sets the return type.
    return ViewDataBinding.<BActivityBankCardTwoBinding>inflateInternal(inflater, R.layout.b_activity_bank_card_two, root, attachToRoot, component);
  }

  @NonNull
  public static BActivityBankCardTwoBinding inflate(@NonNull LayoutInflater inflater) {
    // Ends in a detached inflation with a null parent and attachToRoot false.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static BActivityBankCardTwoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // The returned root is not attached anywhere. The caller must add it to a container.
    return ViewDataBinding.<BActivityBankCardTwoBinding>inflateInternal(inflater, R.layout.b_activity_bank_card_two, null, false, component);
  }

  public static BActivityBankCardTwoBinding bind(@NonNull View view) {
    // Wraps a view already inflated from this layout, using the default component.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static BActivityBankCardTwoBinding bind(@NonNull View view, @Nullable Object component) {
    // The layout id limits the lookup to this layout, and the result is cast to this binding type.
    return (BActivityBankCardTwoBinding)bind(component, view, R.layout.b_activity_bank_card_two);
  }
}
