/*
 * Registers the mine group's only route, linking /mine/activity/BillActivity to BillActivity in
 * the caller's atlas map. The key keeps its case, while the stored path is lower-cased.
 */
package com.alibaba.android.arouter.routes;

import com.alibaba.android.arouter.facade.enums.RouteType;
import com.alibaba.android.arouter.facade.model.RouteMeta;
import com.alibaba.android.arouter.facade.template.IRouteGroup;
import com.xc.user.bill.BillActivity;

import java.util.Map;

public class ARouter$$Group$$mine implements IRouteGroup {
  @Override
  public void loadInto(Map<String, RouteMeta> atlas) {
    atlas.put("/mine/activity/BillActivity", RouteMeta.build(RouteType.ACTIVITY, BillActivity.class, "/mine/activity/billactivity", "mine", null, -1, -2147483648));
  }
}
