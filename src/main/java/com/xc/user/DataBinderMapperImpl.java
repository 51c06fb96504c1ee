/*
 * Maps this module's layout resources to binding classes, so that a view inflated from one of 24
 * layouts gets its matching binding object. Each R.layout id is first turned into a small local id
 * by INTERNAL_LAYOUT_ID_LOOKUP, and getDataBinder switches on that local id, checks the root
 * view's tag, and constructs the binding. getLayoutId runs the reverse direction, from a tag
 * string to an R.layout id, through InnerLayoutIdLookup. convertBrIdToString names binding
 * variable ids, and collectDependencies lists three further mappers for layouts this class does
 * not cover.
 */
package com.xc.user;

import android.util.SparseArray;
import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.DataBinderMapper;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.xc.user.databinding.BDialogBillCheckCardBindingImpl;
import com.xc.user.databinding.BDialogCodeLoginBindingImpl;
import com.xc.user.databinding.UActivityBankCardBindingImpl;
import com.xc.user.databinding.UActivityBillBindingImpl;
import com.xc.user.databinding.UActivityBillTwoBindingImpl;
import com.xc.user.databinding.UActivityDiscountCouponBindingImpl;
import com.xc.user.databinding.UActivityGetPhoneCodeBindingImpl;
import com.xc.user.databinding.UActivityLoginOffOneBindingImpl;
import com.xc.user.databinding.UActivityLoginOffThreeBindingImpl;
import com.xc.user.databinding.UActivityLoginOffTwoBindingImpl;
import com.xc.user.databinding.UActivityPushMessageBindingImpl;
import com.xc.user.databinding.UActivitySafetyAttestationBindingImpl;
import com.xc.user.databinding.UActivitySetRegisterPhoneBindingImpl;
import com.xc.user.databinding.UAdapterBankCardBindingImpl;
import com.xc.user.databinding.UAdapterBillBindingImpl;
import com.xc.user.databinding.UAdapterDiscountCouponBindingImpl;
import com.xc.user.databinding.UAdapterLoginOffBindingImpl;
import com.xc.user.databinding.UAdapterRepayOrderlBindingImpl;
import com.xc.user.databinding.UDialogLogoutBindingImpl;
import com.xc.user.databinding.UDialogPaidDetailBindingImpl;
import com.xc.user.databinding.UDialogRepaymentBindingImpl;
import com.xc.user.databinding.UDialogRepaymentRuleCodeBindingImpl;
import com.xc.user.databinding.UFragmentDiscountCouponBindingImpl;
import com.xc.user.databinding.UFragmentPaidDetailBindingImpl;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

/**
 * Holds no instance state: every lookup table is static and filled once in static initializers, so
 * any number of instances share the same data.
 */
public class DataBinderMapperImpl extends DataBinderMapper {
  /**
   * Local ids run from 1 to 24 with no gaps and none is 0, because SparseIntArray.get returns 0
   * for a missing key and getDataBinder reads 0 as "layout not handled here". A new layout needs a
   * new positive, unused constant here.
   */
  private static final int LAYOUT_BDIALOGBILLCHECKCARD = 1;

  private static final int LAYOUT_BDIALOGCODELOGIN = 2;

  private static final int LAYOUT_UACTIVITYBANKCARD = 3;

  private static final int LAYOUT_UACTIVITYBILL = 4;

  private static final int LAYOUT_UACTIVITYBILLTWO = 5;

  private static final int LAYOUT_UACTIVITYDISCOUNTCOUPON = 6;

  private static final int LAYOUT_UACTIVITYGETPHONECODE = 7;

  private static final int LAYOUT_UACTIVITYLOGINOFFONE = 8;

  private static final int LAYOUT_UACTIVITYLOGINOFFTHREE = 9;

  private static final int LAYOUT_UACTIVITYLOGINOFFTWO = 10;

  private static final int LAYOUT_UACTIVITYPUSHMESSAGE = 11;

  private static final int LAYOUT_UACTIVITYSAFETYATTESTATION = 12;

  private static final int LAYOUT_UACTIVITYSETREGISTERPHONE = 13;

  private static final int LAYOUT_UADAPTERBANKCARD = 14;

  private static final int LAYOUT_UADAPTERBILL = 15;

  private static final int LAYOUT_UADAPTERDISCOUNTCOUPON = 16;

  private static final int LAYOUT_UADAPTERLOGINOFF = 17;

