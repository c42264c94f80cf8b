/*
 * Part of the backend stand-in (see BackendServer): what the conversation list and the chat screen
 * ask about the other user (api/im/getUserInfo, under the caller's remark name; getUserTapInfo), each user's common phrases
 * (api/phrase/*), gifts of MainScreen's catalogue sent in a chat or a call (api/props/sendProp: paid from the coins Calls keeps, -1200 when
 * they don't cover the price; api/props/sendUserProp: taken from the backpack of Games), each sent to the chat on the
 * giver's behalf, the intimacy the gifts build between two users (a new level is told to both over IM), remark names,
 * the check before each message (api/im/check: refused between users Social holds as blocked; a text
 * that passes is sent on the user's behalf).
 */
package server;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

public class Chat {
    private final Accounts accounts;
    /** Each user's common phrases, the oldest first. */
    private final Map<Long, List<Map<String, Object>>> phrases = new HashMap<>();
    private long nextPhraseId = 1;
    /** Intimacy a coin of gifts adds, and the intimacy of a level. */
    private static final int LEVEL_INTIMACY = 100;
    /** The coins given in gifts between two users, by the pair "low id-high id". */
    private final Map<String, Integer> intimacy = new HashMap<>();
    /** Blocks are kept by Social (api/relationship/block, unBlock). */
    private final BackendServer server;
    private final Map<String, String> remarkNames = new HashMap<>();
    private final Calls calls;

    Chat(BackendServer server) {
        this.server = server;
        accounts = server.accounts;
        calls = server.calls;
        server.signedIn("api/im/getUserInfo", call -> {
            Accounts.User user = target(call, "uid");
            Map<String, Object> bean = new LinkedHashMap<>();
            bean.put("uid", user.id);
            // the name the caller gave the user (api/user/setRemarkName) stands for the user's own
            String remark = remarkNames.get(call.user.id + "-" + user.id);
            bean.put("name", remark == null || remark.isEmpty() ? user.text("name") : remark);
            bean.put("avatar", user.text("avatar"));
            bean.put("gender", user.gender());
            bean.put("isUser", true);
            bean.put("isVip", server.pay.wallet(user.id).isVip());
            return bean;
        });
        server.signedIn("api/im/getUserTapInfo", call -> {
            Accounts.User user = target(call, "uid");
            Map<String, Object> card = new LinkedHashMap<>();
            card.put("uid", user.id);
            card.put("age", Accounts.age(user));
            card.put("avatar", user.text("avatar"));
            card.put("cityName", user.text("cityName"));
            card.put("signature", user.text("signature"));
            card.put("job", Profiles.job(user.text("job")));
            card.put("emotion", user.text("emotion"));
            card.put("hobby", user.profile.get("hobby"));
            card.put("album", new ArrayList<>());
            card.put("isVip", server.pay.wallet(user.id).isVip());
            return card;
        });
        server.signedIn("api/im/check", call -> {
            Accounts.User to = target(call, "toUid");
            if (server.social.blocked(call.user.id, to.id)) throw new BackendServer.ApiError(BackendServer.ERROR_COMMON, "你已将对方拉黑");
            if (server.social.blocked(to.id, call.user.id)) throw new BackendServer.ApiError(BackendServer.ERROR_COMMON, "对方已将你拉黑");
            // A text passes the check and is sent from here on the user's behalf: the receiver gets it,
            // and so does the sender's own client, as a message it sent (the chat's "checks and sends").
            if ("1".equals(call.param("type"))) {
                String text = server.gson.toJson(Map.of("content", call.required("content")));
                server.im.deliverSent(call.user.id, to.id, "RC:TxtMsg", text);
            }
            return "success";
        });
        server.signedIn("api/user/setRemarkName", call -> {
            Accounts.User user = target(call, "forUid");
            String name = call.param("remarkName");
            remarkNames.put(call.user.id + "-" + user.id, name);
            Map<String, Object> bean = new LinkedHashMap<>();
            bean.put("msg", "备注成功");
            bean.put("userId", String.valueOf(user.id));
            bean.put("remarkName", name);
            return bean;
        });
        // No strike-up props are handed out here, so a user holds none.
        server.signedIn("api/props/userStrikeupProps", call -> Map.of("cnt", 0));
        server.signedIn("api/props/sendProp", call -> {
            Accounts.User to = target(call, "toUid");
            int id = call.intParam("propId", 0);
            if (id < 1 || id > MainScreen.GIFTS.length) throw new BackendServer.ApiError(BackendServer.ERROR_COMMON, "礼物不存在");
            Object[] gift = MainScreen.GIFTS[id - 1];
            int count = call.intParam("count", 0);
            if (count < 1) throw new BackendServer.ApiError(BackendServer.ERROR_COMMON, "数量不正确");
            int price = (int) gift[1] * count;
            int coins = calls.coins(call.user.id);
            if (coins < price) throw new BackendServer.ApiError(Calls.NO_MONEY, "余额不足，请充值");
            calls.setCoins(call.user.id, coins - price);
            give(call.user, to, id, count, price);
            return "赠送成功";
        });
        // A gift of the user's backpack (Games) costs no diamonds.
        server.signedIn("api/props/sendUserProp", call -> {
            Accounts.User to = target(call, "toUid");
            int id = call.intParam("propId", 0), count = call.intParam("count", 0);
            if (count < 1 || !server.games.take(call.user.id, id, count)) {
                throw new BackendServer.ApiError(BackendServer.ERROR_COMMON, "背包中的礼物不足");
            }
            give(call.user, to, id, count, 0);
            return "赠送成功";
        });
        server.signedIn("api/im/getChatImtimacyNew", call -> {
            Accounts.User to = target(call, "toUid");
            int value = intimacy.getOrDefault(pair(call.user.id, to.id), 0);
            Map<String, Object> bean = new LinkedHashMap<>();
            bean.put("videoPrice", 0);
            bean.put("leftDiamond", calls.coins(call.user.id));
            bean.put("intimacyLevel", value / LEVEL_INTIMACY);
            bean.put("intimacyNextLevel", (value / LEVEL_INTIMACY + 1) * LEVEL_INTIMACY - value);
            bean.put("intimacyTip1", "亲密度 " + value);
            bean.put("intimacyTip2", "再送 " + ((value / LEVEL_INTIMACY + 1) * LEVEL_INTIMACY - value) + " 金币的礼物升级");
            return bean;
        });
        server.signedIn("api/phrase/add", call -> {
            String content = call.required("content");
            if (content.length() > 50) throw new BackendServer.ApiError(BackendServer.ERROR_COMMON, "常用语最多50个字");
            Map<String, Object> phrase = new LinkedHashMap<>();
            phrase.put("content", content);
            phrase.put("id", nextPhraseId++);
            phrase.put("audit", 1);
            phrases.computeIfAbsent(call.user.id, id -> new ArrayList<>()).add(phrase);
            return "添加成功";
        });
        server.signedIn("api/phrase/getList", call -> phrases.getOrDefault(call.user.id, new ArrayList<>()));
        server.signedIn("api/phrase/del", call -> {
            String id = call.required("id");
            List<Map<String, Object>> own = phrases.getOrDefault(call.user.id, new ArrayList<>());
            if (!own.removeIf(phrase -> String.valueOf(phrase.get("id")).equals(id))) {
                throw new BackendServer.ApiError(BackendServer.ERROR_COMMON, "常用语不存在");
            }
            return "删除成功";
        });
    }

