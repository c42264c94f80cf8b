/*
 * Part of the backend stand-in (see BackendServer): the IM service the RongCloud IMLib stand-in
 * (stubs/io/rong/imlib/RongIMClient) talks to. A client connects with the imtoken that
 * api/common/getConfigs hands out; what one user sends waits in the receiver's inbox until the
 * receiver polls it. It knows who chatted with whom (the home's '聊过' list).
 */
package server;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.LinkedHashMap;
import java.util.LinkedHashSet;
import java.util.List;
import java.util.Map;
import java.util.Set;

public class Im {
    private final Accounts accounts;
    private final Map<Long, List<Map<String, Object>>> inboxes = new HashMap<>();
    private long lastSentTime;
    /** The pairs "low id-high id" of users who chatted (texts, pictures, voice, gifts), the latest chat last. */
    private final Set<String> chats = new LinkedHashSet<>();

    Im(BackendServer server) {
        accounts = server.accounts;
        server.open("im/connect", call -> Map.of("userId", String.valueOf(user(call).id)));
        server.open("im/send", call -> {
            Accounts.User sender = user(call);
            long target;
            try {
                target = Long.parseLong(call.required("targetId"));
            } catch (NumberFormatException e) {
                target = -1;
            }
            if (accounts.user(target) == null) throw new BackendServer.ApiError(BackendServer.ERROR_COMMON, "用户不存在");
            return Map.of("sentTime", deliver(sender.id, target, call.intParam("type", 1), call.required("objectName"), call.param("content")));
        });
        server.open("im/poll", call -> {
            List<Map<String, Object>> inbox = inboxes.remove(user(call).id);
            return Map.of("messages", inbox == null ? new ArrayList<>() : inbox);
        });
    }

    /** Puts a message into the receiver's inbox; its sent time, unique and rising. */
    public synchronized long deliver(long sender, long receiver, int type, String objectName, String content) {
        lastSentTime = Math.max(lastSentTime + 1, System.currentTimeMillis());
        Map<String, Object> message = new LinkedHashMap<>();
        message.put("type", type);
        message.put("senderUserId", String.valueOf(sender));
        message.put("objectName", objectName);
        message.put("content", content);
        message.put("sentTime", lastSentTime);
        inboxes.computeIfAbsent(receiver, id -> new ArrayList<>()).add(message);
        if (objectName.matches("RC:(TxtMsg|ImgMsg|HQVCMsg)|Mchat:ConversationGift")) {
            String pair = Math.min(sender, receiver) + "-" + Math.max(sender, receiver);
            chats.remove(pair);
            chats.add(pair);
        }
        return lastSentTime;
    }

    /** The users a user chatted with, the latest chat first. */
    public synchronized List<Long> chattedWith(long uid) {
        List<Long> users = new ArrayList<>();
        for (String pair : chats) {
            String[] ids = pair.split("-");
            if (ids[0].equals(String.valueOf(uid)) || ids[1].equals(String.valueOf(uid))) {
                users.add(0, Long.parseLong(ids[0].equals(String.valueOf(uid)) ? ids[1] : ids[0]));
            }
        }
        return users;
    }

    /**
     * A one-to-one message the server sends on a user's behalf: the receiver gets it, and the sender's
     * own client gets a copy that names the receiver as its target.
     */
    public synchronized void deliverSent(long sender, long receiver, String objectName, String content) {
        long sentTime = deliver(sender, receiver, 1, objectName, content);
        Map<String, Object> copy = new LinkedHashMap<>(inboxes.get(receiver).get(inboxes.get(receiver).size() - 1));
        copy.put("targetId", String.valueOf(receiver));
        copy.put("sentTime", sentTime);
        inboxes.computeIfAbsent(sender, id -> new ArrayList<>()).add(copy);
    }

    private Accounts.User user(BackendServer.Call call) {
        Accounts.User user = accounts.byImToken(call.authorization);
        if (user == null) throw new BackendServer.ApiError(BackendServer.TOKEN_INVALID, "token 过期，请重新登录");
        return user;
    }
}
