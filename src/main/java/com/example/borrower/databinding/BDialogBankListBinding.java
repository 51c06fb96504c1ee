/*
 * Exposes an ImageView and a RecyclerView from R.layout.b_dialog_bank_list as final fields and
 * provides inflate and bind factories for that layout. The plain overloads supply
 * DataBindingUtil's default component and forward to deprecated overloads that take a component.
 * Those call ViewDataBinding's inflateInternal or bind with the layout id.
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

public abstract class BDialogBankListBinding extends ViewDataBinding {
  @NonNull
  public final ImageView ivDelete;

  @NonNull
  public final RecyclerView recycler;

  /**
   * The views are fixed here for the binding's lifetime; _localFieldCount is handed up as is.
   */
  protected BDialogBankListBinding(Object _bindingComponent, View _root, int _localFieldCount, ImageView ivDelete, RecyclerView recycler) {
    super(_bindingComponent, _root, _localFieldCount);
    this.ivDelete = ivDelete;
    this.recycler = recycler;
  }

  @NonNull
  public static BDialogBankListBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static BDialogBankListBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    // The generic type argument lets inflateInternal return this type without a cast.
    return ViewDataBinding.<BDialogBankListBinding>inflateInternal(inflater, R.layout.b_dialog_bank_list, root, attachToRoot, component);
  }

  @NonNull
  public static BDialogBankListBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static BDialogBankListBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    return ViewDataBinding.<BDialogBankListBinding>inflateInternal(inflater, R.layout.b_dialog_bank_list, null, false, component);
  }

  public static BDialogBankListBinding bind(@NonNull View view) {
    // Fills in the default component; when none has been set, it passes null.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static BDialogBankListBinding bind(@NonNull View view, @Nullable Object component) {
    // The explicit cast narrows the ViewDataBinding result to this layout's type.
    return (BDialogBankListBinding)bind(component, view, R.layout.b_dialog_bank_list);
  }
}
