/*
 * Typed view holder for u_activity_bill, exposing fourteen views as final fields: the header, two
 * LinearLayout containers, the RecyclerView, six plain TextViews, three OfferTextViews and one
 * plain View. The static inflate and bind factories all end in ViewDataBinding.inflateInternal or
 * bind, which construct the generated subclass and hand each view to the protected constructor.
 * Overloads without a component argument pass DataBindingUtil's default component.
 */
package com.xc.user.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.xc.base.tool.drawable.widget.OfferTextView;
import com.xc.base.view.HeadNavigationView;
import com.xc.user.R;

@SuppressWarnings("unused")
public abstract class UActivityBillBinding extends ViewDataBinding {
  @NonNull
  public final HeadNavigationView hnvHead;

  @NonNull
  public final LinearLayout llDate;

  @NonNull
  public final LinearLayout llMoneyContent;

  @NonNull
  public final RecyclerView recycler;

  @NonNull
  public final TextView tvBorrowMoney;

  @NonNull
  public final TextView tvDate;

  /**
   * One of three fields typed as the project's OfferTextView rather than TextView; the others are
   * tvPendingRepayment and tvTop.
   */
  @NonNull
  public final OfferTextView tvImmediateRepayment;

  @NonNull
  public final TextView tvMoney;

  @NonNull
  public final TextView tvPaymentMoney;

  @NonNull
  public final OfferTextView tvPendingRepayment;

  @NonNull
  public final TextView tvPeriods;

  @NonNull
  public final TextView tvRepayDate;

  @NonNull
  public final OfferTextView tvTop;

  @NonNull
  public final View viewLine;

  /**
   * The fourteen view parameters come in alphabetical order of field name, and the subclass passes
   * views by this position, so a mismatch puts a view in the wrong field or fails its cast.
   */
  protected UActivityBillBinding(Object _bindingComponent, View _root, int _localFieldCount,
      HeadNavigationView hnvHead, LinearLayout llDate, LinearLayout llMoneyContent,
      RecyclerView recycler, TextView tvBorrowMoney, TextView tvDate,
      OfferTextView tvImmediateRepayment, TextView tvMoney, TextView tvPaymentMoney,
      OfferTextView tvPendingRepayment, TextView tvPeriods, TextView tvRepayDate, OfferTextView tvTop,
      View viewLine) {
    // The parent constructor runs first, and the final fields are assigned only after it returns.
    super(_bindingComponent, _root, _localFieldCount);
    this.hnvHead = hnvHead;
    this.llDate = llDate;
    this.llMoneyContent = llMoneyContent;
    this.recycler = recycler;
    this.tvBorrowMoney = tvBorrowMoney;
    this.tvDate = tvDate;
    this.tvImmediateRepayment = tvImmediateRepayment;
    this.tvMoney = tvMoney;
    this.tvPaymentMoney = tvPaymentMoney;
    this.tvPendingRepayment = tvPendingRepayment;
    this.tvPeriods = tvPeriods;
    this.tvRepayDate = tvRepayDate;
    this.tvTop = tvTop;
    this.viewLine = viewLine;
  }

  @NonNull
  public static UActivityBillBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Delegates with the default component; attachToRoot follows LayoutInflater rules.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static UActivityBillBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // inflateInternal inflates the layout id through the data binding pipeline and returns the
    // typed binding.
    return ViewDataBinding.<UActivityBillBinding>inflateInternal(inflater, R.layout.u_activity_bill, root, attachToRoot, component);
  }

  @NonNull
  public static UActivityBillBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static UActivityBillBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // No parent and no attach, so the inflater does not apply the root's layout_ attributes.
    return ViewDataBinding.<UActivityBillBinding>inflateInternal(inflater, R.layout.u_activity_bill, null, false, component);
  }

  public static UActivityBillBinding bind(@NonNull View view) {
    // Binds an existing view using the default component.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static UActivityBillBinding bind(@NonNull View view, @Nullable Object component) {
    // The view must come from u_activity_bill, because the cast assumes the returned binding has
    // this type.
    return (UActivityBillBinding)bind(component, view, R.layout.u_activity_bill);
  }
}
