/*
 * Part of the backend stand-in (see BackendServer): what the conversation list and the chat screen
 * ask about the other user (api/im/getUserInfo).
 */
package server;

import java.util.LinkedHashMap;
import java.util.Map;

public class Chat {
    private final Accounts accounts;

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