  private static final int LAYOUT_UADAPTERREPAYORDERL = 18;

  private static final int LAYOUT_UDIALOGLOGOUT = 19;

  private static final int LAYOUT_UDIALOGPAIDDETAIL = 20;

  private static final int LAYOUT_UDIALOGREPAYMENT = 21;

  private static final int LAYOUT_UDIALOGREPAYMENTRULECODE = 22;

  private static final int LAYOUT_UFRAGMENTDISCOUNTCOUPON = 23;

  private static final int LAYOUT_UFRAGMENTPAIDDETAIL = 24;

  /**
   * Capacity 24 equals the number of layouts put below, so the array does not grow while the
   * static block runs.
   */
  private static final SparseIntArray INTERNAL_LAYOUT_ID_LOOKUP = new SparseIntArray(24);

  static {
    // Keys are R.layout resource ids and values are the local constants above; each layout must
    // also have a switch case in getDataBinder and a tag entry in InnerLayoutIdLookup, or the
    // three tables fall out of step.
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.b_dialog_bill_check_card, LAYOUT_BDIALOGBILLCHECKCARD);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.b_dialog_code_login, LAYOUT_BDIALOGCODELOGIN);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.u_activity_bank_card, LAYOUT_UACTIVITYBANKCARD);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.u_activity_bill, LAYOUT_UACTIVITYBILL);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.u_activity_bill_two, LAYOUT_UACTIVITYBILLTWO);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.u_activity_discount_coupon, LAYOUT_UACTIVITYDISCOUNTCOUPON);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.u_activity_get_phone_code, LAYOUT_UACTIVITYGETPHONECODE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.u_activity_login_off_one, LAYOUT_UACTIVITYLOGINOFFONE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.u_activity_login_off_three, LAYOUT_UACTIVITYLOGINOFFTHREE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.u_activity_login_off_two, LAYOUT_UACTIVITYLOGINOFFTWO);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.u_activity_push_message, LAYOUT_UACTIVITYPUSHMESSAGE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.u_activity_safety_attestation, LAYOUT_UACTIVITYSAFETYATTESTATION);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.u_activity_set_register_phone, LAYOUT_UACTIVITYSETREGISTERPHONE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.u_adapter_bank_card, LAYOUT_UADAPTERBANKCARD);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.u_adapter_bill, LAYOUT_UADAPTERBILL);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.u_adapter_discount_coupon, LAYOUT_UADAPTERDISCOUNTCOUPON);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.u_adapter_login_off, LAYOUT_UADAPTERLOGINOFF);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.u_adapter_repay_orderl, LAYOUT_UADAPTERREPAYORDERL);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.u_dialog_logout, LAYOUT_UDIALOGLOGOUT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.u_dialog_paid_detail, LAYOUT_UDIALOGPAIDDETAIL);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.u_dialog_repayment, LAYOUT_UDIALOGREPAYMENT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.u_dialog_repayment_rule_code, LAYOUT_UDIALOGREPAYMENTRULECODE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.u_fragment_discount_coupon, LAYOUT_UFRAGMENTDISCOUNTCOUPON);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.u_fragment_paid_detail, LAYOUT_UFRAGMENTPAIDDETAIL);
  }

  /**
   * Builds the binding for a single-root layout; returns null for ids this module does not own,
   * and throws when the id is owned but the view's tag is absent or does not match.
   */
  @Override
  public ViewDataBinding getDataBinder(DataBindingComponent component, View view, int layoutId) {
    // For example, R.layout.u_activity_bill yields 4 (LAYOUT_UACTIVITYBILL), while an id from
    // another module is absent and yields 0.
    int localizedLayoutId = INTERNAL_LAYOUT_ID_LOOKUP.get(layoutId);
    // The tag check sits inside this branch, so a view with no tag is only rejected when the
    // layout id belongs to this module; foreign ids fall straight to the final return null.
    if(localizedLayoutId > 0) {
      // The tag identifies which layout the root view was actually inflated from, and it is
      // compared against the expected string before any binding is constructed.
      final Object tag = view.getTag();
      if(tag == null) {
        // A missing tag is reported as a plain RuntimeException, separate from the
        // IllegalArgumentException thrown for a tag that is present but different.
        throw new RuntimeException("view must have a tag");
      }
      // Every local id placed in INTERNAL_LAYOUT_ID_LOOKUP has a case here, and each case either
      // returns a binding or throws, so no case falls through to the next one.
      switch(localizedLayoutId) {
        case  LAYOUT_BDIALOGBILLCHECKCARD: {
          // The expected tag has the form "layout/<layout name>_0". Calling equals on the literal
          // means a tag that is not a String, or a differently suffixed one such as
          // "layout/b_dialog_bill_check_card_1", fails the test without a NullPointerException and
          // reaches the throw below.
          if ("layout/b_dialog_bill_check_card_0".equals(tag)) {
            return new BDialogBillCheckCardBindingImpl(component, view);
          }
          // The message includes the received tag, so a mismatch between the view and the
          // requested layout id can be seen in the stack trace.
          throw new IllegalArgumentException("The tag for b_dialog_bill_check_card is invalid. Received: " + tag);
        }
        case  LAYOUT_BDIALOGCODELOGIN: {
          if ("layout/b_dialog_code_login_0".equals(tag)) {
            return new BDialogCodeLoginBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for b_dialog_code_login is invalid. Received: " + tag);
        }
        case  LAYOUT_UACTIVITYBANKCARD: {
          if ("layout/u_activity_bank_card_0".equals(tag)) {
            return new UActivityBankCardBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for u_activity_bank_card is invalid. Received: " + tag);
        }
        case  LAYOUT_UACTIVITYBILL: {
          // Traced: layoutId R.layout.u_activity_bill gives local id 4, the tag
          // "layout/u_activity_bill_0" matches, and a UActivityBillBindingImpl is built over the
          // view.
          if ("layout/u_activity_bill_0".equals(tag)) {
            return new UActivityBillBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for u_activity_bill is invalid. Received: " + tag);
        }
        case  LAYOUT_UACTIVITYBILLTWO: {
          if ("layout/u_activity_bill_two_0".equals(tag)) {
            return new UActivityBillTwoBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for u_activity_bill_two is invalid. Received: " + tag);
        }
        case  LAYOUT_UACTIVITYDISCOUNTCOUPON: {
          if ("layout/u_activity_discount_coupon_0".equals(tag)) {
            return new UActivityDiscountCouponBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for u_activity_discount_coupon is invalid. Received: " + tag);
        }
        case  LAYOUT_UACTIVITYGETPHONECODE: {
          if ("layout/u_activity_get_phone_code_0".equals(tag)) {
            return new UActivityGetPhoneCodeBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for u_activity_get_phone_code is invalid. Received: " + tag);
        }
        case  LAYOUT_UACTIVITYLOGINOFFONE: {
          if ("layout/u_activity_login_off_one_0".equals(tag)) {
            return new UActivityLoginOffOneBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for u_activity_login_off_one is invalid. Received: " + tag);
        }
        case  LAYOUT_UACTIVITYLOGINOFFTHREE: {
          if ("layout/u_activity_login_off_three_0".equals(tag)) {
            return new UActivityLoginOffThreeBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for u_activity_login_off_three is invalid. Received: " + tag);
        }
        case  LAYOUT_UACTIVITYLOGINOFFTWO: {
          if ("layout/u_activity_login_off_two_0".equals(tag)) {
            return new UActivityLoginOffTwoBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for u_activity_login_off_two is invalid. Received: " + tag);
        }
        case  LAYOUT_UACTIVITYPUSHMESSAGE: {
          if ("layout/u_activity_push_message_0".equals(tag)) {
            return new UActivityPushMessageBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for u_activity_push_message is invalid. Received: " + tag);
        }
        case  LAYOUT_UACTIVITYSAFETYATTESTATION: {
          if ("layout/u_activity_safety_attestation_0".equals(tag)) {
            return new UActivitySafetyAttestationBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for u_activity_safety_attestation is invalid. Received: " + tag);
        }
        case  LAYOUT_UACTIVITYSETREGISTERPHONE: {
          if ("layout/u_activity_set_register_phone_0".equals(tag)) {
            return new UActivitySetRegisterPhoneBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for u_activity_set_register_phone is invalid. Received: " + tag);
        }
        case  LAYOUT_UADAPTERBANKCARD: {
          if ("layout/u_adapter_bank_card_0".equals(tag)) {
            return new UAdapterBankCardBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for u_adapter_bank_card is invalid. Received: " + tag);
        }
        case  LAYOUT_UADAPTERBILL: {
          if ("layout/u_adapter_bill_0".equals(tag)) {
            return new UAdapterBillBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for u_adapter_bill is invalid. Received: " + tag);
        }
        case  LAYOUT_UADAPTERDISCOUNTCOUPON: {
          if ("layout/u_adapter_discount_coupon_0".equals(tag)) {
            return new UAdapterDiscountCouponBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for u_adapter_discount_coupon is invalid. Received: " + tag);
        }
        case  LAYOUT_UADAPTERLOGINOFF: {
          if ("layout/u_adapter_login_off_0".equals(tag)) {
            return new UAdapterLoginOffBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for u_adapter_login_off is invalid. Received: " + tag);
        }
        case  LAYOUT_UADAPTERREPAYORDERL: {
          if ("layout/u_adapter_repay_orderl_0".equals(tag)) {
            return new UAdapterRepayOrderlBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for u_adapter_repay_orderl is invalid. Received: " + tag);
        }
        case  LAYOUT_UDIALOGLOGOUT: {
          if ("layout/u_dialog_logout_0".equals(tag)) {
            return new UDialogLogoutBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for u_dialog_logout is invalid. Received: " + tag);
        }
        case  LAYOUT_UDIALOGPAIDDETAIL: {
          if ("layout/u_dialog_paid_detail_0".equals(tag)) {
            return new UDialogPaidDetailBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for u_dialog_paid_detail is invalid. Received: " + tag);
        }
        case  LAYOUT_UDIALOGREPAYMENT: {
          if ("layout/u_dialog_repayment_0".equals(tag)) {
            return new UDialogRepaymentBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for u_dialog_repayment is invalid. Received: " + tag);
        }
        case  LAYOUT_UDIALOGREPAYMENTRULECODE: {
          if ("layout/u_dialog_repayment_rule_code_0".equals(tag)) {
            return new UDialogRepaymentRuleCodeBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for u_dialog_repayment_rule_code is invalid. Received: " + tag);
        }
        case  LAYOUT_UFRAGMENTDISCOUNTCOUPON: {
          if ("layout/u_fragment_discount_coupon_0".equals(tag)) {
            return new UFragmentDiscountCouponBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for u_fragment_discount_coupon is invalid. Received: " + tag);
        }
        case  LAYOUT_UFRAGMENTPAIDDETAIL: {
          if ("layout/u_fragment_paid_detail_0".equals(tag)) {
            return new UFragmentPaidDetailBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for u_fragment_paid_detail is invalid. Received: " + tag);
        }
      }
    }
    // Reached only when the lookup gave 0, i.e. the layout id is not one of the 24 registered
    // above; null tells the caller that this mapper has no binding for it.
    return null;
  }

  /**
   * Multi-root overload: it requires the first view to carry a tag when the layout is one of this
   * module's, but no case constructs a binding, so for every input it returns null or throws.
   */
  @Override
  public ViewDataBinding getDataBinder(DataBindingComponent component, View[] views, int layoutId) {
    // A null or empty array returns null before views[0] is read, which would otherwise throw.
    if(views == null || views.length == 0) {
      return null;
    }
    int localizedLayoutId = INTERNAL_LAYOUT_ID_LOOKUP.get(layoutId);
    if(localizedLayoutId > 0) {
      // Only the first root view's tag is examined; the remaining views in the array are not
      // inspected.
      final Object tag = views[0].getTag();
      if(tag == null) {
        throw new RuntimeException("view must have a tag");
      }
    }
    return null;
  }

  /**
   * Reverse of the tag check in getDataBinder: turns a tag string such as
   * "layout/u_dialog_logout_0" into R.layout.u_dialog_logout.
   */
  @Override
  public int getLayoutId(String tag) {
    // A null tag returns 0 at once instead of reaching the HashMap lookup, and 0 is also the
    // result for any unknown tag.
    if (tag == null) {
      return 0;
    }
    Integer tmpVal = InnerLayoutIdLookup.sKeys.get(tag);
    // The null test comes before unboxing, because unboxing a missing entry's null Integer into
    // the int return value would throw a NullPointerException.
    return tmpVal == null ? 0 : tmpVal;
  }

  /**
   * Turns a binding variable id into its name; only id 0, "_all", is registered, so any other id
   * returns null.
   */
  @Override
  public String convertBrIdToString(int localId) {
    String tmpVal = InnerBrLookup.sKeys.get(localId);
    return tmpVal;
  }

  @Override
  public List<DataBinderMapper> collectDependencies() {
    // Capacity 3 matches the three mappers added; they cover layouts from the base adapters
    // library, the com.chad.library module and com.xc.base, which this class itself returns null
    // or 0 for.
    ArrayList<DataBinderMapper> result = new ArrayList<DataBinderMapper>(3);
    // A fresh instance of each dependency is created on every call; none is cached in a field.
    result.add(new androidx.databinding.library.baseAdapters.DataBinderMapperImpl());
    result.add(new com.chad.library.DataBinderMapperImpl());
    result.add(new com.xc.base.DataBinderMapperImpl());
    return result;
  }

  /**
   * Nested holder for the variable-name table; being a separate static class, its table is built
   * when the class is first used, which the Java language defers until convertBrIdToString reads
   * sKeys.
   */
  private static class InnerBrLookup {
    static final SparseArray<String> sKeys = new SparseArray<String>(1);

    static {
      // Id 0 is the only entry, so the table holds one name and no other variable ids are known to
      // this module.
      sKeys.put(0, "_all");
    }
  }

  /**
   * Tag-to-layout table used by getLayoutId, kept in its own nested class so the HashMap is filled
   * only on first access rather than when DataBinderMapperImpl loads.
   */
  private static class InnerLayoutIdLookup {
    /**
     * Initial capacity 24 matches the 24 tags put below; each key is exactly the string the
     * matching switch case in getDataBinder compares against.
     */
    static final HashMap<String, Integer> sKeys = new HashMap<String, Integer>(24);

    static {
      // Each key is the layout file name wrapped as "layout/<name>_0", and its value is that
      // layout's R.layout id, the same id used as a key in INTERNAL_LAYOUT_ID_LOOKUP. Through the
      // two tables, "layout/b_dialog_bill_check_card_0" leads to local id 1.
      sKeys.put("layout/b_dialog_bill_check_card_0", R.layout.b_dialog_bill_check_card);
      sKeys.put("layout/b_dialog_code_login_0", R.layout.b_dialog_code_login);
      sKeys.put("layout/u_activity_bank_card_0", R.layout.u_activity_bank_card);
      sKeys.put("layout/u_activity_bill_0", R.layout.u_activity_bill);
      sKeys.put("layout/u_activity_bill_two_0", R.layout.u_activity_bill_two);
      sKeys.put("layout/u_activity_discount_coupon_0", R.layout.u_activity_discount_coupon);
      sKeys.put("layout/u_activity_get_phone_code_0", R.layout.u_activity_get_phone_code);
      sKeys.put("layout/u_activity_login_off_one_0", R.layout.u_activity_login_off_one);
      sKeys.put("layout/u_activity_login_off_three_0", R.layout.u_activity_login_off_three);
      sKeys.put("layout/u_activity_login_off_two_0", R.layout.u_activity_login_off_two);
      sKeys.put("layout/u_activity_push_message_0", R.layout.u_activity_push_message);
      sKeys.put("layout/u_activity_safety_attestation_0", R.layout.u_activity_safety_attestation);
      sKeys.put("layout/u_activity_set_register_phone_0", R.layout.u_activity_set_register_phone);
      sKeys.put("layout/u_adapter_bank_card_0", R.layout.u_adapter_bank_card);
      sKeys.put("layout/u_adapter_bill_0", R.layout.u_adapter_bill);
      sKeys.put("layout/u_adapter_discount_coupon_0", R.layout.u_adapter_discount_coupon);
      sKeys.put("layout/u_adapter_login_off_0", R.layout.u_adapter_login_off);
      sKeys.put("layout/u_adapter_repay_orderl_0", R.layout.u_adapter_repay_orderl);
      sKeys.put("layout/u_dialog_logout_0", R.layout.u_dialog_logout);
      sKeys.put("layout/u_dialog_paid_detail_0", R.layout.u_dialog_paid_detail);
      sKeys.put("layout/u_dialog_repayment_0", R.layout.u_dialog_repayment);
      sKeys.put("layout/u_dialog_repayment_rule_code_0", R.layout.u_dialog_repayment_rule_code);
      sKeys.put("layout/u_fragment_discount_coupon_0", R.layout.u_fragment_discount_coupon);
      // When a layout is added, its tag here must match its case in getDataBinder character for
      // character; otherwise getLayoutId returns 0 for it even though getDataBinder would accept
      // the view.
      sKeys.put("layout/u_fragment_paid_detail_0", R.layout.u_fragment_paid_detail);
    }
  }
}
