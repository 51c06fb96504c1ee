/*
 * Maps this module's data-binding layouts to their binding classes. A layout resource id is first
 * turned into a small local index through INTERNAL_LAYOUT_ID_LOOKUP. The root view's tag, which
 * must read layout/<name>_0, then decides which binding class is built. Two holder classes, loaded
 * on first use, give the reverse lookups: tag string to layout id, and binding-resource id to
 * name. collectDependencies returns two further mappers alongside this one.
 */
package com.xc.base;

import android.util.SparseArray;
import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.DataBinderMapper;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.xc.base.databinding.BDialogBorrowerChatBindingImpl;
import com.xc.base.databinding.BDialogBorrowerHintBindingImpl;
import com.xc.base.databinding.BDialogCommCardPhotoBindingImpl;
import com.xc.base.databinding.BDialogQuotaAssessBindingImpl;
import com.xc.base.databinding.BDialogSolidTimeBindingImpl;
import com.xc.base.databinding.BaseActivityAgreementWebviewBindingImpl;
import com.xc.base.databinding.BaseActivityVipTwoWebviewBindingImpl;
import com.xc.base.databinding.BaseActivityWebBindingImpl;
import com.xc.base.databinding.BaseDialogTipBindingImpl;
import com.xc.base.databinding.DialogCheckBindingImpl;
import com.xc.base.databinding.UpgradeApplicationMarketDialogBindingImpl;
import com.xc.base.databinding.UpgradeDialogBindingImpl;
import com.xc.base.databinding.UpgradeDialogDownloadBindingImpl;
import com.xc.base.databinding.ViewHeadNavigationBindingImpl;
import com.xc.base.databinding.ViewItemEmptyDelegateBindingImpl;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

public class DataBinderMapperImpl extends DataBinderMapper {
  /**
   * Local indices start at 1 because a SparseIntArray lookup returns 0 for a missing key, so 0 has
   * to mean a layout this module does not list.
   */
  private static final int LAYOUT_BDIALOGBORROWERCHAT = 1;

  private static final int LAYOUT_BDIALOGBORROWERHINT = 2;

  private static final int LAYOUT_BDIALOGCOMMCARDPHOTO = 3;

  private static final int LAYOUT_BDIALOGQUOTAASSESS = 4;

  private static final int LAYOUT_BDIALOGSOLIDTIME = 5;

  private static final int LAYOUT_BASEACTIVITYAGREEMENTWEBVIEW = 6;

  private static final int LAYOUT_BASEACTIVITYVIPTWOWEBVIEW = 7;

  private static final int LAYOUT_BASEACTIVITYWEB = 8;

  private static final int LAYOUT_BASEDIALOGTIP = 9;

  private static final int LAYOUT_DIALOGCHECK = 10;

  private static final int LAYOUT_UPGRADEAPPLICATIONMARKETDIALOG = 11;

  private static final int LAYOUT_UPGRADEDIALOG = 12;

  private static final int LAYOUT_UPGRADEDIALOGDOWNLOAD = 13;

  private static final int LAYOUT_VIEWHEADNAVIGATION = 14;

  private static final int LAYOUT_VIEWITEMEMPTYDELEGATE = 15;

  /**
   * Capacity 15 matches the fifteen layouts put in the static block below; the table is filled
   * once at class load and only read afterwards.
   */
  private static final SparseIntArray INTERNAL_LAYOUT_ID_LOOKUP = new SparseIntArray(15);

