/*
 * Part of the backend stand-in (see BackendServer): users among themselves and the "me" figures.
 * Follows (api/relationship/follow, unFollow; fans, follows and close friends lists), blocks
 * (api/relationship/block, unBlock, api/user/myBlacklist), invisibility towards chosen users
 * (api/vip/setInvisible, listInvisible), profile visits (recorded by api/user/index, listed by
 * api/user/myVisitors), user search (api/home/searchUser), reports (api/user/getReasons, addReport),
 * wealth levels (api/account/getLevels, api/vip/setHideWealth), the VIP's refusal of
 * harassment (api/vip/setHarass, type 1 on, 2 off) and the Me tab's figures
 * (api/account/index, api/common/listBanUsers,
 * api/account/setAutoAcceptCall); diamonds and call prices are those of Calls, gold beans
 * and the real-name and real-person verification those of Finance. Times are in milliseconds. Close friends are
 * mutual follows.
 */
package server;

import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.LinkedHashSet;
import java.util.List;
import java.util.Map;
import java.util.Set;
import java.util.function.Function;

public class Social {
    public static final int PAGE_SIZE = 20;
    /** Wealth needed to reach each level: level n needs LEVEL_EXP * n * n. */
    static final int LEVEL_EXP = 100;
    static final int TOP_LEVEL = 20;
    static final String[] REASONS = {"色情低俗", "骚扰谩骂", "诈骗", "广告", "其他"};

    private final BackendServer server;
    private final Accounts accounts;
    /** Who each user follows, in the order followed. */
    private final Map<Long, Set<Long>> follows = new LinkedHashMap<>();
    /** Users each user blocked, with the time (ms). */
    private final Map<Long, Map<Long, Long>> blocks = new LinkedHashMap<>();
    /** Users each user hides from, with the time (ms). */
    private final Map<Long, Map<Long, Long>> invisible = new LinkedHashMap<>();
    /** Visitors of each user, latest visit last, with the time (ms). */
    private final Map<Long, Map<Long, Long>> visits = new LinkedHashMap<>();
    /** Reports received: reporter, reported user, reason id, text and images. */
    public final List<Map<String, String>> reports = new ArrayList<>();
    /** Wealth (spent diamonds) by user; grows elsewhere, read here for the level. */
    public final Map<Long, Long> wealth = new LinkedHashMap<>();
    private final Map<Long, Boolean> hideWealth = new LinkedHashMap<>();
    /** Refusal of harassment by user (api/vip/setHarass), read back as isSetHarass. */
    private final Map<Long, Boolean> harass = new LinkedHashMap<>();
    private final Map<Long, Integer> autoAccept = new LinkedHashMap<>();

