/*
 * Part of the backend stand-in (see BackendServer): one-to-one video and audio calls. A call is
 * asked for (api/match/realtimeAsk), which puts the invitation into the other side's IM inbox
 * ("Mchat:CallInvite"); it is refused (realtimeDeny, "Mchat:DenyInvite" to the caller) or
 * cancelled (realtimeCancel, "Mchat:CancelInvite" to the callee), or it starts
 * (realtimeStart) and is charged from the caller's coins one minute ahead at the callee's
 * price (realtimeStart, then realtimeSpend each minute) until it ends (realtimeEnd). Ended
 * calls make the call history (api/im/getChatUser), and each side may evaluate the other
 * (realtimeEvaluate). It also relays who is in an RTC channel for the Agora stand-in
 * (rtc/join, rtc/leave, rtc/mute, rtc/members): no media flows. Asking for someone already in a
 * call answers the recall code with that user, and nobody rings. A quick match (api/match/mission,
 * api/mission/ask) offers a signed-in user of the other gender in no call and calls her (sysType 3);
 * api/mission/start starts and charges that call as realtimeStart does.
 */
package server;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.UUID;

public class Calls {
    /** The envelope code of a caller whose coins don't pay the first minute (the app's -1200 flag). */
    public static final int NO_MONEY = -1200;
    /** The envelope code of a call to someone already in a call: the app shows its recall (dialling) screen. */
    public static final int RECALL = 901;
    /** The envelope code of a quick match that finds nobody now: the app asks again after waitTime seconds. */
    public static final int NO_MATCH = -1400;
    public static final int VIDEO_MIN = 1000, VIDEO_MAX = 10000, VOICE_MIN = 1000, VOICE_MAX = 5000;
    private static final String[] GOOD_TAGS = {"颜值高", "声音好听", "很有趣"};
    private static final String[] BAD_TAGS = {"不说话", "态度差"};

    public static class Channel {
        public final String name = UUID.randomUUID().toString().replace("-", "");
        public long caller, callee;
        public int sysType, unitCost;
        /** "ringing", "live" or "ended". */
        public String state = "ringing";
        public long startTs;
        /** When it was asked for (ms): the call history's time. */
        public final long askedAt = System.currentTimeMillis();
        public int paidMinutes;
        /** RTC members: uid to {uid, videoMuted, audioMuted}. */
        public final Map<Long, Map<String, Object>> members = new LinkedHashMap<>();
    }

    private final BackendServer server;
    private final Map<Long, int[]> prices = new HashMap<>();
    private final Map<Long, Integer> coins = new HashMap<>();
    public final Map<String, Channel> channels = new LinkedHashMap<>();
    /** Evaluations as sent: {chName, from, toUid, type, tagIds}. */
    public final List<Map<String, Object>> evaluations = new ArrayList<>();

