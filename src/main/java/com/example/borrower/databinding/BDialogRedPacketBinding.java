/*
 * Abstract binding for the b_dialog_red_packet layout that exposes its close ImageView and its
 * RecyclerView as public final fields, set once in the constructor. Every inflate overload ends in
 * ViewDataBinding.inflateInternal with that layout id, and the non-deprecated ones pass
 * DataBindingUtil.getDefaultComponent() as the component. The bind pair attaches to a view tree
 * that is already inflated instead of creating a new one.
 */
package com.example.borrower.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.example.borrower.R;

public abstract class BDialogRedPacketBinding extends ViewDataBinding {
  @NonNull
  public final ImageView ivClose;

  @NonNull
  public final RecyclerView recycler;

  protected BDialogRedPacketBinding(Object _bindingComponent, View _root, int _localFieldCount, ImageView ivClose, RecyclerView recycler) {
    super(_bindingComponent, _root, _localFieldCount);
    this.ivClose = ivClose;
    this.recycler = recycler;
  }

  /**
   * Passing attachToRoot true adds the inflated view to root. With false, root only supplies
   * layout parameters and the caller attaches the view.
   */
  @NonNull
  public static BDialogRedPacketBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static BDialogRedPacketBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<BDialogRedPacketBinding>inflateInternal(inflater, R.layout.b_dialog_red_packet, root, attachToRoot, component);
  }

  @NonNull
  public static BDialogRedPacketBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static BDialogRedPacketBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    // Inflates with no parent and no attachment, so the caller must add the returned root view to
    // a hierarchy itself.
    return ViewDataBinding.<BDialogRedPacketBinding>inflateInternal(inflater, R.layout.b_dialog_red_packet, null, false, component);
  }

  public static BDialogRedPacketBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static BDialogRedPacketBinding bind(@NonNull View view, @Nullable Object component) {
    return (BDialogRedPacketBinding)bind(component, view, R.layout.b_dialog_red_packet);
  }
}
