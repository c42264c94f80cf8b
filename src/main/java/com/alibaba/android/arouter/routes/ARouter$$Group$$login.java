/*
 * Registers the one-key and SMS login activities of the "login" group, each keyed by its path.
 */
package com.alibaba.android.arouter.routes;

import com.alibaba.android.arouter.facade.enums.RouteType;
import com.alibaba.android.arouter.facade.model.RouteMeta;
import com.alibaba.android.arouter.facade.template.IRouteGroup;
import com.bririlor.login.ui.onekey.OneKeyLoginActivity;
import com.bririlor.login.ui.sms.SmsLoginInputNumberActivity;

import java.util.HashMap;
import java.util.Map;

public class ARouter$$Group$$login implements IRouteGroup {
  @Override
  public void loadInto(Map<String, RouteMeta> atlas) {
    // The one-key route declares two injectable extras, message with code 8 and checkOneKeyLogin
    // with code 0, while the SMS route on the next line declares none and passes null.
    atlas.put("/login/one_key_login", RouteMeta.build(RouteType.ACTIVITY, OneKeyLoginActivity.class, "/login/one_key_login", "login", new HashMap<String, Integer>() {{put("message", 8); put("checkOneKeyLogin", 0); }}, -1, -2147483648));
    atlas.put("/login/sms_login", RouteMeta.build(RouteType.ACTIVITY, SmsLoginInputNumberActivity.class, "/login/sms_login", "login", null, -1, -2147483648));
  }
}
