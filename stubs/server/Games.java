/*
 * Part of the backend stand-in (see BackendServer): the draws paid from the coins Calls keeps
 * (-1200 when they don't cover the price). The blessing lottery (api/lottery/*): a silver and a
 * golden egg, each with its pool of MainScreen's gifts drawn by weight, once or ten times; the
 * gifts won go to the user's backpack (api/props/userProps; Chat gives from it), the draws to the user's record and
 * the newest wins of everyone to the marquee. The chat's prize game (api/props/prizeDraw/*, api/now):
 * rounds of a minute on the server's clock, gifts in seconds 1-40, a planet drawn from second 51.
 */
package server;

import java.time.Instant;
import java.time.LocalDateTime;
import java.time.ZoneId;
import java.time.format.DateTimeFormatter;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.Random;

public class Games {
    /** Eggs by level (1 silver, 2 golden): name, price of one draw, of ten, pool as {gift id, weight in 1/100 %}. */
    private static final Object[][] EGGS = {
            {"白银蛋", 20, 200, new int[][]{{1, 7000}, {2, 2500}, {3, 500}}},
            {"黄金蛋", 100, 1000, new int[][]{{2, 6000}, {3, 3000}, {4, 1000}}},
    };
    /** The prize game's planets, as the app shows them, and the second of a round its draw is made at. */
    private static final String[] PLANETS = {"水星", "金星", "地球", "火星", "木星", "土星", "天王星", "海王星"};
    private static final int DRAW_SECOND = 51;
    private final BackendServer server;
    private final Random random = new Random();
    /** The planet drawn in each round of the prize game (the minute since the epoch). */
    private final Map<Long, Integer> planets = new HashMap<>();
    /** Each user's backpack: gift id to count, in the order first won. */
    private final Map<Long, Map<Integer, Integer>> backpacks = new HashMap<>();
    /** Each user's draws, the newest first. */
    private final Map<Long, List<Map<String, Object>>> records = new HashMap<>();
    private final List<String> marquee = new ArrayList<>();

    Games(BackendServer server) {
        this.server = server;
        server.signedIn("api/lottery/index", call -> {
            Map<String, Object> bean = new LinkedHashMap<>();
            bean.put("marquee", marquee);
            bean.put("sliverEgg", egg(0));
            bean.put("goldenEgg", egg(1));
            return bean;
        });
        server.signedIn("api/lottery/list", call -> Map.of("list", records.getOrDefault(call.user.id, new ArrayList<>())));
        server.signedIn("api/lottery/start", call -> {
            int level = call.intParam("level", 0);
            int selected = call.intParam("selected", 0);
            if (level < 1 || level > EGGS.length || selected < 1 || selected > 2) {
                throw new BackendServer.ApiError(BackendServer.ERROR_COMMON, "参数错误");
            }
            Object[] egg = EGGS[level - 1];
            int price = (int) egg[selected == 1 ? 1 : 2];
            int coins = server.calls.coins(call.user.id);
            if (coins < price) throw new BackendServer.ApiError(Calls.NO_MONEY, "余额不足，请充值");
            server.calls.setCoins(call.user.id, coins - price);
            List<String> wins = new ArrayList<>();
            for (int i = 0; i < (selected == 1 ? 1 : 10); i++) {
                int id = draw((int[][]) egg[3]);
                Object[] gift = MainScreen.GIFTS[id - 1];
                backpacks.computeIfAbsent(call.user.id, u -> new LinkedHashMap<>()).merge(id, 1, Integer::sum);
                Map<String, Object> record = new LinkedHashMap<>();
                record.put("image", image(id));
                record.put("text", egg[0] + "祈福获得 " + gift[0]);
                records.computeIfAbsent(call.user.id, u -> new ArrayList<>()).add(0, record);
                marquee.add(0, call.user.text("name") + " 获得 " + gift[0]);
                wins.add(image(id));
            }
            while (marquee.size() > 10) marquee.remove(marquee.size() - 1);
            return Map.of("winList", wins);
        });
        // No prize gifts are sold (MainScreen's prizeList is empty), so no one has reward props to claim.
        server.signedIn("api/props/prizeDraw/init", call -> Map.of("open_state", 1, "timestamp", epochSecond() % 60));
        server.open("api/now", call -> Map.of("now", epochSecond() % 60));
        server.signedIn("api/props/prizeDraw/getRewardOutcome", call -> {
            long now = epochSecond();
            long round = now / 60 - (now % 60 < DRAW_SECOND ? 1 : 0);
            int planet = planets.computeIfAbsent(round, r -> random.nextInt(PLANETS.length));
            Map<String, Object> bean = new LinkedHashMap<>();
            bean.put("reward_result", Map.of("name", PLANETS[planet], "icon", server.baseUrl() + "planets/" + planet + ".png"));
            bean.put("timestamp", LocalDateTime.ofInstant(Instant.ofEpochSecond(round * 60 + DRAW_SECOND), ZoneId.systemDefault())
                    .format(DateTimeFormatter.ofPattern("yyyy-MM-dd HH:mm:ss")));
            return bean;
        });
        server.signedIn("api/props/userProps", call -> userProps(call.user.id));
    }

