/*
 * Part of the backend stand-in (see BackendServer): accounts and sign-in. SMS codes, WeChat and
 * one-key sign-in, tokens, the user's profile (api/user/store, api/user/index), free nicknames
 * (api/others/getNickName) and the app configuration of the signed-in user (api/common/getConfigs).
 * The SMS gateway, WeChat and the carrier's one-key check are outside services: a sent code is kept
 * here for the test to read, and WeChat's openid is derived from the code.
 */
package server;

import java.time.LocalDate;
import java.time.Period;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.HashMap;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.UUID;
import java.util.regex.Pattern;

public class Accounts {
    private static final Pattern PHONE = Pattern.compile("1\\d{10}");
    /** Profile fields api/user/store takes as plain text, by parameter name and bean field name. */
    private static final String[][] TEXT_FIELDS = {{"avatar", "avatar"}, {"name", "name"}, {"birthday", "birthday"},
            {"xingzuo", "xingzuo"}, {"signature", "signature"}, {"voice", "voice"}, {"voice_length", "voiceLength"},
            {"city", "city"}, {"cityName", "cityName"}, {"job", "job"}, {"weigth", "weigth"}, {"height", "height"},
            {"emotion", "emotion"}, {"isdate", "isdate"}, {"province", "province"}, {"video", "video"}, {"unionId", "unionId"}};
    private static final String[] NAME_FIRST = {"快乐的", "安静的", "勇敢的", "温柔的", "可爱的", "闪亮的"};
    private static final String[] NAME_LAST = {"小鹿", "星星", "月亮", "海豚", "云朵", "橘子"};

    public static class User {
        public final long id;
        public String phone;
        public String openid;
        public String token;
        public final String imToken = UUID.randomUUID().toString();
        /** The channel the account came from: the User-Agent of its first sign-in. */
        public String channel;
        public boolean frozen;
        public boolean blocked;
        public String blockReason;
        public int blockDays;
        public String inviteCode;
        final Map<String, Object> profile = new LinkedHashMap<>();

        User(long id) {
            this.id = id;
            profile.put("name", "");
            profile.put("avatar", "");
            profile.put("gender", 0);
            for (String key : new String[]{"album", "hobby", "tag"}) profile.put(key, new ArrayList<>());
        }

        public int gender() {
            return ((Number) profile.get("gender")).intValue();
        }

        public String text(String field) {
            Object value = profile.get(field);
            return value == null ? null : value.toString();
        }

        /** Gender, nickname and birthday are what a new account must give before it is complete. */
        public boolean isComplete() {
            return gender() != 0 && !text("name").isEmpty() && text("birthday") != null && !text("birthday").isEmpty();
        }
    }

    private final BackendServer server;
    private final Map<Long, User> users = new LinkedHashMap<>();
    private final Map<String, User> tokens = new HashMap<>();
    private final Map<String, String> smsCodes = new HashMap<>();
    private long nextId = 100001;

    Accounts(BackendServer server) {
        this.server = server;
        server.open("api/sms/send", call -> {
            String phone = phone(call);
            String code = String.format("%06d", (int) (Math.random() * 1_000_000));
            smsCodes.put(phone, code);
            return Map.of("resend_wait", 60);
        });
        server.open("api/authorizations/checkPhoneLogin", call -> check(find(phone(call), null), Long.parseLong(phone(call))));
        server.open("api/authorizations/phoneLogin", call -> {
            String phone = phone(call);
            if (!call.required("code").equals(smsCodes.get(phone))) {
                throw new BackendServer.ApiError(BackendServer.ERROR_COMMON, "验证码错误");
            }
            smsCodes.remove(phone);
            return signIn(call, phone, null);
        });
        server.open("api/authorizations/oneKeyLogin", call -> {
            call.required("AccessToken");
            return signIn(call, phone(call), null);
        });
        server.open("api/authorizations/checkWxLogin", call -> {
            String openid = "wx_" + call.required("code");
            Map<String, Object> check = check(find(null, openid), null);
            check.put("openid", openid);
            check.put("access_token", UUID.randomUUID().toString());
            check.put("refresh_token", UUID.randomUUID().toString());
            return check;
        });
        server.open("api/authorizations/wxLogin", call -> signIn(call, null, call.required("openid")));
        server.signedIn("api/user/store", call -> {
            store(call.user, call.params);
            return userInfo(call.user, call.user);
        });
        server.signedIn("api/user/index", call -> {
            String uid = call.param("uid");
            User user = uid.isEmpty() ? call.user : users.get(Long.parseLong(uid));
            if (user == null) throw new BackendServer.ApiError(BackendServer.ERROR_COMMON, "用户不存在");
            return userInfo(user, call.user);
        });
        server.signedIn("api/common/getConfigs", call -> configs(call.user));
        server.signedIn("api/others/getNickName", call -> Map.of("nickname", freeNickname()));
    }

