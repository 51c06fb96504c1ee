/*
 * Declares typed handles to the header, RecyclerView, refresh container and top text view of
 * layout b_activity_message_centre, plus the static entry points that create them. Every inflate
 * overload ends in ViewDataBinding.inflateInternal with that layout id, and every bind overload
 * ends in ViewDataBinding.bind with it. The data binding library then returns
 * BActivityMessageCentreBindingImpl, whose constructor fills these fields. Overloads without a
 * component argument pass DataBindingUtil.getDefaultComponent().
 */
package com.example.borrower.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.example.borrower.R;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.xc.base.tool.drawable.widget.OfferTextView;
import com.xc.base.view.HeadNavigationView;

public abstract class BActivityMessageCentreBinding extends ViewDataBinding {

  @NonNull
  public final HeadNavigationView hnvHead;

  @NonNull
  public final RecyclerView recycler;

  @NonNull
  public final SmartRefreshLayout refresh;

  /**
   * Filled from slot 2 (R.id.tv_top) of the array mapped in BActivityMessageCentreBindingImpl.
   */
  @NonNull
  public final OfferTextView tvTop;

  protected BActivityMessageCentreBinding(Object _bindingComponent, View _root, int _localFieldCount,
      HeadNavigationView hnvHead, RecyclerView recycler, SmartRefreshLayout refresh,
      OfferTextView tvTop) {
    // _localFieldCount is the number of observable fields watched; the subclass passes 0.
    super(_bindingComponent, _root, _localFieldCount);
    this.hnvHead = hnvHead;
    this.recycler = recycler;
    this.refresh = refresh;
    this.tvTop = tvTop;
  }

  @NonNull
  public static BActivityMessageCentreBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToParent) {
    // With attachToParent true the inflated tree is added to root; with false, root only supplies
    // layout parameters for the top view.
    return inflate(inflater, root, attachToParent, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of type
   * DataBindingComponent.
   */
  @NonNull
  @Deprecated
  public static BActivityMessageCentreBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToParent, @Nullable Object bindingComponent) {
    return (BActivityMessageCentreBinding)ViewDataBinding.inflateInternal(inflater, R.layout.b_activity_message_centre, root, attachToParent, bindingComponent);
  }

  @NonNull
  public static BActivityMessageCentreBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent is given, so the root view's layout attributes have no parent to resolve against
    // and nothing is attached.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of type
   * DataBindingComponent.
   */
  @NonNull
  @Deprecated
  public static BActivityMessageCentreBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object bindingComponent) {
    return (BActivityMessageCentreBinding)ViewDataBinding.inflateInternal(inflater, R.layout.b_activity_message_centre, null, false, bindingComponent);
  }

  public static BActivityMessageCentreBinding bind(@NonNull View view) {
    // Wraps a view tree already inflated from this layout instead of inflating a new one.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of type
   * DataBindingComponent.
   */
  @Deprecated
  public static BActivityMessageCentreBinding bind(@NonNull View view,
      @Nullable Object bindingComponent) {
    return (BActivityMessageCentreBinding)bind(bindingComponent, view, R.layout.b_activity_message_centre);
  }
}
