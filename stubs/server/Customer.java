/*
 * Part of the backend stand-in (see BackendServer): the customer service chat. api/customer/sendMessage
 * keeps a user's message to the service (message_type 0 a text, 1 a picture at resource_url) and
 * answers it as kept; api/customer/listNewMessage gives the service's messages to the caller that are
 * newer than after_timestamp (milliseconds) and not yet read, the oldest first; api/customer/markAsRead
 * marks all of them read; api/customer/qaList gives the common questions with their answers. No agent
 * works here: what the service says is added by a test (reply), as its agent would add it, and no
 * automatic reply is set up (auto_reply_st 0).
 */
package server;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

public class Customer {
    /** The common questions and their answers. */
    public final List<String[]> questions = new ArrayList<>(List.of(
            new String[]{"如何充值？", "在「我的」页面点击充值，选择套餐后支付即可。"},
            new String[]{"如何提现？", "在「我的收益」页面绑定支付宝或银行卡后即可提现。"}));
    /** Each user's conversation with the service, the oldest first; "fromService" and "read" stay here. */
    private final Map<Long, List<Map<String, Object>>> chats = new HashMap<>();
    private long nextId = 1;
    private final BackendServer server;

    Customer(BackendServer server) {
        this.server = server;
        server.signedIn("api/customer/sendMessage", call -> {
            int type = call.intParam("message_type", -1);
            if (type != 0 && type != 1) throw new BackendServer.ApiError(BackendServer.ERROR_COMMON, "消息类型错误");
            String text = type == 0 ? call.required("message").trim() : "";
            if (type == 0 && text.isEmpty()) throw new BackendServer.ApiError(BackendServer.ERROR_COMMON, "不可发空消息哦~");
            return bean(add(call.user.id, false, type, text, type == 1 ? call.required("resource_url") : ""));
        });
        server.signedIn("api/customer/listNewMessage", call -> {
            long after = parseLong(call.param("after_timestamp"));
            List<Map<String, Object>> list = new ArrayList<>();
            for (Map<String, Object> msg : chat(call.user.id)) {
                if ((Boolean) msg.get("fromService") && !(Boolean) msg.get("read") && (Long) msg.get("time_stamp") > after) {
                    list.add(bean(msg));
                }
            }
            return list;
        });
        server.signedIn("api/customer/markAsRead", call -> {
            for (Map<String, Object> msg : chat(call.user.id)) msg.put("read", true);
            return "";
        });
        server.signedIn("api/customer/qaList", call -> {
            List<Map<String, Object>> list = new ArrayList<>();
            for (String[] qa : questions) {
                Map<String, Object> bean = new LinkedHashMap<>();
                bean.put("q", qa[0]);
                bean.put("a", qa[1]);
                list.add(bean);
            }
            return list;
        });
    }

    /** A text the service's agent sends the user. */
    public void reply(long uid, String text) {
        synchronized (server) {
            add(uid, true, 0, text, "");
        }
    }

    /** The user's conversation as kept: message, message_type, resource_url, time_stamp, fromService, read. */
    public List<Map<String, Object>> chat(long uid) {
        return chats.computeIfAbsent(uid, id -> new ArrayList<>());
    }

    private Map<String, Object> add(long uid, boolean fromService, int type, String text, String url) {
        List<Map<String, Object>> chat = chat(uid);
        // Times only grow, so a message is never hidden behind the one seen last.
        long time = System.currentTimeMillis();
        if (!chat.isEmpty()) time = Math.max(time, (Long) chat.get(chat.size() - 1).get("time_stamp") + 1);
        Map<String, Object> msg = new LinkedHashMap<>();
        msg.put("id", nextId++);
        msg.put("message", text);
        msg.put("message_type", type);
        msg.put("resource_url", url);
        msg.put("time_stamp", time);
        msg.put("fromService", fromService);
        msg.put("read", !fromService);
        chat.add(msg);
        return msg;
    }

    /** A message in the form MsgBean reads. */
    private static Map<String, Object> bean(Map<String, Object> msg) {
        Map<String, Object> bean = new LinkedHashMap<>(msg);
        bean.remove("fromService");
        bean.remove("read");
        bean.put("auto_reply_st", 0);
        bean.put("auto_reply_c", "");
        return bean;
    }

    private static long parseLong(String value) {
        try {
            return Long.parseLong(value);
        } catch (NumberFormatException e) {
            return 0;
        }
    }
}