    Social(BackendServer server) {
        this.server = server;
        accounts = server.accounts;
        server.signedIn("api/relationship/follow", call -> {
            long uid = other(call);
            follows.computeIfAbsent(call.user.id, k -> new LinkedHashSet<>()).add(uid);
            return Map.of("isMutualFollowing", following(uid, call.user.id));
        });
        server.signedIn("api/relationship/unFollow", call -> {
            follows.getOrDefault(call.user.id, new LinkedHashSet<>()).remove(other(call));
            return "已取消关注";
        });
        server.signedIn("api/relationship/block", call -> {
            long uid = other(call);
            blocks.computeIfAbsent(call.user.id, k -> new LinkedHashMap<>()).put(uid, now());
            follows.getOrDefault(call.user.id, new LinkedHashSet<>()).remove(uid);
            return "拉黑成功";
        });
        server.signedIn("api/relationship/unBlock", call -> {
            blocks.getOrDefault(call.user.id, new LinkedHashMap<>()).remove(other(call));
            return "已解除拉黑";
        });
        server.signedIn("api/user/myFans", call -> page(call, fansOf(call.user.id), id -> listItem(id, 0)));
        server.signedIn("api/user/myFollowers", call -> page(call, new ArrayList<>(followsOf(call.user.id)), id -> listItem(id, 0)));
        server.signedIn("api/user/myIntimacyList", call -> {
            List<Long> friends = new ArrayList<>();
            for (long id : followsOf(call.user.id)) if (following(id, call.user.id)) friends.add(id);
            return page(call, friends, id -> listItem(id, 1));
        });
        server.signedIn("api/user/myBlacklist", call -> timedPage(call, blocks.get(call.user.id)));
        server.signedIn("api/vip/listInvisible", call -> timedPage(call, invisible.get(call.user.id)));
        server.signedIn("api/vip/setInvisible", call -> {
            long uid = Long.parseLong(call.required("to_uid"));
            Map<Long, Long> hidden = invisible.computeIfAbsent(call.user.id, k -> new LinkedHashMap<>());
            if ("1".equals(call.param("state"))) hidden.put(uid, now()); else hidden.remove(uid);
            return "设置成功";
        });
        server.signedIn("api/user/myVisitors", call -> {
            Map<Long, Long> seen = visits.getOrDefault(call.user.id, new LinkedHashMap<>());
            List<Long> ids = new ArrayList<>(seen.keySet());
            java.util.Collections.reverse(ids);
            return page(call, ids, id -> {
                Map<String, Object> item = listItem(id, 0);
                item.put("time", seen.get(id));
                item.put("isFollow", following(call.user.id, id));
                item.put("isStrikeup", false);
                return item;
            });
        });
        server.signedIn("api/home/searchUser", call -> {
            String keyword = call.required("keyword").trim();
            List<Long> found = new ArrayList<>();
            for (long id = 100001; accounts.user(id) != null; id++) {
                Accounts.User user = accounts.user(id);
                if (id != call.user.id && (String.valueOf(id).equals(keyword) || user.text("name").contains(keyword))) found.add(id);
            }
            return page(call, found, id -> {
                Accounts.User user = accounts.user(id);
                Map<String, Object> item = new LinkedHashMap<>(user.profile);
                item.put("uid", id);
                item.put("age", Accounts.age(user));
                item.put("job", Profiles.job(user.text("job")));
                item.put("isOnline", false);
                item.put("zhenrenAuth", server.finance.payout(id).realPersonVerified ? 1 : 0);
                item.put("isAnchor", user.gender() == 2);
                return item;
            });
        });
        server.signedIn("api/user/getReasons", call -> {
            List<Map<String, Object>> reasons = new ArrayList<>();
            for (int i = 0; i < REASONS.length; i++) reasons.add(Map.of("id", i + 1, "name", REASONS[i]));
            return reasons;
        });
        server.signedIn("api/user/addReport", call -> {
            int reason = call.intParam("report_id", 0);
            if (reason < 1 || reason > REASONS.length) throw new BackendServer.ApiError(BackendServer.ERROR_COMMON, "请选择举报原因");
            other(call);
            Map<String, String> report = new LinkedHashMap<>();
            report.put("from", String.valueOf(call.user.id));
            report.put("uid", call.param("uid"));
            report.put("report_id", String.valueOf(reason));
            report.put("reason", call.param("reason"));
            report.put("image", call.param("image"));
            reports.add(report);
            return "举报成功，我们会尽快处理";
        });
        server.signedIn("api/account/getLevels", call -> {
            long exp = wealth.getOrDefault(call.user.id, 0L);
            int level = level(exp);
            int next = Math.min(level + 1, TOP_LEVEL);
            Map<String, Object> bean = new LinkedHashMap<>();
            bean.put("avatar", call.user.text("avatar"));
            bean.put("name", call.user.text("name"));
            bean.put("level", level);
            bean.put("leveExp", LEVEL_EXP * level * level);
            bean.put("nextLevel", next);
            bean.put("nextLeveExp", LEVEL_EXP * next * next);
            bean.put("needExp", Math.max(0, LEVEL_EXP * next * next - exp));
            bean.put("userExp", exp);
            List<Map<String, Object>> levels = new ArrayList<>();
            for (int n = 1; n <= TOP_LEVEL; n++) levels.add(Map.of("level", n, "exp", (long) LEVEL_EXP * n * n));
            bean.put("levelList", levels);
            return bean;
        });
        server.signedIn("api/vip/setHideWealth", call -> {
            hideWealth.put(call.user.id, "1".equals(call.param("type")));
            return hideWealth.get(call.user.id) ? "已隐藏财富等级" : "已显示财富等级";
        });
        server.signedIn("api/vip/setHarass", call -> {
            harass.put(call.user.id, "1".equals(call.required("type")));
            return harass.get(call.user.id) ? "已开启免打扰" : "已关闭免打扰";
        });
        server.signedIn("api/account/index", call -> {
            Accounts.User user = call.user;
            Map<String, Object> bean = new LinkedHashMap<>();
            bean.put("uid", user.id);
            bean.put("name", user.text("name"));
            bean.put("avatar", user.text("avatar"));
            bean.put("diamond", String.valueOf(server.calls.coins(user.id)));
            bean.put("bean", String.valueOf(server.finance.beans(user.id, false)));
            bean.put("fansNum", fansOf(user.id).size());
            bean.put("focusNum", followsOf(user.id).size());
            int friends = 0;
            for (long id : followsOf(user.id)) if (following(id, user.id)) friends++;
            bean.put("intimacyNum", friends);
            bean.put("aac_state", autoAccept.getOrDefault(user.id, 0));
            bean.put("isAnchor", user.gender() == 2);
            Finance.Payout payout = server.finance.payout(user.id);
            bean.put("isAuth", payout.realNameVerified);
            bean.put("zhenrenAuth", payout.realPersonVerified ? 1 : 0);
            bean.put("videoPrice", server.calls.price(user.id)[0]);
            bean.put("voicePrice", server.calls.price(user.id)[1]);
            bean.put("level", level(wealth.getOrDefault(user.id, 0L)));
            bean.put("isVip", server.pay.wallet(user.id).isVip());
            bean.put("isHideWealth", hideWealth.getOrDefault(user.id, false));
            bean.put("isSetHarass", harass.getOrDefault(user.id, false));
            return bean;
        });
        server.signedIn("api/common/listBanUsers", call -> new ArrayList<>());
        server.signedIn("api/account/setAutoAcceptCall", call -> {
            int state = call.intParam("aac_state", 0);
            if (state != 0 && call.param("aac_password").length() < 6) {
                throw new BackendServer.ApiError(BackendServer.ERROR_COMMON, "请输入6位数字密码");
            }
            autoAccept.put(call.user.id, state);
            return state;
        });
    }

