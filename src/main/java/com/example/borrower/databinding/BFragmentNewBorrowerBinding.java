/*
 * Gives typed access to the views of the b_fragment_new_borrower layout, so calling code can reach
 * each widget through a field instead of looking it up by id. A caller gets an instance either by
 * inflating the layout through one of the inflate overloads or by attaching to an already inflated
 * view through bind. Both routes end in ViewDataBinding, which builds the binding and hands every
 * view to the protected constructor. The constructor stores each one once in a public final field.
 * Overloads without a component argument pass DataBindingUtil.getDefaultComponent() to the
 * overload that takes one, so both forms resolve the binding the same way.
 */
package com.example.borrower.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.core.widget.NestedScrollView;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.example.borrower.R;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.xc.base.tool.drawable.widget.OfferLinearLayout;
import com.xc.base.tool.drawable.widget.OfferTextView;

/**
 * Being abstract, the class cannot be constructed with new; callers receive instances only from
 * the static inflate and bind methods below. Every field is public final, so the references cannot
 * be swapped after construction. Code that needs a different widget must change the layout and
 * this class together.
 */
public abstract class BFragmentNewBorrowerBinding extends ViewDataBinding {
  /**
   * Each field below follows the same pattern: a public final view reference, annotated NonNull
   * and set exactly once in the constructor. Callers may use them without null checks for the
   * whole life of the binding.
   */
  @NonNull
  public final ConstraintLayout clBorrower;

  @NonNull
  public final ConstraintLayout clBorrowerBankCard;

  @NonNull
  public final ConstraintLayout clBorrowerOverdue;

  @NonNull
  public final ConstraintLayout clBorrowerRepayment;

  @NonNull
  public final ConstraintLayout clBorrowerUnverified;

  @NonNull
  public final ConstraintLayout clFundMatching;

  @NonNull
  public final ConstraintLayout clGroup;

  @NonNull
  public final ConstraintLayout clTransparent;

  @NonNull
  public final ImageView goBack;

  @NonNull
  public final ImageView ivBg;

  @NonNull
  public final ImageView ivBorrowMoneyStrategy;

  @NonNull
  public final ImageView ivBorrowerBankCard;

  @NonNull
  public final ImageView ivBorrowerBlue;

  @NonNull
  public final ImageView ivBorrowerBlueOverdue;

  @NonNull
  public final ImageView ivBorrowerBlueRepayment;

  /**
   * The declared type here is LinearLayout, not ImageView, whatever the prefix suggests. Code that
   * sets an image on it will not compile, and casts written on the strength of the name fail at
   * run time.
   */
  @NonNull
  public final LinearLayout ivBorrowerGetQuota;

  @NonNull
  public final LinearLayout ivBorrowerGetQuotaMatching;

  @NonNull
  public final LinearLayout ivBorrowerGetQuotaOverdue;

  @NonNull
  public final LinearLayout ivBorrowerGetQuotaRepayment;

  @NonNull
  public final LinearLayout ivBorrowerGetQuotaUnverified;

  @NonNull
  public final ImageView ivBorrowerMoney;

  @NonNull
  public final ImageView ivBorrowerMoneyBankCardThree;

  @NonNull
  public final ImageView ivBorrowerMoneyOverdue;

  @NonNull
  public final ImageView ivBorrowerMoneyRepayment;

  @NonNull
  public final ImageView ivBorrowerMoneyThree;

  @NonNull
  public final ImageView ivBorrowerMoneyTow;

  @NonNull
  public final ImageView ivBorrowerUnverified;

  @NonNull
  public final ImageView ivCardData;

  @NonNull
  public final ImageView ivCardDataRepayment;

  @NonNull
  public final ImageView ivCustomerService;

  @NonNull
  public final ImageView ivGroupBuyingImmediately;

  @NonNull
  public final ImageView ivGroupDepreciateFundMatching;

  @NonNull
  public final ImageView ivGroupFundMatching;

  @NonNull
  public final ImageView ivGroupPerson;

  @NonNull
  public final ImageView ivGroupSpecialOfferFundMatching;

  @NonNull
  public final ImageView ivHighQualityCustomerFundMatching;

