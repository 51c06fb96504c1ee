/*
 * Maps this module's data-binding layouts to their binding classes, so that an inflated view can
 * be turned into the matching ViewDataBinding. A layout resource id first goes through
 * INTERNAL_LAYOUT_ID_LOOKUP, which turns it into a local number from 1 to 85. getDataBinder then
 * switches on that number, checks that the root view's tag is the exact string expected for that
 * layout, and constructs the matching BindingImpl class. getLayoutId works the other way, from a
 * tag string back to the resource id, through the lazily built InnerLayoutIdLookup table;
 * convertBrIdToString answers from InnerBrLookup, and collectDependencies returns three more
 * mappers from other packages. The constants, the lookup table, the switch cases, the tag table
 * and the imports all describe the same 85 layouts, so they have to be changed together.
 */
package com.example.borrower;

import android.util.SparseArray;
import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.DataBinderMapper;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.example.borrower.databinding.BActivityAttestationCompleteBindingImpl;
import com.example.borrower.databinding.BActivityAttestationContactsBindingImpl;
import com.example.borrower.databinding.BActivityAttestationContactsListBindingImpl;
import com.example.borrower.databinding.BActivityAttestationPersonalDetailsBindingImpl;
import com.example.borrower.databinding.BActivityBankCardSettingBindingImpl;
import com.example.borrower.databinding.BActivityBankCardTwoBindingImpl;
import com.example.borrower.databinding.BActivityBorrowerMoneyApplyBindingImpl;
import com.example.borrower.databinding.BActivityFaceAttestationBindingImpl;
import com.example.borrower.databinding.BActivityGetQuotaFailBindingImpl;
import com.example.borrower.databinding.BActivityGetQuotaSucceedBindingImpl;
import com.example.borrower.databinding.BActivityIdentityCardAttestationBindingImpl;
import com.example.borrower.databinding.BActivityIdentityCardAttestationGroupBindingImpl;
import com.example.borrower.databinding.BActivityIdentityCardAttestationTwoBindingImpl;
import com.example.borrower.databinding.BActivityLimitCenterBindingImpl;
import com.example.borrower.databinding.BActivityLimitCenterListBindingImpl;
import com.example.borrower.databinding.BActivityMessageCentreBindingImpl;
import com.example.borrower.databinding.BActivityPlusBankCardBindingImpl;
import com.example.borrower.databinding.BActivityPlusMemberBindingImpl;
import com.example.borrower.databinding.BActivityPlusMemberHomeBindingImpl;
import com.example.borrower.databinding.BActivityPlusMemberOpenBindingImpl;
import com.example.borrower.databinding.BActivityPlusMemberOpenFailBindingImpl;
import com.example.borrower.databinding.BActivityQuotaAssessBindingImpl;
import com.example.borrower.databinding.BActivitySpecialRepaymentBindingImpl;
import com.example.borrower.databinding.BActivityTextBindingImpl;
import com.example.borrower.databinding.BActivityWithdrawScheduleBindingImpl;
import com.example.borrower.databinding.BAdapterBankCardListBindingImpl;
import com.example.borrower.databinding.BAdapterBankListBindingImpl;
import com.example.borrower.databinding.BAdapterBorrowerGoodsBindingImpl;
import com.example.borrower.databinding.BAdapterBorrowerKongKimBindingImpl;
import com.example.borrower.databinding.BAdapterContactsListBindingImpl;
import com.example.borrower.databinding.BAdapterLimitCentreListBindingImpl;
import com.example.borrower.databinding.BAdapterLimitCentreListChildBindingImpl;
import com.example.borrower.databinding.BAdapterMessageCentreBindingImpl;
import com.example.borrower.databinding.BBorrowerAdapterRedPacketBindingImpl;
import com.example.borrower.databinding.BDialogAdapterRepaymentScheduleBindingImpl;
import com.example.borrower.databinding.BDialogBankCardBindingImpl;
import com.example.borrower.databinding.BDialogBankCardChangeBindingImpl;
import com.example.borrower.databinding.BDialogBankListBindingImpl;
import com.example.borrower.databinding.BDialogCompleteLookBindingImpl;
import com.example.borrower.databinding.BDialogHomeImageBindingImpl;
import com.example.borrower.databinding.BDialogIdentityCardPhotoBindingImpl;
import com.example.borrower.databinding.BDialogNotarizeBorrowMoneyAgreementBindingImpl;
import com.example.borrower.databinding.BDialogNotarizeBorrowMoneyBindingImpl;
import com.example.borrower.databinding.BDialogOpenVipBindingImpl;
import com.example.borrower.databinding.BDialogOverduePopupBindingImpl;
import com.example.borrower.databinding.BDialogPickviewBindingImpl;
import com.example.borrower.databinding.BDialogPlusMemberBindingImpl;
import com.example.borrower.databinding.BDialogRedPacketBindingImpl;
import com.example.borrower.databinding.BDialogRepayPopupBindingImpl;
import com.example.borrower.databinding.BDialogRepaymentScheduleBindingImpl;
import com.example.borrower.databinding.BDialogSwindleTipsBindingImpl;
import com.example.borrower.databinding.BDialogWithdrawScheduleBindingImpl;
import com.example.borrower.databinding.BFragmentBorrowerApplyPdfBindingImpl;
import com.example.borrower.databinding.BFragmentBorrowerBannerAdBindingImpl;
import com.example.borrower.databinding.BFragmentBorrowerBannerBindingImpl;
import com.example.borrower.databinding.BFragmentBorrowerBindingImpl;
import com.example.borrower.databinding.BFragmentBorrowerFooterBindingImpl;
import com.example.borrower.databinding.BFragmentBorrowerGoodsBindingImpl;
import com.example.borrower.databinding.BFragmentBorrowerGridBindingImpl;
import com.example.borrower.databinding.BFragmentBorrowerGroupBindingImpl;
import com.example.borrower.databinding.BFragmentBorrowerHorizontalBindingImpl;
import com.example.borrower.databinding.BFragmentBorrowerImageBindingImpl;
import com.example.borrower.databinding.BFragmentBorrowerLoanCoreBindingImpl;
import com.example.borrower.databinding.BFragmentBorrowerSkeletonBindingImpl;
import com.example.borrower.databinding.BFragmentBorrowerTowBindingImpl;
import com.example.borrower.databinding.BFragmentNewBorrowerBindingImpl;
import com.example.borrower.databinding.DiscountDialogBindingImpl;
import com.example.borrower.databinding.GroupBookingDialog2BindingImpl;
import com.example.borrower.databinding.GroupBookingDialog3BindingImpl;
import com.example.borrower.databinding.GroupBookingDialogBindingImpl;
import com.example.borrower.databinding.GroupVirtualBookingDialog1BindingImpl;
import com.example.borrower.databinding.GroupVirtualBookingDialogBindingImpl;
import com.example.borrower.databinding.ItemBorrowerGoodBindingImpl;
import com.example.borrower.databinding.OrderDialogBindingImpl;
import com.example.borrower.databinding.UActivityDiscountCouponBindingImpl;
import com.example.borrower.databinding.UAdapterDiscountCouponNewBindingImpl;
import com.example.borrower.databinding.UFragmentDiscountCouponBindingImpl;
import com.example.borrower.databinding.ViewBorrowerGridBindingImpl;
import com.example.borrower.databinding.ViewBorrowerGroup1BindingImpl;
import com.example.borrower.databinding.ViewBorrowerGroupBindingImpl;
import com.example.borrower.databinding.ViewBorrowerGroupVBindingImpl;
import com.example.borrower.databinding.ViewBorrowerHorizontalOneBindingImpl;
import com.example.borrower.databinding.ViewBorrowerHorizontalTowBindingImpl;
import com.example.borrower.databinding.ViewBorrowerRepayBindingImpl;
import com.example.borrower.databinding.ViewIdentityConfirmDialogBindingImpl;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

/**
 * Each public method overrides a DataBinderMapper method. All state is held in static tables that
 * are filled once, during class initialization, and only read after that; instances hold no fields
 * of their own.
 */
public class DataBinderMapperImpl extends DataBinderMapper {
  /**
   * Local layout numbers start at 1 and run without gaps up to 85. They must stay above zero
   * because getDataBinder reads a 0 from INTERNAL_LAYOUT_ID_LOOKUP as "layout not handled here".
   * Two constants with the same value would stop the switch from compiling, because it would then
   * have a duplicate case label.
   */
  private static final int LAYOUT_BACTIVITYATTESTATIONCOMPLETE = 1;

