/*
 * Holds typed references to the views of the b_fragment_borrower_tow layout, plus the nested
 * binding of its included skeleton layout, each assigned once by the constructor. The inflate
 * overloads create the layout through ViewDataBinding.inflateInternal, and the bind overloads wrap
 * a view that already exists. The overloads without a component pass
 * DataBindingUtil.getDefaultComponent() on to the deprecated overloads that take one. The concrete
 * subclass in BFragmentBorrowerTowBindingImpl finds the views and runs the binding logic.
 */
package com.example.borrower.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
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
import com.xc.base.tool.drawable.widget.OfferTextView;

public abstract class BFragmentBorrowerTowBinding extends ViewDataBinding {
  @NonNull
  public final FrameLayout flCustomerService;

  @NonNull
  public final FrameLayout flGoBack;

  @NonNull
  public final FrameLayout flIvLogo;

  @NonNull
  public final FrameLayout flIvMessage;

  @NonNull
  public final FrameLayout flTvLogo;

  @NonNull
  public final FrameLayout fltvHead;

  @NonNull
  public final ImageView goBack;

  @NonNull
  public final ImageView goBackB;

  @NonNull
  public final ImageView ivBg;

  @NonNull
  public final ImageView ivCustomerService;

  @NonNull
  public final ImageView ivCustomerServiceB;

  @NonNull
  public final ImageView ivLogo;

  @NonNull
  public final ImageView ivLogoB;

  @NonNull
  public final RelativeLayout ivMessage;

  @NonNull
  public final RelativeLayout ivMessageB;

  @NonNull
  public final LinearLayout llFooter;

  /**
   * Container view that holds the included skeleton layout; the views inside that layout are
   * reached through lySkeleton, not through this field.
   */
  @NonNull
  public final LinearLayout llSkeleton;

  @NonNull
  public final ConstraintLayout llTop;

  /**
   * Nested binding for the included skeleton layout rather than a View, so its own views and
   * pending bindings are handled through that object.
   */
  @NonNull
  public final BFragmentBorrowerSkeletonBinding lySkeleton;

  @NonNull
  public final RecyclerView recycler;

  @NonNull
  public final SmartRefreshLayout refresh;

  @NonNull
  public final NestedScrollView scrollView;

  @NonNull
  public final OfferTextView tvBtn;

  @NonNull
  public final TextView tvCount;

  @NonNull
  public final TextView tvCountB;

  @NonNull
  public final TextView tvHead;

  @NonNull
  public final TextView tvHeadB;

  @NonNull
  public final TextView tvLogo;

  @NonNull
  public final TextView tvLogoB;

  /**
   * _localFieldCount tells the base class how many observable local fields to track. Views are
   * assigned in parameter order, so passing two arguments of the same type in swapped order would
   * silently give fields the wrong views.
   */
  protected BFragmentBorrowerTowBinding(Object _bindingComponent, View _root, int _localFieldCount,
      FrameLayout flCustomerService, FrameLayout flGoBack, FrameLayout flIvLogo,
      FrameLayout flIvMessage, FrameLayout flTvLogo, FrameLayout fltvHead, ImageView goBack,
      ImageView goBackB, ImageView ivBg, ImageView ivCustomerService, ImageView ivCustomerServiceB,
      ImageView ivLogo, ImageView ivLogoB, RelativeLayout ivMessage, RelativeLayout ivMessageB,
      LinearLayout llFooter, LinearLayout llSkeleton, ConstraintLayout llTop,
      BFragmentBorrowerSkeletonBinding lySkeleton, RecyclerView recycler, SmartRefreshLayout refresh,
      NestedScrollView scrollView, OfferTextView tvBtn, TextView tvCount, TextView tvCountB,
      TextView tvHead, TextView tvHeadB, TextView tvLogo, TextView tvLogoB) {
    super(_bindingComponent, _root, _localFieldCount);
    this.flCustomerService = flCustomerService;
    this.flGoBack = flGoBack;
    this.flIvLogo = flIvLogo;
    this.flIvMessage = flIvMessage;
    this.flTvLogo = flTvLogo;
    this.fltvHead = fltvHead;
    this.goBack = goBack;
    this.goBackB = goBackB;
    this.ivBg = ivBg;
    this.ivCustomerService = ivCustomerService;
    this.ivCustomerServiceB = ivCustomerServiceB;
    this.ivLogo = ivLogo;
    this.ivLogoB = ivLogoB;
    this.ivMessage = ivMessage;
    this.ivMessageB = ivMessageB;
    this.llFooter = llFooter;
    this.llSkeleton = llSkeleton;
    this.llTop = llTop;
    this.lySkeleton = lySkeleton;
    this.recycler = recycler;
    this.refresh = refresh;
    this.scrollView = scrollView;
    this.tvBtn = tvBtn;
    this.tvCount = tvCount;
    this.tvCountB = tvCountB;
    this.tvHead = tvHead;
    this.tvHeadB = tvHeadB;
    this.tvLogo = tvLogo;
    this.tvLogoB = tvLogoB;
  }

  @NonNull
  public static BFragmentBorrowerTowBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Delegates to the four-argument overload with the default binding component.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static BFragmentBorrowerTowBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Inflates R.layout.b_fragment_borrower_tow and, when attachToRoot is true and root is
    // non-null, adds the result to root before returning the binding.
    return ViewDataBinding.<BFragmentBorrowerTowBinding>inflateInternal(inflater, R.layout.b_fragment_borrower_tow, root, attachToRoot, component);
  }

  @NonNull
  public static BFragmentBorrowerTowBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static BFragmentBorrowerTowBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Uses a null parent and attachToRoot false, so the inflated layout comes back detached from
    // any view hierarchy.
    return ViewDataBinding.<BFragmentBorrowerTowBinding>inflateInternal(inflater, R.layout.b_fragment_borrower_tow, null, false, component);
  }

  public static BFragmentBorrowerTowBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static BFragmentBorrowerTowBinding bind(@NonNull View view, @Nullable Object component) {
    // ViewDataBinding.bind resolves the binding for this view and layout id; the cast only holds
    // when the view was inflated from this layout.
    return (BFragmentBorrowerTowBinding)bind(component, view, R.layout.b_fragment_borrower_tow);
  }
}
