/*
 * Exposes an ImageView and a RecyclerView from R.layout.b_dialog_bank_card as final fields and
 * provides static factories: inflate creates the views from that layout, and bind wraps an
 * existing tree inflated from it. The non-deprecated overloads add DataBindingUtil's default
 * component and delegate to the deprecated ones, which hand the layout id to ViewDataBinding.
 */
package com.example.borrower.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.example.borrower.R;

public abstract class BDialogBankCardBinding extends ViewDataBinding {
  @NonNull
  public final ImageView ivClose;

  @NonNull
  public final RecyclerView recycler;

  /**
   * Called by the subclass with views already cast to these types. The fields are final, so they
   * never change after this.
   */
  protected BDialogBankCardBinding(Object _bindingComponent, View _root, int _localFieldCount, ImageView ivClose, RecyclerView recycler) {
    super(_bindingComponent, _root, _localFieldCount);
    this.ivClose = ivClose;
    this.recycler = recycler;
  }

  @NonNull
  public static BDialogBankCardBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static BDialogBankCardBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<BDialogBankCardBinding>inflateInternal(inflater, R.layout.b_dialog_bank_card, root, attachToRoot, component);
  }

  @NonNull
  public static BDialogBankCardBinding inflate(@NonNull LayoutInflater inflater) {
    // Delegates with no parent and attachToRoot false, so the caller must add the returned root
    // view to a container itself.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static BDialogBankCardBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    return ViewDataBinding.<BDialogBankCardBinding>inflateInternal(inflater, R.layout.b_dialog_bank_card, null, false, component);
  }

  public static BDialogBankCardBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static BDialogBankCardBinding bind(@NonNull View view, @Nullable Object component) {
    return (BDialogBankCardBinding)bind(component, view, R.layout.b_dialog_bank_card);
  }
}
