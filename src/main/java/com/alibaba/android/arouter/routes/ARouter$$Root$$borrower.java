/*
 * Links the group name borrower to ARouter$$Group$$borrower, whose loadInto supplies the eleven
 * borrower activity routes.
 */
package com.alibaba.android.arouter.routes;

import com.alibaba.android.arouter.facade.template.IRouteGroup;
import com.alibaba.android.arouter.facade.template.IRouteRoot;

import java.util.Map;

public class ARouter$$Root$$borrower implements IRouteRoot {
  @Override
  public void loadInto(Map<String, Class<? extends IRouteGroup>> routes) {
    routes.put("borrower", ARouter$$Group$$borrower.class);
  }
}