    Calls(BackendServer server) {
        this.server = server;
        server.signedIn("api/account/getVideoPrice", call -> {
            int[] price = price(call.user.id);
            Map<String, Object> bean = new LinkedHashMap<>();
            bean.put("nowPrice", price[0]);
            bean.put("videoMinPrice", VIDEO_MIN);
            bean.put("videoMaxPrice", VIDEO_MAX);
            bean.put("voiceNowPrice", price[1]);
            bean.put("voiceMinPrice", VOICE_MIN);
            bean.put("voiceMaxPrice", VOICE_MAX);
            return bean;
        });
        server.signedIn("api/account/setPrice", call -> {
            boolean voice = call.param("type").equals("2");
            int value = call.intParam("price", -1);
            if (value < (voice ? VOICE_MIN : VIDEO_MIN) || value > (voice ? VOICE_MAX : VIDEO_MAX)) {
                throw new BackendServer.ApiError(BackendServer.ERROR_COMMON, "价格超出范围");
            }
            price(call.user.id)[voice ? 1 : 0] = value;
            return String.valueOf(value);
        });
        server.signedIn("api/match/realtimeAsk", call -> ask(call.user, call.intParam("touid", -1), call.intParam("sysType", 1)));
        server.signedIn("api/match/mission", call -> mission(call.user));
        server.signedIn("api/mission/ask", call -> {
            Accounts.User offered = offer(call.user);
            if (offered == null) throw new BackendServer.ApiError(NO_MATCH, "暂时没有匹配到，请稍后");
            return ask(call.user, offered.id, 3);
        });
        server.signedIn("api/match/realtimeStart", this::start);
        // a quick match's call (sysType 3) is started the same way
        server.signedIn("api/mission/start", this::start);
        server.signedIn("api/match/realtimeSpend", call -> charge(channel(call)));
        server.signedIn("api/match/realtimeEnd", call -> {
            channel(call).state = "ended";
            return "";
        });
        server.signedIn("api/match/realtimeCancel", call -> {
            Channel channel = channel(call);
            channel.state = "ended";
            notify(channel.caller, channel.callee, "Mchat:CancelInvite", channel, "cancelType", "对方已取消");
            return "";
        });
        server.signedIn("api/match/realtimeDeny", call -> {
            Channel channel = channel(call);
            channel.state = "ended";
            notify(channel.callee, channel.caller, "Mchat:DenyInvite", channel, "denyType", "对方已拒绝");
            return "";
        });
        server.signedIn("api/match/checkChannel", this::query);
        server.signedIn("api/match/queryChannel", this::query);
        server.signedIn("api/im/getChatUser", call -> history(call.user, call.intParam("page", 1)));
        server.signedIn("api/match/realtimeEvaluate", call -> {
            Channel channel = channel(call);
            Map<String, Object> evaluation = new LinkedHashMap<>();
            evaluation.put("chName", channel.name);
            evaluation.put("from", call.user.id);
            evaluation.put("toUid", call.intParam("toUid", -1));
            evaluation.put("type", call.param("type"));
            evaluation.put("tagIds", call.param("tagIds"));
            evaluations.add(evaluation);
            return "";
        });
        server.signedIn("api/match/realtimeIncome", call -> {
            Channel channel = channel(call);
            Map<String, Object> bean = new LinkedHashMap<>();
            bean.put("duration", channel.startTs == 0 ? 0 : System.currentTimeMillis() / 1000 - channel.startTs);
            bean.put("income", call.user.id == channel.callee ? (long) channel.paidMinutes * channel.unitCost : 0);
            bean.put("gift", 0);
            bean.put("goodTag", tags(GOOD_TAGS, 1));
            bean.put("badTag", tags(BAD_TAGS, GOOD_TAGS.length + 1));
            return bean;
        });
        server.open("rtc/join", call -> {
            Map<String, Object> member = new LinkedHashMap<>();
            member.put("uid", call.intParam("uid", 0));
            member.put("videoMuted", false);
            member.put("audioMuted", false);
            rtcChannel(call).members.put((long) call.intParam("uid", 0), member);
            return "";
        });
        server.open("rtc/leave", call -> rtcChannel(call).members.remove((long) call.intParam("uid", 0)) != null);
        server.open("rtc/mute", call -> {
            Map<String, Object> member = rtcChannel(call).members.get((long) call.intParam("uid", 0));
            if (member != null) member.put(call.param("kind").equals("audio") ? "audioMuted" : "videoMuted", call.param("muted").equals("1"));
            return "";
        });
        server.open("rtc/members", call -> new ArrayList<>(rtcChannel(call).members.values()));
    }

    /** A user's coins; only a test's own call sets them (billing answers unpaid). */
    public synchronized int coins(long uid) {
        return coins.getOrDefault(uid, 0);
    }

    public synchronized void setCoins(long uid, int value) {
        coins.put(uid, value);
    }

    /** {video, voice} price per minute of a user as callee. */
    int[] price(long uid) {
        return prices.computeIfAbsent(uid, id -> new int[]{2000, 1000});
    }