  private static final int LAYOUT_BACTIVITYATTESTATIONCONTACTS = 2;

  private static final int LAYOUT_BACTIVITYATTESTATIONCONTACTSLIST = 3;

  private static final int LAYOUT_BACTIVITYATTESTATIONPERSONALDETAILS = 4;

  private static final int LAYOUT_BACTIVITYBANKCARDSETTING = 5;

  private static final int LAYOUT_BACTIVITYBANKCARDTWO = 6;

  private static final int LAYOUT_BACTIVITYBORROWERMONEYAPPLY = 7;

  private static final int LAYOUT_BACTIVITYFACEATTESTATION = 8;

  private static final int LAYOUT_BACTIVITYGETQUOTAFAIL = 9;

  private static final int LAYOUT_BACTIVITYGETQUOTASUCCEED = 10;

  private static final int LAYOUT_BACTIVITYIDENTITYCARDATTESTATION = 11;

  private static final int LAYOUT_BACTIVITYIDENTITYCARDATTESTATIONGROUP = 12;

  private static final int LAYOUT_BACTIVITYIDENTITYCARDATTESTATIONTWO = 13;

  private static final int LAYOUT_BACTIVITYLIMITCENTER = 14;

  private static final int LAYOUT_BACTIVITYLIMITCENTERLIST = 15;

  private static final int LAYOUT_BACTIVITYMESSAGECENTRE = 16;

  private static final int LAYOUT_BACTIVITYPLUSBANKCARD = 17;

  private static final int LAYOUT_BACTIVITYPLUSMEMBER = 18;

  private static final int LAYOUT_BACTIVITYPLUSMEMBERHOME = 19;

  private static final int LAYOUT_BACTIVITYPLUSMEMBEROPEN = 20;

  private static final int LAYOUT_BACTIVITYPLUSMEMBEROPENFAIL = 21;

  private static final int LAYOUT_BACTIVITYQUOTAASSESS = 22;

  private static final int LAYOUT_BACTIVITYSPECIALREPAYMENT = 23;

  private static final int LAYOUT_BACTIVITYTEXT = 24;

  private static final int LAYOUT_BACTIVITYWITHDRAWSCHEDULE = 25;

  private static final int LAYOUT_BADAPTERBANKCARDLIST = 26;

  private static final int LAYOUT_BADAPTERBANKLIST = 27;

  private static final int LAYOUT_BADAPTERBORROWERGOODS = 28;

  private static final int LAYOUT_BADAPTERBORROWERKONGKIM = 29;

  private static final int LAYOUT_BADAPTERCONTACTSLIST = 30;

  private static final int LAYOUT_BADAPTERLIMITCENTRELIST = 31;

  private static final int LAYOUT_BADAPTERLIMITCENTRELISTCHILD = 32;

  private static final int LAYOUT_BADAPTERMESSAGECENTRE = 33;

  /**
   * b_borrower_adapter_red_packet sorts after every b_adapter_ name and before every b_dialog_
   * name, which is why it sits at 34, between those two groups. The switch needs only unique
   * values, not this order.
   */
  private static final int LAYOUT_BBORROWERADAPTERREDPACKET = 34;

  private static final int LAYOUT_BDIALOGADAPTERREPAYMENTSCHEDULE = 35;

  private static final int LAYOUT_BDIALOGBANKCARD = 36;

  private static final int LAYOUT_BDIALOGBANKCARDCHANGE = 37;

  private static final int LAYOUT_BDIALOGBANKLIST = 38;

  private static final int LAYOUT_BDIALOGCOMPLETELOOK = 39;

  private static final int LAYOUT_BDIALOGHOMEIMAGE = 40;

  private static final int LAYOUT_BDIALOGIDENTITYCARDPHOTO = 41;

  private static final int LAYOUT_BDIALOGNOTARIZEBORROWMONEY = 42;

  private static final int LAYOUT_BDIALOGNOTARIZEBORROWMONEYAGREEMENT = 43;

  private static final int LAYOUT_BDIALOGOPENVIP = 44;

  private static final int LAYOUT_BDIALOGOVERDUEPOPUP = 45;

  private static final int LAYOUT_BDIALOGPICKVIEW = 46;

  private static final int LAYOUT_BDIALOGPLUSMEMBER = 47;

  private static final int LAYOUT_BDIALOGREDPACKET = 48;

  private static final int LAYOUT_BDIALOGREPAYPOPUP = 49;

  private static final int LAYOUT_BDIALOGREPAYMENTSCHEDULE = 50;

  private static final int LAYOUT_BDIALOGSWINDLETIPS = 51;

  private static final int LAYOUT_BDIALOGWITHDRAWSCHEDULE = 52;

  /**
   * b_fragment_borrower takes 53 and b_fragment_borrower_apply_pdf takes 54 because the shorter
   * name sorts first. Nothing in the lookup or the switch depends on this ordering.
   */
  private static final int LAYOUT_BFRAGMENTBORROWER = 53;

  private static final int LAYOUT_BFRAGMENTBORROWERAPPLYPDF = 54;

  private static final int LAYOUT_BFRAGMENTBORROWERBANNER = 55;

  private static final int LAYOUT_BFRAGMENTBORROWERBANNERAD = 56;

  private static final int LAYOUT_BFRAGMENTBORROWERFOOTER = 57;

  private static final int LAYOUT_BFRAGMENTBORROWERGOODS = 58;

  private static final int LAYOUT_BFRAGMENTBORROWERGRID = 59;

  private static final int LAYOUT_BFRAGMENTBORROWERGROUP = 60;

  private static final int LAYOUT_BFRAGMENTBORROWERHORIZONTAL = 61;

  private static final int LAYOUT_BFRAGMENTBORROWERIMAGE = 62;

  private static final int LAYOUT_BFRAGMENTBORROWERLOANCORE = 63;

  private static final int LAYOUT_BFRAGMENTBORROWERSKELETON = 64;

  private static final int LAYOUT_BFRAGMENTBORROWERTOW = 65;

  private static final int LAYOUT_BFRAGMENTNEWBORROWER = 66;

  /**
   * From 67 on, the layout names no longer begin with b_. They are numbered and dispatched in
   * exactly the same way as the earlier ones.
   */
  private static final int LAYOUT_DISCOUNTDIALOG = 67;

  private static final int LAYOUT_GROUPBOOKINGDIALOG = 68;

  private static final int LAYOUT_GROUPBOOKINGDIALOG2 = 69;

  private static final int LAYOUT_GROUPBOOKINGDIALOG3 = 70;

  private static final int LAYOUT_GROUPVIRTUALBOOKINGDIALOG = 71;

  private static final int LAYOUT_GROUPVIRTUALBOOKINGDIALOG1 = 72;

  private static final int LAYOUT_ITEMBORROWERGOOD = 73;

  private static final int LAYOUT_ORDERDIALOG = 74;

  private static final int LAYOUT_UACTIVITYDISCOUNTCOUPON = 75;

  private static final int LAYOUT_UADAPTERDISCOUNTCOUPONNEW = 76;

  private static final int LAYOUT_UFRAGMENTDISCOUNTCOUPON = 77;

  private static final int LAYOUT_VIEWBORROWERGRID = 78;

  private static final int LAYOUT_VIEWBORROWERGROUP = 79;

  private static final int LAYOUT_VIEWBORROWERGROUP1 = 80;

  private static final int LAYOUT_VIEWBORROWERGROUPV = 81;

  private static final int LAYOUT_VIEWBORROWERHORIZONTALONE = 82;

  private static final int LAYOUT_VIEWBORROWERHORIZONTALTOW = 83;

  private static final int LAYOUT_VIEWBORROWERREPAY = 84;

  /**
   * 85 is the highest value. It equals the number of constants and the starting capacity given to
   * INTERNAL_LAYOUT_ID_LOOKUP and InnerLayoutIdLookup. A new layout added here would take 86 and
   * needs a matching put, case, tag entry and import.
   */
  private static final int LAYOUT_VIEWIDENTITYCONFIRMDIALOG = 85;

  /**
   * Keyed by R.layout resource id, with the local number above as the value. SparseIntArray.get
   * returns 0 for a key that is absent, and that default is what marks a layout as foreign. The 85
   * is only the starting capacity; further puts would still work beyond it.
   */
  private static final SparseIntArray INTERNAL_LAYOUT_ID_LOOKUP = new SparseIntArray(85);

