/*
 * Abstract binding that exposes each id'd view of R.layout.u_activity_bill_two as a public final
 * field and offers static factories to inflate or bind that layout. The overloads without a
 * component fill in DataBindingUtil.getDefaultComponent() and delegate to the deprecated
 * overloads. Those pass the layout id to ViewDataBinding.inflateInternal or bind. The subclass
 * constructor supplies the views in the parameter order below.
 */
package com.xc.user.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.ScrollView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.xc.base.view.HeadNavigationView;
import com.xc.user.R;

public abstract class UActivityBillTwoBinding extends ViewDataBinding {
  /**
   * All eighteen view fields are marked non-null and are assigned exactly once, in the
   * constructor.
   */
  @NonNull
  public final LinearLayout clVip;

  @NonNull
  public final HeadNavigationView hnvHead;

  @NonNull
  public final LinearLayout llPeriods;

  @NonNull
  public final LinearLayout llVipTop;

  @NonNull
  public final RecyclerView recycler;

  @NonNull
  public final ScrollView scrollView;

  @NonNull
  public final TextView tvBorrowMoney;

  @NonNull
  public final TextView tvDate;

  @NonNull
  public final TextView tvDeductionPrice;

  @NonNull
  public final TextView tvDeductionTime;

  @NonNull
  public final TextView tvDownload;

  @NonNull
  public final TextView tvImmediateDeduction;

  @NonNull
  public final TextView tvPeriods;

  @NonNull
  public final TextView tvPeriodsTwo;

  @NonNull
  public final TextView tvRepaymentRule;

  @NonNull
  public final TextView tvSettle;

  @NonNull
  public final TextView tvTips;

  @NonNull
  public final TextView tvTop;

  /**
   * Views arrive in alphabetical field order. _localFieldCount is the number of observable fields
   * the binding tracks, and the implementation passes 0.
   */
  protected UActivityBillTwoBinding(Object _bindingComponent, View _root, int _localFieldCount,
      LinearLayout clVip, HeadNavigationView hnvHead, LinearLayout llPeriods, LinearLayout llVipTop,
      RecyclerView recycler, ScrollView scrollView, TextView tvBorrowMoney, TextView tvDate,
      TextView tvDeductionPrice, TextView tvDeductionTime, TextView tvDownload,
      TextView tvImmediateDeduction, TextView tvPeriods, TextView tvPeriodsTwo,
      TextView tvRepaymentRule, TextView tvSettle, TextView tvTips, TextView tvTop) {
    super(_bindingComponent, _root, _localFieldCount);
    this.clVip = clVip;
    this.hnvHead = hnvHead;
    this.llPeriods = llPeriods;
    this.llVipTop = llVipTop;
    this.recycler = recycler;
    this.scrollView = scrollView;
    this.tvBorrowMoney = tvBorrowMoney;
    this.tvDate = tvDate;
    this.tvDeductionPrice = tvDeductionPrice;
    this.tvDeductionTime = tvDeductionTime;
    this.tvDownload = tvDownload;
    this.tvImmediateDeduction = tvImmediateDeduction;
    this.tvPeriods = tvPeriods;
    this.tvPeriodsTwo = tvPeriodsTwo;
    this.tvRepaymentRule = tvRepaymentRule;
    this.tvSettle = tvSettle;
    this.tvTips = tvTips;
    this.tvTop = tvTop;
  }

  @NonNull
  public static UActivityBillTwoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // With attachToRoot false, root only lends layout parameters and the new view is left
    // unattached.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static UActivityBillTwoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Returns the binding created for the inflated view, typed as this class.
    return ViewDataBinding.<UActivityBillTwoBinding>inflateInternal(inflater, R.layout.u_activity_bill_two, root, attachToRoot, component);
  }

  @NonNull
  public static UActivityBillTwoBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the inflated root gets no container layout parameters until it is added
    // somewhere.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static UActivityBillTwoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<UActivityBillTwoBinding>inflateInternal(inflater, R.layout.u_activity_bill_two, null, false, component);
  }

  public static UActivityBillTwoBinding bind(@NonNull View view) {
    // The view is expected to be the root of u_activity_bill_two, since that layout id is passed
    // along for the lookup.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static UActivityBillTwoBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast is needed because the inherited bind returns a plain ViewDataBinding.
    return (UActivityBillTwoBinding)bind(component, view, R.layout.u_activity_bill_two);
  }
}
