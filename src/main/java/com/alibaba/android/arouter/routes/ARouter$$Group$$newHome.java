/*
 * Adds the single newHome route, for GoodsDetailsActivity, to the supplied atlas map.
 */
package com.alibaba.android.arouter.routes;

import com.alibaba.android.arouter.facade.enums.RouteType;
import com.alibaba.android.arouter.facade.model.RouteMeta;
import com.alibaba.android.arouter.facade.template.IRouteGroup;

import cpm.xc.mall.GoodsDetailsActivity;

import java.util.Map;

public class ARouter$$Group$$newHome implements IRouteGroup {
  @Override
  public void loadInto(Map<String, RouteMeta> atlas) {
    // The stored path and group are lower-cased to newhome, while the key and the mall root's
    // registration keep newHome.
    atlas.put("/newHome/activity/GoodsDetailsActivity", RouteMeta.build(RouteType.ACTIVITY, GoodsDetailsActivity.class, "/newhome/activity/goodsdetailsactivity", "newhome", null, -1, -2147483648));
  }
}
