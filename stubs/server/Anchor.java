/*
 * Part of the backend stand-in (see BackendServer): what an anchor's tools show. The gifts given
 * between users (Chat records each, in diamonds) make the TV wall (Moments' api/props/propWall), the boards of
 * api/rank/info (RICH: given, CHARM: received; today or since Monday), the charm of
 * api/charm/index (one point a 10 diamonds received, levels by the day's points and a complete
 * profile) and the figures of api/account/performance (today and yesterday). The WeChat number an
 * anchor offers (api/account/getWxset, wxset) waits for review after each change; the users banned
 * this month (api/common/listBanUsers) are the blocked accounts. The goddess plan
 * (api/account/anchorTaskInfo) tells which steps are done; joinMission turns order-taking on and off.
 */
package server;

import java.time.DayOfWeek;
import java.time.LocalDate;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.HashSet;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.Set;

public class Anchor {
    /** Diamonds received for one point of charm; the day's points of 天后 and 女神. */
    static final int DIAMONDS_PER_CHARM = 10, QUEEN = 60, GODDESS = 90;
    private static final String[] LEVELS = {"", "小白", "佳丽", "新秀", "天后", "女神"};
    private static final int[] STRIKEUPS = {0, 10, 20, 30, 50, 100};
    /** Lines the TV wall shows. */
    static final int WALL_LINES = 20;

    /** One gift: giver, receiver, diamonds, day, the catalogue's gift and how many. */
    private static final class Gift {
        final long from, to;
        final int diamonds, propId, count;
        final LocalDate day;

        Gift(long from, long to, int diamonds, LocalDate day, int propId, int count) {
            this.from = from;
            this.to = to;
            this.diamonds = diamonds;
            this.day = day;
            this.propId = propId;
            this.count = count;
        }
    }

    /** An anchor's WeChat offer; status 1 when reviewed (editable), 0 while a change waits. */
    public static final class Wx {
        public String wx = "";
        public int duration;
        public int status = 1;
    }

    private final BackendServer server;
    private final List<Gift> gifts = new ArrayList<>();
    private final Map<Long, Wx> wx = new HashMap<>();
    /** The anchors in order-taking mode (api/account/joinMission). */
    private final Set<Long> missions = new HashSet<>();

    Anchor(BackendServer server) {
        this.server = server;
        server.signedIn("api/rank/info", call -> board(call.user, call.param("type"), !"WEEK".equals(call.param("time"))));
        server.signedIn("api/charm/index", call -> charm(call.user));
        server.signedIn("api/account/performance", call -> performance(call.user.id));
        server.signedIn("api/account/getWxset", call -> {
            Wx offer = wx(call.user.id);
            Map<String, Object> bean = new LinkedHashMap<>();
            bean.put("wx", offer.wx);
            bean.put("duration", offer.duration);
            bean.put("status", offer.status);
            bean.put("gfvx", "");
            return bean;
        });
        server.signedIn("api/account/wxset", call -> {
            String number = call.required("wx");
            int duration = call.intParam("duration", -1);
            if (duration < 60 || duration > 200 || duration % 10 != 0) {
                throw new BackendServer.ApiError(BackendServer.ERROR_COMMON, "通话时长须为60-200分钟的整十数");
            }
            Wx offer = wx(call.user.id);
            if (offer.status != 1) throw new BackendServer.ApiError(BackendServer.ERROR_COMMON, "微信号审核中");
            offer.wx = number;
            offer.duration = duration;
            offer.status = 0;
            return "";
        });
        server.signedIn("api/common/listBanUsers", call -> server.accounts.banned());
        server.signedIn("api/account/anchorTaskInfo", call -> plan(call.user));
        server.signedIn("api/account/joinMission", call -> {
            String type = call.required("type");
            synchronized (this) {
                if ("1".equals(type)) missions.add(call.user.id);
                else missions.remove(call.user.id);
            }
            return "";
        });
    }

