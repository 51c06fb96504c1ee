/*
 * Registers two groups, mine and newLogin, mapping each name to the class whose loadInto adds that
 * group's routes. A repeated name would replace the earlier class.
 */
package com.alibaba.android.arouter.routes;

import com.alibaba.android.arouter.facade.template.IRouteGroup;
import com.alibaba.android.arouter.facade.template.IRouteRoot;

import java.util.Map;

public class ARouter$$Root$$user implements IRouteRoot {
  @Override
  public void loadInto(Map<String, Class<? extends IRouteGroup>> routes) {
    routes.put("mine", ARouter$$Group$$mine.class);
    routes.put("newLogin", ARouter$$Group$$newLogin.class);
  }
}
