/*
 * Holds typed, non-null references to the views of the layout
 * b_activity_attestation_personal_details and provides static factories that create them. Every
 * inflate overload ends in ViewDataBinding.inflateInternal with that layout id. The bind overloads
 * wrap an already inflated view through ViewDataBinding.bind. In both paths a concrete subclass's
 * constructor fills the fields. Overloads without a component argument pass
 * DataBindingUtil.getDefaultComponent(). Because the fields are final and set once, a binding
 * keeps pointing at the same view instances for as long as it exists.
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
import com.xc.base.tool.drawable.widget.OfferTextView;
import com.xc.base.view.HeadNavigationView;

/**
 * Abstract, so instances come only from a subclass that locates each view and passes it to the
 * protected constructor.
 */
public abstract class BActivityAttestationPersonalDetailsBinding extends ViewDataBinding {
  @NonNull
  public final EditText etDetailedAddress;

  @NonNull
  public final EditText etName;

  @NonNull
  public final EditText etNameTwo;

  @NonNull
  public final EditText etWorkAddress;

  @NonNull
  public final EditText etWorkPhone;

  @NonNull
  public final EditText etWorkUnit;

  @NonNull
  public final HeadNavigationView hnvHead;

  @NonNull
  public final ImageView ivAddress;

  @NonNull
  public final ImageView ivContacts;

  @NonNull
  public final ImageView ivContactsTwo;

  @NonNull
  public final ImageView ivEightyPercent;

  @NonNull
  public final LinearLayout llBottom;

  @NonNull
  public final LinearLayout llCar;

  @NonNull
  public final LinearLayout llCity;

  @NonNull
  public final LinearLayout llEducation;

  @NonNull
  public final LinearLayout llHousing;

  @NonNull
  public final LinearLayout llIndustry;

  @NonNull
  public final LinearLayout llJobCategory;

  @NonNull
  public final LinearLayout llMaritalStatus;

  @NonNull
  public final LinearLayout llMonthlyIncome;

  @NonNull
  public final LinearLayout llRelation;

  @NonNull
  public final LinearLayout llRelationTwo;

  @NonNull
  public final TextView tvCar;

  @NonNull
  public final TextView tvCity;

  @NonNull
  public final TextView tvEducation;

  @NonNull
  public final TextView tvHousing;

  @NonNull
  public final TextView tvIndustry;

  @NonNull
  public final TextView tvJobCategory;

  @NonNull
  public final TextView tvMaritalStatus;

  @NonNull
  public final TextView tvMoney;

  @NonNull
  public final TextView tvMonthlyIncome;

  /**
   * tvNext is typed as OfferTextView rather than TextView, so callers can use that widget's own
   * API on it without a cast.
   */
  @NonNull
  public final OfferTextView tvNext;

  /**
   * Despite the tv prefix, tvPhone and tvPhoneTwo are declared as EditText, so they accept typed
   * input like the et fields.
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
   * Parameters follow the field declaration order. A subclass must pass each view in exactly this
   * position, because many neighbouring parameters share a type and a swapped pair would still
   * compile while wiring the wrong view.
   */
  protected BActivityAttestationPersonalDetailsBinding(Object _bindingComponent, View _root,
      int _localFieldCount, EditText etDetailedAddress, EditText etName, EditText etNameTwo,
      EditText etWorkAddress, EditText etWorkPhone, EditText etWorkUnit, HeadNavigationView hnvHead,
      ImageView ivAddress, ImageView ivContacts, ImageView ivContactsTwo, ImageView ivEightyPercent,
      LinearLayout llBottom, LinearLayout llCar, LinearLayout llCity, LinearLayout llEducation,
      LinearLayout llHousing, LinearLayout llIndustry, LinearLayout llJobCategory,
      LinearLayout llMaritalStatus, LinearLayout llMonthlyIncome, LinearLayout llRelation,
      LinearLayout llRelationTwo, TextView tvCar, TextView tvCity, TextView tvEducation,
      TextView tvHousing, TextView tvIndustry, TextView tvJobCategory, TextView tvMaritalStatus,
      TextView tvMoney, TextView tvMonthlyIncome, OfferTextView tvNext, EditText tvPhone,
      EditText tvPhoneTwo, TextView tvRelation, TextView tvRelationTwo) {
    // The component and local field count go to ViewDataBinding before any view is stored. The
    // concrete subclass passes 0 as the count.
    super(_bindingComponent, _root, _localFieldCount);
    this.etDetailedAddress = etDetailedAddress;
    this.etName = etName;
    this.etNameTwo = etNameTwo;
    this.etWorkAddress = etWorkAddress;
    this.etWorkPhone = etWorkPhone;
    this.etWorkUnit = etWorkUnit;
    this.hnvHead = hnvHead;
    this.ivAddress = ivAddress;
    this.ivContacts = ivContacts;
    this.ivContactsTwo = ivContactsTwo;
    this.ivEightyPercent = ivEightyPercent;
    this.llBottom = llBottom;
    this.llCar = llCar;
    this.llCity = llCity;
    this.llEducation = llEducation;
    this.llHousing = llHousing;
    this.llIndustry = llIndustry;
    this.llJobCategory = llJobCategory;
    this.llMaritalStatus = llMaritalStatus;
    this.llMonthlyIncome = llMonthlyIncome;
    this.llRelation = llRelation;
    this.llRelationTwo = llRelationTwo;
    this.tvCar = tvCar;
    this.tvCity = tvCity;
    this.tvEducation = tvEducation;
    this.tvHousing = tvHousing;
    this.tvIndustry = tvIndustry;
    this.tvJobCategory = tvJobCategory;
    this.tvMaritalStatus = tvMaritalStatus;
    this.tvMoney = tvMoney;
    this.tvMonthlyIncome = tvMonthlyIncome;
    this.tvNext = tvNext;
    this.tvPhone = tvPhone;
    this.tvPhoneTwo = tvPhoneTwo;
    this.tvRelation = tvRelation;
    this.tvRelationTwo = tvRelationTwo;
  }

  @NonNull
  public static BActivityAttestationPersonalDetailsBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
    // Fills in the default component so callers need not supply one. root and attachToRoot reach
    // the inflater unchanged.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static BActivityAttestationPersonalDetailsBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot,
      @Nullable Object component) {
    // inflateInternal inflates this layout id and returns the binding. The type argument only
    // fixes the static return type.
    return ViewDataBinding.<BActivityAttestationPersonalDetailsBinding>inflateInternal(inflater, R.layout.b_activity_attestation_personal_details, root, attachToRoot, component);
  }

  @NonNull
  public static BActivityAttestationPersonalDetailsBinding inflate(
      @NonNull LayoutInflater inflater) {
    // Delegates to the component overload, which inflates with no parent and attachToRoot false.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static BActivityAttestationPersonalDetailsBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable Object component) {
    // A null parent with attachToRoot false yields a detached tree. The caller must add getRoot()
    // to a container itself.
    return ViewDataBinding.<BActivityAttestationPersonalDetailsBinding>inflateInternal(inflater, R.layout.b_activity_attestation_personal_details, null, false, component);
  }

  /**
   * For a view tree already inflated from this layout, such as an activity's content view, using
   * the default component.
   */
  public static BActivityAttestationPersonalDetailsBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static BActivityAttestationPersonalDetailsBinding bind(@NonNull View view,
      @Nullable Object component) {
    // Passing this layout id makes the lookup target this layout, and the result is cast to this
    // binding type.
    return (BActivityAttestationPersonalDetailsBinding)bind(component, view, R.layout.b_activity_attestation_personal_details);
  }
}