  @NonNull
  public final ImageView ivLoanLook;

  @NonNull
  public final ImageView ivLogo;

  /**
   * Declared as a RelativeLayout, so children placed in it are laid out relative to each other or
   * to this container, and it takes no image of its own.
   */
  @NonNull
  public final RelativeLayout ivMessage;

  @NonNull
  public final ImageView ivOpenMembership;

  @NonNull
  public final ImageView ivPlatform;

  @NonNull
  public final ImageView ivReceived;

  @NonNull
  public final ImageView ivReceivedFundMatching;

  @NonNull
  public final ImageView ivReceivedRepayment;

  @NonNull
  public final ImageView ivRepaymentStrategy;

  /**
   * Another LinearLayout behind an iv prefix. Treat it as a container of other views when changing
   * it.
   */
  @NonNull
  public final LinearLayout ivSpeedinessAccount;

  @NonNull
  public final ImageView ivSpeedinessAccountFundMatching;

  @NonNull
  public final ImageView ivSpeedinessAccountFundUnverified;

  @NonNull
  public final ImageView ivStoreMajorSuit;

  @NonNull
  public final ImageView ivStoreNewGoods;

  @NonNull
  public final ImageView ivStorePreference;

  @NonNull
  public final ImageView ivTransparentFundMatching;

  @NonNull
  public final LinearLayout llBorrowerContent;

  @NonNull
  public final LinearLayout llBorrowerTitle;

  @NonNull
  public final LinearLayout llBorrowerTitleFundMatching;

  @NonNull
  public final LinearLayout llBorrowerTitleOverdue;

  @NonNull
  public final LinearLayout llBorrowerTitleRepayment;

  @NonNull
  public final LinearLayout llKongKim;

  /**
   * OfferLinearLayout comes from the com.xc.base.tool.drawable.widget package. Only the type is
   * fixed here, so any behaviour beyond LinearLayout's depends on that class.
   */
  @NonNull
  public final OfferLinearLayout llKongKimSlide;

  @NonNull
  public final LinearLayout llProduct;

  @NonNull
  public final OfferLinearLayout llReport;

  @NonNull
  public final LinearLayout llSkeleton;

  @NonNull
  public final LinearLayout llStoreMajor;

  @NonNull
  public final LinearLayout llStrategy;

  /**
   * RelativeLayout despite the ll prefix. Keep the declared type, not the name, in mind when
   * writing casts or LayoutParams for it.
   */
  @NonNull
  public final RelativeLayout llTop;

  @NonNull
  public final LinearLayout llTotalAmount;

  @NonNull
  public final LinearLayout llTotalAmountMatching;

  @NonNull
  public final LinearLayout llTotalAmountOverdue;

  @NonNull
  public final LinearLayout llTotalAmountRepayment;

  /**
   * Holds a whole nested binding rather than a single view. Its own fields give access to the
   * views of that sub-layout, and it is passed in already built, like the plain views.
   */
  @NonNull
  public final BFragmentBorrowerSkeletonBinding lySkeleton;

  /**
   * RecyclerView shows nothing until calling code gives it an adapter and a layout manager, and
   * this class sets neither.
   */
  @NonNull
  public final RecyclerView recycler;

  /**
   * SmartRefreshLayout is a pull-to-refresh container from the com.scwang.smartrefresh library.
   * Refresh listeners and finishing the refresh are left to the code that uses this binding.
   */
  @NonNull
  public final SmartRefreshLayout refresh;

  @NonNull
  public final RecyclerView rvKongKim;

  /**
   * NestedScrollView takes part in nested scrolling with scrolling children. This matters if the
   * RecyclerView fields sit inside it and compete for scroll events.
   */
  @NonNull
  public final NestedScrollView scrollView;

  /**
   * OfferTextView, from the same widget package as OfferLinearLayout, is used for several text
   * fields. Those fields differ in type from the TextView fields beside them.
   */
  @NonNull
  public final OfferTextView tvBorrower;

  @NonNull
  public final OfferTextView tvBorrowerBankCardMatching;

  @NonNull
  public final OfferTextView tvBorrowerBankCardText;

  @NonNull
  public final TextView tvBorrowerBankCardTitle;

