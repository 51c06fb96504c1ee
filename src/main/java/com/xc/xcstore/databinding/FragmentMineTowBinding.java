/*
 * Gives typed, non-null references to the named views of the fragment_mine_tow layout, along with
 * the static entry points that create them. Each inflate overload first picks a binding component,
 * using DataBindingUtil.getDefaultComponent() when the caller passes none. It then hands
 * R.layout.fragment_mine_tow to ViewDataBinding.inflateInternal, which inflates the tree and
 * returns the concrete binding. bind does the same for a tree that is already inflated. The fields
 * are set once in the constructor and never reassigned, so a binding always points at the views of
 * the single tree it was built from.
 */
package com.xc.xcstore.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.core.widget.NestedScrollView;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.xc.base.tool.drawable.widget.OfferTextView;
import com.xc.xcstore.R;
import com.youth.banner.Banner;
import com.youth.banner.indicator.RectangleIndicator;

import de.hdodenhof.circleimageview.CircleImageView;

/**
 * The constructor is protected, so code outside the package and its subclasses gets instances
 * through inflate or bind rather than new; the subclass is what finds the views inside the
 * inflated tree.
 */
public abstract class FragmentMineTowBinding extends ViewDataBinding {
  @NonNull
  public final Banner banner;

  @NonNull
  public final ConstraintLayout clLoan;

  @NonNull
  public final CircleImageView icon;

  @NonNull
  public final RectangleIndicator indicator;

  @NonNull
  public final ImageView ivBg;

  @NonNull
  public final ImageView ivSetting;

  @NonNull
  public final ImageView ivTitleTip;

  @NonNull
  public final LinearLayout llBanner;

  @NonNull
  public final LinearLayout llLatestRepayDate;

  @NonNull
  public final LinearLayout llLeftDays;

  @NonNull
  public final LinearLayout llSlogan2;

  @NonNull
  public final ConstraintLayout llTop;

  @NonNull
  public final LinearLayout llWallet;

  @NonNull
  public final LinearLayout llWallet1;

  @NonNull
  public final LinearLayout llWallet2;

  @NonNull
  public final LinearLayout llWallet3;

  /**
   * This field is typed only as View, so any widget-specific call on it needs a cast.
   */
  @NonNull
  public final View login;

  @NonNull
  public final RecyclerView recycler;

  @NonNull
  public final NestedScrollView scrollView;

  @NonNull
  public final AppCompatTextView tvAmount;

  @NonNull
  public final TextView tvCount1;

  @NonNull
  public final TextView tvCount2;

  @NonNull
  public final TextView tvCount3;

  @NonNull
  public final TextView tvCountSlogan1;

  @NonNull
  public final TextView tvCountSlogan2;

  @NonNull
  public final TextView tvCountSlogan3;

  @NonNull
  public final TextView tvLatestRepayDate;

  @NonNull
  public final TextView tvLeftDays;

  @NonNull
  public final TextView tvLoanBtn;

  @NonNull
  public final TextView tvName1;

  @NonNull
  public final TextView tvName2;

  @NonNull
  public final TextView tvName3;

  @NonNull
  public final TextView tvOverdue;

  /**
   * This field is an OfferTextView from the base widget package, not a plain TextView.
   */
  @NonNull
  public final OfferTextView tvReal;

  @NonNull
  public final TextView tvRealSlogan;

  @NonNull
  public final TextView tvSlogan2;

  @NonNull
  public final TextView tvTitle;

  @NonNull
  public final TextView uPhone;

