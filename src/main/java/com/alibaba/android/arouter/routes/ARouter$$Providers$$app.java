/*
 * Registers the app's single provider with ARouter, keyed by the full name of the interface it
 * implements.
 */
package com.alibaba.android.arouter.routes;

import com.alibaba.android.arouter.facade.enums.RouteType;
import com.alibaba.android.arouter.facade.model.RouteMeta;
import com.alibaba.android.arouter.facade.template.IProviderGroup;

import java.util.Map;

import app.common.JsonSerializationService;

/**
 * Names the app's providers by the service interface they implement, so that
 * navigation(SerializationService.class) finds /service/json.
 */
public class ARouter$$Providers$$app implements IProviderGroup {
  @Override
  public void loadInto(Map<String, RouteMeta> providers) {
    // The key must be the interface's full class name so that lookup by class finds
    // JsonSerializationService in group "service".
    providers.put("com.alibaba.android.arouter.facade.service.SerializationService", RouteMeta.build(RouteType.PROVIDER, JsonSerializationService.class, "/service/json", "service", null, -1, -2147483648));
  }
}