    /** What api/user/index adds about a profile for the one who looks at it; a look at another's profile is a visit. */
    void decorate(Map<String, Object> bean, Accounts.User user, Accounts.User viewer) {
        bean.put("isFollow", viewer != null && following(viewer.id, user.id));
        bean.put("fansNum", fansOf(user.id).size());
        bean.put("focusNum", followsOf(user.id).size());
        bean.put("level", level(wealth.getOrDefault(user.id, 0L)));
        if (viewer != null && viewer != user) {
            Map<Long, Long> seen = visits.computeIfAbsent(user.id, k -> new LinkedHashMap<>());
            seen.remove(viewer.id);
            seen.put(viewer.id, now());
        }
    }

    public boolean blocked(long blocker, long blocked) {
        return blocks.getOrDefault(blocker, new LinkedHashMap<>()).containsKey(blocked);
    }

    public boolean following(long follower, long followed) {
        return followsOf(follower).contains(followed);
    }

    public Set<Long> followsOf(long id) {
        return follows.getOrDefault(id, new LinkedHashSet<>());
    }

    public List<Long> fansOf(long id) {
        List<Long> fans = new ArrayList<>();
        for (Map.Entry<Long, Set<Long>> entry : follows.entrySet()) if (entry.getValue().contains(id)) fans.add(entry.getKey());
        return fans;
    }

    static int level(long exp) {
        int level = 0;
        while (level < TOP_LEVEL && exp >= (long) LEVEL_EXP * (level + 1) * (level + 1)) level++;
        return level;
    }

    private long other(BackendServer.Call call) {
        long uid = Long.parseLong(call.required("uid"));
        if (accounts.user(uid) == null || uid == call.user.id) throw new BackendServer.ApiError(BackendServer.ERROR_COMMON, "用户不存在");
        return uid;
    }

    private static long now() {
        return System.currentTimeMillis();
    }

    private Map<String, Object> listItem(long id, int intimacyLevel) {
        Accounts.User user = accounts.user(id);
        Map<String, Object> item = new LinkedHashMap<>();
        item.put("id", id);
        item.put("uid", id);
        item.put("name", user.text("name"));
        item.put("avatar", user.text("avatar"));
        item.put("gender", user.gender());
        item.put("birthday", user.text("birthday"));
        item.put("age", Accounts.age(user));
        item.put("cityName", user.text("cityName"));
        item.put("online", false);
        item.put("zhenrenAuth", server.finance.payout(id).realPersonVerified ? 1 : 0);
        if (intimacyLevel > 0) item.put("intimacyLevel", intimacyLevel);
        return item;
    }

    private Map<String, Object> timedPage(BackendServer.Call call, Map<Long, Long> entries) {
        Map<Long, Long> timed = entries == null ? new LinkedHashMap<>() : entries;
        return page(call, new ArrayList<>(timed.keySet()), id -> {
            Map<String, Object> item = listItem(id, 0);
            item.put("time", timed.get(id));
            return item;
        });
    }

    /** One page (parameter "page", from 1) of the list, in BasePagingBean's shape. */
    private static Map<String, Object> page(BackendServer.Call call, List<Long> ids, Function<Long, Map<String, Object>> item) {
        int page = Math.max(1, call.intParam("page", 1));
        List<Map<String, Object>> data = new ArrayList<>();
        for (int i = (page - 1) * PAGE_SIZE; i < Math.min(ids.size(), page * PAGE_SIZE); i++) data.add(item.apply(ids.get(i)));
        Map<String, Object> bean = new LinkedHashMap<>();
        bean.put("current_page", page);
        bean.put("last_page", Math.max(1, (ids.size() + PAGE_SIZE - 1) / PAGE_SIZE));
        bean.put("per_page", PAGE_SIZE);
        bean.put("data", data);
        return bean;
    }
}
