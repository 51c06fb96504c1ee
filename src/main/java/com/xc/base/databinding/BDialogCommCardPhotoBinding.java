/*
 * Typed access to the views of the b_dialog_comm_card_photo layout via ViewDataBinding. The
 * inflate overloads create the tree and the bind overloads wrap an existing one. All of them route
 * through ViewDataBinding with this layout's id to get the concrete binding, and the default
 * component from DataBindingUtil is used when none is given.
 */
package com.xc.base.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;

import com.xc.base.R;

/**
 * 拍照/相册选择弹窗（b_dialog_comm_card_photo）
 */
public abstract class BDialogCommCardPhotoBinding extends ViewDataBinding {
  @NonNull
  public final ConstraintLayout clPhotograph;

  @NonNull
  public final TextView tvCancel;

  @NonNull
  public final TextView tvPhoto;

  /**
   * Fields are final and set once here from views the subclass found in the tree.
   */
  protected BDialogCommCardPhotoBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ConstraintLayout clPhotograph,
      TextView tvCancel,
      TextView tvPhoto) {
    super(_bindingComponent, _root, _localFieldCount);
    this.clPhotograph = clPhotograph;
    this.tvCancel = tvCancel;
    this.tvPhoto = tvPhoto;
  }

  @NonNull
  public static BDialogCommCardPhotoBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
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
  public static BDialogCommCardPhotoBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    // If attachToRoot is true, the tree joins root. Otherwise root only shapes the top view's
    // layout params.
    return ViewDataBinding.<BDialogCommCardPhotoBinding>inflateInternal(inflater, R.layout.b_dialog_comm_card_photo, root, attachToRoot, component);
  }

  @NonNull
  public static BDialogCommCardPhotoBinding inflate(@NonNull LayoutInflater inflater) {
    // Forwards to the parentless form with the default binding component.
    return inflate(inflater, androidx.databinding.DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type DataBindingComponent.
   */
  @NonNull
  @Deprecated
  public static BDialogCommCardPhotoBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    // No parent is passed, so the root's XML layout params are ignored until it is attached.
    return ViewDataBinding.<BDialogCommCardPhotoBinding>inflateInternal(inflater, R.layout.b_dialog_comm_card_photo, null, false, component);
  }

  public static BDialogCommCardPhotoBinding bind(@NonNull View view) {
    // Forwards to the two-argument form with the default binding component.
    return bind(view, androidx.databinding.DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type DataBindingComponent.
   */
  @Deprecated
  public static BDialogCommCardPhotoBinding bind(@NonNull View view, @Nullable Object component) {
    // Expects a view inflated from this layout and narrows the binding it finds or creates.
    return (BDialogCommCardPhotoBinding)bind(component, view, R.layout.b_dialog_comm_card_photo);
  }
}