    private Map<String, Object> ask(Accounts.User caller, long touid, int sysType) {
        Accounts.User callee = server.accounts.user(touid);
        if (callee == null || callee.id == caller.id) throw new BackendServer.ApiError(BackendServer.ERROR_COMMON, "用户不存在");
        if (busy(callee.id)) throw new BackendServer.ApiError(RECALL, "对方忙线中", Map.of("user", user(callee)));
        Channel channel = new Channel();
        channel.caller = caller.id;
        channel.callee = callee.id;
        channel.sysType = sysType;
        channel.unitCost = price(callee.id)[sysType == 2 ? 1 : 0];
        int flag = coins(caller.id) < channel.unitCost ? NO_MONEY : 0;
        if (flag == 0) {
            channels.put(channel.name, channel);
            server.im.deliver(caller.id, callee.id, 1, "Mchat:CallInvite", server.gson.toJson(invite(channel, 2, caller, 0)));
        }
        return invite(channel, 1, callee, flag);
    }

    /** Users of the other gender, signed in and in no call: whom a quick match may offer. */
    private List<Accounts.User> candidates(Accounts.User me) {
        List<Accounts.User> found = new ArrayList<>();
        for (Accounts.User user : server.accounts.all()) {
            if (user.id == me.id || user.gender() == me.gender() || user.token == null || busy(user.id)) continue;
            found.add(user);
        }
        return found;
    }

    /** In a call: present in the RTC channel of a call not ended. */
    private boolean busy(long uid) {
        for (Channel channel : channels.values()) {
            if (!channel.state.equals("ended") && channel.members.containsKey(uid)) return true;
        }
        return false;
    }

    /** LiveQuickMatchBean: who may be matched now, their avatars and the lowest video price among them. */
    private Map<String, Object> mission(Accounts.User me) {
        List<String> avatars = new ArrayList<>();
        int lowest = 0;
        for (Accounts.User user : candidates(me)) {
            avatars.add(user.text("avatar"));
            int price = price(user.id)[0];
            lowest = lowest == 0 ? price : Math.min(lowest, price);
        }
        Map<String, Object> bean = new LinkedHashMap<>();
        bean.put("freeCardNum", "");
        bean.put("girlAvatar", avatars);
        bean.put("tips", "");
        bean.put("videoTxt", avatars.isEmpty() ? "" : lowest + "钻石/分钟");
        bean.put("waitTime", 5);
        bean.put("missionUserCnt", avatars.size());
        return bean;
    }

    private Accounts.User offer(Accounts.User me) {
        List<Accounts.User> found = candidates(me);
        return found.isEmpty() ? null : found.get(0);
    }

    /** The MessageCallInviteBean of one side: callType 1 for the caller, 2 for the callee; user is the other side. */
    private Map<String, Object> invite(Channel channel, int callType, Accounts.User other, int flag) {
        Map<String, Object> bean = new LinkedHashMap<>();
        bean.put("flag", flag);
        bean.put("sysType", channel.sysType);
        bean.put("callType", callType);
        bean.put("chName", flag == 0 ? channel.name : null);
        bean.put("chToken", flag == 0 ? "token-" + channel.name : null);
        bean.put("error", flag == 0 ? null : "余额不足，请充值");
        bean.put("unitCost", channel.unitCost);
        bean.put("unitIncome", channel.unitCost);
        bean.put("surplusTime", channel.unitCost == 0 ? 0 : coins(channel.caller) / channel.unitCost);
        bean.put("isShow", true);
        bean.put("useFreeCard", false);
        bean.put("user", user(other));
        return bean;
    }

    private Map<String, Object> user(Accounts.User user) {
        Map<String, Object> bean = new LinkedHashMap<>();
        bean.put("uid", user.id);
        bean.put("name", user.text("name"));
        bean.put("avatar", user.text("avatar"));
        bean.put("gender", user.gender());
        bean.put("age", Accounts.age(user));
        bean.put("isVip", server.pay.wallet(user.id).isVip());
        return bean;
    }

    /** The call goes live (once) and its first minute is charged. */
    private Map<String, Object> start(BackendServer.Call call) {
        Channel channel = channel(call);
        if (!channel.state.equals("live")) {
            channel.state = "live";
            channel.startTs = System.currentTimeMillis() / 1000;
        }
        return charge(channel);
    }