  static {
    // Each entry links an R.layout id to its local index, and the switch in getDataBinder keys on
    // these indices. Adding a layout needs an entry here, a constant, a case and a matching tag in
    // InnerLayoutIdLookup.
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.b_dialog_borrower_chat, LAYOUT_BDIALOGBORROWERCHAT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.b_dialog_borrower_hint, LAYOUT_BDIALOGBORROWERHINT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.b_dialog_comm_card_photo, LAYOUT_BDIALOGCOMMCARDPHOTO);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.b_dialog_quota_assess, LAYOUT_BDIALOGQUOTAASSESS);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.b_dialog_solid_time, LAYOUT_BDIALOGSOLIDTIME);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.base_activity_agreement_webview, LAYOUT_BASEACTIVITYAGREEMENTWEBVIEW);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.base_activity_vip_two_webview, LAYOUT_BASEACTIVITYVIPTWOWEBVIEW);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.base_activity_web, LAYOUT_BASEACTIVITYWEB);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.base_dialog_tip, LAYOUT_BASEDIALOGTIP);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.dialog_check, LAYOUT_DIALOGCHECK);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.upgrade_application_market_dialog, LAYOUT_UPGRADEAPPLICATIONMARKETDIALOG);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.upgrade_dialog, LAYOUT_UPGRADEDIALOG);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.upgrade_dialog_download, LAYOUT_UPGRADEDIALOGDOWNLOAD);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.view_head_navigation, LAYOUT_VIEWHEADNAVIGATION);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.view_item_empty_delegate, LAYOUT_VIEWITEMEMPTYDELEGATE);
  }

  @Override
  public ViewDataBinding getDataBinder(DataBindingComponent component, View view, int layoutId) {
    // An unlisted layout id gives 0, which skips the whole block and ends in the null return.
    int localizedLayoutId = INTERNAL_LAYOUT_ID_LOOKUP.get(layoutId);
    if(localizedLayoutId > 0) {
      // The root view's tag selects the layout variant, so a missing tag throws instead of
      // returning null.
      final Object tag = view.getTag();
      if(tag == null) {
        throw new RuntimeException("view must have a tag");
      }
      switch(localizedLayoutId) {
        case  LAYOUT_BDIALOGBORROWERCHAT: {
          // Only the _0 variant of each layout is accepted. For example,
          // R.layout.b_dialog_borrower_chat maps to index 1, and the tag
          // layout/b_dialog_borrower_chat_0 builds BDialogBorrowerChatBindingImpl; any other tag,
          // such as a _1 variant, reaches the throw below.
          if ("layout/b_dialog_borrower_chat_0".equals(tag)) {
            return new BDialogBorrowerChatBindingImpl(component, view);
          }
          // A listed layout with a mismatched tag throws rather than returning null, and the
          // message includes the tag that was found.
          throw new IllegalArgumentException("The tag for b_dialog_borrower_chat is invalid. Received: " + tag);
        }
        case  LAYOUT_BDIALOGBORROWERHINT: {
          if ("layout/b_dialog_borrower_hint_0".equals(tag)) {
            return new BDialogBorrowerHintBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for b_dialog_borrower_hint is invalid. Received: " + tag);
        }
        case  LAYOUT_BDIALOGCOMMCARDPHOTO: {
          if ("layout/b_dialog_comm_card_photo_0".equals(tag)) {
            return new BDialogCommCardPhotoBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for b_dialog_comm_card_photo is invalid. Received: " + tag);
        }
        case  LAYOUT_BDIALOGQUOTAASSESS: {
          if ("layout/b_dialog_quota_assess_0".equals(tag)) {
            return new BDialogQuotaAssessBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for b_dialog_quota_assess is invalid. Received: " + tag);
        }
        case  LAYOUT_BDIALOGSOLIDTIME: {
          if ("layout/b_dialog_solid_time_0".equals(tag)) {
            return new BDialogSolidTimeBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for b_dialog_solid_time is invalid. Received: " + tag);
        }
        case  LAYOUT_BASEACTIVITYAGREEMENTWEBVIEW: {
          if ("layout/base_activity_agreement_webview_0".equals(tag)) {
            return new BaseActivityAgreementWebviewBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for base_activity_agreement_webview is invalid. Received: " + tag);
        }
        case  LAYOUT_BASEACTIVITYVIPTWOWEBVIEW: {
          if ("layout/base_activity_vip_two_webview_0".equals(tag)) {
            return new BaseActivityVipTwoWebviewBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for base_activity_vip_two_webview is invalid. Received: " + tag);
        }
        case  LAYOUT_BASEACTIVITYWEB: {
          if ("layout/base_activity_web_0".equals(tag)) {
            return new BaseActivityWebBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for base_activity_web is invalid. Received: " + tag);
        }
        case  LAYOUT_BASEDIALOGTIP: {
          if ("layout/base_dialog_tip_0".equals(tag)) {
            return new BaseDialogTipBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for base_dialog_tip is invalid. Received: " + tag);
        }
        case  LAYOUT_DIALOGCHECK: {
          if ("layout/dialog_check_0".equals(tag)) {
            return new DialogCheckBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for dialog_check is invalid. Received: " + tag);
        }
        case  LAYOUT_UPGRADEAPPLICATIONMARKETDIALOG: {
          if ("layout/upgrade_application_market_dialog_0".equals(tag)) {
            return new UpgradeApplicationMarketDialogBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for upgrade_application_market_dialog is invalid. Received: " + tag);
        }
        case  LAYOUT_UPGRADEDIALOG: {
          if ("layout/upgrade_dialog_0".equals(tag)) {
            return new UpgradeDialogBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for upgrade_dialog is invalid. Received: " + tag);
        }
        case  LAYOUT_UPGRADEDIALOGDOWNLOAD: {
          if ("layout/upgrade_dialog_download_0".equals(tag)) {
            return new UpgradeDialogDownloadBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for upgrade_dialog_download is invalid. Received: " + tag);
        }
        case  LAYOUT_VIEWHEADNAVIGATION: {
          if ("layout/view_head_navigation_0".equals(tag)) {
            return new ViewHeadNavigationBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for view_head_navigation is invalid. Received: " + tag);
        }
        case  LAYOUT_VIEWITEMEMPTYDELEGATE: {
          if ("layout/view_item_empty_delegate_0".equals(tag)) {
            return new ViewItemEmptyDelegateBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for view_item_empty_delegate is invalid. Received: " + tag);
        }
      }
    }
    // Reached only for layout ids that INTERNAL_LAYOUT_ID_LOOKUP does not list.
    return null;
  }

  @Override
  public ViewDataBinding getDataBinder(DataBindingComponent component, View[] views, int layoutId) {
    // Takes several root views for one layout; a null or empty array returns null before any
    // lookup.
    if(views == null || views.length == 0) {
      return null;
    }
    // Uses the same index lookup as the single-view method, with the tag read from the first root
    // view.
    int localizedLayoutId = INTERNAL_LAYOUT_ID_LOOKUP.get(layoutId);
    if(localizedLayoutId > 0) {
      final Object tag = views[0].getTag();
      if(tag == null) {
        throw new RuntimeException("view must have a tag");
      }
      // The switch has no cases. A listed layout whose first view carries a tag therefore falls
      // through to null, while an untagged first view still throws above.
      switch(localizedLayoutId) {
      }
    }
    return null;
  }

  @Override
  public int getLayoutId(String tag) {
    // A null tag returns 0, the same value an unknown tag gets below.
    if (tag == null) {
      return 0;
    }
    // This is the reverse of the tag checks in getDataBinder: for example, layout/upgrade_dialog_0
    // gives R.layout.upgrade_dialog. The first access to InnerLayoutIdLookup runs its static
    // block, so the map is built only when a tag is first resolved.
    Integer tmpVal = InnerLayoutIdLookup.sKeys.get(tag);
    return tmpVal == null ? 0 : tmpVal;
  }

  @Override
  public String convertBrIdToString(int localId) {
    // Only id 0 is present, giving _all; SparseArray.get returns null for any other id.
    String tmpVal = InnerBrLookup.sKeys.get(localId);
    return tmpVal;
  }

  @Override
  public List<DataBinderMapper> collectDependencies() {
    // The count and order are fixed: first the base-adapters mapper from androidx.databinding,
    // then the mapper in com.chad.library. Both are new instances on every call.
    ArrayList<DataBinderMapper> result = new ArrayList<DataBinderMapper>(2);
    result.add(new androidx.databinding.library.baseAdapters.DataBinderMapperImpl());
    result.add(new com.chad.library.DataBinderMapperImpl());
    return result;
  }

  /**
   * Holder class: the JVM runs its static block once, on first access, under the
   * class-initialization lock, so the table is built only when convertBrIdToString first needs it.
   */
  private static class InnerBrLookup {
    static final SparseArray<String> sKeys = new SparseArray<String>(1);

    static {
      // Mirrors BR._all, the single binding-resource id this module defines.
      sKeys.put(0, "_all");
    }
  }

  /**
   * Maps tag strings to R.layout ids. Each key is the tag that getDataBinder accepts for the same
   * layout, so this table and the switch must change together.
   */
  private static class InnerLayoutIdLookup {
    static final HashMap<String, Integer> sKeys = new HashMap<String, Integer>(15);

    static {
      // Keys have the form layout/<resource name>_0, which is the only variant this mapper builds;
      // there is one entry for each of the fifteen layouts in INTERNAL_LAYOUT_ID_LOOKUP.
      sKeys.put("layout/b_dialog_borrower_chat_0", R.layout.b_dialog_borrower_chat);
      sKeys.put("layout/b_dialog_borrower_hint_0", R.layout.b_dialog_borrower_hint);
      sKeys.put("layout/b_dialog_comm_card_photo_0", R.layout.b_dialog_comm_card_photo);
      sKeys.put("layout/b_dialog_quota_assess_0", R.layout.b_dialog_quota_assess);
      sKeys.put("layout/b_dialog_solid_time_0", R.layout.b_dialog_solid_time);
      sKeys.put("layout/base_activity_agreement_webview_0", R.layout.base_activity_agreement_webview);
      sKeys.put("layout/base_activity_vip_two_webview_0", R.layout.base_activity_vip_two_webview);
      sKeys.put("layout/base_activity_web_0", R.layout.base_activity_web);
      sKeys.put("layout/base_dialog_tip_0", R.layout.base_dialog_tip);
      sKeys.put("layout/dialog_check_0", R.layout.dialog_check);
      sKeys.put("layout/upgrade_application_market_dialog_0", R.layout.upgrade_application_market_dialog);
      sKeys.put("layout/upgrade_dialog_0", R.layout.upgrade_dialog);
      sKeys.put("layout/upgrade_dialog_download_0", R.layout.upgrade_dialog_download);
      sKeys.put("layout/view_head_navigation_0", R.layout.view_head_navigation);
      sKeys.put("layout/view_item_empty_delegate_0", R.layout.view_item_empty_delegate);
    }
  }
}
