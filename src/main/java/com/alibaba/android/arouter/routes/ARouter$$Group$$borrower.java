/*
 * Fills the route table for the borrower group with eleven activity destinations. The caller
 * passes in a shared atlas map, and loadInto puts one RouteMeta per path into it, so one map can
 * collect the entries of several groups. Each key is the route path exactly as written, while the
 * path stored inside the RouteMeta is its lower-cased form. Every entry carries the group name
 * borrower.
 */
package com.alibaba.android.arouter.routes;

import com.alibaba.android.arouter.facade.enums.RouteType;
import com.alibaba.android.arouter.facade.model.RouteMeta;
import com.alibaba.android.arouter.facade.template.IRouteGroup;
import com.example.borrower.ui.AttestationContactsActivity;
import com.example.borrower.ui.AttestationPersonalDetailsActivity;
import com.example.borrower.ui.BankCardChangeActivity;
import com.example.borrower.ui.BankCardSettingActivity;
import com.example.borrower.ui.FaceAttestationActivity;
import com.example.borrower.ui.IdentityCardAttestationActivity;
import com.example.borrower.ui.IdentityCardAttestationKsActivity;
import com.example.borrower.ui.LimitCentreListActivity;
import com.example.borrower.ui.MessageCentreActivity;
import com.example.borrower.ui.changed_register_mine.NewDiscountCouponActivity;
import com.example.borrower.ui.group_booking.IdentityCardAttestationGroupActivity;

import java.util.Map;

public class ARouter$$Group$$borrower implements IRouteGroup {
  @Override
  public void loadInto(Map<String, RouteMeta> atlas) {
    // The arguments after the destination class are the lower-cased path, the group name, null
    // parameter types, priority -1 and an extra value of Integer.MIN_VALUE. Every entry in this
    // method uses the same trailing values.
    atlas.put("/borrower/activity/AttestationContactsActivity", RouteMeta.build(RouteType.ACTIVITY, AttestationContactsActivity.class, "/borrower/activity/attestationcontactsactivity", "borrower", null, -1, -2147483648));
    atlas.put("/borrower/activity/AttestationPersonalDetailsActivity", RouteMeta.build(RouteType.ACTIVITY, AttestationPersonalDetailsActivity.class, "/borrower/activity/attestationpersonaldetailsactivity", "borrower", null, -1, -2147483648));
    atlas.put("/borrower/activity/BankCardChangeActivity", RouteMeta.build(RouteType.ACTIVITY, BankCardChangeActivity.class, "/borrower/activity/bankcardchangeactivity", "borrower", null, -1, -2147483648));
    atlas.put("/borrower/activity/BankCardSettingActivity", RouteMeta.build(RouteType.ACTIVITY, BankCardSettingActivity.class, "/borrower/activity/bankcardsettingactivity", "borrower", null, -1, -2147483648));
    // The key names DiscountCouponActivity, but the destination is NewDiscountCouponActivity from
    // another package, so navigating to this path opens that class.
    atlas.put("/borrower/activity/DiscountCouponActivity", RouteMeta.build(RouteType.ACTIVITY, NewDiscountCouponActivity.class, "/borrower/activity/discountcouponactivity", "borrower", null, -1, -2147483648));
    atlas.put("/borrower/activity/FaceAttestationActivity", RouteMeta.build(RouteType.ACTIVITY, FaceAttestationActivity.class, "/borrower/activity/faceattestationactivity", "borrower", null, -1, -2147483648));
    atlas.put("/borrower/activity/IdentityCardAttestationActivity", RouteMeta.build(RouteType.ACTIVITY, IdentityCardAttestationActivity.class, "/borrower/activity/identitycardattestationactivity", "borrower", null, -1, -2147483648));
    // Map.put replaces any earlier value for an equal key, so a repeated path would keep only the
    // last destination. The three identity-card paths differ only by suffix and stay distinct.
    atlas.put("/borrower/activity/IdentityCardAttestationGroupActivity", RouteMeta.build(RouteType.ACTIVITY, IdentityCardAttestationGroupActivity.class, "/borrower/activity/identitycardattestationgroupactivity", "borrower", null, -1, -2147483648));
    atlas.put("/borrower/activity/IdentityCardAttestationKsActivity", RouteMeta.build(RouteType.ACTIVITY, IdentityCardAttestationKsActivity.class, "/borrower/activity/identitycardattestationksactivity", "borrower", null, -1, -2147483648));
    atlas.put("/borrower/activity/LimitCentreListActivity", RouteMeta.build(RouteType.ACTIVITY, LimitCentreListActivity.class, "/borrower/activity/limitcentrelistactivity", "borrower", null, -1, -2147483648));
    atlas.put("/borrower/activity/MessageCentreActivity", RouteMeta.build(RouteType.ACTIVITY, MessageCentreActivity.class, "/borrower/activity/messagecentreactivity", "borrower", null, -1, -2147483648));
  }
}
