/*
 * Holds the progress bar and four text views of the upgrade_dialog_download layout, and offers the
 * inflate and bind entry points for it. Overloads without a component fetch the default binding
 * component and forward. The overloads with a component pass R.layout.upgrade_dialog_download to
 * inflateInternal or bind. No variables are declared, so callers update the views by reading these
 * public final fields directly.
 */
package com.xc.base.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.xc.base.R;

/**
 * 版本下载弹窗（upgrade_dialog_download）
 */
public abstract class UpgradeDialogDownloadBinding extends ViewDataBinding {
  /**
   * Typed as ProgressBar rather than TextView, so the matching constructor argument must be the
   * progress bar.
   */
  @NonNull
  public final ProgressBar pbDownload;

  @NonNull
  public final TextView tvContent;

  @NonNull
  public final TextView tvProgress;

  @NonNull
  public final TextView tvSubmit;

  @NonNull
  public final TextView tvVersions;

  /**
   * Arguments come in field name order; four of them share the TextView type, so only their
   * position tells them apart.
   */
  protected UpgradeDialogDownloadBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ProgressBar pbDownload,
      TextView tvContent,
      TextView tvProgress,
      TextView tvSubmit,
      TextView tvVersions) {
    super(_bindingComponent, _root, _localFieldCount);
    this.pbDownload = pbDownload;
    this.tvContent = tvContent;
    this.tvProgress = tvProgress;
    this.tvSubmit = tvSubmit;
    this.tvVersions = tvVersions;
  }

  @NonNull
  public static UpgradeDialogDownloadBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, androidx.databinding.DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type DataBindingComponent.
   */
  @NonNull
  @Deprecated
  public static UpgradeDialogDownloadBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    // With attachToRoot true, the inflated layout is added to root during this call; with false,
    // adding it is left to the caller.
    return ViewDataBinding.<UpgradeDialogDownloadBinding>inflateInternal(inflater, R.layout.upgrade_dialog_download, root, attachToRoot, component);
  }

  @NonNull
  public static UpgradeDialogDownloadBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, androidx.databinding.DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type DataBindingComponent.
   */
  @NonNull
  @Deprecated
  public static UpgradeDialogDownloadBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    return ViewDataBinding.<UpgradeDialogDownloadBinding>inflateInternal(inflater, R.layout.upgrade_dialog_download, null, false, component);
  }

  public static UpgradeDialogDownloadBinding bind(@NonNull View view) {
    // Uses the default component, which is null unless one has been set on DataBindingUtil.
    return bind(view, androidx.databinding.DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type DataBindingComponent.
   */
  @Deprecated
  public static UpgradeDialogDownloadBinding bind(@NonNull View view, @Nullable Object component) {
    return (UpgradeDialogDownloadBinding)bind(component, view, R.layout.upgrade_dialog_download);
  }
}