  @NonNull
  public final OfferTextView tvBorrowerFundMatching;

  @NonNull
  public final TextView tvBorrowerGetQuota;

  @NonNull
  public final TextView tvBorrowerGetQuotaMatching;

  @NonNull
  public final TextView tvBorrowerGetQuotaOverdue;

  @NonNull
  public final TextView tvBorrowerGetQuotaRepayment;

  @NonNull
  public final TextView tvBorrowerGetQuotaUnverified;

  @NonNull
  public final TextView tvBorrowerMoney;

  @NonNull
  public final TextView tvBorrowerMoneyFundMatching;

  @NonNull
  public final TextView tvBorrowerMoneyOverdue;

  @NonNull
  public final TextView tvBorrowerMoneyRepayment;

  @NonNull
  public final OfferTextView tvBorrowerOverdue;

  @NonNull
  public final OfferTextView tvBorrowerRepayment;

  @NonNull
  public final TextView tvBorrowerTitle;

  @NonNull
  public final TextView tvBorrowerTitleFour;

  @NonNull
  public final TextView tvBorrowerTitleFundMatching;

  @NonNull
  public final TextView tvBorrowerTitleOverdue;

  @NonNull
  public final TextView tvBorrowerTitleRepayment;

  @NonNull
  public final TextView tvBorrowerTitleTwo;

  @NonNull
  public final OfferTextView tvBorrowerUnverified;

  @NonNull
  public final TextView tvBorrowerUnverifiedSubtitle;

  @NonNull
  public final TextView tvBorrowerUnverifiedTitle;

  @NonNull
  public final TextView tvCheck;

  @NonNull
  public final TextView tvCheckMatching;

  @NonNull
  public final TextView tvCount;

  /**
   * The declared type is ImageView although the prefix is tv. Calls such as setText are not
   * available on it.
   */
  @NonNull
  public final ImageView tvFriendlyReminder;

  @NonNull
  public final TextView tvFriendlyText;

  @NonNull
  public final TextView tvHead;

  @NonNull
  public final TextView tvHotGoods;

  @NonNull
  public final OfferTextView tvKongKimSlideLeft;

  @NonNull
  public final OfferTextView tvKongKimSlideRight;

  @NonNull
  public final TextView tvLogo;

  @NonNull
  public final TextView tvLookOver;

  @NonNull
  public final TextView tvMoneyGroup;

  @NonNull
  public final TextView tvMoneyGroupTwo;

  @NonNull
  public final TextView tvMoneySymbol;

  @NonNull
  public final TextView tvMoneySymbolTwo;

  @NonNull
  public final TextView tvPhone;

  @NonNull
  public final OfferTextView tvReceivedOverdue;

  @NonNull
  public final TextView tvSubTitle;

  @NonNull
  public final TextView tvSubTitleMatching;

  @NonNull
  public final TextView tvSubTitleRepayment;

  @NonNull
  public final TextView tvSuccessfulGroupBuying;

  @NonNull
  public final TextView tvTip;

  @NonNull
  public final TextView tvTips;

  @NonNull
  public final TextView tvTipsBankCard;

  @NonNull
  public final TextView tvTipsOverdue;

  @NonNull
  public final TextView tvTipsRepayment;

  @NonNull
  public final TextView tvTipsTwo;

  @NonNull
  public final TextView tvTipsUnverified;

  /**
   * The last field in the alphabetical run. The constructor parameters and assignments follow the
   * same order, so a new field must be added to all three lists.
   */
  @NonNull
  public final TextView tvTitleOverdue;

