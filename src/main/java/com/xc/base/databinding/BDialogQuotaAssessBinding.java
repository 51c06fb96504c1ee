/*
 * Typed access to the two text views of the b_dialog_quota_assess layout through ViewDataBinding.
 * The inflate methods build the layout and the bind methods wrap an existing view tree. Each of
 * them hands this layout's id to ViewDataBinding, which yields the concrete binding, and the
 * overloads that take no component use DataBindingUtil's default component.
 */
package com.xc.base.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.xc.base.R;

/**
 * 额度评估等待弹窗（b_dialog_quota_assess）
 */
public abstract class BDialogQuotaAssessBinding extends ViewDataBinding {
  @NonNull
  public final TextView tvGo;

  @NonNull
  public final TextView tvSee;

  /**
   * Both fields are final and assigned once from views supplied by the concrete binding.
   */
  protected BDialogQuotaAssessBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TextView tvGo,
      TextView tvSee) {
    super(_bindingComponent, _root, _localFieldCount);
    this.tvGo = tvGo;
    this.tvSee = tvSee;
  }

  @NonNull
  public static BDialogQuotaAssessBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    // Forwards to the four-argument form with the default binding component.
    return inflate(inflater, root, attachToRoot, androidx.databinding.DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type DataBindingComponent.
   */
  @NonNull
  @Deprecated
  public static BDialogQuotaAssessBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    // If attachToRoot is false, root only supplies layout params and the tree stays detached.
    return ViewDataBinding.<BDialogQuotaAssessBinding>inflateInternal(inflater, R.layout.b_dialog_quota_assess, root, attachToRoot, component);
  }

  @NonNull
  public static BDialogQuotaAssessBinding inflate(@NonNull LayoutInflater inflater) {
    // Forwards to the parentless form with the default binding component.
    return inflate(inflater, androidx.databinding.DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type DataBindingComponent.
   */
  @NonNull
  @Deprecated
  public static BDialogQuotaAssessBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    // Without a parent, the root view's XML layout params are ignored.
    return ViewDataBinding.<BDialogQuotaAssessBinding>inflateInternal(inflater, R.layout.b_dialog_quota_assess, null, false, component);
  }

  public static BDialogQuotaAssessBinding bind(@NonNull View view) {
    // Forwards to the two-argument form with the default binding component.
    return bind(view, androidx.databinding.DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type DataBindingComponent.
   */
  @Deprecated
  public static BDialogQuotaAssessBinding bind(@NonNull View view, @Nullable Object component) {
    // The view must have been inflated from this layout. The binding found or created for it is
    // narrowed to this type.
    return (BDialogQuotaAssessBinding)bind(component, view, R.layout.b_dialog_quota_assess);
  }
}
