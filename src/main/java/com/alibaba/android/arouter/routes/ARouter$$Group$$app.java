/*
 * Registers the two activity routes of the "app" group into the map the router passes in, keyed by
 * path, so a lookup of "/app/main" finds MainActivity's entry.
 */
package com.alibaba.android.arouter.routes;

import com.alibaba.android.arouter.facade.enums.RouteType;
import com.alibaba.android.arouter.facade.model.RouteMeta;
import com.alibaba.android.arouter.facade.template.IRouteGroup;
import com.bririlor.mchat.ListActivity;
import com.bririlor.mchat.MainActivity;

import java.util.Map;

public class ARouter$$Group$$app implements IRouteGroup {
  @Override
  public void loadInto(Map<String, RouteMeta> atlas) {
    // Neither activity declares injectable extras, so the params map is null.
    atlas.put("/app/ac", RouteMeta.build(RouteType.ACTIVITY, ListActivity.class, "/app/ac", "app", null, -1, -2147483648));
    atlas.put("/app/main", RouteMeta.build(RouteType.ACTIVITY, MainActivity.class, "/app/main", "app", null, -1, -2147483648));
  }
}