    /**
     * A gift given: its value becomes the two users' intimacy and Anchor records it; the server sends it
     * to the chat on the giver's behalf (IMCustomConversationGiftBean), and a new intimacy level to both
     * sides (Mchat:Intimacy, MessageIntimacyBean).
     */
    private void give(Accounts.User from, Accounts.User to, int id, int count, int cost) {
        Object[] gift = MainScreen.GIFTS[id - 1];
        int value = (int) gift[1] * count;
        int before = intimacy.getOrDefault(pair(from.id, to.id), 0) / LEVEL_INTIMACY;
        int level = intimacy.merge(pair(from.id, to.id), value, Integer::sum) / LEVEL_INTIMACY;
        server.anchor.gift(from.id, to.id, value, id, count);
        Map<String, Object> message = new LinkedHashMap<>();
        message.put("giftId", id);
        message.put("giftName", gift[0]);
        message.put("giftUrl", "");
        message.put("count", count);
        message.put("giftSvga", "");
        message.put("cost", cost);
        message.put("income", 0);
        server.im.deliverSent(from.id, to.id, "Mchat:ConversationGift", server.gson.toJson(message));
        if (level > before) {
            String json = server.gson.toJson(Map.of("content", "你们的亲密度升到了lv." + level, "intimacyLevel", level));
            server.im.deliver(from.id, to.id, 1, "Mchat:Intimacy", json);
            server.im.deliver(to.id, from.id, 1, "Mchat:Intimacy", json);
        }
    }

    private static String pair(long a, long b) {
        return Math.min(a, b) + "-" + Math.max(a, b);
    }

    /** The user a call names in the given parameter; an error for none. */
    Accounts.User target(BackendServer.Call call, String param) {
        long id;
        try {
            id = Long.parseLong(call.required(param));
        } catch (NumberFormatException e) {
            id = -1;
        }
        Accounts.User user = accounts.user(id);
        if (user == null) throw new BackendServer.ApiError(BackendServer.ERROR_COMMON, "用户不存在");
        return user;
    }

    /** Whether a user has set common phrases (api/phrase/add). */
    synchronized boolean hasPhrases(long uid) {
        return !phrases.getOrDefault(uid, new ArrayList<>()).isEmpty();
    }
}
