/*
 * Exposes the six views of R.layout.b_dialog_adapter_repayment_schedule as final fields and offers
 * two ways to get a binding: inflate builds the tree from that layout, and bind wraps a view
 * already inflated from it. Each non-deprecated overload supplies DataBindingUtil's default
 * component and forwards to its deprecated twin, which calls ViewDataBinding with the layout id.
 * The concrete views reach the fields through the protected constructor, which the subclass calls.
 */
package com.example.borrower.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.example.borrower.R;

public abstract class BDialogAdapterRepaymentScheduleBinding extends ViewDataBinding {
  @NonNull
  public final TextView tvDate;

  @NonNull
  public final TextView tvMoney;

  @NonNull
  public final TextView tvPrincipalIncluded;

  @NonNull
  public final TextView tvWhichVolume;

  @NonNull
  public final View viewLine;

  @NonNull
  public final View viewTop;

  /**
   * Only the subclass calls this. _localFieldCount goes to the superclass unchanged, and each view
   * argument is stored as given.
   */
  protected BDialogAdapterRepaymentScheduleBinding(Object _bindingComponent, View _root, int _localFieldCount, TextView tvDate, TextView tvMoney, TextView tvPrincipalIncluded, TextView tvWhichVolume, View viewLine, View viewTop) {
    super(_bindingComponent, _root, _localFieldCount);
    this.tvDate = tvDate;
    this.tvMoney = tvMoney;
    this.tvPrincipalIncluded = tvPrincipalIncluded;
    this.tvWhichVolume = tvWhichVolume;
    this.viewLine = viewLine;
    this.viewTop = viewTop;
  }

  @NonNull
  public static BDialogAdapterRepaymentScheduleBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static BDialogAdapterRepaymentScheduleBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    // With attachToRoot true the new tree is added to root; with false, root only supplies layout
    // parameters.
    return ViewDataBinding.<BDialogAdapterRepaymentScheduleBinding>inflateInternal(inflater, R.layout.b_dialog_adapter_repayment_schedule, root, attachToRoot, component);
  }

  @NonNull
  public static BDialogAdapterRepaymentScheduleBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static BDialogAdapterRepaymentScheduleBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    // With no parent, the layout_ attributes on the layout's root are ignored until the view is
    // added to a container.
    return ViewDataBinding.<BDialogAdapterRepaymentScheduleBinding>inflateInternal(inflater, R.layout.b_dialog_adapter_repayment_schedule, null, false, component);
  }

  public static BDialogAdapterRepaymentScheduleBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static BDialogAdapterRepaymentScheduleBinding bind(@NonNull View view, @Nullable Object component) {
    return (BDialogAdapterRepaymentScheduleBinding)bind(component, view, R.layout.b_dialog_adapter_repayment_schedule);
  }
}
