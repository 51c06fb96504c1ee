/*
 * Exposes the face-verification layout b_activity_face_attestation as nine public view fields and
 * offers static ways to create or attach a binding for it. inflate builds the view tree from that
 * layout through ViewDataBinding.inflateInternal, while bind reuses a view that is already
 * inflated. The shorter overloads supply DataBindingUtil.getDefaultComponent() and delegate to the
 * deprecated overloads that take a component.
 */
package com.example.borrower.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.example.borrower.R;
import com.xc.base.view.HeadNavigationView;

public abstract class BActivityFaceAttestationBinding extends ViewDataBinding {

  /**
   * View fields are final and are filled only by the constructor; they are listed by name rather
   * than layout order.
   */
  @NonNull
  public final HeadNavigationView hnvHead;

  /**
   * Typed as the base library's OfferImageView, so the concrete binding's cast depends on the
   * layout using that exact widget.
   */
  @NonNull
  public final com.xc.base.tool.drawable.widget.OfferImageView ivAgree;

  @NonNull
  public final android.widget.ImageView ivIcon;

  @NonNull
  public final LinearLayout llAgree;

  @NonNull
  public final LinearLayout llBottom;

  @NonNull
  public final LinearLayout llCheckAgreement;

  @NonNull
  public final TextView tvAgreement;

  @NonNull
  public final TextView tvName;

  /**
   * The next action is an OfferTextView rather than a plain TextView.
   */
  @NonNull
  public final com.xc.base.tool.drawable.widget.OfferTextView tvNext;

  /**
   * The parameter order is alphabetical by field name: hnvHead comes first and sits in slot 1 of
   * the mapped views, while ivAgree comes second but sits in slot 6.
   */
  protected BActivityFaceAttestationBinding(Object _bindingComponent, View _root,
      int _localFieldCount, HeadNavigationView hnvHead,
      com.xc.base.tool.drawable.widget.OfferImageView ivAgree, android.widget.ImageView ivIcon,
      LinearLayout llAgree, LinearLayout llBottom, LinearLayout llCheckAgreement,
      TextView tvAgreement, TextView tvName, com.xc.base.tool.drawable.widget.OfferTextView tvNext) {
    // Hands the component, root and observed-field count to the base class before the view fields
    // are assigned.
    super(_bindingComponent, _root, _localFieldCount);
    this.hnvHead = hnvHead;
    this.ivAgree = ivAgree;
    this.ivIcon = ivIcon;
    this.llAgree = llAgree;
    this.llBottom = llBottom;
    this.llCheckAgreement = llCheckAgreement;
    this.tvAgreement = tvAgreement;
    this.tvName = tvName;
    this.tvNext = tvNext;
  }

  @NonNull
  public static BActivityFaceAttestationBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Uses whatever default component DataBindingUtil holds, which is null unless one was set.
    return inflate(inflater, root, attachToRoot, androidx.databinding.DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static BActivityFaceAttestationBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // attachToRoot true adds the layout to root; false uses root only for layout parameters.
    return ViewDataBinding.<BActivityFaceAttestationBinding>inflateInternal(inflater, R.layout.b_activity_face_attestation, root, attachToRoot, component);
  }

  @NonNull
  public static BActivityFaceAttestationBinding inflate(@NonNull LayoutInflater inflater) {
    // Creates a detached binding with no parent view.
    return inflate(inflater, androidx.databinding.DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static BActivityFaceAttestationBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // A null parent and false attach flag give a root view the caller must place itself.
    return ViewDataBinding.<BActivityFaceAttestationBinding>inflateInternal(inflater, R.layout.b_activity_face_attestation, null, false, component);
  }

  public static BActivityFaceAttestationBinding bind(@NonNull View view) {
    // Gets the binding for an already inflated view, using the default component.
    return bind(view, androidx.databinding.DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static BActivityFaceAttestationBinding bind(@NonNull View view,
      @Nullable Object component) {
    // The cast relies on the view having come from b_activity_face_attestation, the layout id
    // passed here.
    return (BActivityFaceAttestationBinding)bind(component, view, R.layout.b_activity_face_attestation);
  }
}
