/*
 * Registers the newHome group class under the key newHome, which matches the first segment of
 * /newHome/activity/GoodsDetailsActivity.
 */
package com.alibaba.android.arouter.routes;

import com.alibaba.android.arouter.facade.template.IRouteGroup;
import com.alibaba.android.arouter.facade.template.IRouteRoot;

import java.util.Map;

public class ARouter$$Root$$mall implements IRouteRoot {
  @Override
  public void loadInto(Map<String, Class<? extends IRouteGroup>> routes) {
    routes.put("newHome", ARouter$$Group$$newHome.class);
  }
}
