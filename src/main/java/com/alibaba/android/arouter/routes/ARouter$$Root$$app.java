/*
 * ARouter calls loadInto at start-up to learn which group class holds each group's paths.
 */
package com.alibaba.android.arouter.routes;

import com.alibaba.android.arouter.facade.template.IRouteGroup;
import com.alibaba.android.arouter.facade.template.IRouteRoot;

import java.util.Map;

/**
 * Names the app's route groups, group name to group table; ARouter loads a group's table the first
 * time one of its paths is navigated to. A group is listed once its table is in the build.
 */
public class ARouter$$Root$$app implements IRouteRoot {
  @Override
  public void loadInto(Map<String, Class<? extends IRouteGroup>> routes) {
    // Each group name is the first segment of its paths, as "service" is for /service/json.
    routes.put("app", ARouter$$Group$$app.class);
    routes.put("live", ARouter$$Group$$live.class);
    routes.put("login", ARouter$$Group$$login.class);
    routes.put("user", ARouter$$Group$$user.class);
    routes.put("service", ARouter$$Group$$service.class);
  }
}