    /** The goddess plan's steps as the server knows them, and the men she may call first. */
    private synchronized Map<String, Object> plan(Accounts.User user) {
        Map<String, Object> bean = new LinkedHashMap<>();
        bean.put("userInfo", !user.text("name").isEmpty() && !user.text("avatar").isEmpty() && user.text("birthday") != null);
        bean.put("video", !((List<?>) user.profile.get("album")).isEmpty());
        bean.put("strikeup", server.greetings.has(user.id));
        bean.put("sollatix", server.chat.hasPhrases(user.id));
        bean.put("mission", missions.contains(user.id));
        List<Map<String, Object>> men = new ArrayList<>();
        for (Accounts.User other : server.accounts.all()) {
            if (other.gender() != 1 || men.size() >= 10) continue;
            Map<String, Object> man = new LinkedHashMap<>();
            man.put("avatar", other.text("avatar"));
            man.put("cityName", "");
            man.put("name", other.text("name"));
            man.put("uid", other.id);
            man.put("isSelected", false);
            men.add(man);
        }
        bean.put("userList", men);
        return bean;
    }

    /** A gift given, as Chat records it. */
    public synchronized void gift(long from, long to, int diamonds, int propId, int count) {
        gifts.add(new Gift(from, to, diamonds, LocalDate.now(), propId, count));
    }

    /** The TV wall's lines (TvWallListBean, type 0: a gift), the newest gift first, at most WALL_LINES. */
    synchronized List<Map<String, Object>> wall() {
        List<Map<String, Object>> lines = new ArrayList<>();
        for (int i = gifts.size() - 1; i >= 0 && lines.size() < WALL_LINES; i--) {
            Gift gift = gifts.get(i);
            Accounts.User from = server.accounts.user(gift.from), to = server.accounts.user(gift.to);
            Map<String, Object> line = new LinkedHashMap<>();
            line.put("type", 0);
            line.put("uid", from.id);
            line.put("name", from.text("name"));
            line.put("avatar", from.text("avatar"));
            line.put("toUid", to.id);
            line.put("toName", to.text("name"));
            line.put("propName", MainScreen.GIFTS[gift.propId - 1][0]);
            line.put("propImage", "");
            line.put("cnt", gift.count);
            line.put("diamond", gift.diamonds);
            line.put("game_name", "");
            line.put("amount", 0);
            lines.add(line);
        }
        return lines;
    }

    /** The WeChat offer of a user (reviewed or waiting). */
    public synchronized Wx wx(long uid) {
        return wx.computeIfAbsent(uid, id -> new Wx());
    }

    /** Diamonds given (received when received is true) by a user from a day on, up to another. */
    private int sum(long uid, boolean received, LocalDate from, LocalDate to) {
        int total = 0;
        for (Gift gift : gifts) {
            if ((received ? gift.to : gift.from) == uid && !gift.day.isBefore(from) && !gift.day.isAfter(to)) total += gift.diamonds;
        }
        return total;
    }

    private synchronized Map<String, Object> board(Accounts.User me, String type, boolean today) {
        boolean charm = "CHARM".equals(type);
        LocalDate from = today ? LocalDate.now() : LocalDate.now().with(DayOfWeek.MONDAY);
        Map<Long, Integer> totals = new HashMap<>();
        for (Gift gift : gifts) {
            if (gift.day.isBefore(from)) continue;
            totals.merge(charm ? gift.to : gift.from, gift.diamonds, Integer::sum);
        }
        List<Long> order = new ArrayList<>(totals.keySet());
        order.sort((a, b) -> totals.get(b) - totals.get(a));
        List<Map<String, Object>> items = new ArrayList<>();
        for (int i = 0; i < order.size() && i < 99; i++) items.add(rankInfo(server.accounts.user(order.get(i)), i + 1));
        int mine = order.indexOf(me.id);
        Map<String, Object> bean = new LinkedHashMap<>();
        bean.put("items", items);
        bean.put("jumpInfo", true);
        bean.put("me", rankInfo(me, mine < 0 || mine >= 99 ? 100 : mine + 1));
        return bean;
    }

