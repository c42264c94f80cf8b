/*
 * Part of the backend stand-in (see BackendServer): the home feed and the moments. The home lists
 * page through the other users (api/home/index), the banners are the operators' list; moments are
 * posted with text and images or a video, shown one at a time (api/community/video), liked (a second like takes it back), commented on and
 * deleted by their author; greeting a user from a list is recorded.
 */
package server;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.HashMap;
import java.util.LinkedHashMap;
import java.util.LinkedHashSet;
import java.util.List;
import java.util.Map;
import java.util.Set;

public class Moments {
    public static final int PER_PAGE = 10;

    /** A posted moment: type 1 is a video, type 2 text with images. */
    public static class Moment {
        public final long id;
        public final long uid;
        public final int type;
        public final String content;
        public final List<String> images;
        public final String video;
        public final long createdAt = System.currentTimeMillis() / 1000;
        public final Set<Long> likes = new LinkedHashSet<>();
        public final List<Map<String, Object>> comments = new ArrayList<>();

        Moment(long id, long uid, int type, String content, List<String> images, String video) {
            this.id = id;
            this.uid = uid;
            this.type = type;
            this.content = content;
            this.images = images;
            this.video = video;
        }
    }

    private final BackendServer server;
    public final List<Moment> moments = new ArrayList<>();
    /** Greetings sent, "from->to". */
    public final Set<String> greetings = new LinkedHashSet<>();
    public final List<Map<String, Object>> banners = new ArrayList<>();
    private long nextId = 1;
    private long nextCommentId = 1;

    /** How each user's lines show on the TV wall (api/props/setPropWall): 0, 1 or 2 as the rule page offers. */
    public final Map<Long, Integer> wallStates = new HashMap<>();

    Moments(BackendServer server) {
        this.server = server;
        server.signedIn("api/home/index", call -> {
            List<Map<String, Object>> users = new ArrayList<>();
            for (Accounts.User user : server.accounts.all()) {
                if (user.id != call.user.id && user.gender() != 0) users.add(homeItem(call.user, user));
            }
            return page(users, call.intParam("page", 1));
        });
        server.signedIn("api/banners/index", call -> banners);
        server.signedIn("api/props/propWall", call -> {
            Map<String, Object> wall = new LinkedHashMap<>();
            wall.put("list", new ArrayList<>());
            wall.put("isAnonyous", false);
            wall.put("stateAnonyous", wallStates.getOrDefault(call.user.id, 0));
            wall.put("rules", "");
            return wall;
        });
        server.signedIn("api/props/setPropWall", call -> {
            int state = call.intParam("type", -1);
            if (state < 0 || state > 2) throw new BackendServer.ApiError(BackendServer.ERROR_COMMON, "参数错误");
            wallStates.put(call.user.id, state);
            return "设置成功";
        });
        server.signedIn("api/remind/canGetFreeVideoVoucher", call -> Map.of("status", 0));
        server.signedIn("api/im/strikeup", call -> greet(call.user, call.required("toUid")));
        server.signedIn("api/im/strikeupAnchor", call -> greet(call.user, call.required("toUid")));
        server.signedIn("api/community/index", call -> {
            String uid = call.param("uid");
            List<Map<String, Object>> list = new ArrayList<>();
            // Type 2 is the moments of the users one follows; the stand-in keeps no follows yet.
            if ("2".equals(call.param("type"))) return page(list, call.intParam("page", 1));
            for (int i = moments.size() - 1; i >= 0; i--) {
                Moment moment = moments.get(i);
                if (uid.isEmpty() || uid.equals(String.valueOf(moment.uid))) list.add(item(call.user, moment));
            }
            return page(list, call.intParam("page", 1));
        });
        server.signedIn("api/user/videoList", call -> {
            List<Map<String, Object>> list = new ArrayList<>();
            for (int i = moments.size() - 1; i >= 0; i--) {
                if (moments.get(i).type == 1) list.add(item(call.user, moments.get(i)));
            }
            return page(list, call.intParam("page", 1));
        });
        server.signedIn("api/community/video", call -> item(call.user, find(call.required("id"))));
        server.signedIn("api/community/store", call -> {
            String content = call.param("content");
            String images = call.param("image");
            if (content.isEmpty() && images.isEmpty()) {
                throw new BackendServer.ApiError(BackendServer.ERROR_COMMON, "动态内容不能为空");
            }
            List<String> list = images.isEmpty() ? new ArrayList<>() : new ArrayList<>(Arrays.asList(images.split(",")));
            moments.add(new Moment(nextId++, call.user.id, 2, content, list, null));
            return "发布成功";
        });
        server.signedIn("api/community/postVideo", call -> {
            moments.add(new Moment(nextId++, call.user.id, 1, call.param("content"), new ArrayList<>(), call.required("video")));
            return "发布成功";
        });
        server.signedIn("api/community/like", call -> {
            Moment moment = find(call.required("communityId"));
            if (!moment.likes.remove(call.user.id)) moment.likes.add(call.user.id);
            return "ok";
        });
        server.signedIn("api/community/delete", call -> {
            Moment moment = find(call.required("communityId"));
            if (moment.uid != call.user.id) throw new BackendServer.ApiError(BackendServer.ERROR_COMMON, "只能删除自己的动态");
            moments.remove(moment);
            return "ok";
        });
        server.signedIn("api/community/addComment", call -> {
            Moment moment = find(call.required("communityId"));
            Map<String, Object> comment = new LinkedHashMap<>();
            comment.put("comment_id", nextCommentId++);
            comment.put("uid", call.user.id);
            comment.put("name", call.user.text("name"));
            comment.put("content", call.required("content"));
            comment.put("avatar", call.user.text("avatar"));
            comment.put("time", "刚刚");
            moment.comments.add(comment);
            return "ok";
        });
        server.signedIn("api/communitys/commentList", call -> find(call.required("communityId")).comments);
    }

