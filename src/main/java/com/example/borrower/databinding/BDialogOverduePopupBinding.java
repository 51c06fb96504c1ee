/*
 * Holds typed references to the five id-bearing views of the b_dialog_overdue_popup layout, and
 * offers the static inflate and bind factories for it. Overloads without a component argument use
 * DataBindingUtil's default component and forward to deprecated overloads, which pass this layout
 * id to inflateInternal or bind. The protected constructor assigns the fields once, in field-name
 * order.
 */
package com.example.borrower.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.example.borrower.R;
import com.xc.base.tool.drawable.widget.OfferTextView;

public abstract class BDialogOverduePopupBinding extends ViewDataBinding {
  /**
   * Filled from slot 1, id iv_bg; the subclass requires that view to be an ImageView.
   */
  @NonNull
  public final ImageView ivBg;

  @NonNull
  public final TextView tvSee;

  @NonNull
  public final TextView tvTips;

  @NonNull
  public final TextView tvTitle;

  /**
   * Typed as OfferTextView from com.xc.base, cast from slot 4 (id tv_yes).
   */
  @NonNull
  public final OfferTextView tvYes;

  /**
   * Arguments follow field-name order: ivBg, tvSee, tvTips, tvTitle, tvYes. The subclass reads
   * them from slots 1, 5, 3, 2 and 4.
   */
  protected BDialogOverduePopupBinding(Object _bindingComponent, View _root, int _localFieldCount, ImageView ivBg, TextView tvSee, TextView tvTips, TextView tvTitle, OfferTextView tvYes) {
    super(_bindingComponent, _root, _localFieldCount);
    this.ivBg = ivBg;
    this.tvSee = tvSee;
    this.tvTips = tvTips;
    this.tvTitle = tvTitle;
    this.tvYes = tvYes;
  }

  @NonNull
  public static BDialogOverduePopupBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static BDialogOverduePopupBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    // With attachToRoot false, root only supplies layout parameters, and the caller attaches the
    // tree later.
    return ViewDataBinding.<BDialogOverduePopupBinding>inflateInternal(inflater, R.layout.b_dialog_overdue_popup, root, attachToRoot, component);
  }

  @NonNull
  public static BDialogOverduePopupBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static BDialogOverduePopupBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    // Passes a null parent and false, so the caller must add getRoot() to a container.
    return ViewDataBinding.<BDialogOverduePopupBinding>inflateInternal(inflater, R.layout.b_dialog_overdue_popup, null, false, component);
  }

  public static BDialogOverduePopupBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static BDialogOverduePopupBinding bind(@NonNull View view, @Nullable Object component) {
    // Binds an existing view; the cast depends on the view having been inflated from
    // b_dialog_overdue_popup.
    return (BDialogOverduePopupBinding)bind(component, view, R.layout.b_dialog_overdue_popup);
  }
}
