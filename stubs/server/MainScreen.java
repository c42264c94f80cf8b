/*
 * Part of the backend stand-in (see BackendServer): what the main screen asks for when it opens.
 * The daily sign-in (state, the week's record, signing in), whether a woman's profile and album are
 * complete, the gift catalogue (Chat sells from it) with the user's diamonds and backpack (Games), the online state, the end of a session kicked out elsewhere, and the
 * app update the operators offer (set by a test through offerUpdate; configs hand it out).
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

public class MainScreen {
    /** The gift catalogue, a gift's id is its place from 1: name, price in diamonds, kind (0 normal, 1 plus, 2 VIP). */
    static final Object[][] GIFTS = {{"玫瑰", 10, 0}, {"爱心", 52, 0}, {"跑车", 520, 1}, {"皇冠", 1314, 2}};
    /** The gift panel's tabs: list name and title. */
    private static final String[][] TABS = {{"normalList", "礼物"}, {"plusList", "豪华"}, {"vipList", "VIP"}, {"userPropList", "背包"}};
    private static final int[] DAILY_COINS = {10, 10, 20, 20, 30, 30, 100};

    private final Map<Long, Set<LocalDate>> signIns = new HashMap<>();
    private final Map<Long, String> status = new HashMap<>();
    /** The update configs offer; null when there is none. */
    Map<String, Object> update;

    MainScreen(BackendServer server) {
        server.signedIn("api/signin/check", call -> Map.of("state", signed(call.user).contains(LocalDate.now())));
        server.signedIn("api/signin/getRecord", call -> week(call.user));
        server.signedIn("api/signin/do", call -> {
            if (!signed(call.user).add(LocalDate.now())) {
                throw new BackendServer.ApiError(BackendServer.ERROR_COMMON, "今天已经签到过了");
            }
            Map<String, Object> bean = new LinkedHashMap<>();
            bean.put("title", "签到成功");
            bean.put("msg", "获得金币 x" + DAILY_COINS[LocalDate.now().getDayOfWeek().getValue() - 1]);
            bean.put("prizeUrl", "");
            return bean;
        });
        server.signedIn("api/userverify/userDataCompleteVerify", call -> {
            Accounts.User user = call.user;
            boolean profile = !user.text("name").isEmpty() && !user.text("avatar").isEmpty() && user.text("birthday") != null;
            return Map.of("is_userdata_complete", profile ? 1 : 0,
                    "is_album_complete", ((List<?>) user.profile.get("album")).isEmpty() ? 0 : 1);
        });
        server.signedIn("api/props/propsList", call -> catalogue(server.calls.coins(call.user.id), server.games.userProps(call.user.id)));
        server.signedIn("api/user/setStatus", call -> {
            status.put(call.user.id, call.required("status"));
            return "";
        });
        server.signedIn("api/match/kickOut", call -> "");
    }

    /** Offers an update to every client, as the operators publish a new version. */
    public synchronized void offerUpdate(String versionName, String url, String content, boolean forced) {
        update = new LinkedHashMap<>();
        update.put("versionName", versionName);
        update.put("versionCode", versionName.replace(".", ""));
        update.put("url", url);
        update.put("content", content);
        update.put("isUpdate", forced);
    }

    /** The online state a user last set; null when none. */
    public synchronized String status(long uid) {
        return status.get(uid);
    }

    private Set<LocalDate> signed(Accounts.User user) {
        return signIns.computeIfAbsent(user.id, id -> new HashSet<>());
    }

    /** This week, Monday to Sunday; the seventh day is the big one. */
    List<Map<String, Object>> week(Accounts.User user) {
        LocalDate monday = LocalDate.now().with(DayOfWeek.MONDAY);
        List<Map<String, Object>> days = new ArrayList<>();
        for (int i = 0; i < 7; i++) {
            LocalDate date = monday.plusDays(i);
            Map<String, Object> day = new LinkedHashMap<>();
            day.put("day", "第" + (i + 1) + "天");
            day.put("isToday", date.equals(LocalDate.now()));
            day.put("isSignIn", signed(user).contains(date));
            day.put("prizeUrl", "");
            day.put("prizeDes", "金币x" + DAILY_COINS[i]);
            day.put("itemType", i == 6 ? 2 : 1);
            days.add(day);
        }
        return days;
    }

    private static Map<String, Object> catalogue(int diamonds, List<Map<String, Object>> backpack) {
        Map<String, Object> bean = new LinkedHashMap<>();
        String[] lists = {"normalList", "plusList", "vipList"};
        for (String list : lists) bean.put(list, new ArrayList<>());
        for (int i = 0; i < GIFTS.length; i++) {
            Map<String, Object> gift = new LinkedHashMap<>();
            gift.put("propId", i + 1);
            gift.put("propName", GIFTS[i][0]);
            gift.put("count", 0);
            gift.put("propImage", "");
            gift.put("propPrice", GIFTS[i][1]);
            gift.put("femalePrice", 0);
            gift.put("propIsSale", 1);
            gift.put("svgaUrl", "");
            gift.put("propIsVip", (int) GIFTS[i][2] == 2 ? 1 : 0);
            @SuppressWarnings("unchecked")
            List<Object> target = (List<Object>) bean.get(lists[(int) GIFTS[i][2]]);
            target.add(gift);
        }
        bean.put("prizeList", new ArrayList<>());
        bean.put("userPropList", backpack);
        List<Map<String, Object>> tags = new ArrayList<>();
        for (int i = 0; i < TABS.length; i++) tags.add(Map.of("selected", i == 0 ? 1 : 0, "name", TABS[i][1], "data_id", TABS[i][0]));
        bean.put("tagList", tags);
        bean.put("diamond", diamonds);
        return bean;
    }
}
