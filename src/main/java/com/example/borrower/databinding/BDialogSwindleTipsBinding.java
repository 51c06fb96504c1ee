/*
 * Abstract binding for the b_dialog_swindle_tips layout that exposes two ConstraintLayouts and
 * eight TextViews as public final fields, assigned once in the constructor. One of them, clRoot,
 * receives the layout's root view, because the subclass passes binding slot 0 for it. All inflate
 * overloads funnel into ViewDataBinding.inflateInternal with that layout id, and the
 * non-deprecated ones supply DataBindingUtil.getDefaultComponent(). The bind overloads wrap a view
 * that is already inflated.
 */
package com.example.borrower.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.example.borrower.R;

public abstract class BDialogSwindleTipsBinding extends ViewDataBinding {
  @NonNull
  public final ConstraintLayout clContent;

  @NonNull
  public final ConstraintLayout clRoot;

  @NonNull
  public final TextView tvNo;

  @NonNull
  public final TextView tvTitle;

  @NonNull
  public final TextView tvTitleFive;

  @NonNull
  public final TextView tvTitleFour;

  @NonNull
  public final TextView tvTitleSix;

  @NonNull
  public final TextView tvTitleThree;

  @NonNull
  public final TextView tvTitleTwo;

  @NonNull
  public final TextView tvYes;

  /**
   * Eight parameters share the TextView type and two share ConstraintLayout, so a swapped argument
   * still compiles. The subclass must pass the views in exactly this order.
   */
  protected BDialogSwindleTipsBinding(Object _bindingComponent, View _root, int _localFieldCount, ConstraintLayout clContent, ConstraintLayout clRoot, TextView tvNo, TextView tvTitle, TextView tvTitleFive, TextView tvTitleFour, TextView tvTitleSix, TextView tvTitleThree, TextView tvTitleTwo, TextView tvYes) {
    super(_bindingComponent, _root, _localFieldCount);
    this.clContent = clContent;
    this.clRoot = clRoot;
    this.tvNo = tvNo;
    this.tvTitle = tvTitle;
    this.tvTitleFive = tvTitleFive;
    this.tvTitleFour = tvTitleFour;
    this.tvTitleSix = tvTitleSix;
    this.tvTitleThree = tvTitleThree;
    this.tvTitleTwo = tvTitleTwo;
    this.tvYes = tvYes;
  }

  @NonNull
  public static BDialogSwindleTipsBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static BDialogSwindleTipsBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<BDialogSwindleTipsBinding>inflateInternal(inflater, R.layout.b_dialog_swindle_tips, root, attachToRoot, component);
  }

  @NonNull
  public static BDialogSwindleTipsBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static BDialogSwindleTipsBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    // Inflates with no parent and attachToRoot false, so the caller must add the returned root
    // view to a hierarchy itself.
    return ViewDataBinding.<BDialogSwindleTipsBinding>inflateInternal(inflater, R.layout.b_dialog_swindle_tips, null, false, component);
  }

  public static BDialogSwindleTipsBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static BDialogSwindleTipsBinding bind(@NonNull View view, @Nullable Object component) {
    // A ClassCastException results if the binding returned for this view is of another type.
    return (BDialogSwindleTipsBinding)bind(component, view, R.layout.b_dialog_swindle_tips);
  }
}