  /**
   * Receives every view already found in the inflated tree. The order of the arguments must match
   * the caller's order exactly. All parameters after _localFieldCount share types with their
   * neighbours, so swapped arguments still compile and quietly bind the wrong widget.
   */
  protected BFragmentNewBorrowerBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ConstraintLayout clBorrower, ConstraintLayout clBorrowerBankCard,
      ConstraintLayout clBorrowerOverdue, ConstraintLayout clBorrowerRepayment,
      ConstraintLayout clBorrowerUnverified, ConstraintLayout clFundMatching,
      ConstraintLayout clGroup, ConstraintLayout clTransparent, ImageView goBack, ImageView ivBg,
      ImageView ivBorrowMoneyStrategy, ImageView ivBorrowerBankCard, ImageView ivBorrowerBlue,
      ImageView ivBorrowerBlueOverdue, ImageView ivBorrowerBlueRepayment,
      LinearLayout ivBorrowerGetQuota, LinearLayout ivBorrowerGetQuotaMatching,
      LinearLayout ivBorrowerGetQuotaOverdue, LinearLayout ivBorrowerGetQuotaRepayment,
      LinearLayout ivBorrowerGetQuotaUnverified, ImageView ivBorrowerMoney,
      ImageView ivBorrowerMoneyBankCardThree, ImageView ivBorrowerMoneyOverdue,
      ImageView ivBorrowerMoneyRepayment, ImageView ivBorrowerMoneyThree,
      ImageView ivBorrowerMoneyTow, ImageView ivBorrowerUnverified, ImageView ivCardData,
      ImageView ivCardDataRepayment, ImageView ivCustomerService,
      ImageView ivGroupBuyingImmediately, ImageView ivGroupDepreciateFundMatching,
      ImageView ivGroupFundMatching, ImageView ivGroupPerson,
      ImageView ivGroupSpecialOfferFundMatching, ImageView ivHighQualityCustomerFundMatching,
      ImageView ivLoanLook, ImageView ivLogo, RelativeLayout ivMessage, ImageView ivOpenMembership,
      ImageView ivPlatform, ImageView ivReceived, ImageView ivReceivedFundMatching,
      ImageView ivReceivedRepayment, ImageView ivRepaymentStrategy,
      LinearLayout ivSpeedinessAccount, ImageView ivSpeedinessAccountFundMatching,
      ImageView ivSpeedinessAccountFundUnverified, ImageView ivStoreMajorSuit,
      ImageView ivStoreNewGoods, ImageView ivStorePreference, ImageView ivTransparentFundMatching,
      LinearLayout llBorrowerContent, LinearLayout llBorrowerTitle,
      LinearLayout llBorrowerTitleFundMatching, LinearLayout llBorrowerTitleOverdue,
      LinearLayout llBorrowerTitleRepayment, LinearLayout llKongKim,
      OfferLinearLayout llKongKimSlide, LinearLayout llProduct, OfferLinearLayout llReport,
      LinearLayout llSkeleton, LinearLayout llStoreMajor, LinearLayout llStrategy,
      RelativeLayout llTop, LinearLayout llTotalAmount, LinearLayout llTotalAmountMatching,
      LinearLayout llTotalAmountOverdue, LinearLayout llTotalAmountRepayment,
      BFragmentBorrowerSkeletonBinding lySkeleton, RecyclerView recycler, SmartRefreshLayout refresh,
      RecyclerView rvKongKim, NestedScrollView scrollView, OfferTextView tvBorrower,
      OfferTextView tvBorrowerBankCardMatching, OfferTextView tvBorrowerBankCardText,
      TextView tvBorrowerBankCardTitle, OfferTextView tvBorrowerFundMatching,
      TextView tvBorrowerGetQuota, TextView tvBorrowerGetQuotaMatching,
      TextView tvBorrowerGetQuotaOverdue, TextView tvBorrowerGetQuotaRepayment,
      TextView tvBorrowerGetQuotaUnverified, TextView tvBorrowerMoney,
      TextView tvBorrowerMoneyFundMatching, TextView tvBorrowerMoneyOverdue,
      TextView tvBorrowerMoneyRepayment, OfferTextView tvBorrowerOverdue,
      OfferTextView tvBorrowerRepayment, TextView tvBorrowerTitle, TextView tvBorrowerTitleFour,
      TextView tvBorrowerTitleFundMatching, TextView tvBorrowerTitleOverdue,
      TextView tvBorrowerTitleRepayment, TextView tvBorrowerTitleTwo,
      OfferTextView tvBorrowerUnverified, TextView tvBorrowerUnverifiedSubtitle,
      TextView tvBorrowerUnverifiedTitle, TextView tvCheck, TextView tvCheckMatching,
      TextView tvCount, ImageView tvFriendlyReminder, TextView tvFriendlyText, TextView tvHead,
      TextView tvHotGoods, OfferTextView tvKongKimSlideLeft, OfferTextView tvKongKimSlideRight,
      TextView tvLogo, TextView tvLookOver, TextView tvMoneyGroup, TextView tvMoneyGroupTwo,
      TextView tvMoneySymbol, TextView tvMoneySymbolTwo, TextView tvPhone,
      OfferTextView tvReceivedOverdue, TextView tvSubTitle, TextView tvSubTitleMatching,
      TextView tvSubTitleRepayment, TextView tvSuccessfulGroupBuying, TextView tvTip,
      TextView tvTips, TextView tvTipsBankCard, TextView tvTipsOverdue, TextView tvTipsRepayment,
      TextView tvTipsTwo, TextView tvTipsUnverified, TextView tvTitleOverdue) {
    // Must run first, as Java requires. It passes the component, the root view and
    // _localFieldCount to ViewDataBinding, which sizes its tracking of observable local variables
    // from that count.
    super(_bindingComponent, _root, _localFieldCount);
    // Plain reference assignments with no checks. The NonNull annotations hold only because the
    // caller supplies a view for every argument.
    this.clBorrower = clBorrower;
    this.clBorrowerBankCard = clBorrowerBankCard;
    this.clBorrowerOverdue = clBorrowerOverdue;
    this.clBorrowerRepayment = clBorrowerRepayment;
    this.clBorrowerUnverified = clBorrowerUnverified;
    this.clFundMatching = clFundMatching;
    this.clGroup = clGroup;
    this.clTransparent = clTransparent;
    this.goBack = goBack;
    this.ivBg = ivBg;
    this.ivBorrowMoneyStrategy = ivBorrowMoneyStrategy;
    this.ivBorrowerBankCard = ivBorrowerBankCard;
    this.ivBorrowerBlue = ivBorrowerBlue;
    this.ivBorrowerBlueOverdue = ivBorrowerBlueOverdue;
    this.ivBorrowerBlueRepayment = ivBorrowerBlueRepayment;
    this.ivBorrowerGetQuota = ivBorrowerGetQuota;
    this.ivBorrowerGetQuotaMatching = ivBorrowerGetQuotaMatching;
    this.ivBorrowerGetQuotaOverdue = ivBorrowerGetQuotaOverdue;
    this.ivBorrowerGetQuotaRepayment = ivBorrowerGetQuotaRepayment;
    this.ivBorrowerGetQuotaUnverified = ivBorrowerGetQuotaUnverified;
    this.ivBorrowerMoney = ivBorrowerMoney;
    this.ivBorrowerMoneyBankCardThree = ivBorrowerMoneyBankCardThree;
    this.ivBorrowerMoneyOverdue = ivBorrowerMoneyOverdue;
    this.ivBorrowerMoneyRepayment = ivBorrowerMoneyRepayment;
    this.ivBorrowerMoneyThree = ivBorrowerMoneyThree;
    this.ivBorrowerMoneyTow = ivBorrowerMoneyTow;
    this.ivBorrowerUnverified = ivBorrowerUnverified;
    this.ivCardData = ivCardData;
    this.ivCardDataRepayment = ivCardDataRepayment;
    this.ivCustomerService = ivCustomerService;
    this.ivGroupBuyingImmediately = ivGroupBuyingImmediately;
    this.ivGroupDepreciateFundMatching = ivGroupDepreciateFundMatching;
    this.ivGroupFundMatching = ivGroupFundMatching;
    this.ivGroupPerson = ivGroupPerson;
    this.ivGroupSpecialOfferFundMatching = ivGroupSpecialOfferFundMatching;
    this.ivHighQualityCustomerFundMatching = ivHighQualityCustomerFundMatching;
    this.ivLoanLook = ivLoanLook;
    this.ivLogo = ivLogo;
    this.ivMessage = ivMessage;
    this.ivOpenMembership = ivOpenMembership;
    this.ivPlatform = ivPlatform;
    this.ivReceived = ivReceived;
    this.ivReceivedFundMatching = ivReceivedFundMatching;
    this.ivReceivedRepayment = ivReceivedRepayment;
    this.ivRepaymentStrategy = ivRepaymentStrategy;
    this.ivSpeedinessAccount = ivSpeedinessAccount;
    this.ivSpeedinessAccountFundMatching = ivSpeedinessAccountFundMatching;
    this.ivSpeedinessAccountFundUnverified = ivSpeedinessAccountFundUnverified;
    this.ivStoreMajorSuit = ivStoreMajorSuit;
    this.ivStoreNewGoods = ivStoreNewGoods;
    this.ivStorePreference = ivStorePreference;
    this.ivTransparentFundMatching = ivTransparentFundMatching;
    this.llBorrowerContent = llBorrowerContent;
    this.llBorrowerTitle = llBorrowerTitle;
    this.llBorrowerTitleFundMatching = llBorrowerTitleFundMatching;
    this.llBorrowerTitleOverdue = llBorrowerTitleOverdue;
    this.llBorrowerTitleRepayment = llBorrowerTitleRepayment;
    this.llKongKim = llKongKim;
    this.llKongKimSlide = llKongKimSlide;
    this.llProduct = llProduct;
    this.llReport = llReport;
    this.llSkeleton = llSkeleton;
    this.llStoreMajor = llStoreMajor;
    this.llStrategy = llStrategy;
    this.llTop = llTop;
    this.llTotalAmount = llTotalAmount;
    this.llTotalAmountMatching = llTotalAmountMatching;
    this.llTotalAmountOverdue = llTotalAmountOverdue;
    this.llTotalAmountRepayment = llTotalAmountRepayment;
    // Stores the nested binding object itself, so the sub-layout's views are reached through this
    // field and not copied into fields of this class.
    this.lySkeleton = lySkeleton;
    this.recycler = recycler;
    this.refresh = refresh;
    this.rvKongKim = rvKongKim;
    this.scrollView = scrollView;
    this.tvBorrower = tvBorrower;
    this.tvBorrowerBankCardMatching = tvBorrowerBankCardMatching;
    this.tvBorrowerBankCardText = tvBorrowerBankCardText;
    this.tvBorrowerBankCardTitle = tvBorrowerBankCardTitle;
    this.tvBorrowerFundMatching = tvBorrowerFundMatching;
    this.tvBorrowerGetQuota = tvBorrowerGetQuota;
    this.tvBorrowerGetQuotaMatching = tvBorrowerGetQuotaMatching;
    this.tvBorrowerGetQuotaOverdue = tvBorrowerGetQuotaOverdue;
    this.tvBorrowerGetQuotaRepayment = tvBorrowerGetQuotaRepayment;
    this.tvBorrowerGetQuotaUnverified = tvBorrowerGetQuotaUnverified;
    this.tvBorrowerMoney = tvBorrowerMoney;
    this.tvBorrowerMoneyFundMatching = tvBorrowerMoneyFundMatching;
    this.tvBorrowerMoneyOverdue = tvBorrowerMoneyOverdue;
    this.tvBorrowerMoneyRepayment = tvBorrowerMoneyRepayment;
    this.tvBorrowerOverdue = tvBorrowerOverdue;
    this.tvBorrowerRepayment = tvBorrowerRepayment;
    this.tvBorrowerTitle = tvBorrowerTitle;
    this.tvBorrowerTitleFour = tvBorrowerTitleFour;
    this.tvBorrowerTitleFundMatching = tvBorrowerTitleFundMatching;
    this.tvBorrowerTitleOverdue = tvBorrowerTitleOverdue;
    this.tvBorrowerTitleRepayment = tvBorrowerTitleRepayment;
    this.tvBorrowerTitleTwo = tvBorrowerTitleTwo;
    this.tvBorrowerUnverified = tvBorrowerUnverified;
    this.tvBorrowerUnverifiedSubtitle = tvBorrowerUnverifiedSubtitle;
    this.tvBorrowerUnverifiedTitle = tvBorrowerUnverifiedTitle;
    this.tvCheck = tvCheck;
    this.tvCheckMatching = tvCheckMatching;
    this.tvCount = tvCount;
    this.tvFriendlyReminder = tvFriendlyReminder;
    this.tvFriendlyText = tvFriendlyText;
    this.tvHead = tvHead;
    this.tvHotGoods = tvHotGoods;
    this.tvKongKimSlideLeft = tvKongKimSlideLeft;
    this.tvKongKimSlideRight = tvKongKimSlideRight;
    this.tvLogo = tvLogo;
    this.tvLookOver = tvLookOver;
    this.tvMoneyGroup = tvMoneyGroup;
    this.tvMoneyGroupTwo = tvMoneyGroupTwo;
    this.tvMoneySymbol = tvMoneySymbol;
    this.tvMoneySymbolTwo = tvMoneySymbolTwo;
    this.tvPhone = tvPhone;
    this.tvReceivedOverdue = tvReceivedOverdue;
    this.tvSubTitle = tvSubTitle;
    this.tvSubTitleMatching = tvSubTitleMatching;
    this.tvSubTitleRepayment = tvSubTitleRepayment;
    this.tvSuccessfulGroupBuying = tvSuccessfulGroupBuying;
    this.tvTip = tvTip;
    this.tvTips = tvTips;
    this.tvTipsBankCard = tvTipsBankCard;
    this.tvTipsOverdue = tvTipsOverdue;
    this.tvTipsRepayment = tvTipsRepayment;
    this.tvTipsTwo = tvTipsTwo;
    this.tvTipsUnverified = tvTipsUnverified;
    // When the constructor returns, every final field has been assigned once, as the compiler
    // demands.
    this.tvTitleOverdue = tvTitleOverdue;
  }

  /**
   * Convenience overload for callers with no component of their own. It fills in
   * DataBindingUtil.getDefaultComponent() and defers to the deprecated two-argument form.
   */
  @NonNull
  public static BFragmentNewBorrowerBinding inflate(@NonNull LayoutInflater inflater) {
    // Delegating keeps one code path for this shape of inflation, so the layout id appears in a
    // single place for it.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Marked deprecated, so new callers should use the one-argument overload. That overload still
   * routes through here with the default component.
   */
  @NonNull
  @Deprecated
  public static BFragmentNewBorrowerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates R.layout.b_fragment_new_borrower with no parent and attachToRoot false. The
    // returned root is detached, and under LayoutInflater rules its layout_ attributes are not
    // turned into LayoutParams until some parent adds it.
    return ViewDataBinding.<BFragmentNewBorrowerBinding>inflateInternal(inflater, R.layout.b_fragment_new_borrower, null, false, component);
  }

  /**
   * Use this overload when a parent is known. For example, passing a container with attachToRoot
   * false returns a detached root whose LayoutParams already match that container, ready for the
   * caller to add.
   */
  @NonNull
  public static BFragmentNewBorrowerBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    // Supplies the default component and forwards root and attachToRoot unchanged to the
    // four-argument form.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Deprecated like the other component-taking overloads. The non-deprecated three-argument
   * version reaches it with the default component.
   */
  @NonNull
  @Deprecated
  public static BFragmentNewBorrowerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Same layout id as the parentless path, so both inflate routes build the same view tree. With
    // attachToRoot true, LayoutInflater adds the tree to root during inflation, and the caller
    // must not add it again.
    return ViewDataBinding.<BFragmentNewBorrowerBinding>inflateInternal(inflater, R.layout.b_fragment_new_borrower, root, attachToRoot, component);
  }

  /**
   * For a view tree that was inflated elsewhere from this layout. It attaches a binding to that
   * existing tree instead of inflating a new one.
   */
  @NonNull
  public static BFragmentNewBorrowerBinding bind(@NonNull View view) {
    // Like the inflate overloads, this fills in the default component so the deprecated form below
    // holds the only lookup logic.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Deprecated overload that accepts an explicit component. It is kept so the one-argument bind
   * has a target to delegate to.
   */
  @Deprecated
  @NonNull
  public static BFragmentNewBorrowerBinding bind(@NonNull View view, @Nullable Object component) {
    // Calls ViewDataBinding's protected static bind with this layout id and casts the result to
    // this class. Passing a view whose tree was not inflated from b_fragment_new_borrower does not
    // produce this binding.
    return (BFragmentNewBorrowerBinding)bind(component, view, R.layout.b_fragment_new_borrower);
  }
}
