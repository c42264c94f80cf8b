/*
 * Fills the route table with the six activity routes of the "live" group. Each entry pairs a path
 * with its activity class, a group name equal to the path's first segment, and an optional map
 * from extra name to an integer type code used when the router injects extras. Every entry passes
 * -1 and Integer.MIN_VALUE as priority and extra.
 */
package com.alibaba.android.arouter.routes;

import com.alibaba.android.arouter.facade.enums.RouteType;
import com.alibaba.android.arouter.facade.model.RouteMeta;
import com.alibaba.android.arouter.facade.template.IRouteGroup;
import com.bririlor.live.ui.evaluate.EvaluateActivity;
import com.bririlor.live.ui.onetoone.AudioActivity;
import com.bririlor.live.ui.onetoone.NoMoneyActivityNew;
import com.bririlor.live.ui.onetoone.ReCallActivity;
import com.bririlor.live.ui.onetoone.VideoActivity;
import com.bririlor.live.ui.onetoone.WTBeautyPreviewActivity;

import java.util.HashMap;
import java.util.Map;

public class ARouter$$Group$$live implements IRouteGroup {
  @Override
  public void loadInto(Map<String, RouteMeta> atlas) {
    // "bean" has code 10 here and in the no-money, recall and video routes, so those four entries
    // stay consistent only if they are edited together.
    atlas.put("/live/audio_new_call", RouteMeta.build(RouteType.ACTIVITY, AudioActivity.class, "/live/audio_new_call", "live", new HashMap<String, Integer>() {{put("bean", 10); }}, -1, -2147483648));
    // Of the five extras, isInitiative alone uses code 0 and the other four share 8.
    atlas.put("/live/call_evaluate", RouteMeta.build(RouteType.ACTIVITY, EvaluateActivity.class, "/live/call_evaluate", "live", new HashMap<String, Integer>() {{put("toUid", 8); put("dialogTipErrorMsg", 8); put("dialogTipErrorTitle", 8); put("isInitiative", 0); put("chName", 8); }}, -1, -2147483648));
    atlas.put("/live/video_beauty_preview", RouteMeta.build(RouteType.ACTIVITY, WTBeautyPreviewActivity.class, "/live/video_beauty_preview", "live", null, -1, -2147483648));
    atlas.put("/live/video_call_no_money", RouteMeta.build(RouteType.ACTIVITY, NoMoneyActivityNew.class, "/live/video_call_no_money", "live", new HashMap<String, Integer>() {{put("bean", 10); }}, -1, -2147483648));
    atlas.put("/live/video_call_recall", RouteMeta.build(RouteType.ACTIVITY, ReCallActivity.class, "/live/video_call_recall", "live", new HashMap<String, Integer>() {{put("userData", 8); put("bean", 10); }}, -1, -2147483648));
    atlas.put("/live/video_new_call", RouteMeta.build(RouteType.ACTIVITY, VideoActivity.class, "/live/video_new_call", "live", new HashMap<String, Integer>() {{put("bean", 10); }}, -1, -2147483648));
  }
}
