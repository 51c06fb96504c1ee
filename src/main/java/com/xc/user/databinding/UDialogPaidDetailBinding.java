/*
 * Exposes a MagicIndicator named tab, a ViewPager and tvConfirm from the paid detail dialog layout
 * as public fields. Static factories inflate R.layout.u_dialog_paid_detail or wrap an existing
 * view of it. Nothing here connects the indicator to the pager; the type only holds references to
 * them.
 */
package com.xc.user.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.viewpager.widget.ViewPager;

import com.xc.user.R;
import net.lucode.hackware.magicindicator.MagicIndicator;

public abstract class UDialogPaidDetailBinding extends ViewDataBinding {
  @NonNull
  public final MagicIndicator tab;

  @NonNull
  public final TextView tvConfirm;

  @NonNull
  public final ViewPager viewpager;

  /**
   * Parameters follow field-name order (tab, tvConfirm, viewpager), and the subclass picks the
   * matching slot for each.
   */
  protected UDialogPaidDetailBinding(Object _bindingComponent, View _root, int _localFieldCount,
      MagicIndicator tab, TextView tvConfirm, ViewPager viewpager) {
    super(_bindingComponent, _root, _localFieldCount);
    this.tab = tab;
    this.tvConfirm = tvConfirm;
    this.viewpager = viewpager;
  }

  @NonNull
  public static UDialogPaidDetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Supplies DataBindingUtil's default component and defers to the four-argument overload.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static UDialogPaidDetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<UDialogPaidDetailBinding>inflateInternal(inflater, R.layout.u_dialog_paid_detail, root, attachToRoot, component);
  }

  @NonNull
  public static UDialogPaidDetailBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static UDialogPaidDetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // The layout is inflated without a parent, so the returned tree is detached and has no parent
    // layout parameters.
    return ViewDataBinding.<UDialogPaidDetailBinding>inflateInternal(inflater, R.layout.u_dialog_paid_detail, null, false, component);
  }

  public static UDialogPaidDetailBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static UDialogPaidDetailBinding bind(@NonNull View view, @Nullable Object component) {
    // Wraps a view already inflated from this layout; the cast assumes the binding for that layout
    // id is of this type.
    return (UDialogPaidDetailBinding)bind(component, view, R.layout.u_dialog_paid_detail);
  }
}
