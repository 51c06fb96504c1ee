/*
 * Typed view holder for the b_dialog_bill_check_card layout, exposing the root and three child
 * views as final fields. Its static factories either inflate the layout or wrap an already
 * inflated view. Each factory ends in ViewDataBinding.inflateInternal or bind, which builds the
 * generated subclass and fills the fields through the protected constructor. Overloads without a
 * component argument pass DataBindingUtil's default component.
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

import com.xc.base.tool.drawable.widget.OfferTextView;
import com.xc.user.R;

@SuppressWarnings("unused")
public abstract class BDialogBillCheckCardBinding extends ViewDataBinding {
  @NonNull
  public final LinearLayout clRoot;

  @NonNull
  public final LinearLayout llDelete;

  @NonNull
  public final TextView tvAgainLater;

  @NonNull
  public final OfferTextView tvSee;

  /**
   * Parameters follow the field names in alphabetical order, and the generated subclass passes
   * views by that position, so reordering them here has to match it there.
   */
  protected BDialogBillCheckCardBinding(Object _bindingComponent, View _root, int _localFieldCount,
      LinearLayout clRoot, LinearLayout llDelete, TextView tvAgainLater, OfferTextView tvSee) {
    super(_bindingComponent, _root, _localFieldCount);
    this.clRoot = clRoot;
    this.llDelete = llDelete;
    this.tvAgainLater = tvAgainLater;
    this.tvSee = tvSee;
  }

  @NonNull
  public static BDialogBillCheckCardBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Attaching follows LayoutInflater rules: with attachToRoot false, the parent only supplies
    // layout params.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static BDialogBillCheckCardBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<BDialogBillCheckCardBinding>inflateInternal(inflater, R.layout.b_dialog_bill_check_card, root, attachToRoot, component);
  }

  @NonNull
  public static BDialogBillCheckCardBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static BDialogBillCheckCardBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates with no parent and never attaches, so the inflater does not apply the root's
    // layout_ attributes from the XML.
    return ViewDataBinding.<BDialogBillCheckCardBinding>inflateInternal(inflater, R.layout.b_dialog_bill_check_card, null, false, component);
  }

  public static BDialogBillCheckCardBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static BDialogBillCheckCardBinding bind(@NonNull View view, @Nullable Object component) {
    // Meant only for a view inflated from this same layout; the cast assumes the returned binding
    // is of this type.
    return (BDialogBillCheckCardBinding)bind(component, view, R.layout.b_dialog_bill_check_card);
  }
}
