/*
 * Registers one activity route for the base group: loadInto puts an entry into the caller's atlas
 * map that links the mixed-case path to BaseContainerActivity, storing the path lower-cased inside
 * the RouteMeta.
 */
package com.alibaba.android.arouter.routes;

import com.alibaba.android.arouter.facade.enums.RouteType;
import com.alibaba.android.arouter.facade.model.RouteMeta;
import com.alibaba.android.arouter.facade.template.IRouteGroup;
import com.xc.xcstore.BaseContainerActivity;

import java.util.Map;

public class ARouter$$Group$$base implements IRouteGroup {
  @Override
  public void loadInto(Map<String, RouteMeta> atlas) {
    atlas.put("/base/activity/ContainerActivity", RouteMeta.build(RouteType.ACTIVITY, BaseContainerActivity.class, "/base/activity/containeractivity", "base", null, -1, -2147483648));
  }
}
