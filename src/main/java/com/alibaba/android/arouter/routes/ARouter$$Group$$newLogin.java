/*
 * Adds one route to the caller's atlas: the newLogin path for CodeLoginBActivity.
 */
package com.alibaba.android.arouter.routes;

import com.alibaba.android.arouter.facade.enums.RouteType;
import com.alibaba.android.arouter.facade.model.RouteMeta;
import com.alibaba.android.arouter.facade.template.IRouteGroup;
import com.xc.user.CodeLoginBActivity;

import java.util.Map;

public class ARouter$$Group$$newLogin implements IRouteGroup {
  @Override
  public void loadInto(Map<String, RouteMeta> atlas) {
    // The stored group is the lower-cased newlogin, while the user root registers this class under
    // newLogin.
    atlas.put("/newLogin/activity/CodeLoginBActivity", RouteMeta.build(RouteType.ACTIVITY, CodeLoginBActivity.class, "/newlogin/activity/codeloginbactivity", "newlogin", null, -1, -2147483648));
  }
}