    private Map<String, Object> rankInfo(Accounts.User user, int rank) {
        Map<String, Object> info = new LinkedHashMap<>();
        info.put("avatar", user.text("avatar"));
        info.put("isVip", server.pay.wallet(user.id).isVip());
        info.put("level", Social.level(server.social.wealth.getOrDefault(user.id, 0L)));
        info.put("name", user.text("name"));
        info.put("rank", rank);
        info.put("uid", user.id);
        return info;
    }

    private synchronized Map<String, Object> charm(Accounts.User user) {
        LocalDate now = LocalDate.now();
        int today = sum(user.id, true, now, now) / DIAMONDS_PER_CHARM;
        int total = sum(user.id, true, LocalDate.MIN, now) / DIAMONDS_PER_CHARM;
        boolean profile = !user.text("name").isEmpty() && !user.text("avatar").isEmpty() && user.text("birthday") != null;
        int level = !profile ? 1 : today >= GODDESS ? 5 : today >= QUEEN ? 4 : 2;
        Map<String, Object> bean = new LinkedHashMap<>();
        bean.put("level", level);
        bean.put("levelName", LEVELS[level]);
        bean.put("nextLevelName", level == 1 ? "佳丽" : level < 4 ? "天后" : "女神");
        bean.put("needCharm", level == 1 ? 0 : Math.max(0, (level < 4 ? QUEEN : GODDESS) - today));
        bean.put("todayCharm", today);
        bean.put("totalCharm", total);
        bean.put("strikeupCnt", STRIKEUPS[level]);
        bean.put("strikeupCntLeft", STRIKEUPS[level]);
        List<Map<String, Object>> tasks = new ArrayList<>();
        Map<String, Object> task = new LinkedHashMap<>();
        task.put("id", "income");
        task.put("name", "收礼物");
        task.put("desc", "每收到" + DIAMONDS_PER_CHARM + "钻石的礼物，魅力+1");
        task.put("numStr", today + "/" + GODDESS);
        task.put("status", today >= GODDESS ? 1 : 0);
        tasks.add(task);
        bean.put("taskData", tasks);
        List<Map<String, Object>> inc = new ArrayList<>();
        for (int i = 1; i < LEVELS.length; i++) {
            Map<String, Object> row = new LinkedHashMap<>();
            row.put("name", LEVELS[i]);
            row.put("desc", "每日搭讪次数");
            row.put("leveldDesc", LEVELS[i]);
            row.put("num", String.valueOf(STRIKEUPS[i]));
            inc.add(row);
        }
        bean.put("incStrikeupData", inc);
        return bean;
    }

    private synchronized List<Map<String, Object>> performance(long uid) {
        LocalDate today = LocalDate.now(), yesterday = today.minusDays(1);
        List<Map<String, Object>> branch = new ArrayList<>();
        branch.add(figure("收到礼物(钻石)", sum(uid, true, today, today), sum(uid, true, yesterday, yesterday)));
        branch.add(figure("魅力值", sum(uid, true, today, today) / DIAMONDS_PER_CHARM, sum(uid, true, yesterday, yesterday) / DIAMONDS_PER_CHARM));
        branch.add(figure("送出礼物(钻石)", sum(uid, false, today, today), sum(uid, false, yesterday, yesterday)));
        Map<String, Object> section = new LinkedHashMap<>();
        section.put("title", "礼物");
        section.put("branch", branch);
        List<Map<String, Object>> list = new ArrayList<>();
        list.add(section);
        return list;
    }

    private static Map<String, Object> figure(String name, int today, int yesterday) {
        Map<String, Object> row = new LinkedHashMap<>();
        row.put("name", name);
        row.put("today", String.valueOf(today));
        row.put("yestoday", String.valueOf(yesterday));
        return row;
    }
}
