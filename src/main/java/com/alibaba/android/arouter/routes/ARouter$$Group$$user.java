package com.alibaba.android.arouter.routes;

import com.alibaba.android.arouter.facade.enums.RouteType;
import com.alibaba.android.arouter.facade.model.RouteMeta;
import com.alibaba.android.arouter.facade.template.IRouteGroup;
import com.bririlor.user.ui.gender.GenderSelectActivity;
import com.bririlor.user.ui.improve.ImproveUserInfoActivity;
import com.bririlor.user.ui.me.VIPActivity;
import com.bririlor.user.ui.me.WelfareCenterActivity;
import com.bririlor.user.ui.me.RankingActivity;
import com.bririlor.user.ui.me.CharmActivity;
import com.bririlor.user.ui.me.ScoreActivity;
import com.bririlor.user.ui.me.SetWxActivity;
import com.bririlor.user.ui.me.BanActivity;
import com.bririlor.user.ui.me.TvWallRuleActivity;
import com.bririlor.user.ui.me.GoddessPlanActivity;
import com.bririlor.user.ui.setting.InviteCodeActivity;
import com.bririlor.user.ui.withdraw.ExchangeActivity;
import com.bririlor.user.ui.withdraw.WithdrawActivity;
import com.bririlor.user.ui.withdraw.WithdrawDetailActivity;
import com.bririlor.user.ui.withdraw.InviteIncomeActivity;
import com.bririlor.user.ui.withdraw.InviteNumberActivity;
import com.bririlor.user.ui.withdraw.InviteActivity;
import com.bririlor.user.ui.income.IncomeActivity;
import com.bririlor.user.ui.recharge.FirstReChargeActivity;
import com.bririlor.user.ui.recharge.RechargeResultActivity;
import com.bririlor.user.ui.bill.BillActivity;
import com.bririlor.user.ui.feedback.FeedbackActivity;
import com.bririlor.user.ui.setting.BindingPhoneActivity;
import com.bririlor.user.ui.setting.DestroyAccountActivity;
import com.bririlor.user.ui.setting.DestroyAccountAffirmActivity;
import com.bririlor.user.ui.youth.SettingYouthModePasswordActivity;
import com.bririlor.user.ui.youth.SettingYouthModeActivity;
import com.bririlor.user.ui.setting.SettingActivity;
import com.bririlor.user.ui.about.AboutActivity;
import com.bririlor.user.ui.notification.NotificationSettingActivity;
import com.bririlor.user.ui.real.AuthCenterActivity;
import com.bririlor.user.ui.real.RealNameAuthActivity;
import com.bririlor.user.ui.recharge.RechargeActivity;
import com.bririlor.user.ui.blacklist.BlackListActivity;
import com.bririlor.user.ui.fans2follow.FansActivity;
import com.bririlor.user.ui.fans2follow.FansAndFollowActivity;
import com.bririlor.user.ui.fans2follow.FollowActivity;
import com.bririlor.user.ui.blacklist.InvisibleActivity;
import com.bririlor.user.ui.me.MiYouActivity;
import com.bririlor.user.ui.level.MyLevelActivity;
import com.bririlor.user.dynamic.DynamicDetailsActivity;
import com.bririlor.user.dynamic.issue.DynamicIssueActivity;
import com.bririlor.user.smallvideo.issue.VideoIssueActivity;
import com.bririlor.user.ui.userinfo.UserInfoPageActivity;
import com.bririlor.user.ui.search.SearchUserActivity;
import com.bririlor.user.ui.visitor.VisitorActivity;

import com.bririlor.user.im.contacts.ContactsActivity;
import java.util.HashMap;
import java.util.Map;

/**
 * Registers the "user" group; a screen is listed here once its activity is in the build.
 */
