/*
 * Part of the backend stand-in (see BackendServer): the welfare center. Its tasks, each done by
 * what the server knows of the user (a complete profile, a bound phone, notifications reported on
 * today, a quick-match call made: ever, and today), claimed once (a daily task once a day) for diamonds, the coins of Calls; the week's
 * sign-in record of MainScreen; the VIP block, whose daily diamonds a VIP claims once a day.
 */
package server;

import java.time.LocalDate;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.HashSet;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.Set;

public class Welfare {
    /** id, name, description, diamonds, daily. */
    private static final Object[][] TASKS = {
            {1, "完善个人资料", "填写昵称、头像和生日", 20, false},
            {4, "绑定手机号", "绑定手机号，账号更安全", 10, false},
            {3, "体验视频速配", "完成一次视频速配通话", 20, false},
            {9, "开启消息通知", "打开通知，不错过消息", 5, true},
            {14, "每日视频速配", "每天完成一次视频速配通话", 10, true},
    };
    private static final int VIP_DAILY_DIAMONDS = 30;

    private final BackendServer server;
    /** Claims, as "taskId" for new-user tasks and "taskId@date" for daily ones. */
    private final Map<Long, Set<String>> claims = new HashMap<>();
    private final Map<Long, LocalDate> notifyReported = new HashMap<>();

    Welfare(BackendServer server) {
        this.server = server;
        server.signedIn("api/task/index", call -> index(call.user));
        server.signedIn("api/task/reportNotity", call -> {
            synchronized (this) {
                notifyReported.put(call.user.id, LocalDate.now());
            }
            return "";
        });
        server.signedIn("api/task/receive", call -> receive(call.user, call.intParam("taskId", -1)));
        server.signedIn("api/vip/receive", call -> {
            if (!server.pay.wallet(call.user.id).isVip()) throw new BackendServer.ApiError(BackendServer.ERROR_COMMON, "开通会员后才能领取");
            claim(call.user.id, "vip@" + LocalDate.now(), VIP_DAILY_DIAMONDS);
            return prize("领取成功", VIP_DAILY_DIAMONDS);
        });
    }

    private synchronized Map<String, Object> index(Accounts.User user) {
        Map<String, Object> bean = new LinkedHashMap<>();
        bean.put("signinData", server.mainScreen.week(user));
        List<Map<String, Object>> newTasks = new ArrayList<>();
        List<Map<String, Object>> dailyTasks = new ArrayList<>();
        for (Object[] task : TASKS) {
            int id = (Integer) task[0];
            Map<String, Object> row = new LinkedHashMap<>();
            row.put("id", id);
            row.put("name", task[1]);
            row.put("description", task[2]);
            row.put("icon", "");
            row.put("prizeCnt", String.valueOf(task[3]));
            row.put("prizeIcon", "");
            row.put("prizeName", "钻石");
            row.put("status", claimed(user.id, task) ? 2 : done(user, id) ? 1 : 0);
            ((Boolean) task[4] ? dailyTasks : newTasks).add(row);
        }
        bean.put("newTaskData", newTasks);
        bean.put("dailyTaskData", dailyTasks);
        boolean vip = server.pay.wallet(user.id).isVip();
        Map<String, Object> vipData = new LinkedHashMap<>();
        vipData.put("status", !vip ? 0 : claims(user.id).contains("vip@" + LocalDate.now()) ? 2 : 1);
        vipData.put("title", "会员每日福利");
        vipData.put("describe", "会员每天可领取" + VIP_DAILY_DIAMONDS + "钻石");
        bean.put("vipData", vipData);
        return bean;
    }

    private synchronized Map<String, Object> receive(Accounts.User user, int id) {
        for (Object[] task : TASKS) {
            if ((Integer) task[0] != id) continue;
            if (claimed(user.id, task)) throw new BackendServer.ApiError(BackendServer.ERROR_COMMON, "奖励已领取");
            if (!done(user, id)) throw new BackendServer.ApiError(BackendServer.ERROR_COMMON, "任务未完成");
            claim(user.id, key(task), (Integer) task[3]);
            return prize("领取成功", (Integer) task[3]);
        }
        throw new BackendServer.ApiError(BackendServer.ERROR_COMMON, "任务不存在");
    }

    private boolean done(Accounts.User user, int id) {
        switch (id) {
            case 1:
                return !user.text("name").isEmpty() && !user.text("avatar").isEmpty() && user.text("birthday") != null;
            case 4:
                return user.phone != null && !user.phone.isEmpty();
            case 9:
                return LocalDate.now().equals(notifyReported.get(user.id));
            case 3:
            case 14:
                // a quick-match call (sysType 3) of the user's that went live; today's for the daily task
                for (Calls.Channel channel : server.calls.channels.values()) {
                    if (channel.sysType == 3 && channel.caller == user.id && channel.startTs != 0 && (id == 3
                            || LocalDate.ofInstant(java.time.Instant.ofEpochSecond(channel.startTs), java.time.ZoneId.systemDefault()).equals(LocalDate.now()))) {
                        return true;
                    }
                }
                return false;
            default:
                return false;
        }
    }

    private static String key(Object[] task) {
        return (Boolean) task[4] ? task[0] + "@" + LocalDate.now() : String.valueOf(task[0]);
    }

    private boolean claimed(long uid, Object[] task) {
        return claims(uid).contains(key(task));
    }

    private Set<String> claims(long uid) {
        return claims.computeIfAbsent(uid, id -> new HashSet<>());
    }

    private synchronized void claim(long uid, String key, int diamonds) {
        if (!claims(uid).add(key)) throw new BackendServer.ApiError(BackendServer.ERROR_COMMON, "奖励已领取");
        server.calls.setCoins(uid, server.calls.coins(uid) + diamonds);
    }

    private static Map<String, Object> prize(String title, int diamonds) {
        Map<String, Object> bean = new LinkedHashMap<>();
        bean.put("title", title);
        bean.put("msg", "获得钻石 x" + diamonds);
        bean.put("prizeUrl", "");
        return bean;
    }
}
