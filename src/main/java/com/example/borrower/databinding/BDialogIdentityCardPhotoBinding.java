/*
 * Exposes the two id-bearing views of the b_dialog_identity_card_photo layout as typed final
 * fields, and provides static factories that either inflate that layout or attach to a view
 * already inflated from it. Each overload without a component argument adds DataBindingUtil's
 * default component and forwards to its deprecated twin, which hands the layout id to the
 * ViewDataBinding helpers.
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

public abstract class BDialogIdentityCardPhotoBinding extends ViewDataBinding {
  /**
   * Assigned once, by the protected constructor. The subclass passes the view it found under id
   * cl_photograph, so the reference stays fixed for the binding's lifetime.
   */
  @NonNull
  public final ConstraintLayout clPhotograph;

  @NonNull
  public final TextView tvPhoto;

  /**
   * _localFieldCount is the number of observable fields the superclass will watch; the subclass
   * shown here passes 0.
   */
  protected BDialogIdentityCardPhotoBinding(Object _bindingComponent, View _root, int _localFieldCount, ConstraintLayout clPhotograph, TextView tvPhoto) {
    super(_bindingComponent, _root, _localFieldCount);
    this.clPhotograph = clPhotograph;
    this.tvPhoto = tvPhoto;
  }

  @NonNull
  public static BDialogIdentityCardPhotoBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static BDialogIdentityCardPhotoBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    // Returns the abstract type, and the library chooses the concrete class. With attachToRoot
    // true, the new tree is added to root; with false, root may still supply layout parameters.
    return ViewDataBinding.<BDialogIdentityCardPhotoBinding>inflateInternal(inflater, R.layout.b_dialog_identity_card_photo, root, attachToRoot, component);
  }

  @NonNull
  public static BDialogIdentityCardPhotoBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static BDialogIdentityCardPhotoBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    // Inflates with no parent and without attaching, so the caller must place getRoot() into a
    // container itself.
    return ViewDataBinding.<BDialogIdentityCardPhotoBinding>inflateInternal(inflater, R.layout.b_dialog_identity_card_photo, null, false, component);
  }

  public static BDialogIdentityCardPhotoBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static BDialogIdentityCardPhotoBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast only holds if the layout id resolves to a subclass of this type. The view must come
    // from b_dialog_identity_card_photo.
    return (BDialogIdentityCardPhotoBinding)bind(component, view, R.layout.b_dialog_identity_card_photo);
  }
}
