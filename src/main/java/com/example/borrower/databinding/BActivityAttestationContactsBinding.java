/*
 * Abstract data-binding class for the b_activity_attestation_contacts layout that exposes twelve
 * views with ids as final fields: two parallel groups of five whose names differ only by a Two
 * suffix, plus hnvHead and tvNext. The static inflate and bind overloads mirror each other; the
 * forms without a component pass DataBindingUtil's default component on to deprecated forms that
 * take it explicitly. All of them resolve the same layout id, and casting is left to the binding
 * library's returned object.
 */
package com.example.borrower.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.example.borrower.R;
import com.xc.base.view.HeadNavigationView;

public abstract class BActivityAttestationContactsBinding extends ViewDataBinding {
  @NonNull
  public final EditText etName;

  @NonNull
  public final EditText etNameTwo;

  @NonNull
  public final HeadNavigationView hnvHead;

  @NonNull
  public final ImageView ivContacts;

  @NonNull
  public final ImageView ivContactsTwo;

  @NonNull
  public final LinearLayout llRelation;

  @NonNull
  public final LinearLayout llRelationTwo;

  @NonNull
  public final TextView tvNext;

  /**
   * Typed as EditText, as is tvPhoneTwo, so both accept user input despite the tv prefix.
   */
  @NonNull
  public final EditText tvPhone;

  @NonNull
  public final EditText tvPhoneTwo;

  @NonNull
  public final TextView tvRelation;

  @NonNull
  public final TextView tvRelationTwo;

  /**
   * Parameters follow the alphabetical order of the field names; the subclass must pass views in
   * exactly this order, because many share a type and a swap would still compile.
   */
  protected BActivityAttestationContactsBinding(Object _bindingComponent, View _root, int _localFieldCount, EditText etName, EditText etNameTwo, HeadNavigationView hnvHead, ImageView ivContacts, ImageView ivContactsTwo, LinearLayout llRelation, LinearLayout llRelationTwo, TextView tvNext, EditText tvPhone, EditText tvPhoneTwo, TextView tvRelation, TextView tvRelationTwo) {
    super(_bindingComponent, _root, _localFieldCount);
    this.etName = etName;
    this.etNameTwo = etNameTwo;
    this.hnvHead = hnvHead;
    this.ivContacts = ivContacts;
    this.ivContactsTwo = ivContactsTwo;
    this.llRelation = llRelation;
    this.llRelationTwo = llRelationTwo;
    this.tvNext = tvNext;
    this.tvPhone = tvPhone;
    this.tvPhoneTwo = tvPhoneTwo;
    this.tvRelation = tvRelation;
    this.tvRelationTwo = tvRelationTwo;
  }

  @NonNull
  public static BActivityAttestationContactsBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    // Delegates with the default component; root supplies layout params even when attachToRoot is
    // false.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static BActivityAttestationContactsBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    // Returns the subclass instance that the binding library creates for this layout id.
    return ViewDataBinding.<BActivityAttestationContactsBinding>inflateInternal(inflater, R.layout.b_activity_attestation_contacts, root, attachToRoot, component);
  }

  @NonNull
  public static BActivityAttestationContactsBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static BActivityAttestationContactsBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    // Inflates with no parent and does not attach, so layout params come from whoever adds the
    // view later.
    return ViewDataBinding.<BActivityAttestationContactsBinding>inflateInternal(inflater, R.layout.b_activity_attestation_contacts, null, false, component);
  }

  public static BActivityAttestationContactsBinding bind(@NonNull View view) {
    // Uses the default component; the view should be the root of this layout.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static BActivityAttestationContactsBinding bind(@NonNull View view, @Nullable Object component) {
    // Casts the generic binding that the library returns for this view and layout to this type.
    return (BActivityAttestationContactsBinding)bind(component, view, R.layout.b_activity_attestation_contacts);
  }
}