    /** The caller of a request, by its "Bearer <token>" header; null when there is none. */
    User byToken(String authorization) {
        if (authorization == null || !authorization.startsWith("Bearer ")) return null;
        return tokens.get(authorization.substring("Bearer ".length()));
    }

    /** The user an IM client connects as, by its "Bearer <imtoken>" header; null when there is none. */
    User byImToken(String authorization) {
        if (authorization == null || !authorization.startsWith("Bearer ")) return null;
        for (User user : users.values()) {
            if (authorization.substring("Bearer ".length()).equals(user.imToken)) return user;
        }
        return null;
    }

    public synchronized User user(long id) {
        return users.get(id);
    }

    /** Every account, in the order they were made. */
    public synchronized List<User> all() {
        return new ArrayList<>(users.values());
    }

    /** The account a phone is bound to; null when none. */
    User byPhone(String phone) {
        return find(phone, null);
    }

    /** Freezes an account and ends its session, as destroying it does. */
    void freeze(User user) {
        user.frozen = true;
        tokens.remove(user.token);
        user.token = null;
    }

    /** The code that api/sms/send texted to phone, as the user would read it; null when none. */
    public synchronized String sentSmsCode(String phone) {
        return smsCodes.get(phone);
    }

    /** Blocks an account, as the operators do: its next sign-in gets the reason and the days. */
    public synchronized void block(long id, String reason, int days) {
        User user = users.get(id);
        user.blocked = true;
        user.blockReason = reason;
        user.blockDays = days;
    }

    /** The blocked accounts, as the ban list shows them (id and reason). */
    public synchronized List<Map<String, Object>> banned() {
        List<Map<String, Object>> list = new ArrayList<>();
        for (User user : users.values()) {
            if (!user.blocked) continue;
            Map<String, Object> row = new LinkedHashMap<>();
            row.put("uid", String.valueOf(user.id));
            row.put("reason_category", user.blockReason);
            list.add(row);
        }
        return list;
    }

    private static String phone(BackendServer.Call call) {
        String phone = call.required("phone");
        if (!PHONE.matcher(phone).matches()) {
            throw new BackendServer.ApiError(BackendServer.ERROR_COMMON, "手机号格式错误");
        }
        return phone;
    }

    private User find(String phone, String openid) {
        for (User user : users.values()) {
            if ((phone != null && phone.equals(user.phone)) || (openid != null && openid.equals(user.openid))) return user;
        }
        return null;
    }

    /** A frozen account is asked to confirm, since signing in again unfreezes it. */
    private static Map<String, Object> check(User user, Long phone) {
        Map<String, Object> check = new LinkedHashMap<>();
        boolean frozen = user != null && user.frozen;
        check.put("popup", frozen);
        check.put("msg", frozen ? "账号冻结中，继续登录可恢复账号，取消登录保持冻结状态。" : "");
        check.put("phone", phone);
        return check;
    }

    private Map<String, Object> signIn(BackendServer.Call call, String phone, String openid) {
        User user = find(phone, openid);
        boolean exists = user != null;
        if (!exists) {
            user = new User(nextId++);
            user.phone = phone;
            user.openid = openid;
            user.channel = call.userAgent;
            users.put(user.id, user);
        }
        user.frozen = false;
        if (user.token != null) tokens.remove(user.token);
        user.token = UUID.randomUUID().toString().replace("-", "");
        tokens.put(user.token, user);
        Map<String, Object> bean = new LinkedHashMap<>();
        bean.put("token", user.token);
        bean.put("isExist", exists);
        bean.put("name", user.text("name"));
        bean.put("gender", user.gender());
        bean.put("avatar", user.text("avatar"));
        bean.put("birthday", user.text("birthday"));
        bean.put("isZhenren", server.finance.payout(user.id).realPersonVerified);
        bean.put("isShiming", server.finance.payout(user.id).realNameVerified);
        bean.put("isComplete", user.isComplete());
        bean.put("isBinded", user.phone != null);
        bean.put("unionId", user.text("unionId"));
        bean.put("isBlock", user.blocked);
        bean.put("blockReason", user.blockReason);
        bean.put("blockDays", user.blockDays);
        bean.put("isAnchor", user.gender() == 2);
        return bean;
    }

