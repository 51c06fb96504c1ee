/*
 * Declares the typed view handles for the borrower skeleton layout, whose views include a
 * NestedScrollView, several OfferConstraintLayout sections and a top ConstraintLayout. The inflate
 * overloads create the view tree, and the bind overloads wrap an existing one. Both go through
 * ViewDataBinding, which builds the concrete subclass for R.layout.b_fragment_borrower_skeleton,
 * and that subclass hands each located view to the constructor below. Every field is final and
 * public, so callers read views directly instead of calling findViewById.
 */
package com.example.borrower.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.core.widget.NestedScrollView;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.example.borrower.R;
import com.xc.base.tool.drawable.widget.OfferConstraintLayout;
import com.xc.base.tool.drawable.widget.OfferTextView;

public abstract class BFragmentBorrowerSkeletonBinding extends ViewDataBinding {
  /**
   * The root view of the layout: the subclass fills it from binding slot 0, so unlike the other
   * fields it is the whole tree, not a child.
   */
  @NonNull
  public final ConstraintLayout allSkeleton;

  /**
   * The cl fields are OfferConstraintLayout containers, and their children are also exposed as
   * separate fields.
   */
  @NonNull
  public final OfferConstraintLayout clAd;

  @NonNull
  public final OfferConstraintLayout clFundMatching;

  @NonNull
  public final OfferConstraintLayout clGrid;

  @NonNull
  public final OfferConstraintLayout clImage;

  @NonNull
  public final OfferConstraintLayout clOne;

  @NonNull
  public final OfferConstraintLayout clTow;

  @NonNull
  public final ImageView goBack;

  @NonNull
  public final ImageView ivBg;

  /**
   * Despite its iv prefix this field is an OfferTextView, as is ivMessage, so ImageView methods
   * are not available on it.
   */
  @NonNull
  public final OfferTextView ivCustomerService;

  @NonNull
  public final ImageView ivLogo;

  @NonNull
  public final OfferTextView ivMessage;

  @NonNull
  public final View line;

  @NonNull
  public final LinearLayout llHList;

  /**
   * Typed as ConstraintLayout, not LinearLayout, whatever its ll prefix suggests.
   */
  @NonNull
  public final ConstraintLayout llTop;

  /**
   * Typed as NestedScrollView, so scroll position and scroll listeners are handled through this
   * field.
   */
  @NonNull
  public final NestedScrollView scrollView;

  @NonNull
  public final OfferTextView tvBtn;

  @NonNull
  public final OfferTextView tvBtnH;

  @NonNull
  public final OfferTextView tvFooterTips;

  @NonNull
  public final OfferTextView tvFooterTitle;

  @NonNull
  public final OfferTextView tvGrid1;

  @NonNull
  public final OfferTextView tvGrid2;

  @NonNull
  public final OfferTextView tvGrid3;

  @NonNull
  public final OfferTextView tvGrid4;

  @NonNull
  public final TextView tvHead;

  @NonNull
  public final OfferTextView tvImage;

  @NonNull
  public final TextView tvLogo;

  @NonNull
  public final OfferTextView tvMoney;

  @NonNull
  public final OfferTextView tvMoneySub;

  @NonNull
  public final OfferTextView tvMoneyTips;

  @NonNull
  public final OfferTextView tvNotice;

  @NonNull
  public final OfferTextView tvTips;

  @NonNull
  public final OfferTextView tvTipsAd;

  @NonNull
  public final OfferTextView tvTipsH;

  @NonNull
  public final OfferTextView tvTipsH2;

  @NonNull
  public final OfferTextView tvTipsH3;

  @NonNull
  public final OfferTextView tvTitleAd;

  @NonNull
  public final OfferTextView tvTitleGrid;

  @NonNull
  public final OfferTextView tvTitleH;

  @NonNull
  public final OfferTextView tvTitleH2;

  @NonNull
  public final OfferTextView tvTitleH3;

  @NonNull
  public final OfferTextView tvTitleImage;