    /** The gifts in a user's backpack, each with its count (the gift panel's userPropList). */
    List<Map<String, Object>> userProps(long uid) {
        List<Map<String, Object>> props = new ArrayList<>();
        backpacks.getOrDefault(uid, Map.of()).forEach((id, count) -> {
            Map<String, Object> prop = gift(id);
            prop.put("count", count);
            props.add(prop);
        });
        return props;
    }

    /** Takes count of a gift out of a user's backpack; false when it holds fewer. */
    boolean take(long uid, int id, int count) {
        Map<Integer, Integer> backpack = backpacks.getOrDefault(uid, new LinkedHashMap<>());
        int have = backpack.getOrDefault(id, 0);
        if (have < count) return false;
        if (have == count) backpack.remove(id); else backpack.put(id, have - count);
        return true;
    }

    private static long epochSecond() {
        return System.currentTimeMillis() / 1000;
    }

    /** A gift id of the pool, drawn by weight. */
    private int draw(int[][] pool) {
        int total = 0;
        for (int[] entry : pool) total += entry[1];
        int pick = random.nextInt(total);
        for (int[] entry : pool) {
            pick -= entry[1];
            if (pick < 0) return entry[0];
        }
        return pool[pool.length - 1][0];
    }

    private Map<String, Object> egg(int index) {
        Object[] egg = EGGS[index];
        List<Map<String, Object>> pool = new ArrayList<>();
        for (int[] entry : (int[][]) egg[3]) {
            Map<String, Object> prop = new LinkedHashMap<>();
            prop.put("propId", entry[0]);
            prop.put("name", MainScreen.GIFTS[entry[0] - 1][0]);
            prop.put("image", image(entry[0]));
            prop.put("price", MainScreen.GIFTS[entry[0] - 1][1]);
            prop.put("probability", entry[1]);
            pool.add(prop);
        }
        Map<String, Object> bean = new LinkedHashMap<>();
        bean.put("name", egg[0]);
        bean.put("poolName", egg[0] + "奖池");
        bean.put("oncePrice", egg[1]);
        bean.put("tenPrice", egg[2]);
        bean.put("pool", pool);
        return bean;
    }

    private Map<String, Object> gift(int id) {
        Object[] gift = MainScreen.GIFTS[id - 1];
        Map<String, Object> bean = new LinkedHashMap<>();
        bean.put("propId", id);
        bean.put("propName", gift[0]);
        bean.put("propImage", image(id));
        bean.put("propPrice", gift[1]);
        bean.put("femalePrice", 0);
        bean.put("propIsSale", 1);
        bean.put("svgaUrl", "");
        return bean;
    }

    /** The picture of a gift, served by no one: the app shows its placeholder. */
    private String image(int id) {
        return server.baseUrl() + "props/" + id + ".png";
    }
}
