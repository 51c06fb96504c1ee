/*
 * Exposes ivDelete, the single identified view of the repayment rule code dialog layout. Static
 * factories inflate R.layout.u_dialog_repayment_rule_code or wrap a view already inflated from it.
 * The overloads without a component argument supply DataBindingUtil's default component and
 * delegate to the deprecated ones.
 */
package com.xc.user.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.xc.user.R;

public abstract class UDialogRepaymentRuleCodeBinding extends ViewDataBinding {
  @NonNull
  public final ImageView ivDelete;

  protected UDialogRepaymentRuleCodeBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView ivDelete) {
    // Stores the image view the subclass has resolved; the local field count goes straight to
    // ViewDataBinding.
    super(_bindingComponent, _root, _localFieldCount);
    this.ivDelete = ivDelete;
  }

  @NonNull
  public static UDialogRepaymentRuleCodeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static UDialogRepaymentRuleCodeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // attachToRoot true adds the tree to root; false uses root only for layout parameters.
    return ViewDataBinding.<UDialogRepaymentRuleCodeBinding>inflateInternal(inflater, R.layout.u_dialog_repayment_rule_code, root, attachToRoot, component);
  }

  @NonNull
  public static UDialogRepaymentRuleCodeBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static UDialogRepaymentRuleCodeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Without a parent the tree comes back detached and without parent layout parameters.
    return ViewDataBinding.<UDialogRepaymentRuleCodeBinding>inflateInternal(inflater, R.layout.u_dialog_repayment_rule_code, null, false, component);
  }

  public static UDialogRepaymentRuleCodeBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static UDialogRepaymentRuleCodeBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast assumes the binding for this layout id is of this type.
    return (UDialogRepaymentRuleCodeBinding)bind(component, view, R.layout.u_dialog_repayment_rule_code);
  }
}
