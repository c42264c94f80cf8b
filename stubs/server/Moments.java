/*
 * Part of the backend stand-in (see BackendServer): the home feed and the moments. The home lists
 * page through the other users (api/home/index; its type 3 those chatted with), the banners are the operators' list,
 * the TV wall shows the gifts Anchor recorded, a man takes one free video voucher; moments are
 * posted with text and images or a video, shown one at a time (api/community/video), liked (a second like takes it back), commented on and
 * deleted by their author, and listed for all, one user or those one follows; a greeting sent from a list reaches the greeted user's IM.
 * Times are in milliseconds.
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
        public final long createdAt = System.currentTimeMillis();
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
    /** The users who took their free video voucher (api/remind/receiveFreeVideoVoucher). */
    public final Set<Long> vouchers = new LinkedHashSet<>();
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
            // Type 3 ('聊过') lists whom the user chatted with, the latest first.
            List<Accounts.User> all = server.accounts.all();
            if ("3".equals(call.param("type"))) {
                all.clear();
                for (long id : server.im.chattedWith(call.user.id)) all.add(server.accounts.user(id));
            }
            List<Map<String, Object>> users = new ArrayList<>();
            for (Accounts.User user : all) {
                if (user.id != call.user.id && user.gender() != 0) users.add(homeItem(call.user, user));
            }
            return page(users, call.intParam("page", 1));
        });
        server.signedIn("api/banners/index", call -> banners);
        server.signedIn("api/props/propWall", call -> {
            Map<String, Object> wall = new LinkedHashMap<>();
            wall.put("list", server.anchor.wall());
            wall.put("isAnonyous", false);
            wall.put("stateAnonyous", wallStates.getOrDefault(call.user.id, 0));
            wall.put("rules", "送出的礼物会在电视墙上展示，最新的" + Anchor.WALL_LINES + "条轮流播放。");
            return wall;
        });
        server.signedIn("api/props/setPropWall", call -> {
            int state = call.intParam("type", -1);
            if (state < 0 || state > 2) throw new BackendServer.ApiError(BackendServer.ERROR_COMMON, "参数错误");
            wallStates.put(call.user.id, state);
            return "设置成功";
        });
        // A man's first free video voucher is his to take, once.
        server.signedIn("api/remind/canGetFreeVideoVoucher", call -> Map.of("status", call.user.gender() == 1 && !vouchers.contains(call.user.id) ? 1 : 0));
        server.signedIn("api/remind/receiveFreeVideoVoucher", call -> {
            if (call.user.gender() != 1 || !vouchers.add(call.user.id)) throw new BackendServer.ApiError(BackendServer.ERROR_COMMON, "已领取过免费视频券");
            return "领取成功";
        });
        server.signedIn("api/im/strikeup", this::greet);
        server.signedIn("api/im/strikeupAnchor", this::greet);
        server.signedIn("api/community/index", call -> {
            String uid = call.param("uid");
            List<Map<String, Object>> list = new ArrayList<>();
            // Type 2 is the moments of the users one follows (Social).
            boolean followed = "2".equals(call.param("type"));
            for (int i = moments.size() - 1; i >= 0; i--) {
                Moment moment = moments.get(i);
                if (followed ? server.social.following(call.user.id, moment.uid) : uid.isEmpty() || uid.equals(String.valueOf(moment.uid))) {
                    list.add(item(call.user, moment));
                }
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

    /** A greeting from a list: the chosen greeting (sollatixId) goes to the greeted user's IM (Greetings), and is recorded. */
    private String greet(BackendServer.Call call) {
        Accounts.User to = server.chat.target(call, "toUid");
        server.greetings.strikeUp(call.user.id, to.id, call.param("sollatixId"));
        greetings.add(call.user.id + "->" + to.id);
        return "搭讪成功";
    }

    private Map<String, Object> homeItem(Accounts.User viewer, Accounts.User user) {
        Map<String, Object> item = new LinkedHashMap<>();
        item.put("uid", user.id);
        item.put("name", user.text("name"));
        item.put("avatar", user.text("avatar"));
        item.put("gender", user.gender());
        item.put("age", Accounts.age(user));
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
        item.put("age", Accounts.age(author));
        item.put("zhenrenAuth", server.finance.payout(moment.uid).realPersonVerified ? 1 : 0);
        item.put("likeNum", moment.likes.size());
        item.put("isLike", moment.likes.contains(viewer.id));
        item.put("isFollow", server.social.following(viewer.id, moment.uid));
        item.put("commentNum", moment.comments.size());
        item.put("isStrikeup", greetings.contains(viewer.id + "->" + moment.uid));
        item.put("isVip", server.pay.wallet(moment.uid).isVip());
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
