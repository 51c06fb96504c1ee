/*
 * Holds typed references to the five id-bearing views of the
 * b_dialog_notarize_borrow_money_agreement layout, and offers static inflate and bind factories
 * for it. The short overloads add the default binding component and delegate to deprecated
 * overloads, which pass this layout id to the ViewDataBinding helpers. The protected constructor
 * assigns the fields once. Its parameters come in field-name order, not in the order of the slot
 * numbers the subclass uses.
 */
package com.example.borrower.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.viewpager.widget.ViewPager;

import com.example.borrower.R;
import net.lucode.hackware.magicindicator.MagicIndicator;

public abstract class BDialogNotarizeBorrowMoneyAgreementBinding extends ViewDataBinding {
  @NonNull
  public final ImageView ivClose;

  /**
   * The subclass casts slot 3 to MagicIndicator, so the view with id tab must be of that type, or
   * construction fails with a ClassCastException.
   */
  @NonNull
  public final MagicIndicator tab;

  @NonNull
  public final TextView tvConfirm;

  @NonNull
  public final TextView tvMoney;

  /**
   * Filled from slot 4 (id viewpager). No adapter is set here, so the code using this binding has
   * to supply one.
   */
  @NonNull
  public final ViewPager viewpager;

  /**
   * Parameter order is ivClose, tab, tvConfirm, tvMoney, viewpager. Callers must follow this
   * order, not the slot order 1 to 5.
   */
  protected BDialogNotarizeBorrowMoneyAgreementBinding(Object _bindingComponent, View _root, int _localFieldCount, ImageView ivClose, MagicIndicator tab, TextView tvConfirm, TextView tvMoney, ViewPager viewpager) {
    super(_bindingComponent, _root, _localFieldCount);
    this.ivClose = ivClose;
    this.tab = tab;
    this.tvConfirm = tvConfirm;
    this.tvMoney = tvMoney;
    this.viewpager = viewpager;
  }

  @NonNull
  public static BDialogNotarizeBorrowMoneyAgreementBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static BDialogNotarizeBorrowMoneyAgreementBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    // attachToRoot decides whether the inflated tree is added to root or only measured against it
    // for layout parameters.
    return ViewDataBinding.<BDialogNotarizeBorrowMoneyAgreementBinding>inflateInternal(inflater, R.layout.b_dialog_notarize_borrow_money_agreement, root, attachToRoot, component);
  }

  @NonNull
  public static BDialogNotarizeBorrowMoneyAgreementBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static BDialogNotarizeBorrowMoneyAgreementBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    // Passes a null parent and false, so the result is detached and the caller adds getRoot()
    // where needed.
    return ViewDataBinding.<BDialogNotarizeBorrowMoneyAgreementBinding>inflateInternal(inflater, R.layout.b_dialog_notarize_borrow_money_agreement, null, false, component);
  }

  public static BDialogNotarizeBorrowMoneyAgreementBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static BDialogNotarizeBorrowMoneyAgreementBinding bind(@NonNull View view, @Nullable Object component) {
    // Binds to an existing view instead of inflating. The view must come from this layout for the
    // cast to succeed.
    return (BDialogNotarizeBorrowMoneyAgreementBinding)bind(component, view, R.layout.b_dialog_notarize_borrow_money_agreement);
  }
}