  static {
    // Filled once when the class is initialized. Any layout that has a case in getDataBinder also
    // needs a put here. Without one the lookup yields 0, and getDataBinder returns null for that
    // layout instead of building its binding.
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.b_activity_attestation_complete, LAYOUT_BACTIVITYATTESTATIONCOMPLETE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.b_activity_attestation_contacts, LAYOUT_BACTIVITYATTESTATIONCONTACTS);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.b_activity_attestation_contacts_list, LAYOUT_BACTIVITYATTESTATIONCONTACTSLIST);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.b_activity_attestation_personal_details, LAYOUT_BACTIVITYATTESTATIONPERSONALDETAILS);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.b_activity_bank_card_setting, LAYOUT_BACTIVITYBANKCARDSETTING);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.b_activity_bank_card_two, LAYOUT_BACTIVITYBANKCARDTWO);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.b_activity_borrower_money_apply, LAYOUT_BACTIVITYBORROWERMONEYAPPLY);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.b_activity_face_attestation, LAYOUT_BACTIVITYFACEATTESTATION);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.b_activity_get_quota_fail, LAYOUT_BACTIVITYGETQUOTAFAIL);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.b_activity_get_quota_succeed, LAYOUT_BACTIVITYGETQUOTASUCCEED);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.b_activity_identity_card_attestation, LAYOUT_BACTIVITYIDENTITYCARDATTESTATION);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.b_activity_identity_card_attestation_group, LAYOUT_BACTIVITYIDENTITYCARDATTESTATIONGROUP);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.b_activity_identity_card_attestation_two, LAYOUT_BACTIVITYIDENTITYCARDATTESTATIONTWO);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.b_activity_limit_center, LAYOUT_BACTIVITYLIMITCENTER);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.b_activity_limit_center_list, LAYOUT_BACTIVITYLIMITCENTERLIST);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.b_activity_message_centre, LAYOUT_BACTIVITYMESSAGECENTRE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.b_activity_plus_bank_card, LAYOUT_BACTIVITYPLUSBANKCARD);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.b_activity_plus_member, LAYOUT_BACTIVITYPLUSMEMBER);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.b_activity_plus_member_home, LAYOUT_BACTIVITYPLUSMEMBERHOME);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.b_activity_plus_member_open, LAYOUT_BACTIVITYPLUSMEMBEROPEN);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.b_activity_plus_member_open_fail, LAYOUT_BACTIVITYPLUSMEMBEROPENFAIL);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.b_activity_quota_assess, LAYOUT_BACTIVITYQUOTAASSESS);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.b_activity_special_repayment, LAYOUT_BACTIVITYSPECIALREPAYMENT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.b_activity_text, LAYOUT_BACTIVITYTEXT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.b_activity_withdraw_schedule, LAYOUT_BACTIVITYWITHDRAWSCHEDULE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.b_adapter_bank_card_list, LAYOUT_BADAPTERBANKCARDLIST);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.b_adapter_bank_list, LAYOUT_BADAPTERBANKLIST);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.b_adapter_borrower_goods, LAYOUT_BADAPTERBORROWERGOODS);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.b_adapter_borrower_kong_kim, LAYOUT_BADAPTERBORROWERKONGKIM);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.b_adapter_contacts_list, LAYOUT_BADAPTERCONTACTSLIST);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.b_adapter_limit_centre_list, LAYOUT_BADAPTERLIMITCENTRELIST);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.b_adapter_limit_centre_list_child, LAYOUT_BADAPTERLIMITCENTRELISTCHILD);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.b_adapter_message_centre, LAYOUT_BADAPTERMESSAGECENTRE);
    // Here the name and the constant follow the b_borrower_adapter word order, not
    // b_adapter_borrower. The key must be the R.layout field exactly as it is spelled.
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.b_borrower_adapter_red_packet, LAYOUT_BBORROWERADAPTERREDPACKET);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.b_dialog_adapter_repayment_schedule, LAYOUT_BDIALOGADAPTERREPAYMENTSCHEDULE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.b_dialog_bank_card, LAYOUT_BDIALOGBANKCARD);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.b_dialog_bank_card_change, LAYOUT_BDIALOGBANKCARDCHANGE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.b_dialog_bank_list, LAYOUT_BDIALOGBANKLIST);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.b_dialog_complete_look, LAYOUT_BDIALOGCOMPLETELOOK);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.b_dialog_home_image, LAYOUT_BDIALOGHOMEIMAGE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.b_dialog_identity_card_photo, LAYOUT_BDIALOGIDENTITYCARDPHOTO);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.b_dialog_notarize_borrow_money, LAYOUT_BDIALOGNOTARIZEBORROWMONEY);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.b_dialog_notarize_borrow_money_agreement, LAYOUT_BDIALOGNOTARIZEBORROWMONEYAGREEMENT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.b_dialog_open_vip, LAYOUT_BDIALOGOPENVIP);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.b_dialog_overdue_popup, LAYOUT_BDIALOGOVERDUEPOPUP);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.b_dialog_pickview, LAYOUT_BDIALOGPICKVIEW);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.b_dialog_plus_member, LAYOUT_BDIALOGPLUSMEMBER);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.b_dialog_red_packet, LAYOUT_BDIALOGREDPACKET);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.b_dialog_repay_popup, LAYOUT_BDIALOGREPAYPOPUP);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.b_dialog_repayment_schedule, LAYOUT_BDIALOGREPAYMENTSCHEDULE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.b_dialog_swindle_tips, LAYOUT_BDIALOGSWINDLETIPS);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.b_dialog_withdraw_schedule, LAYOUT_BDIALOGWITHDRAWSCHEDULE);
    // With this entry, a call carrying R.layout.b_fragment_borrower resolves to 53 and reaches the
    // LAYOUT_BFRAGMENTBORROWER case.
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.b_fragment_borrower, LAYOUT_BFRAGMENTBORROWER);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.b_fragment_borrower_apply_pdf, LAYOUT_BFRAGMENTBORROWERAPPLYPDF);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.b_fragment_borrower_banner, LAYOUT_BFRAGMENTBORROWERBANNER);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.b_fragment_borrower_banner_ad, LAYOUT_BFRAGMENTBORROWERBANNERAD);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.b_fragment_borrower_footer, LAYOUT_BFRAGMENTBORROWERFOOTER);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.b_fragment_borrower_goods, LAYOUT_BFRAGMENTBORROWERGOODS);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.b_fragment_borrower_grid, LAYOUT_BFRAGMENTBORROWERGRID);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.b_fragment_borrower_group, LAYOUT_BFRAGMENTBORROWERGROUP);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.b_fragment_borrower_horizontal, LAYOUT_BFRAGMENTBORROWERHORIZONTAL);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.b_fragment_borrower_image, LAYOUT_BFRAGMENTBORROWERIMAGE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.b_fragment_borrower_loan_core, LAYOUT_BFRAGMENTBORROWERLOANCORE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.b_fragment_borrower_skeleton, LAYOUT_BFRAGMENTBORROWERSKELETON);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.b_fragment_borrower_tow, LAYOUT_BFRAGMENTBORROWERTOW);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.b_fragment_new_borrower, LAYOUT_BFRAGMENTNEWBORROWER);
    // Entries for layouts without the b_ prefix start here. The key is still the R.layout id, so
    // the prefix makes no difference to the lookup.
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.discount_dialog, LAYOUT_DISCOUNTDIALOG);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.group_booking_dialog, LAYOUT_GROUPBOOKINGDIALOG);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.group_booking_dialog2, LAYOUT_GROUPBOOKINGDIALOG2);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.group_booking_dialog3, LAYOUT_GROUPBOOKINGDIALOG3);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.group_virtual_booking_dialog, LAYOUT_GROUPVIRTUALBOOKINGDIALOG);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.group_virtual_booking_dialog1, LAYOUT_GROUPVIRTUALBOOKINGDIALOG1);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_borrower_good, LAYOUT_ITEMBORROWERGOOD);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.order_dialog, LAYOUT_ORDERDIALOG);
    // The three u_ layouts map to 75, 76 and 77 and are handled by the cases of the same numbers.
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.u_activity_discount_coupon, LAYOUT_UACTIVITYDISCOUNTCOUPON);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.u_adapter_discount_coupon_new, LAYOUT_UADAPTERDISCOUNTCOUPONNEW);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.u_fragment_discount_coupon, LAYOUT_UFRAGMENTDISCOUNTCOUPON);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.view_borrower_grid, LAYOUT_VIEWBORROWERGRID);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.view_borrower_group, LAYOUT_VIEWBORROWERGROUP);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.view_borrower_group1, LAYOUT_VIEWBORROWERGROUP1);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.view_borrower_group_v, LAYOUT_VIEWBORROWERGROUPV);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.view_borrower_horizontal_one, LAYOUT_VIEWBORROWERHORIZONTALONE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.view_borrower_horizontal_tow, LAYOUT_VIEWBORROWERHORIZONTALTOW);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.view_borrower_repay, LAYOUT_VIEWBORROWERREPAY);
    // Last of the 85 puts, which together fill the table to its starting capacity.
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.view_identity_confirm_dialog, LAYOUT_VIEWIDENTITYCONFIRMDIALOG);
  }

  /**
   * Builds the binding for a layout whose root is a single view. The layout id is first turned
   * into a local number. A result of 0 skips everything and returns null without reading the view.
   * For a known layout the tag must be non-null and must equal that layout's literal, or an
   * exception is thrown. On a match, a new BindingImpl is constructed from the given component and
   * view. Every successful call creates a new object; this mapper caches nothing.
   */
  @Override
  public ViewDataBinding getDataBinder(DataBindingComponent component, View view, int layoutId) {
    // Example: R.layout.b_dialog_open_vip gives 44 (LAYOUT_BDIALOGOPENVIP). Any id that was not
    // put in the static block gives SparseIntArray's default of 0.
    int localizedLayoutId = INTERNAL_LAYOUT_ID_LOOKUP.get(layoutId);
    // Valid local numbers are all positive, so this one test separates this module's layouts from
    // every other id.
    if(localizedLayoutId > 0) {
      // The tag is read only after the layout is known to belong here, so views of foreign layouts
      // are never touched.
      final Object tag = view.getTag();
      // A missing tag fails in the same way for every known layout, with a RuntimeException thrown
      // before the switch. It never reaches the per-layout IllegalArgumentException.
      if(tag == null) {
        throw new RuntimeException("view must have a tag");
      }
      // Every case has the same shape: compare the tag with one literal, construct on a match,
      // throw otherwise. Each case ends in a return or a throw, so none falls through into the
      // next. All 85 local numbers have a case, so a positive number always leaves through one of
      // those two exits and never reaches the return null at the end.
      switch(localizedLayoutId) {
        case  LAYOUT_BACTIVITYATTESTATIONCOMPLETE: {
          // equals is called on the literal, so a tag that is not a String, such as an Integer,
          // just fails the comparison and goes to the throw. The comparison is exact and
          // case-sensitive.
          if ("layout/b_activity_attestation_complete_0".equals(tag)) {
            // The component and the view are passed to the constructor unchanged, and the mapper
            // keeps no reference to the binding it returns.
            return new BActivityAttestationCompleteBindingImpl(component, view);
          }
          // The message names the expected layout and shows the tag received. For example, a view
          // tagged "layout/b_activity_text_0" passed with this layout's id reports "The tag for
          // b_activity_attestation_complete is invalid. Received: layout/b_activity_text_0".
          throw new IllegalArgumentException("The tag for b_activity_attestation_complete is invalid. Received: " + tag);
        }
        case  LAYOUT_BACTIVITYATTESTATIONCONTACTS: {
          if ("layout/b_activity_attestation_contacts_0".equals(tag)) {
            return new BActivityAttestationContactsBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for b_activity_attestation_contacts is invalid. Received: " + tag);
        }
        case  LAYOUT_BACTIVITYATTESTATIONCONTACTSLIST: {
          if ("layout/b_activity_attestation_contacts_list_0".equals(tag)) {
            return new BActivityAttestationContactsListBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for b_activity_attestation_contacts_list is invalid. Received: " + tag);
        }
        case  LAYOUT_BACTIVITYATTESTATIONPERSONALDETAILS: {
          if ("layout/b_activity_attestation_personal_details_0".equals(tag)) {
            return new BActivityAttestationPersonalDetailsBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for b_activity_attestation_personal_details is invalid. Received: " + tag);
        }
        case  LAYOUT_BACTIVITYBANKCARDSETTING: {
          if ("layout/b_activity_bank_card_setting_0".equals(tag)) {
            return new BActivityBankCardSettingBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for b_activity_bank_card_setting is invalid. Received: " + tag);
        }
        case  LAYOUT_BACTIVITYBANKCARDTWO: {
          if ("layout/b_activity_bank_card_two_0".equals(tag)) {
            return new BActivityBankCardTwoBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for b_activity_bank_card_two is invalid. Received: " + tag);
        }
        // Trace: a call with R.layout.b_activity_borrower_money_apply looks up 7 and lands here.
        // With the tag "layout/b_activity_borrower_money_apply_0" it returns a new
        // BActivityBorrowerMoneyApplyBindingImpl; with any other tag it throws.
        case  LAYOUT_BACTIVITYBORROWERMONEYAPPLY: {
          if ("layout/b_activity_borrower_money_apply_0".equals(tag)) {
            return new BActivityBorrowerMoneyApplyBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for b_activity_borrower_money_apply is invalid. Received: " + tag);
        }
        case  LAYOUT_BACTIVITYFACEATTESTATION: {
          if ("layout/b_activity_face_attestation_0".equals(tag)) {
            return new BActivityFaceAttestationBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for b_activity_face_attestation is invalid. Received: " + tag);
        }
        case  LAYOUT_BACTIVITYGETQUOTAFAIL: {
          if ("layout/b_activity_get_quota_fail_0".equals(tag)) {
            return new BActivityGetQuotaFailBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for b_activity_get_quota_fail is invalid. Received: " + tag);
        }
        case  LAYOUT_BACTIVITYGETQUOTASUCCEED: {
          if ("layout/b_activity_get_quota_succeed_0".equals(tag)) {
            return new BActivityGetQuotaSucceedBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for b_activity_get_quota_succeed is invalid. Received: " + tag);
        }
        // b_activity_identity_card_attestation and its _group and _two variants are three separate
        // cases, 11, 12 and 13. A tag from one of them fails the whole-string equals in the other
        // two, so a view from one of these layouts cannot be bound as another.
        case  LAYOUT_BACTIVITYIDENTITYCARDATTESTATION: {
          if ("layout/b_activity_identity_card_attestation_0".equals(tag)) {
            return new BActivityIdentityCardAttestationBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for b_activity_identity_card_attestation is invalid. Received: " + tag);
        }
        case  LAYOUT_BACTIVITYIDENTITYCARDATTESTATIONGROUP: {
          if ("layout/b_activity_identity_card_attestation_group_0".equals(tag)) {
            return new BActivityIdentityCardAttestationGroupBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for b_activity_identity_card_attestation_group is invalid. Received: " + tag);
        }
        case  LAYOUT_BACTIVITYIDENTITYCARDATTESTATIONTWO: {
          if ("layout/b_activity_identity_card_attestation_two_0".equals(tag)) {
            return new BActivityIdentityCardAttestationTwoBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for b_activity_identity_card_attestation_two is invalid. Received: " + tag);
        }
        case  LAYOUT_BACTIVITYLIMITCENTER: {
          if ("layout/b_activity_limit_center_0".equals(tag)) {
            return new BActivityLimitCenterBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for b_activity_limit_center is invalid. Received: " + tag);
        }
        case  LAYOUT_BACTIVITYLIMITCENTERLIST: {
          if ("layout/b_activity_limit_center_list_0".equals(tag)) {
            return new BActivityLimitCenterListBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for b_activity_limit_center_list is invalid. Received: " + tag);
        }
        case  LAYOUT_BACTIVITYMESSAGECENTRE: {
          if ("layout/b_activity_message_centre_0".equals(tag)) {
            return new BActivityMessageCentreBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for b_activity_message_centre is invalid. Received: " + tag);
        }
        case  LAYOUT_BACTIVITYPLUSBANKCARD: {
          if ("layout/b_activity_plus_bank_card_0".equals(tag)) {
            return new BActivityPlusBankCardBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for b_activity_plus_bank_card is invalid. Received: " + tag);
        }
        case  LAYOUT_BACTIVITYPLUSMEMBER: {
          if ("layout/b_activity_plus_member_0".equals(tag)) {
            return new BActivityPlusMemberBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for b_activity_plus_member is invalid. Received: " + tag);
        }
        case  LAYOUT_BACTIVITYPLUSMEMBERHOME: {
          if ("layout/b_activity_plus_member_home_0".equals(tag)) {
            return new BActivityPlusMemberHomeBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for b_activity_plus_member_home is invalid. Received: " + tag);
        }
        case  LAYOUT_BACTIVITYPLUSMEMBEROPEN: {
          if ("layout/b_activity_plus_member_open_0".equals(tag)) {
            return new BActivityPlusMemberOpenBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for b_activity_plus_member_open is invalid. Received: " + tag);
        }
        case  LAYOUT_BACTIVITYPLUSMEMBEROPENFAIL: {
          if ("layout/b_activity_plus_member_open_fail_0".equals(tag)) {
            return new BActivityPlusMemberOpenFailBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for b_activity_plus_member_open_fail is invalid. Received: " + tag);
        }
        case  LAYOUT_BACTIVITYQUOTAASSESS: {
          if ("layout/b_activity_quota_assess_0".equals(tag)) {
            return new BActivityQuotaAssessBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for b_activity_quota_assess is invalid. Received: " + tag);
        }
        case  LAYOUT_BACTIVITYSPECIALREPAYMENT: {
          if ("layout/b_activity_special_repayment_0".equals(tag)) {
            return new BActivitySpecialRepaymentBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for b_activity_special_repayment is invalid. Received: " + tag);
        }
        // This is the shortest activity tag, but the whole string must still match, so a shortened
        // tag such as "layout/b_activity_text" is rejected here.
        case  LAYOUT_BACTIVITYTEXT: {
          if ("layout/b_activity_text_0".equals(tag)) {
            return new BActivityTextBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for b_activity_text is invalid. Received: " + tag);
        }
        case  LAYOUT_BACTIVITYWITHDRAWSCHEDULE: {
          if ("layout/b_activity_withdraw_schedule_0".equals(tag)) {
            return new BActivityWithdrawScheduleBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for b_activity_withdraw_schedule is invalid. Received: " + tag);
        }
        case  LAYOUT_BADAPTERBANKCARDLIST: {
          if ("layout/b_adapter_bank_card_list_0".equals(tag)) {
            return new BAdapterBankCardListBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for b_adapter_bank_card_list is invalid. Received: " + tag);
        }
        case  LAYOUT_BADAPTERBANKLIST: {
          if ("layout/b_adapter_bank_list_0".equals(tag)) {
            return new BAdapterBankListBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for b_adapter_bank_list is invalid. Received: " + tag);
        }
        case  LAYOUT_BADAPTERBORROWERGOODS: {
          if ("layout/b_adapter_borrower_goods_0".equals(tag)) {
            return new BAdapterBorrowerGoodsBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for b_adapter_borrower_goods is invalid. Received: " + tag);
        }
        case  LAYOUT_BADAPTERBORROWERKONGKIM: {
          if ("layout/b_adapter_borrower_kong_kim_0".equals(tag)) {
            return new BAdapterBorrowerKongKimBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for b_adapter_borrower_kong_kim is invalid. Received: " + tag);
        }
        case  LAYOUT_BADAPTERCONTACTSLIST: {
          if ("layout/b_adapter_contacts_list_0".equals(tag)) {
            return new BAdapterContactsListBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for b_adapter_contacts_list is invalid. Received: " + tag);
        }
        case  LAYOUT_BADAPTERLIMITCENTRELIST: {
          if ("layout/b_adapter_limit_centre_list_0".equals(tag)) {
            return new BAdapterLimitCentreListBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for b_adapter_limit_centre_list is invalid. Received: " + tag);
        }
        case  LAYOUT_BADAPTERLIMITCENTRELISTCHILD: {
          if ("layout/b_adapter_limit_centre_list_child_0".equals(tag)) {
            return new BAdapterLimitCentreListChildBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for b_adapter_limit_centre_list_child is invalid. Received: " + tag);
        }
        case  LAYOUT_BADAPTERMESSAGECENTRE: {
          if ("layout/b_adapter_message_centre_0".equals(tag)) {
            return new BAdapterMessageCentreBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for b_adapter_message_centre is invalid. Received: " + tag);
        }
        // The tag literal keeps the b_borrower_adapter word order of the layout name. A tag
        // spelled with b_adapter_borrower would not match.
        case  LAYOUT_BBORROWERADAPTERREDPACKET: {
          if ("layout/b_borrower_adapter_red_packet_0".equals(tag)) {
            return new BBorrowerAdapterRedPacketBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for b_borrower_adapter_red_packet is invalid. Received: " + tag);
        }
        case  LAYOUT_BDIALOGADAPTERREPAYMENTSCHEDULE: {
          if ("layout/b_dialog_adapter_repayment_schedule_0".equals(tag)) {
            return new BDialogAdapterRepaymentScheduleBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for b_dialog_adapter_repayment_schedule is invalid. Received: " + tag);
        }
        case  LAYOUT_BDIALOGBANKCARD: {
          if ("layout/b_dialog_bank_card_0".equals(tag)) {
            return new BDialogBankCardBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for b_dialog_bank_card is invalid. Received: " + tag);
        }
        case  LAYOUT_BDIALOGBANKCARDCHANGE: {
          if ("layout/b_dialog_bank_card_change_0".equals(tag)) {
            return new BDialogBankCardChangeBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for b_dialog_bank_card_change is invalid. Received: " + tag);
        }
        case  LAYOUT_BDIALOGBANKLIST: {
          if ("layout/b_dialog_bank_list_0".equals(tag)) {
            return new BDialogBankListBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for b_dialog_bank_list is invalid. Received: " + tag);
        }
        case  LAYOUT_BDIALOGCOMPLETELOOK: {
          if ("layout/b_dialog_complete_look_0".equals(tag)) {
            return new BDialogCompleteLookBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for b_dialog_complete_look is invalid. Received: " + tag);
        }
        case  LAYOUT_BDIALOGHOMEIMAGE: {
          if ("layout/b_dialog_home_image_0".equals(tag)) {
            return new BDialogHomeImageBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for b_dialog_home_image is invalid. Received: " + tag);
        }
        case  LAYOUT_BDIALOGIDENTITYCARDPHOTO: {
          if ("layout/b_dialog_identity_card_photo_0".equals(tag)) {
            return new BDialogIdentityCardPhotoBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for b_dialog_identity_card_photo is invalid. Received: " + tag);
        }
        // The tags for b_dialog_notarize_borrow_money and b_dialog_notarize_borrow_money_agreement
        // share a long common part. Because the comparison covers the whole string, each tag
        // matches only its own case.
        case  LAYOUT_BDIALOGNOTARIZEBORROWMONEY: {
          if ("layout/b_dialog_notarize_borrow_money_0".equals(tag)) {
            return new BDialogNotarizeBorrowMoneyBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for b_dialog_notarize_borrow_money is invalid. Received: " + tag);
        }
        // Reached only through local number 43, so a view carrying the shorter notarize tag is
        // rejected here even though the two names start the same way.
        case  LAYOUT_BDIALOGNOTARIZEBORROWMONEYAGREEMENT: {
          if ("layout/b_dialog_notarize_borrow_money_agreement_0".equals(tag)) {
            return new BDialogNotarizeBorrowMoneyAgreementBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for b_dialog_notarize_borrow_money_agreement is invalid. Received: " + tag);
        }
        case  LAYOUT_BDIALOGOPENVIP: {
          if ("layout/b_dialog_open_vip_0".equals(tag)) {
            return new BDialogOpenVipBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for b_dialog_open_vip is invalid. Received: " + tag);
        }
        case  LAYOUT_BDIALOGOVERDUEPOPUP: {
          if ("layout/b_dialog_overdue_popup_0".equals(tag)) {
            return new BDialogOverduePopupBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for b_dialog_overdue_popup is invalid. Received: " + tag);
        }
        case  LAYOUT_BDIALOGPICKVIEW: {
          if ("layout/b_dialog_pickview_0".equals(tag)) {
            return new BDialogPickviewBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for b_dialog_pickview is invalid. Received: " + tag);
        }
        case  LAYOUT_BDIALOGPLUSMEMBER: {
          if ("layout/b_dialog_plus_member_0".equals(tag)) {
            return new BDialogPlusMemberBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for b_dialog_plus_member is invalid. Received: " + tag);
        }
        case  LAYOUT_BDIALOGREDPACKET: {
          if ("layout/b_dialog_red_packet_0".equals(tag)) {
            return new BDialogRedPacketBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for b_dialog_red_packet is invalid. Received: " + tag);
        }
        case  LAYOUT_BDIALOGREPAYPOPUP: {
          if ("layout/b_dialog_repay_popup_0".equals(tag)) {
            return new BDialogRepayPopupBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for b_dialog_repay_popup is invalid. Received: " + tag);
        }
        case  LAYOUT_BDIALOGREPAYMENTSCHEDULE: {
          if ("layout/b_dialog_repayment_schedule_0".equals(tag)) {
            return new BDialogRepaymentScheduleBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for b_dialog_repayment_schedule is invalid. Received: " + tag);
        }
        case  LAYOUT_BDIALOGSWINDLETIPS: {
          if ("layout/b_dialog_swindle_tips_0".equals(tag)) {
            return new BDialogSwindleTipsBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for b_dialog_swindle_tips is invalid. Received: " + tag);
        }
        case  LAYOUT_BDIALOGWITHDRAWSCHEDULE: {
          if ("layout/b_dialog_withdraw_schedule_0".equals(tag)) {
            return new BDialogWithdrawScheduleBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for b_dialog_withdraw_schedule is invalid. Received: " + tag);
        }
        // b_fragment_borrower is the start of the next dozen layout names. equals compares whole
        // strings, so "layout/b_fragment_borrower_0" matches only this case, and the longer tags
        // match only their own.
        case  LAYOUT_BFRAGMENTBORROWER: {
          if ("layout/b_fragment_borrower_0".equals(tag)) {
            return new BFragmentBorrowerBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for b_fragment_borrower is invalid. Received: " + tag);
        }
        case  LAYOUT_BFRAGMENTBORROWERAPPLYPDF: {
          if ("layout/b_fragment_borrower_apply_pdf_0".equals(tag)) {
            return new BFragmentBorrowerApplyPdfBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for b_fragment_borrower_apply_pdf is invalid. Received: " + tag);
        }
        case  LAYOUT_BFRAGMENTBORROWERBANNER: {
          if ("layout/b_fragment_borrower_banner_0".equals(tag)) {
            return new BFragmentBorrowerBannerBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for b_fragment_borrower_banner is invalid. Received: " + tag);
        }
        case  LAYOUT_BFRAGMENTBORROWERBANNERAD: {
          if ("layout/b_fragment_borrower_banner_ad_0".equals(tag)) {
            return new BFragmentBorrowerBannerAdBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for b_fragment_borrower_banner_ad is invalid. Received: " + tag);
        }
        case  LAYOUT_BFRAGMENTBORROWERFOOTER: {
          if ("layout/b_fragment_borrower_footer_0".equals(tag)) {
            return new BFragmentBorrowerFooterBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for b_fragment_borrower_footer is invalid. Received: " + tag);
        }
        case  LAYOUT_BFRAGMENTBORROWERGOODS: {
          if ("layout/b_fragment_borrower_goods_0".equals(tag)) {
            return new BFragmentBorrowerGoodsBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for b_fragment_borrower_goods is invalid. Received: " + tag);
        }
        case  LAYOUT_BFRAGMENTBORROWERGRID: {
          if ("layout/b_fragment_borrower_grid_0".equals(tag)) {
            return new BFragmentBorrowerGridBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for b_fragment_borrower_grid is invalid. Received: " + tag);
        }
        case  LAYOUT_BFRAGMENTBORROWERGROUP: {
          if ("layout/b_fragment_borrower_group_0".equals(tag)) {
            return new BFragmentBorrowerGroupBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for b_fragment_borrower_group is invalid. Received: " + tag);
        }
        case  LAYOUT_BFRAGMENTBORROWERHORIZONTAL: {
          if ("layout/b_fragment_borrower_horizontal_0".equals(tag)) {
            return new BFragmentBorrowerHorizontalBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for b_fragment_borrower_horizontal is invalid. Received: " + tag);
        }
        case  LAYOUT_BFRAGMENTBORROWERIMAGE: {
          if ("layout/b_fragment_borrower_image_0".equals(tag)) {
            return new BFragmentBorrowerImageBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for b_fragment_borrower_image is invalid. Received: " + tag);
        }
        case  LAYOUT_BFRAGMENTBORROWERLOANCORE: {
          if ("layout/b_fragment_borrower_loan_core_0".equals(tag)) {
            return new BFragmentBorrowerLoanCoreBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for b_fragment_borrower_loan_core is invalid. Received: " + tag);
        }
        case  LAYOUT_BFRAGMENTBORROWERSKELETON: {
          if ("layout/b_fragment_borrower_skeleton_0".equals(tag)) {
            return new BFragmentBorrowerSkeletonBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for b_fragment_borrower_skeleton is invalid. Received: " + tag);
        }
        // The tag literal uses the layout name exactly as spelled, including "tow". The same
        // spelling appears in the table key, the constant and the class name.
        case  LAYOUT_BFRAGMENTBORROWERTOW: {
          if ("layout/b_fragment_borrower_tow_0".equals(tag)) {
            return new BFragmentBorrowerTowBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for b_fragment_borrower_tow is invalid. Received: " + tag);
        }
        case  LAYOUT_BFRAGMENTNEWBORROWER: {
          if ("layout/b_fragment_new_borrower_0".equals(tag)) {
            return new BFragmentNewBorrowerBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for b_fragment_new_borrower is invalid. Received: " + tag);
        }
        // First case for a layout without the b_ prefix. It is reached through local number 67 and
        // checked in the same way as every earlier case.
        case  LAYOUT_DISCOUNTDIALOG: {
          if ("layout/discount_dialog_0".equals(tag)) {
            return new DiscountDialogBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for discount_dialog is invalid. Received: " + tag);
        }
        case  LAYOUT_GROUPBOOKINGDIALOG: {
          if ("layout/group_booking_dialog_0".equals(tag)) {
            return new GroupBookingDialogBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for group_booking_dialog is invalid. Received: " + tag);
        }
        // group_booking_dialog, group_booking_dialog2 and group_booking_dialog3 differ only by
        // their trailing digit. The tag for each, such as "layout/group_booking_dialog2_0", is
        // accepted only in the case for that one layout.
        case  LAYOUT_GROUPBOOKINGDIALOG2: {
          if ("layout/group_booking_dialog2_0".equals(tag)) {
            return new GroupBookingDialog2BindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for group_booking_dialog2 is invalid. Received: " + tag);
        }
        case  LAYOUT_GROUPBOOKINGDIALOG3: {
          if ("layout/group_booking_dialog3_0".equals(tag)) {
            return new GroupBookingDialog3BindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for group_booking_dialog3 is invalid. Received: " + tag);
        }
        case  LAYOUT_GROUPVIRTUALBOOKINGDIALOG: {
          if ("layout/group_virtual_booking_dialog_0".equals(tag)) {
            return new GroupVirtualBookingDialogBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for group_virtual_booking_dialog is invalid. Received: " + tag);
        }
        // The virtual booking pair follows the same pattern: 71 expects the tag without the digit
        // and 72 the tag with "1".
        case  LAYOUT_GROUPVIRTUALBOOKINGDIALOG1: {
          if ("layout/group_virtual_booking_dialog1_0".equals(tag)) {
            return new GroupVirtualBookingDialog1BindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for group_virtual_booking_dialog1 is invalid. Received: " + tag);
        }
        case  LAYOUT_ITEMBORROWERGOOD: {
          if ("layout/item_borrower_good_0".equals(tag)) {
            return new ItemBorrowerGoodBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for item_borrower_good is invalid. Received: " + tag);
        }
        case  LAYOUT_ORDERDIALOG: {
          if ("layout/order_dialog_0".equals(tag)) {
            return new OrderDialogBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for order_dialog is invalid. Received: " + tag);
        }
        // The u_ layouts, 75 to 77, are dispatched here just like the b_ ones. Only their tag
        // strings and class names differ.
        case  LAYOUT_UACTIVITYDISCOUNTCOUPON: {
          if ("layout/u_activity_discount_coupon_0".equals(tag)) {
            return new UActivityDiscountCouponBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for u_activity_discount_coupon is invalid. Received: " + tag);
        }
        case  LAYOUT_UADAPTERDISCOUNTCOUPONNEW: {
          if ("layout/u_adapter_discount_coupon_new_0".equals(tag)) {
            return new UAdapterDiscountCouponNewBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for u_adapter_discount_coupon_new is invalid. Received: " + tag);
        }
        case  LAYOUT_UFRAGMENTDISCOUNTCOUPON: {
          if ("layout/u_fragment_discount_coupon_0".equals(tag)) {
            return new UFragmentDiscountCouponBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for u_fragment_discount_coupon is invalid. Received: " + tag);
        }
        case  LAYOUT_VIEWBORROWERGRID: {
          if ("layout/view_borrower_grid_0".equals(tag)) {
            return new ViewBorrowerGridBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for view_borrower_grid is invalid. Received: " + tag);
        }
        case  LAYOUT_VIEWBORROWERGROUP: {
          if ("layout/view_borrower_group_0".equals(tag)) {
            return new ViewBorrowerGroupBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for view_borrower_group is invalid. Received: " + tag);
        }
        case  LAYOUT_VIEWBORROWERGROUP1: {
          if ("layout/view_borrower_group1_0".equals(tag)) {
            return new ViewBorrowerGroup1BindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for view_borrower_group1 is invalid. Received: " + tag);
        }
        // view_borrower_group, group1 and group_v are three separate cases, 79, 80 and 81. Their
        // tags differ only after "group", and the whole-string match keeps them apart.
        case  LAYOUT_VIEWBORROWERGROUPV: {
          if ("layout/view_borrower_group_v_0".equals(tag)) {
            return new ViewBorrowerGroupVBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for view_borrower_group_v is invalid. Received: " + tag);
        }
        case  LAYOUT_VIEWBORROWERHORIZONTALONE: {
          if ("layout/view_borrower_horizontal_one_0".equals(tag)) {
            return new ViewBorrowerHorizontalOneBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for view_borrower_horizontal_one is invalid. Received: " + tag);
        }
        case  LAYOUT_VIEWBORROWERHORIZONTALTOW: {
          if ("layout/view_borrower_horizontal_tow_0".equals(tag)) {
            return new ViewBorrowerHorizontalTowBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for view_borrower_horizontal_tow is invalid. Received: " + tag);
        }
        case  LAYOUT_VIEWBORROWERREPAY: {
          if ("layout/view_borrower_repay_0".equals(tag)) {
            return new ViewBorrowerRepayBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for view_borrower_repay is invalid. Received: " + tag);
        }
        // Last case, local number 85. Together with the cases above it, every value from 1 to 85
        // is covered.
        case  LAYOUT_VIEWIDENTITYCONFIRMDIALOG: {
          if ("layout/view_identity_confirm_dialog_0".equals(tag)) {
            return new ViewIdentityConfirmDialogBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for view_identity_confirm_dialog is invalid. Received: " + tag);
        }
      }
    }
    // Reached only when the lookup returned 0 for an id this mapper does not know. The view and
    // its tag are left untouched.
    return null;
  }

  /**
   * Variant for a layout whose root is several views. The tag is read only from the first element.
   * A null or empty array returns null before any lookup, and so does an unknown layout. For a
   * known layout the first view must carry a tag, or a RuntimeException is thrown. The switch has
   * no cases, so even a tagged view of a known layout ends at return null.
   */
  @Override
  public ViewDataBinding getDataBinder(DataBindingComponent component, View[] views, int layoutId) {
    // Checked first, so that views[0] below is never read from a null or zero-length array.
    if(views == null || views.length == 0) {
      return null;
    }
    // Same lookup as in the single-view overload, with 0 again meaning the layout is not one of
    // the 85 listed.
    int localizedLayoutId = INTERNAL_LAYOUT_ID_LOOKUP.get(layoutId);
    if(localizedLayoutId > 0) {
      // Only element 0 is read. The other views in the array are never looked at by this method.
      final Object tag = views[0].getTag();
      // A known layout whose first view has no tag throws here, even though this method returns no
      // binding for any layout.
      if(tag == null) {
        throw new RuntimeException("view must have a tag");
      }
      // None of this module's layouts has a case here, so control always continues to the return
      // null after the tag check.
      switch(localizedLayoutId) {
      }
    }
    return null;
  }

  /**
   * Reverse lookup from a tag string to an R.layout id. A null tag and an unrecognized tag both
   * return 0. Example: "layout/order_dialog_0" returns R.layout.order_dialog.
   * "layout/order_dialog", without the suffix, returns 0 because the HashMap matches keys exactly.
   */
  @Override
  public int getLayoutId(String tag) {
    // Returning here means a null tag never touches InnerLayoutIdLookup, so its table is not built
    // by a call that could only fail to match.
    if (tag == null) {
      return 0;
    }
    // The first access to InnerLayoutIdLookup.sKeys runs that class's static initializer. The
    // 85-entry table is therefore built on the first non-null call, not when this class loads.
    Integer tmpVal = InnerLayoutIdLookup.sKeys.get(tag);
    // The ternary unboxes only a non-null Integer, so a missing key returns 0 instead of throwing
    // a NullPointerException during unboxing.
    return tmpVal == null ? 0 : tmpVal;
  }

  /**
   * Looks up the name of a binding-variable id. Only id 0 is present and gives "_all". Every other
   * id returns null, because SparseArray.get gives null for a missing key.
   */
  @Override
  public String convertBrIdToString(int localId) {
    // Going through the nested class means its table is filled on the first call here and not
    // before.
    String tmpVal = InnerBrLookup.sKeys.get(localId);
    // An unknown id comes back as null; no default string is substituted.
    return tmpVal;
  }

  /**
   * Returns the mappers this one relies on. Every call creates a new ArrayList and three new
   * mapper instances, so a caller that keeps or changes the returned list does not affect later
   * calls.
   */
  @Override
  public List<DataBinderMapper> collectDependencies() {
    // The capacity of 3 matches the three adds below, so the list never has to grow.
    ArrayList<DataBinderMapper> result = new ArrayList<DataBinderMapper>(3);
    // Fully qualified names are needed because each of these classes is also called
    // DataBinderMapperImpl, which would clash with this class's own name.
    result.add(new androidx.databinding.library.baseAdapters.DataBinderMapperImpl());
    result.add(new com.chad.library.DataBinderMapperImpl());
    // All three are built with no-argument constructors, so nothing from this mapper is passed
    // into them.
    result.add(new com.xc.base.DataBinderMapperImpl());
    return result;
  }

  /**
   * Table from binding-variable id to name, used only by convertBrIdToString. As a nested static
   * class, it is initialized on the first access to sKeys and not when the outer class loads.
   */
  private static class InnerBrLookup {
    /**
     * The capacity of 1 fits the single entry put below.
     */
    static final SparseArray<String> sKeys = new SparseArray<String>(1);

    static {
      // Id 0, named "_all", is the only entry, so every other id is unknown to this table.
      sKeys.put(0, "_all");
    }
  }

  /**
   * Table from tag string to R.layout id, used by getLayoutId. Its keys must match, character for
   * character, the literals that getDataBinder compares tags against. If one side is renamed
   * without the other, getLayoutId returns 0 for a tag that getDataBinder accepts, or returns an
   * id whose tag getDataBinder rejects.
   */
  private static class InnerLayoutIdLookup {
    /**
     * With an initial capacity of 85, a HashMap allocates 128 buckets and resizes only after 96
     * entries (128 x 0.75). The 85 puts below therefore never cause a rehash.
     */
    static final HashMap<String, Integer> sKeys = new HashMap<String, Integer>(85);

    static {
      // Each entry is the reverse of the single-view path.
      // "layout/b_activity_attestation_complete_0" maps to
      // R.layout.b_activity_attestation_complete; INTERNAL_LAYOUT_ID_LOOKUP turns that id into 1,
      // and the case for 1 expects this same string.
      sKeys.put("layout/b_activity_attestation_complete_0", R.layout.b_activity_attestation_complete);
      sKeys.put("layout/b_activity_attestation_contacts_0", R.layout.b_activity_attestation_contacts);
      sKeys.put("layout/b_activity_attestation_contacts_list_0", R.layout.b_activity_attestation_contacts_list);
      sKeys.put("layout/b_activity_attestation_personal_details_0", R.layout.b_activity_attestation_personal_details);
      sKeys.put("layout/b_activity_bank_card_setting_0", R.layout.b_activity_bank_card_setting);
      sKeys.put("layout/b_activity_bank_card_two_0", R.layout.b_activity_bank_card_two);
      sKeys.put("layout/b_activity_borrower_money_apply_0", R.layout.b_activity_borrower_money_apply);
      sKeys.put("layout/b_activity_face_attestation_0", R.layout.b_activity_face_attestation);
      sKeys.put("layout/b_activity_get_quota_fail_0", R.layout.b_activity_get_quota_fail);
      sKeys.put("layout/b_activity_get_quota_succeed_0", R.layout.b_activity_get_quota_succeed);
      sKeys.put("layout/b_activity_identity_card_attestation_0", R.layout.b_activity_identity_card_attestation);
      sKeys.put("layout/b_activity_identity_card_attestation_group_0", R.layout.b_activity_identity_card_attestation_group);
      sKeys.put("layout/b_activity_identity_card_attestation_two_0", R.layout.b_activity_identity_card_attestation_two);
      sKeys.put("layout/b_activity_limit_center_0", R.layout.b_activity_limit_center);
      sKeys.put("layout/b_activity_limit_center_list_0", R.layout.b_activity_limit_center_list);
      sKeys.put("layout/b_activity_message_centre_0", R.layout.b_activity_message_centre);
      sKeys.put("layout/b_activity_plus_bank_card_0", R.layout.b_activity_plus_bank_card);
      sKeys.put("layout/b_activity_plus_member_0", R.layout.b_activity_plus_member);
      sKeys.put("layout/b_activity_plus_member_home_0", R.layout.b_activity_plus_member_home);
      sKeys.put("layout/b_activity_plus_member_open_0", R.layout.b_activity_plus_member_open);
      sKeys.put("layout/b_activity_plus_member_open_fail_0", R.layout.b_activity_plus_member_open_fail);
      sKeys.put("layout/b_activity_quota_assess_0", R.layout.b_activity_quota_assess);
      sKeys.put("layout/b_activity_special_repayment_0", R.layout.b_activity_special_repayment);
      sKeys.put("layout/b_activity_text_0", R.layout.b_activity_text);
      sKeys.put("layout/b_activity_withdraw_schedule_0", R.layout.b_activity_withdraw_schedule);
      sKeys.put("layout/b_adapter_bank_card_list_0", R.layout.b_adapter_bank_card_list);
      sKeys.put("layout/b_adapter_bank_list_0", R.layout.b_adapter_bank_list);
      sKeys.put("layout/b_adapter_borrower_goods_0", R.layout.b_adapter_borrower_goods);
      sKeys.put("layout/b_adapter_borrower_kong_kim_0", R.layout.b_adapter_borrower_kong_kim);
      sKeys.put("layout/b_adapter_contacts_list_0", R.layout.b_adapter_contacts_list);
      sKeys.put("layout/b_adapter_limit_centre_list_0", R.layout.b_adapter_limit_centre_list);
      sKeys.put("layout/b_adapter_limit_centre_list_child_0", R.layout.b_adapter_limit_centre_list_child);
      sKeys.put("layout/b_adapter_message_centre_0", R.layout.b_adapter_message_centre);
      sKeys.put("layout/b_borrower_adapter_red_packet_0", R.layout.b_borrower_adapter_red_packet);
      sKeys.put("layout/b_dialog_adapter_repayment_schedule_0", R.layout.b_dialog_adapter_repayment_schedule);
      sKeys.put("layout/b_dialog_bank_card_0", R.layout.b_dialog_bank_card);
      sKeys.put("layout/b_dialog_bank_card_change_0", R.layout.b_dialog_bank_card_change);
      sKeys.put("layout/b_dialog_bank_list_0", R.layout.b_dialog_bank_list);
      sKeys.put("layout/b_dialog_complete_look_0", R.layout.b_dialog_complete_look);
      sKeys.put("layout/b_dialog_home_image_0", R.layout.b_dialog_home_image);
      sKeys.put("layout/b_dialog_identity_card_photo_0", R.layout.b_dialog_identity_card_photo);
      sKeys.put("layout/b_dialog_notarize_borrow_money_0", R.layout.b_dialog_notarize_borrow_money);
      sKeys.put("layout/b_dialog_notarize_borrow_money_agreement_0", R.layout.b_dialog_notarize_borrow_money_agreement);
      sKeys.put("layout/b_dialog_open_vip_0", R.layout.b_dialog_open_vip);
      sKeys.put("layout/b_dialog_overdue_popup_0", R.layout.b_dialog_overdue_popup);
      sKeys.put("layout/b_dialog_pickview_0", R.layout.b_dialog_pickview);
      sKeys.put("layout/b_dialog_plus_member_0", R.layout.b_dialog_plus_member);
      sKeys.put("layout/b_dialog_red_packet_0", R.layout.b_dialog_red_packet);
      sKeys.put("layout/b_dialog_repay_popup_0", R.layout.b_dialog_repay_popup);
      sKeys.put("layout/b_dialog_repayment_schedule_0", R.layout.b_dialog_repayment_schedule);
      sKeys.put("layout/b_dialog_swindle_tips_0", R.layout.b_dialog_swindle_tips);
      sKeys.put("layout/b_dialog_withdraw_schedule_0", R.layout.b_dialog_withdraw_schedule);
      // The shorter b_fragment_borrower key is its own entry. A HashMap compares whole keys, so it
      // cannot be mistaken for any of the longer b_fragment_borrower_ keys that follow.
      sKeys.put("layout/b_fragment_borrower_0", R.layout.b_fragment_borrower);
      sKeys.put("layout/b_fragment_borrower_apply_pdf_0", R.layout.b_fragment_borrower_apply_pdf);
      sKeys.put("layout/b_fragment_borrower_banner_0", R.layout.b_fragment_borrower_banner);
      sKeys.put("layout/b_fragment_borrower_banner_ad_0", R.layout.b_fragment_borrower_banner_ad);
      sKeys.put("layout/b_fragment_borrower_footer_0", R.layout.b_fragment_borrower_footer);
      sKeys.put("layout/b_fragment_borrower_goods_0", R.layout.b_fragment_borrower_goods);
      sKeys.put("layout/b_fragment_borrower_grid_0", R.layout.b_fragment_borrower_grid);
      sKeys.put("layout/b_fragment_borrower_group_0", R.layout.b_fragment_borrower_group);
      sKeys.put("layout/b_fragment_borrower_horizontal_0", R.layout.b_fragment_borrower_horizontal);
      sKeys.put("layout/b_fragment_borrower_image_0", R.layout.b_fragment_borrower_image);
      sKeys.put("layout/b_fragment_borrower_loan_core_0", R.layout.b_fragment_borrower_loan_core);
      sKeys.put("layout/b_fragment_borrower_skeleton_0", R.layout.b_fragment_borrower_skeleton);
      sKeys.put("layout/b_fragment_borrower_tow_0", R.layout.b_fragment_borrower_tow);
      sKeys.put("layout/b_fragment_new_borrower_0", R.layout.b_fragment_new_borrower);
      // From here the keys lack the b_ prefix. Their lookup and their pairing with R.layout ids
      // work the same way as above.
      sKeys.put("layout/discount_dialog_0", R.layout.discount_dialog);
      sKeys.put("layout/group_booking_dialog_0", R.layout.group_booking_dialog);
      sKeys.put("layout/group_booking_dialog2_0", R.layout.group_booking_dialog2);
      sKeys.put("layout/group_booking_dialog3_0", R.layout.group_booking_dialog3);
      sKeys.put("layout/group_virtual_booking_dialog_0", R.layout.group_virtual_booking_dialog);
      sKeys.put("layout/group_virtual_booking_dialog1_0", R.layout.group_virtual_booking_dialog1);
      sKeys.put("layout/item_borrower_good_0", R.layout.item_borrower_good);
      sKeys.put("layout/order_dialog_0", R.layout.order_dialog);
      sKeys.put("layout/u_activity_discount_coupon_0", R.layout.u_activity_discount_coupon);
      sKeys.put("layout/u_adapter_discount_coupon_new_0", R.layout.u_adapter_discount_coupon_new);
      sKeys.put("layout/u_fragment_discount_coupon_0", R.layout.u_fragment_discount_coupon);
      sKeys.put("layout/view_borrower_grid_0", R.layout.view_borrower_grid);
      sKeys.put("layout/view_borrower_group_0", R.layout.view_borrower_group);
      sKeys.put("layout/view_borrower_group1_0", R.layout.view_borrower_group1);
      sKeys.put("layout/view_borrower_group_v_0", R.layout.view_borrower_group_v);
      sKeys.put("layout/view_borrower_horizontal_one_0", R.layout.view_borrower_horizontal_one);
      sKeys.put("layout/view_borrower_horizontal_tow_0", R.layout.view_borrower_horizontal_tow);
      sKeys.put("layout/view_borrower_repay_0", R.layout.view_borrower_repay);
      // The 85th and last entry, matching the last case in getDataBinder and the last put in
      // INTERNAL_LAYOUT_ID_LOOKUP.
      sKeys.put("layout/view_identity_confirm_dialog_0", R.layout.view_identity_confirm_dialog);
    }
  }
}