    private Moment find(String id) {
        for (Moment moment : moments) {
            if (String.valueOf(moment.id).equals(id)) return moment;
        }
        throw new BackendServer.ApiError(BackendServer.ERROR_COMMON, "动态不存在");
    }

    private String greet(Accounts.User from, String to) {
        greetings.add(from.id + "->" + to);
        return "搭讪成功";
    }

    private Map<String, Object> homeItem(Accounts.User viewer, Accounts.User user) {
        Map<String, Object> item = new LinkedHashMap<>();
        item.put("uid", user.id);
        item.put("name", user.text("name"));
        item.put("avatar", user.text("avatar"));
        item.put("gender", user.gender());
        item.put("signature", user.text("signature"));
        item.put("isOnline", true);
        item.put("isStrikeup", greetings.contains(viewer.id + "->" + user.id));
        item.put("isVip", false);
        return item;
    }

    private Map<String, Object> item(Accounts.User viewer, Moment moment) {
        Accounts.User author = server.accounts.user(moment.uid);
        Map<String, Object> item = new LinkedHashMap<>();
        item.put("id", moment.id);
        item.put("uid", moment.uid);
        item.put("type", moment.type);
        item.put("content", moment.content);
        item.put("image", moment.images);
        item.put("video", moment.video);
        item.put("createdAt", moment.createdAt);
        item.put("userName", author.text("name"));
        item.put("avatar", author.text("avatar"));
        item.put("gender", author.gender());
        item.put("likeNum", moment.likes.size());
        item.put("isLike", moment.likes.contains(viewer.id));
        item.put("isFollow", server.social.following(viewer.id, moment.uid));
        item.put("commentNum", moment.comments.size());
        item.put("isStrikeup", greetings.contains(viewer.id + "->" + moment.uid));
        item.put("isVip", false);
        return item;
    }

    private static Map<String, Object> page(List<Map<String, Object>> all, int page) {
        int last = Math.max(1, (all.size() + PER_PAGE - 1) / PER_PAGE);
        int from = Math.min(all.size(), (page - 1) * PER_PAGE);
        Map<String, Object> paging = new LinkedHashMap<>();
        paging.put("current_page", page);
        paging.put("last_page", last);
        paging.put("per_page", PER_PAGE);
        paging.put("data", all.subList(from, Math.min(all.size(), from + PER_PAGE)));
        return paging;
    }
}
