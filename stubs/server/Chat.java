/*
 * Part of the backend stand-in (see BackendServer): what the conversation list and the chat screen
 * ask about the other user (api/im/getUserInfo), and each user's common phrases (api/phrase/*).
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

    Chat(BackendServer server) {
        accounts = server.accounts;
        server.signedIn("api/im/getUserInfo", call -> {
            Accounts.User user = target(call, "uid");
            Map<String, Object> bean = new LinkedHashMap<>();
            bean.put("uid", user.id);
            bean.put("name", user.text("name"));
            bean.put("avatar", user.text("avatar"));
            bean.put("gender", user.gender());
            bean.put("isUser", true);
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
}