public class ARouter$$Group$$user implements IRouteGroup {
  @Override
  public void loadInto(Map<String, RouteMeta> atlas) {
    atlas.put("/user/contacts", RouteMeta.build(RouteType.ACTIVITY, ContactsActivity.class, "/user/contacts", "user", null, -1, -2147483648));
    atlas.put("/user/gender_select", RouteMeta.build(RouteType.ACTIVITY, GenderSelectActivity.class, "/user/gender_select", "user", new HashMap<String, Integer>() {{put("gender", 3); }}, -1, -2147483648));
    atlas.put("/user/improve_user_info", RouteMeta.build(RouteType.ACTIVITY, ImproveUserInfoActivity.class, "/user/improve_user_info", "user", null, -1, -2147483648));
    atlas.put("/user/recharge", RouteMeta.build(RouteType.ACTIVITY, RechargeActivity.class, "/user/recharge", "user", null, -1, -2147483648));
    atlas.put("/user/one", RouteMeta.build(RouteType.ACTIVITY, VIPActivity.class, "/user/one", "user", null, -1, -2147483648));
    atlas.put("/user/welfare", RouteMeta.build(RouteType.ACTIVITY, WelfareCenterActivity.class, "/user/welfare", "user", null, -1, -2147483648));
    atlas.put("/user/ranking", RouteMeta.build(RouteType.ACTIVITY, RankingActivity.class, "/user/ranking", "user", null, -1, -2147483648));
    atlas.put("/user/charm", RouteMeta.build(RouteType.ACTIVITY, CharmActivity.class, "/user/charm", "user", null, -1, -2147483648));
    atlas.put("/user/score", RouteMeta.build(RouteType.ACTIVITY, ScoreActivity.class, "/user/score", "user", null, -1, -2147483648));
    atlas.put("/user/set_wx", RouteMeta.build(RouteType.ACTIVITY, SetWxActivity.class, "/user/set_wx", "user", null, -1, -2147483648));
    atlas.put("/user/ban", RouteMeta.build(RouteType.ACTIVITY, BanActivity.class, "/user/ban", "user", null, -1, -2147483648));
    atlas.put("/user/goddess_plan", RouteMeta.build(RouteType.ACTIVITY, GoddessPlanActivity.class, "/user/goddess_plan", "user", null, -1, -2147483648));
    atlas.put("/user/tv_wall", RouteMeta.build(RouteType.ACTIVITY, TvWallRuleActivity.class, "/user/tv_wall", "user", new HashMap<String, Integer>() {{put("stateAnonyous", 3); put("rules", 8); }}, -1, -2147483648));
    atlas.put("/user/invite_code", RouteMeta.build(RouteType.ACTIVITY, InviteCodeActivity.class, "/user/invite_code", "user", null, -1, -2147483648));
    atlas.put("/user/exchange", RouteMeta.build(RouteType.ACTIVITY, ExchangeActivity.class, "/user/exchange", "user", new HashMap<String, Integer>() {{put("isInviteFlag", 0); }}, -1, -2147483648));
    atlas.put("/user/withdraw", RouteMeta.build(RouteType.ACTIVITY, WithdrawActivity.class, "/user/withdraw", "user", new HashMap<String, Integer>() {{put("flag", 0); put("beans", 3); }}, -1, -2147483648));
    atlas.put("/user/withdraw_detail", RouteMeta.build(RouteType.ACTIVITY, WithdrawDetailActivity.class, "/user/withdraw_detail", "user", new HashMap<String, Integer>() {{put("flag", 0); }}, -1, -2147483648));
    atlas.put("/user/income", RouteMeta.build(RouteType.ACTIVITY, IncomeActivity.class, "/user/income", "user", new HashMap<String, Integer>() {{put("type", 3); }}, -1, -2147483648));
    atlas.put("/user/invite_income", RouteMeta.build(RouteType.ACTIVITY, InviteIncomeActivity.class, "/user/invite_income", "user", new HashMap<String, Integer>() {{put("dayIncome", 3); put("totalIncome", 3); }}, -1, -2147483648));
    atlas.put("/user/invite_number", RouteMeta.build(RouteType.ACTIVITY, InviteNumberActivity.class, "/user/invite_number", "user", null, -1, -2147483648));
    atlas.put("/user/first_recharge", RouteMeta.build(RouteType.ACTIVITY, FirstReChargeActivity.class, "/user/first_recharge", "user", null, -1, -2147483648));
    atlas.put("/user/recharge_result", RouteMeta.build(RouteType.ACTIVITY, RechargeResultActivity.class, "/user/recharge_result", "user", new HashMap<String, Integer>() {{put("orderNo", 8); }}, -1, -2147483648));
    atlas.put("/user/invite", RouteMeta.build(RouteType.ACTIVITY, InviteActivity.class, "/user/invite", "user", null, -1, -2147483648));
    atlas.put("/user/bill", RouteMeta.build(RouteType.ACTIVITY, BillActivity.class, "/user/bill", "user", null, -1, -2147483648));
    atlas.put("/user/feedback", RouteMeta.build(RouteType.ACTIVITY, FeedbackActivity.class, "/user/feedback", "user", null, -1, -2147483648));
    atlas.put("/user/binding_phone", RouteMeta.build(RouteType.ACTIVITY, BindingPhoneActivity.class, "/user/binding_phone", "user", new HashMap<String, Integer>() {{put("enterType", 8); }}, -1, -2147483648));
    atlas.put("/user/destroy_account", RouteMeta.build(RouteType.ACTIVITY, DestroyAccountActivity.class, "/user/destroy_account", "user", null, -1, -2147483648));
    atlas.put("/user/destroy_account_affirm", RouteMeta.build(RouteType.ACTIVITY, DestroyAccountAffirmActivity.class, "/user/destroy_account_affirm", "user", null, -1, -2147483648));
    atlas.put("/user/youth_mode_pwd", RouteMeta.build(RouteType.ACTIVITY, SettingYouthModePasswordActivity.class, "/user/youth_mode_pwd", "user", new HashMap<String, Integer>() {{put("type", 3); }}, -1, -2147483648));
    atlas.put("/user/youth_mode", RouteMeta.build(RouteType.ACTIVITY, SettingYouthModeActivity.class, "/user/youth_mode", "user", new HashMap<String, Integer>() {{put("type", 3); }}, -1, -2147483648));
    atlas.put("/user/setting", RouteMeta.build(RouteType.ACTIVITY, SettingActivity.class, "/user/setting", "user", null, -1, -2147483648));
    atlas.put("/user/about", RouteMeta.build(RouteType.ACTIVITY, AboutActivity.class, "/user/about", "user", null, -1, -2147483648));
    atlas.put("/user/notification_setting", RouteMeta.build(RouteType.ACTIVITY, NotificationSettingActivity.class, "/user/notification_setting", "user", null, -1, -2147483648));
    atlas.put("/user/auth_center", RouteMeta.build(RouteType.ACTIVITY, AuthCenterActivity.class, "/user/auth_center", "user", null, -1, -2147483648));
    atlas.put("/user/real_name_auth", RouteMeta.build(RouteType.ACTIVITY, RealNameAuthActivity.class, "/user/real_name_auth", "user", new HashMap<String, Integer>() {{put("enterType", 8); }}, -1, -2147483648));
    atlas.put("/user/black_list", RouteMeta.build(RouteType.ACTIVITY, BlackListActivity.class, "/user/black_list", "user", null, -1, -2147483648));
    atlas.put("/user/fans", RouteMeta.build(RouteType.ACTIVITY, FansActivity.class, "/user/fans", "user", null, -1, -2147483648));
    atlas.put("/user/fans_and_follow", RouteMeta.build(RouteType.ACTIVITY, FansAndFollowActivity.class, "/user/fans_and_follow", "user", new HashMap<String, Integer>() {{put("isFans", 0); }}, -1, -2147483648));
    atlas.put("/user/follw", RouteMeta.build(RouteType.ACTIVITY, FollowActivity.class, "/user/follw", "user", null, -1, -2147483648));
    atlas.put("/user/invisible", RouteMeta.build(RouteType.ACTIVITY, InvisibleActivity.class, "/user/invisible", "user", null, -1, -2147483648));
    atlas.put("/user/miyou", RouteMeta.build(RouteType.ACTIVITY, MiYouActivity.class, "/user/miyou", "user", null, -1, -2147483648));
    atlas.put("/user/my_level", RouteMeta.build(RouteType.ACTIVITY, MyLevelActivity.class, "/user/my_level", "user", null, -1, -2147483648));
    atlas.put("/user/dynamic_issue", RouteMeta.build(RouteType.ACTIVITY, DynamicIssueActivity.class, "/user/dynamic_issue", "user", null, -1, -2147483648));
    atlas.put("/user/video_issue", RouteMeta.build(RouteType.ACTIVITY, VideoIssueActivity.class, "/user/video_issue", "user", null, -1, -2147483648));
    atlas.put("/user/dynamic_details", RouteMeta.build(RouteType.ACTIVITY, DynamicDetailsActivity.class, "/user/dynamic_details", "user", new HashMap<String, Integer>() {{put("userDynamicItemVo", 10); put("type", 3); }}, -1, -2147483648));
    atlas.put("/user/quick_match", RouteMeta.build(RouteType.ACTIVITY, com.bririlor.user.ui.match.QuickMatchActivity.class, "/user/quick_match", "user", null, -1, -2147483648));
    atlas.put("/user/user_info_page", RouteMeta.build(RouteType.ACTIVITY, UserInfoPageActivity.class, "/user/user_info_page", "user", new HashMap<String, Integer>() {{put("userId", 4); put("avatar", 8); put("name", 8); }}, -1, -2147483648));
    atlas.put("/user/search_user", RouteMeta.build(RouteType.ACTIVITY, SearchUserActivity.class, "/user/search_user", "user", null, -1, -2147483648));
    atlas.put("/user/visitor", RouteMeta.build(RouteType.ACTIVITY, VisitorActivity.class, "/user/visitor", "user", new HashMap<String, Integer>() {{put("title", 8); }}, -1, -2147483648));
  }
}
