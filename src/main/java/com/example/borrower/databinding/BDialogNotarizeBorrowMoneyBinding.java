/*
 * Holds typed references to the eight id-bearing views of the b_dialog_notarize_borrow_money
 * layout, and provides static inflate and bind factories for it. Every short overload supplies
 * DataBindingUtil's default component and delegates to a deprecated overload, which passes this
 * layout id to inflateInternal or bind. The protected constructor fills all fields once. Its
 * parameter list is in field-name order, so a subclass must line up its cast array slots with it.
 */
package com.example.borrower.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.example.borrower.R;
import com.xc.base.tool.drawable.widget.OfferTextView;

public abstract class BDialogNotarizeBorrowMoneyBinding extends ViewDataBinding {
  /**
   * Holds the view under id et_code, which the subclass casts to EditText. Reading or changing its
   * text is left to the caller, because no two-way binding exists here.
   */
  @NonNull
  public final EditText etCode;

  @NonNull
  public final ImageView ivClose;

  @NonNull
  public final TextView tvCancel;

  /**
   * Typed as OfferTextView from com.xc.base. The subclass casts slot 6 to it, so the layout's
   * tv_confirm view must be that class.
   */
  @NonNull
  public final OfferTextView tvConfirm;

  @NonNull
  public final TextView tvGetCode;

  @NonNull
  public final TextView tvPhoneNumber;

  @NonNull
  public final TextView tvSure;

  @NonNull
  public final TextView tvTitle;

  /**
   * The eight view arguments must arrive in this order: etCode, ivClose, tvCancel, tvConfirm,
   * tvGetCode, tvPhoneNumber, tvSure, tvTitle.
   */
  protected BDialogNotarizeBorrowMoneyBinding(Object _bindingComponent, View _root, int _localFieldCount, EditText etCode, ImageView ivClose, TextView tvCancel, OfferTextView tvConfirm, TextView tvGetCode, TextView tvPhoneNumber, TextView tvSure, TextView tvTitle) {
    super(_bindingComponent, _root, _localFieldCount);
    this.etCode = etCode;
    this.ivClose = ivClose;
    this.tvCancel = tvCancel;
    this.tvConfirm = tvConfirm;
    this.tvGetCode = tvGetCode;
    this.tvPhoneNumber = tvPhoneNumber;
    this.tvSure = tvSure;
    this.tvTitle = tvTitle;
  }

  @NonNull
  public static BDialogNotarizeBorrowMoneyBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static BDialogNotarizeBorrowMoneyBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    // The generic type argument fixes the return type. With attachToRoot false, root only supplies
    // layout parameters.
    return ViewDataBinding.<BDialogNotarizeBorrowMoneyBinding>inflateInternal(inflater, R.layout.b_dialog_notarize_borrow_money, root, attachToRoot, component);
  }

  @NonNull
  public static BDialogNotarizeBorrowMoneyBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static BDialogNotarizeBorrowMoneyBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    // Inflates detached, with no parent, so the caller must place getRoot() somewhere.
    return ViewDataBinding.<BDialogNotarizeBorrowMoneyBinding>inflateInternal(inflater, R.layout.b_dialog_notarize_borrow_money, null, false, component);
  }

  public static BDialogNotarizeBorrowMoneyBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static BDialogNotarizeBorrowMoneyBinding bind(@NonNull View view, @Nullable Object component) {
    // Wraps a view already inflated from b_dialog_notarize_borrow_money. The cast depends on that
    // layout id resolving to a subclass of this type.
    return (BDialogNotarizeBorrowMoneyBinding)bind(component, view, R.layout.b_dialog_notarize_borrow_money);
  }
}