    private void store(User user, Map<String, String> params) {
        String gender = params.get("gender");
        if (gender != null) {
            if (!gender.equals("1") && !gender.equals("2")) {
                throw new BackendServer.ApiError(BackendServer.ERROR_COMMON, "性别错误");
            }
            user.profile.put("gender", Integer.parseInt(gender));
        }
        String name = params.get("name");
        if (name != null && name.trim().isEmpty()) {
            throw new BackendServer.ApiError(BackendServer.ERROR_COMMON, "昵称不能为空");
        }
        for (String[] field : TEXT_FIELDS) {
            if (params.containsKey(field[0])) user.profile.put(field[1], params.get(field[0]));
        }
        for (String key : new String[]{"hobby", "tag"}) {
            String ids = params.get(key);
            if (ids != null) user.profile.put(key, ids.isEmpty() ? new ArrayList<>() : Arrays.asList(ids.split(",")));
        }
        if (params.containsKey("album")) server.profiles.addAlbum(user, server.gson.fromJson(params.get("album"), List.class));
        if (params.containsKey("inviteCode")) {
            // A user's own invite code is the account's id; the one entered binds its owner as the inviter, once.
            String code = params.get("inviteCode").trim();
            User inviter = code.matches("\\d{1,18}") ? users.get(Long.parseLong(code)) : null;
            if (inviter == null || inviter == user) throw new BackendServer.ApiError(BackendServer.ERROR_COMMON, "邀请码无效");
            if (user.inviteCode != null) throw new BackendServer.ApiError(BackendServer.ERROR_COMMON, "已填写过邀请码");
            user.inviteCode = code;
        }
    }

    /** A user's age from the birthday, which the app's date pickers write as yyyy/MM/dd; none without one it can read. */
    static Integer age(User user) {
        String birthday = user.text("birthday");
        if (birthday == null || birthday.isEmpty()) return null;
        try {
            return Period.between(LocalDate.parse(birthday.replace('/', '-')), LocalDate.now()).getYears();
        } catch (RuntimeException unreadable) {
            return null;
        }
    }

    private Map<String, Object> userInfo(User user, User viewer) {
        Map<String, Object> bean = new LinkedHashMap<>(user.profile);
        bean.put("id", user.id);
        for (String key : new String[]{"hobby", "tag"}) bean.put(key, Profiles.names(key, (List<?>) user.profile.get(key)));
        Integer age = age(user);
        if (age != null) bean.put("age", age);
        bean.put("job", Profiles.job(user.text("job")));
        bean.put("videoPrice", server.calls.price(user.id)[0]);
        bean.put("isVip", server.pay.wallet(user.id).isVip());
        bean.put("isSelf", user == viewer);
        bean.put("isAnchor", user.gender() == 2);
        bean.put("shimingAuth", server.finance.payout(user.id).realNameVerified ? 1 : 0);
        bean.put("zhenrenAuth", server.finance.payout(user.id).realPersonVerified ? 1 : 0);
        bean.put("anchorWx", 0);
        server.social.decorate(bean, user, viewer);
        return bean;
    }

    /** A nickname of two random words that no account uses yet. */
    private String freeNickname() {
        while (true) {
            String name = NAME_FIRST[(int) (Math.random() * NAME_FIRST.length)] + NAME_LAST[(int) (Math.random() * NAME_LAST.length)]
                    + (users.size() < NAME_FIRST.length * NAME_LAST.length / 2 ? "" : String.valueOf((int) (Math.random() * 1000)));
            boolean taken = false;
            for (User user : users.values()) taken |= name.equals(user.text("name"));
            if (!taken) return name;
        }
    }

    private Map<String, Object> configs(User user) {
        Map<String, Object> bean = new LinkedHashMap<>();
        bean.put("uid", user.id);
        bean.put("name", user.text("name"));
        bean.put("avatar", user.text("avatar"));
        bean.put("gender", user.gender());
        bean.put("imtoken", user.imToken);
        bean.put("isAnchor", user.gender() == 2);
        bean.put("phone", user.phone);
        bean.put("qq", "");
        bean.put("isVip", server.pay.wallet(user.id).isVip());
        bean.put("isCustomer", false);
        bean.put("is_jjr", false);
        bean.put("is_jjr_invite", false);
        // The blessing draw (Games, api/lottery/*) is open, so the chat screen shows its entry.
        bean.put("lotterySwitch", true);
        bean.put("isUpdate", server.mainScreen.update != null);
        bean.put("updateData", server.mainScreen.update);
        for (String key : new String[]{"pickPendingText", "pickRemindText", "pickSystemText"}) bean.put(key, new ArrayList<>());
        return bean;
    }
}
