/*
 * Part of the backend stand-in (see BackendServer): the greetings ("sollatix") a user sets up to send
 * when striking up a chat. api/sollatix/add keeps one (type 1 text, 2 image, 3 image with text,
 * 4 voice; the image or voice at the object-store address the app uploaded it to), api/sollatix/list
 * gives the caller's own, the oldest first, api/sollatix/del removes one of the caller's by its id.
 * No reviewer runs here, so a greeting counts as passed (status 1) once it is added. A greeting sent
 * from a list (Moments) reaches the greeted user's IM.
 */
package server;

import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

public class Greetings {
    /** Each user's greetings, the oldest first. */
    private final Map<Long, List<Map<String, Object>>> greetings = new LinkedHashMap<>();
    private long nextId = 1;
    /** What a greeting sent with no greeting chosen says. */
    static final String DEFAULT_TEXT = "你好，很高兴认识你~";

    private final BackendServer server;

    Greetings(BackendServer server) {
        this.server = server;
        server.signedIn("api/sollatix/list", call -> new ArrayList<>(own(call.user.id)));
        server.signedIn("api/sollatix/add", call -> {
            int type = call.intParam("type", 0);
            if (type < 1 || type > 4) throw new BackendServer.ApiError(BackendServer.ERROR_COMMON, "搭讪类型错误");
            Map<String, Object> greeting = new LinkedHashMap<>();
            greeting.put("id", nextId++);
            greeting.put("status", 1);
            greeting.put("type", type);
            greeting.put("content", type == 1 || type == 3 ? call.required("content") : null);
            greeting.put("url", type == 1 ? null : call.required("url"));
            greeting.put("duration", type == 4 ? call.intParam("duration", 0) : 0);
            own(call.user.id).add(greeting);
            return "添加成功";
        });
        server.signedIn("api/sollatix/del", call -> {
            String id = call.required("id");
            if (!own(call.user.id).removeIf(g -> String.valueOf(g.get("id")).equals(id))) {
                throw new BackendServer.ApiError(BackendServer.ERROR_COMMON, "搭讪信息不存在");
            }
            return "删除成功";
        });
    }

    /**
     * Strikes up a chat: the server sends the greeting of the given id, one of the sender's own (or,
     * for none, the default text), to the greeted user on the sender's behalf, as texts, a picture or a voice clip.
     */
    void strikeUp(long from, long to, String id) {
        Map<String, Object> greeting = Map.of("type", 1, "content", DEFAULT_TEXT);
        if (!id.isEmpty()) {
            greeting = own(from).stream().filter(g -> String.valueOf(g.get("id")).equals(id)).findFirst()
                    .orElseThrow(() -> new BackendServer.ApiError(BackendServer.ERROR_COMMON, "搭讪信息不存在"));
        }
        int type = (Integer) greeting.get("type");
        if (type == 2 || type == 3) {
            server.im.deliverSent(from, to, "RC:ImgMsg", server.gson.toJson(Map.of("imageUri", greeting.get("url"))));
        }
        if (type == 1 || type == 3) {
            server.im.deliverSent(from, to, "RC:TxtMsg", server.gson.toJson(Map.of("content", greeting.get("content"))));
        }
        if (type == 4) {
            server.im.deliverSent(from, to, "RC:HQVCMsg", server.gson.toJson(Map.of("remoteUrl", greeting.get("url"), "duration", greeting.get("duration"))));
        }
    }

    private List<Map<String, Object>> own(long uid) {
        return greetings.computeIfAbsent(uid, id -> new ArrayList<>());
    }

    /** Whether a user has set up a greeting (the goddess plan's step). */
    synchronized boolean has(long uid) {
        return !own(uid).isEmpty();
    }
}
