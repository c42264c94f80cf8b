package com.alibaba.android.arouter.routes;

import com.alibaba.android.arouter.facade.enums.RouteType;
import com.alibaba.android.arouter.facade.model.RouteMeta;
import com.alibaba.android.arouter.facade.template.IRouteGroup;
import com.bririlor.user.ui.gender.GenderSelectActivity;
import com.bririlor.user.ui.improve.ImproveUserInfoActivity;
import com.bririlor.user.ui.me.VIPActivity;
import com.bririlor.user.ui.recharge.RechargeActivity;

import java.util.HashMap;
import java.util.Map;

/**
 * Registers the "user" group; a screen is listed here once its activity is in the build.
 */
public class ARouter$$Group$$user implements IRouteGroup {
  @Override
  public void loadInto(Map<String, RouteMeta> atlas) {
    atlas.put("/user/gender_select", RouteMeta.build(RouteType.ACTIVITY, GenderSelectActivity.class, "/user/gender_select", "user", new HashMap<String, Integer>() {{put("gender", 3); }}, -1, -2147483648));
    atlas.put("/user/improve_user_info", RouteMeta.build(RouteType.ACTIVITY, ImproveUserInfoActivity.class, "/user/improve_user_info", "user", null, -1, -2147483648));
    atlas.put("/user/recharge", RouteMeta.build(RouteType.ACTIVITY, RechargeActivity.class, "/user/recharge", "user", null, -1, -2147483648));
    atlas.put("/user/one", RouteMeta.build(RouteType.ACTIVITY, VIPActivity.class, "/user/one", "user", null, -1, -2147483648));
  }
}