  /**
   * Parameters are in alphabetical order of field name, and the subclass must pass its cast views
   * in that same order; parameters of the same type, such as tvGrid1 to tvGrid4, would accept
   * swapped views without any compile error.
   */
  protected BFragmentBorrowerSkeletonBinding(Object _bindingComponent, View _root,
      int _localFieldCount, ConstraintLayout allSkeleton, OfferConstraintLayout clAd,
      OfferConstraintLayout clFundMatching, OfferConstraintLayout clGrid, OfferConstraintLayout clImage,
      OfferConstraintLayout clOne, OfferConstraintLayout clTow, ImageView goBack, ImageView ivBg,
      OfferTextView ivCustomerService, ImageView ivLogo, OfferTextView ivMessage, View line,
      LinearLayout llHList, ConstraintLayout llTop, NestedScrollView scrollView, OfferTextView tvBtn,
      OfferTextView tvBtnH, OfferTextView tvFooterTips, OfferTextView tvFooterTitle, OfferTextView tvGrid1,
      OfferTextView tvGrid2, OfferTextView tvGrid3, OfferTextView tvGrid4, TextView tvHead,
      OfferTextView tvImage, TextView tvLogo, OfferTextView tvMoney, OfferTextView tvMoneySub,
      OfferTextView tvMoneyTips, OfferTextView tvNotice, OfferTextView tvTips, OfferTextView tvTipsAd,
      OfferTextView tvTipsH, OfferTextView tvTipsH2, OfferTextView tvTipsH3, OfferTextView tvTitleAd,
      OfferTextView tvTitleGrid, OfferTextView tvTitleH, OfferTextView tvTitleH2, OfferTextView tvTitleH3,
      OfferTextView tvTitleImage) {
    // Hands the component, the root and the observable-field count to ViewDataBinding before any
    // field is assigned.
    super(_bindingComponent, _root, _localFieldCount);
    this.allSkeleton = allSkeleton;
    this.clAd = clAd;
    this.clFundMatching = clFundMatching;
    this.clGrid = clGrid;
    this.clImage = clImage;
    this.clOne = clOne;
    this.clTow = clTow;
    this.goBack = goBack;
    this.ivBg = ivBg;
    this.ivCustomerService = ivCustomerService;
    this.ivLogo = ivLogo;
    this.ivMessage = ivMessage;
    this.line = line;
    this.llHList = llHList;
    this.llTop = llTop;
    this.scrollView = scrollView;
    this.tvBtn = tvBtn;
    this.tvBtnH = tvBtnH;
    this.tvFooterTips = tvFooterTips;
    this.tvFooterTitle = tvFooterTitle;
    this.tvGrid1 = tvGrid1;
    this.tvGrid2 = tvGrid2;
    this.tvGrid3 = tvGrid3;
    this.tvGrid4 = tvGrid4;
    this.tvHead = tvHead;
    this.tvImage = tvImage;
    this.tvLogo = tvLogo;
    this.tvMoney = tvMoney;
    this.tvMoneySub = tvMoneySub;
    this.tvMoneyTips = tvMoneyTips;
    this.tvNotice = tvNotice;
    this.tvTips = tvTips;
    this.tvTipsAd = tvTipsAd;
    this.tvTipsH = tvTipsH;
    this.tvTipsH2 = tvTipsH2;
    this.tvTipsH3 = tvTipsH3;
    this.tvTitleAd = tvTitleAd;
    this.tvTitleGrid = tvTitleGrid;
    this.tvTitleH = tvTitleH;
    this.tvTitleH2 = tvTitleH2;
    this.tvTitleH3 = tvTitleH3;
    this.tvTitleImage = tvTitleImage;
  }

  @NonNull
  public static BFragmentBorrowerSkeletonBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Delegates with the default DataBindingComponent, which is null unless the app registered
    // one.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static BFragmentBorrowerSkeletonBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Inflates the layout into root, attaches it only if attachToRoot is true, and returns the
    // binding ViewDataBinding created for the new tree.
    return ViewDataBinding.<BFragmentBorrowerSkeletonBinding>inflateInternal(inflater, R.layout.b_fragment_borrower_skeleton, root, attachToRoot, component);
  }

  @NonNull
  public static BFragmentBorrowerSkeletonBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static BFragmentBorrowerSkeletonBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // With no parent, the root view gets no layout params from a container and is returned
    // unattached.
    return ViewDataBinding.<BFragmentBorrowerSkeletonBinding>inflateInternal(inflater, R.layout.b_fragment_borrower_skeleton, null, false, component);
  }

  @NonNull
  public static BFragmentBorrowerSkeletonBinding bind(@NonNull View view) {
    // Meant for a view tree already inflated from this layout, for example by a fragment's own
    // inflater call.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static BFragmentBorrowerSkeletonBinding bind(@NonNull View view,
      @Nullable Object component) {
    // The layout id selects the binding class, and the cast holds only when the view came from
    // R.layout.b_fragment_borrower_skeleton.
    return (BFragmentBorrowerSkeletonBinding)bind(component, view, R.layout.b_fragment_borrower_skeleton);
  }
}