  /**
   * Receives every view already found and cast by the subclass. The view parameters come in
   * alphabetical order of field name, which is also the order of the field declarations, so a
   * caller must keep that order or a view lands in the wrong field.
   */
  protected FragmentMineTowBinding(Object _bindingComponent, View _root, int _localFieldCount,
      Banner banner, ConstraintLayout clLoan, CircleImageView icon, RectangleIndicator indicator,
      ImageView ivBg, ImageView ivSetting, ImageView ivTitleTip, LinearLayout llBanner,
      LinearLayout llLatestRepayDate, LinearLayout llLeftDays, LinearLayout llSlogan2,
      ConstraintLayout llTop, LinearLayout llWallet, LinearLayout llWallet1, LinearLayout llWallet2,
      LinearLayout llWallet3, View login, RecyclerView recycler, NestedScrollView scrollView,
      AppCompatTextView tvAmount, TextView tvCount1, TextView tvCount2, TextView tvCount3,
      TextView tvCountSlogan1, TextView tvCountSlogan2, TextView tvCountSlogan3,
      TextView tvLatestRepayDate, TextView tvLeftDays, TextView tvLoanBtn, TextView tvName1,
      TextView tvName2, TextView tvName3, TextView tvOverdue, OfferTextView tvReal,
      TextView tvRealSlogan, TextView tvSlogan2, TextView tvTitle, TextView uPhone) {
    // Must run first: the base class stores the component, the root view and the count of observed
    // local fields before any view field is assigned.
    super(_bindingComponent, _root, _localFieldCount);
    this.banner = banner;
    this.clLoan = clLoan;
    this.icon = icon;
    this.indicator = indicator;
    this.ivBg = ivBg;
    this.ivSetting = ivSetting;
    this.ivTitleTip = ivTitleTip;
    this.llBanner = llBanner;
    this.llLatestRepayDate = llLatestRepayDate;
    this.llLeftDays = llLeftDays;
    this.llSlogan2 = llSlogan2;
    this.llTop = llTop;
    this.llWallet = llWallet;
    this.llWallet1 = llWallet1;
    this.llWallet2 = llWallet2;
    this.llWallet3 = llWallet3;
    this.login = login;
    this.recycler = recycler;
    this.scrollView = scrollView;
    this.tvAmount = tvAmount;
    this.tvCount1 = tvCount1;
    this.tvCount2 = tvCount2;
    this.tvCount3 = tvCount3;
    this.tvCountSlogan1 = tvCountSlogan1;
    this.tvCountSlogan2 = tvCountSlogan2;
    this.tvCountSlogan3 = tvCountSlogan3;
    this.tvLatestRepayDate = tvLatestRepayDate;
    this.tvLeftDays = tvLeftDays;
    this.tvLoanBtn = tvLoanBtn;
    this.tvName1 = tvName1;
    this.tvName2 = tvName2;
    this.tvName3 = tvName3;
    this.tvOverdue = tvOverdue;
    this.tvReal = tvReal;
    this.tvRealSlogan = tvRealSlogan;
    this.tvSlogan2 = tvSlogan2;
    this.tvTitle = tvTitle;
    this.uPhone = uPhone;
  }

  @NonNull
  public static FragmentMineTowBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Uses the default component. With attachToRoot false, the parent only supplies layout params
    // and the new tree is not added to it.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentMineTowBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // inflateInternal inflates the layout and returns the binding built for it. If attachToRoot is
    // true, the tree is also added to root.
    return ViewDataBinding.<FragmentMineTowBinding>inflateInternal(inflater, R.layout.fragment_mine_tow, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentMineTowBinding inflate(@NonNull LayoutInflater inflater) {
    // There is no parent here, so the root view gets no layout params from a container until it is
    // added somewhere.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentMineTowBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Passing null and false inflates the tree fully detached.
    return ViewDataBinding.<FragmentMineTowBinding>inflateInternal(inflater, R.layout.fragment_mine_tow, null, false, component);
  }

  @NonNull
  public static FragmentMineTowBinding bind(@NonNull View view) {
    // Wraps a tree already inflated from this layout, such as a fragment's existing view, using
    // the default component.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentMineTowBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast is needed because the base bind returns a general ViewDataBinding.
    return (FragmentMineTowBinding)bind(component, view, R.layout.fragment_mine_tow);
  }
}