    /** Charges the next minute from the caller; answers LiveRealTimeStartOrSpendBean. */
    private Map<String, Object> charge(Channel channel) {
        if (!channel.state.equals("live")) throw new BackendServer.ApiError(BackendServer.ERROR_COMMON, "通话已结束");
        int left = coins(channel.caller);
        if (left < channel.unitCost) {
            channel.state = "ended";
            throw new BackendServer.ApiError(NO_MONEY, "余额不足，通话已结束");
        }
        setCoins(channel.caller, left - channel.unitCost);
        channel.paidMinutes++;
        Map<String, Object> bean = new LinkedHashMap<>();
        bean.put("diamond", coins(channel.caller));
        bean.put("bean", channel.paidMinutes * channel.unitCost);
        bean.put("startTs", channel.startTs);
        bean.put("isShow", true);
        bean.put("maxTime", channel.unitCost == 0 ? 0 : coins(channel.caller) / channel.unitCost);
        bean.put("user", user(server.accounts.user(channel.callee)));
        return bean;
    }

    private void notify(long from, long to, String objectName, Channel channel, String typeKey, String text) {
        Map<String, Object> bean = new LinkedHashMap<>();
        bean.put("sysType", channel.sysType);
        bean.put(typeKey, channel.sysType == 2 ? 1 : 2);
        bean.put("msg", text);
        bean.put("sendMsg", text);
        bean.put("receiveMsg", text);
        server.im.deliver(from, to, 1, objectName, server.gson.toJson(bean));
    }

    /** QueryChannelBean: ret is true while the channel is ringing or live. */
    private Object query(BackendServer.Call call) {
        Channel channel = channels.get(call.param("chName"));
        Map<String, Object> bean = new LinkedHashMap<>();
        bean.put("ret", channel != null && !channel.state.equals("ended"));
        bean.put("type", channel == null ? "" : channel.state);
        bean.put("msg", channel == null ? "频道不存在" : "");
        return bean;
    }

    /** BasePagingBean<CallHistoryListBean>: the user's calls, newest first, 20 a page. */
    private Map<String, Object> history(Accounts.User me, int page) {
        List<Map<String, Object>> rows = new ArrayList<>();
        List<Channel> all = new ArrayList<>(channels.values());
        for (int i = all.size() - 1; i >= 0; i--) {
            Channel channel = all.get(i);
            if (channel.caller != me.id && channel.callee != me.id) continue;
            Accounts.User other = server.accounts.user(channel.caller == me.id ? channel.callee : channel.caller);
            Map<String, Object> row = user(other);
            row.put("callStatus", channel.startTs == 0 ? 0 : 1);
            row.put("callType", channel.caller == me.id ? 1 : 2);
            row.put("dataTime", channel.askedAt);
            row.put("online", other.token != null);
            row.put("signature", other.text("signature"));
            row.put("sysType", channel.sysType);
            rows.add(row);
        }
        int perPage = 20, from = Math.min(rows.size(), (Math.max(page, 1) - 1) * perPage);
        Map<String, Object> bean = new LinkedHashMap<>();
        bean.put("current_page", page);
        bean.put("last_page", Math.max(1, (rows.size() + perPage - 1) / perPage));
        bean.put("per_page", perPage);
        bean.put("data", rows.subList(from, Math.min(rows.size(), from + perPage)));
        return bean;
    }

    private List<Map<String, Object>> tags(String[] names, int firstId) {
        List<Map<String, Object>> tags = new ArrayList<>();
        for (int i = 0; i < names.length; i++) {
            tags.add(Map.of("id", firstId + i, "tag", names[i], "select", false));
        }
        return tags;
    }

    private Channel channel(BackendServer.Call call) {
        Channel channel = channelByName(call.required("chName"));
        if (call.user.id != channel.caller && call.user.id != channel.callee) throw new BackendServer.ApiError(BackendServer.ERROR_COMMON, "不在此通话中");
        return channel;
    }

    /** The channel an RTC client names, which must hold the channel's token. */
    private Channel rtcChannel(BackendServer.Call call) {
        Channel channel = channelByName(call.required("chName"));
        if (!call.param("token").equals("token-" + channel.name)) throw new BackendServer.ApiError(BackendServer.ERROR_COMMON, "token 无效");
        return channel;
    }

    private Channel channelByName(String name) {
        Channel channel = channels.get(name);
        if (channel == null) throw new BackendServer.ApiError(BackendServer.ERROR_COMMON, "频道不存在");
        return channel;
    }
}
