/*
 * Abstract binding type for base_dialog_tip that exposes five child views as final fields: the
 * LinearLayout llDelete and the TextViews tvBtn, tvContent, tvTips and tvTitle. All inflate
 * overloads end in ViewDataBinding.inflateInternal and all bind overloads in ViewDataBinding.bind,
 * keyed on R.layout.base_dialog_tip. DataBindingUtil.getDefaultComponent() is supplied when no
 * component is passed. Being final, the fields are assigned once in the constructor and never
 * reassigned.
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

/**
 * 通用提示弹窗（base_dialog_tip）
 */
public abstract class BaseDialogTipBinding extends ViewDataBinding {
  @NonNull
  public final LinearLayout llDelete;

  @NonNull
  public final TextView tvBtn;

  @NonNull
  public final TextView tvContent;

  @NonNull
  public final TextView tvTips;

  @NonNull
  public final TextView tvTitle;

  /**
   * Four of the five views share the TextView type, so swapping two TextView arguments compiles
   * and runs but wires each field to the wrong view; the subclass must pass them in this
   * alphabetical order.
   */
  protected BaseDialogTipBinding(Object _bindingComponent, View _root, int _localFieldCount,
      LinearLayout llDelete,
      TextView tvBtn,
      TextView tvContent,
      TextView tvTips,
      TextView tvTitle) {
    super(_bindingComponent, _root, _localFieldCount);
    this.llDelete = llDelete;
    this.tvBtn = tvBtn;
    this.tvContent = tvContent;
    this.tvTips = tvTips;
    this.tvTitle = tvTitle;
  }

  @NonNull
  public static BaseDialogTipBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, androidx.databinding.DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type DataBindingComponent.
   */
  @NonNull
  @Deprecated
  public static BaseDialogTipBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<BaseDialogTipBinding>inflateInternal(inflater, R.layout.base_dialog_tip, root, attachToRoot, component);
  }

  @NonNull
  public static BaseDialogTipBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, androidx.databinding.DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type DataBindingComponent.
   */
  @NonNull
  @Deprecated
  public static BaseDialogTipBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    return ViewDataBinding.<BaseDialogTipBinding>inflateInternal(inflater, R.layout.base_dialog_tip, null, false, component);
  }

  /**
   * Expects a view already inflated from base_dialog_tip, and reuses the default component for the
   * binding.
   */
  public static BaseDialogTipBinding bind(@NonNull View view) {
    return bind(view, androidx.databinding.DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type DataBindingComponent.
   */
  @Deprecated
  public static BaseDialogTipBinding bind(@NonNull View view, @Nullable Object component) {
    return (BaseDialogTipBinding)bind(component, view, R.layout.base_dialog_tip);
  }
}
