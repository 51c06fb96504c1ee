/*
 * Typed access to the views of the b_dialog_borrower_chat layout, built on ViewDataBinding. Each
 * public field holds one view found in the inflated tree. The static inflate methods create the
 * tree, and the bind methods wrap a tree that already exists. Both routes end in ViewDataBinding
 * with this layout's id, which produces the concrete binding, and the overloads without a
 * component use DataBindingUtil's default component.
 */
package com.xc.base.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;

import com.xc.base.R;

/**
 * 客服弹窗（b_dialog_borrower_chat）
 */
public abstract class BDialogBorrowerChatBinding extends ViewDataBinding {
  @NonNull
  public final TextView btnCancel;

  @NonNull
  public final ConstraintLayout clChat;

  @NonNull
  public final ImageView ivByTelegram;

  @NonNull
  public final ImageView ivByWeChat;

  @NonNull
  public final ImageView ivByWhatsApp;

  @NonNull
  public final TextView tvByWeChat;

  @NonNull
  public final TextView tvPhone;

  /**
   * Every field is assigned once here and is final. The subclass passes in the views it already
   * located in the tree.
   */
  protected BDialogBorrowerChatBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TextView btnCancel,
      ConstraintLayout clChat,
      ImageView ivByTelegram,
      ImageView ivByWeChat,
      ImageView ivByWhatsApp,
      TextView tvByWeChat,
      TextView tvPhone) {
    super(_bindingComponent, _root, _localFieldCount);
    this.btnCancel = btnCancel;
    this.clChat = clChat;
    this.ivByTelegram = ivByTelegram;
    this.ivByWeChat = ivByWeChat;
    this.ivByWhatsApp = ivByWhatsApp;
    this.tvByWeChat = tvByWeChat;
    this.tvPhone = tvPhone;
  }

  @NonNull
  public static BDialogBorrowerChatBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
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
  public static BDialogBorrowerChatBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    // When attachToRoot is true, the tree is added to root. When it is false, root only supplies
    // layout params for the top view.
    return ViewDataBinding.<BDialogBorrowerChatBinding>inflateInternal(inflater, R.layout.b_dialog_borrower_chat, root, attachToRoot, component);
  }

  @NonNull
  public static BDialogBorrowerChatBinding inflate(@NonNull LayoutInflater inflater) {
    // Forwards to the parentless form with the default binding component.
    return inflate(inflater, androidx.databinding.DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type DataBindingComponent.
   */
  @NonNull
  @Deprecated
  public static BDialogBorrowerChatBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    // No parent is given, so the top view's layout params from the XML are ignored until a caller
    // attaches it somewhere.
    return ViewDataBinding.<BDialogBorrowerChatBinding>inflateInternal(inflater, R.layout.b_dialog_borrower_chat, null, false, component);
  }

  public static BDialogBorrowerChatBinding bind(@NonNull View view) {
    // Forwards to the two-argument form with the default binding component.
    return bind(view, androidx.databinding.DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type DataBindingComponent.
   */
  @Deprecated
  public static BDialogBorrowerChatBinding bind(@NonNull View view, @Nullable Object component) {
    // Looks up or creates the binding for a view that was inflated from this same layout, then
    // narrows it to this type.
    return (BDialogBorrowerChatBinding)bind(component, view, R.layout.b_dialog_borrower_chat);
  }
}
