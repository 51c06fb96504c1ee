/*
 * Registers the newMain group's main-screen route in the supplied atlas map.
 */
package com.alibaba.android.arouter.routes;

import com.alibaba.android.arouter.facade.enums.RouteType;
import com.alibaba.android.arouter.facade.model.RouteMeta;
import com.alibaba.android.arouter.facade.template.IRouteGroup;
import com.xc.xcstore.MainActivity;

import java.util.Map;

public class ARouter$$Group$$newMain implements IRouteGroup {
  @Override
  public void loadInto(Map<String, RouteMeta> atlas) {
    // The key spells mainActivity with a lower-case m, and map keys compare case-sensitively, so a
    // lookup must use that exact spelling.
    atlas.put("/newMain/activity/mainActivity", RouteMeta.build(RouteType.ACTIVITY, MainActivity.class, "/newmain/activity/mainactivity", "newmain", null, -1, -2147483648));
  }
}
