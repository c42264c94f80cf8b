/*
 * Registers the "service" group: six activity routes for image, video, web, report and text-input
 * screens, plus one provider route for JSON serialization, all keyed by path. Putting a path that
 * is already present replaces the earlier entry, because Map.put overwrites.
 */
package com.alibaba.android.arouter.routes;

import com.alibaba.android.arouter.facade.enums.RouteType;
import com.alibaba.android.arouter.facade.model.RouteMeta;
import com.alibaba.android.arouter.facade.template.IRouteGroup;
import com.bririlor.service.ui.image.FullScreenImageActivity;
import com.bririlor.service.ui.input.AddLorleDexActivity;
import com.bririlor.service.ui.input.TextInputActivity;
import com.bririlor.service.ui.report.ReportActivity;
import com.bririlor.service.ui.video.FullVideoActivity;
import com.bririlor.service.ui.webview.WebViewActivity;

import java.util.HashMap;
import java.util.Map;

import app.common.JsonSerializationService;

public class ARouter$$Group$$service implements IRouteGroup {
  @Override
  public void loadInto(Map<String, RouteMeta> atlas) {
    // No extras are declared for this screen, so null is passed.
    atlas.put("/service/add_often_text", RouteMeta.build(RouteType.ACTIVITY, AddLorleDexActivity.class, "/service/add_often_text", "service", null, -1, -2147483648));
    // Three extras with three distinct type codes: isUrl 0, uri 10 and url 8.
    atlas.put("/service/full_screen_image", RouteMeta.build(RouteType.ACTIVITY, FullScreenImageActivity.class, "/service/full_screen_image", "service", new HashMap<String, Integer>() {{put("isUrl", 0); put("uri", 10); put("url", 8); }}, -1, -2147483648));
    atlas.put("/service/full_video", RouteMeta.build(RouteType.ACTIVITY, FullVideoActivity.class, "/service/full_video", "service", new HashMap<String, Integer>() {{put("cover", 8); put("url", 8); }}, -1, -2147483648));
    // This is the only provider in the group, and like every provider route in these tables it is
    // given no extras map.
    atlas.put("/service/json", RouteMeta.build(RouteType.PROVIDER, JsonSerializationService.class, "/service/json", "service", null, -1, -2147483648));
    atlas.put("/service/report", RouteMeta.build(RouteType.ACTIVITY, ReportActivity.class, "/service/report", "service", new HashMap<String, Integer>() {{put("userId", 8); }}, -1, -2147483648));
    // Seven extras, the most of any route here; maxLength is the only one with code 3.
    atlas.put("/service/text_input", RouteMeta.build(RouteType.ACTIVITY, TextInputActivity.class, "/service/text_input", "service", new HashMap<String, Integer>() {{put("hintText", 8); put("canNull", 0); put("rightTitleText", 8); put("title", 8); put("singleLine", 0); put("content", 8); put("maxLength", 3); }}, -1, -2147483648));
    // any uses code 11, which no other extra in these tables uses, while title, type and url share
    // 8.
    atlas.put("/service/web_view", RouteMeta.build(RouteType.ACTIVITY, WebViewActivity.class, "/service/web_view", "service", new HashMap<String, Integer>() {{put("title", 8); put("type", 8); put("any", 11); put("url", 8); }}, -1, -2147483648));
  }
}
