/*
 * Maps the group names base and newMain to the classes that hold their routes. Each key equals the
 * first segment of that group's paths, for example /newMain/activity/mainActivity.
 */
package com.alibaba.android.arouter.routes;

import com.alibaba.android.arouter.facade.template.IRouteGroup;
import com.alibaba.android.arouter.facade.template.IRouteRoot;

import java.util.Map;

public class ARouter$$Root$$app implements IRouteRoot {
  @Override
  public void loadInto(Map<String, Class<? extends IRouteGroup>> routes) {
    routes.put("base", ARouter$$Group$$base.class);
    routes.put("newMain", ARouter$$Group$$newMain.class);
  }
}
