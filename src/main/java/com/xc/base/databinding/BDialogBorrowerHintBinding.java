/*
 * Typed access to the views of the b_dialog_borrower_hint layout on top of ViewDataBinding. The
 * inflate overloads create the tree, and the bind overloads wrap one that already exists. All of
 * them pass this layout's id to ViewDataBinding to get the concrete binding, and the overloads
 * without a component use DataBindingUtil's default component.
 */
package com.xc.base.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.xc.base.R;
import com.xc.base.tool.drawable.widget.OfferTextView;

/**
 * 借款提示弹窗（b_dialog_borrower_hint）
 */
public abstract class BDialogBorrowerHintBinding extends ViewDataBinding {
  /**
   * The implementation fills this from slot 0, so it is the layout's root view itself, not one of
   * its children.
   */
  @NonNull
  public final LinearLayout clRoot;

  @NonNull
  public final LinearLayout tvBorrowerHint;

  @NonNull
  public final TextView tvContent;

  @NonNull
  public final OfferTextView tvSee;

  /**
   * Fields are final and set once from the views the subclass located.
   */
  protected BDialogBorrowerHintBinding(Object _bindingComponent, View _root, int _localFieldCount,
      LinearLayout clRoot,
      LinearLayout tvBorrowerHint,
      TextView tvContent,
      OfferTextView tvSee) {
    super(_bindingComponent, _root, _localFieldCount);
    this.clRoot = clRoot;
    this.tvBorrowerHint = tvBorrowerHint;
    this.tvContent = tvContent;
    this.tvSee = tvSee;
  }

  @NonNull
  public static BDialogBorrowerHintBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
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
  public static BDialogBorrowerHintBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    // When attachToRoot is false, root is used only to build the top view's layout params.
    return ViewDataBinding.<BDialogBorrowerHintBinding>inflateInternal(inflater, R.layout.b_dialog_borrower_hint, root, attachToRoot, component);
  }

  @NonNull
  public static BDialogBorrowerHintBinding inflate(@NonNull LayoutInflater inflater) {
    // Forwards to the parentless form with the default binding component.
    return inflate(inflater, androidx.databinding.DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type DataBindingComponent.
   */
  @NonNull
  @Deprecated
  public static BDialogBorrowerHintBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    // With a null parent, the root's XML layout params are ignored.
    return ViewDataBinding.<BDialogBorrowerHintBinding>inflateInternal(inflater, R.layout.b_dialog_borrower_hint, null, false, component);
  }

  public static BDialogBorrowerHintBinding bind(@NonNull View view) {
    // Forwards to the two-argument form with the default binding component.
    return bind(view, androidx.databinding.DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type DataBindingComponent.
   */
  @Deprecated
  public static BDialogBorrowerHintBinding bind(@NonNull View view, @Nullable Object component) {
    // The view must come from this layout. The result is narrowed to this binding type.
    return (BDialogBorrowerHintBinding)bind(component, view, R.layout.b_dialog_borrower_hint);
  }
}
