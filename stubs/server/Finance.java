/*
 * Part of the backend stand-in (see BackendServer): the user's earnings. Gold beans (金豆) earned,
 * those earned by inviting, and their exchange into diamonds (the coins of Calls) at the server's
 * rate (api/finance/changeBean, api/invite/changeBean); the wallet (api/pay/wallet) and the invite
 * balance (api/invite/balance) the screens show. Withdrawals: the user's payout accounts and
 * real-name state (api/userverify/index, api/user/withDrawInit), beans paid out as yuan from either
 * balance (api/user/withDraw, api/invite/withdraw) and the list of them (getWithdrawList). A bank card
 * or Alipay account is bound (api/userverify/bindBankCard, bindAlipayAccount) only in the verified real
 * name and ID number, with numbers of the right form; verifying the person is the auth screens' work
 * (Settings), and a test may set it in payout().
 * Income: each earning booked with its kind, source and time, listed by day (api/finance/BeanList)
 * and summed for today and this month (api/finance/myProfit), and for today and yesterday on the withdraw
 * page (api/user/withDrawInit). Invites: the users who entered one's
 * invite code (Accounts) and the rewards their recharges and spending brought, by day, by month and
 * by invited user (api/invite/queryRecord). A user invited without the code is claimed by their ID
 * with pictures of the invitation (api/invite/saveInviteImage) and the claims are listed
 * (api/invite/listInviteImage); no reviewer runs here, so a claim stays under review (state 0).
 */
package server;

import java.time.Instant;
import java.time.LocalDate;
import java.time.LocalDateTime;
import java.time.ZoneId;
import java.time.format.DateTimeFormatter;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

/**
 * Keeps each user's two gold bean balances, earned and earned by inviting, in separate maps, and
 * the constructor registers the wallet, exchange, withdraw and withdraw-list routes once for each
 * balance, handing the shared helper the matching map. Within this class, beans are added only
 * through earn, which reward wraps to book an invite reward and then tag that newest entry with
 * the invitee's uid and the kind that inviteRecord groups by. exchange moves beans into the
 * diamond count held by server.calls at ten beans a diamond. withdraw takes a hundred beans a yuan
 * once the payout checks pass, and puts a pending entry at the head of the user's list. Booked
 * times become local days in the system time zone for the daily and monthly sums, and page cuts
 * lists into pages of twenty.
 */
public class Finance {
    /** Gold beans given for one diamond. */
    public static final int BEANS_PER_DIAMOND = 10;
    /** Gold beans paid out as one yuan. */
    public static final int BEANS_PER_YUAN = 100;
    /** The amounts (yuan) one may withdraw: paid out at once, and in the normal way. */
    private static final int[] QUICK_ITEMS = {1, 10, 30}, NORMAL_ITEMS = {50, 100, 300};

    /** Where a user's money is paid out to, and whether the person is verified. */
    public static class Payout {
        public String realName = "", idCardNumber = "", alipayAccount = "", bankCardNumber = "", bankName = "", bankPhone = "", phoneNumber = "";
        public boolean realNameVerified, realPersonVerified;
    }

    private final Map<Long, Payout> payouts = new HashMap<>();
    /** Withdrawals of each user, newest first: money (yuan), status, statusCode, time (ms). */
    private final Map<Long, List<Map<String, Object>>> withdrawals = new HashMap<>();
    private final Map<Long, List<Map<String, Object>>> inviteWithdrawals = new HashMap<>();
    /** Earnings of each user: amount, source, time (ms), type, duration; by inviting apart. */
    private final Map<Long, List<Map<String, Object>>> incomes = new HashMap<>();
    private final Map<Long, List<Map<String, Object>>> inviteIncomes = new HashMap<>();

    private final Map<Long, Integer> beans = new HashMap<>();
    /** Each user's claims of users invited without the code, newest first. */
    private final Map<Long, List<Map<String, Object>>> inviteClaims = new HashMap<>();
    private final Map<Long, Integer> inviteBeans = new HashMap<>();
    private final BackendServer server;

    Finance(BackendServer server) {
        this.server = server;
        server.signedIn("api/pay/wallet", call -> balance(call.user.id, beans, true));
        server.signedIn("api/invite/balance", call -> balance(call.user.id, inviteBeans, false));
        server.signedIn("api/finance/changeBean", call -> exchange(call, beans));
        server.signedIn("api/invite/changeBean", call -> exchange(call, inviteBeans));
        server.signedIn("api/finance/BeanList", call -> {
            List<Map<String, Object>> list = new ArrayList<>();
            for (Map<String, Object> entry : (call.intParam("type", 0) == 1 ? inviteIncomes : incomes)
                    .getOrDefault(call.user.id, new ArrayList<>())) {
                if (call.param("today").isEmpty() || day(entry).toString().equals(call.param("today"))) list.add(entry);
            }
            list.sort((a, b) -> Long.compare((Long) b.get("time"), (Long) a.get("time")));
            return page(call, list);
        });
        server.signedIn("api/finance/myProfit", call -> {
            long[] sums = new long[5];
            LocalDate today = LocalDate.now();
            for (int invite = 0; invite < 2; invite++) {
                for (Map<String, Object> entry : (invite == 1 ? inviteIncomes : incomes).getOrDefault(call.user.id, new ArrayList<>())) {
                    LocalDate day = day(entry);
                    long amount = (Integer) entry.get("amount");
                    if (day.getYear() != today.getYear() || day.getMonth() != today.getMonth()) continue;
                    sums[invite * 2 + 1] += amount;
                    if (day.equals(today)) sums[invite * 2] += amount;
                    if (invite == 0 && day.equals(today) && "通话".equals(entry.get("type"))) sums[4] += amount;
                }
            }
            Map<String, Object> bean = new LinkedHashMap<>();
            bean.put("dayBean", sums[0]);
            bean.put("monthBean", sums[1]);
            bean.put("dayReward", sums[2]);
            bean.put("monthReward", sums[3]);
            bean.put("callBean", sums[4]);
            bean.put("chatBean", sums[0] - sums[4]);
            bean.put("chatPeople", 0);
            bean.put("online", 0);
            return bean;
        });
        server.signedIn("api/invite/queryRecord", call -> inviteRecord(call));
        server.signedIn("api/invite/index", call -> inviteIndex(call.user));
        server.signedIn("api/common/reportShare", call -> "ok");
        server.signedIn("api/userverify/index", call -> {
            Payout payout = payout(call.user.id);
            Map<String, Object> bean = new LinkedHashMap<>();
            bean.put("shimingAuth", payout.realNameVerified ? 1 : 0);
            bean.put("zhenrenAuth", payout.realPersonVerified ? 1 : 0);
            bean.put("shenfenzhengAuth", payout.realNameVerified ? 1 : 0);
            return bean;
        });
        server.signedIn("api/user/withDrawInit", call -> withdrawInit(call.user.id));
        server.signedIn("api/userverify/bindBankCard", call -> {
            Payout payout = holder(call);
            String card = call.required("bank_card_number").replace(" ", "");
            if (!card.matches("\\d{12,19}")) throw new BackendServer.ApiError(BackendServer.ERROR_COMMON, "银行卡号格式不正确");
            String phone = call.required("bank_phone").trim();
            if (!phone.matches("1\\d{10}")) throw new BackendServer.ApiError(BackendServer.ERROR_COMMON, "银行预留手机号格式不正确");
            payout.bankCardNumber = card;
            payout.bankName = call.required("bank_name").trim();
            payout.bankPhone = phone;
            return "绑定成功";
        });
        server.signedIn("api/userverify/bindAlipayAccount", call -> {
            Payout payout = holder(call);
            String account = call.required("alipay_account").trim();
            if (!account.matches("1\\d{10}|[^@\\s]+@[^@\\s]+\\.[^@\\s]+")) {
                throw new BackendServer.ApiError(BackendServer.ERROR_COMMON, "支付宝账号格式不正确");
            }
            payout.alipayAccount = account;
            payout.phoneNumber = call.required("phone_number").trim();
            return "绑定成功";
        });
        server.signedIn("api/user/withDraw", call -> withdraw(call, beans, withdrawals));
        server.signedIn("api/invite/withdraw", call -> withdraw(call, inviteBeans, inviteWithdrawals));
        server.signedIn("api/finance/getWithdrawList", call -> page(call, withdrawals.getOrDefault(call.user.id, new ArrayList<>())));
        server.signedIn("api/invite/getWithdrawList", call -> page(call, inviteWithdrawals.getOrDefault(call.user.id, new ArrayList<>())));
        server.signedIn("api/invite/listInviteImage", call -> inviteClaims.getOrDefault(call.user.id, new ArrayList<>()));
        server.signedIn("api/invite/saveInviteImage", call -> {
            String uid = call.required("s_uid").trim();
            Accounts.User invited = uid.matches("\\d{1,18}") ? server.accounts.user(Long.parseLong(uid)) : null;
            if (invited == null || invited.id == call.user.id) throw new BackendServer.ApiError(BackendServer.ERROR_COMMON, "用户不存在");
            Map<String, Object> claim = new LinkedHashMap<>();
            claim.put("s_uid", uid);
            claim.put("avatar", invited.text("avatar"));
            claim.put("created_at", DateTimeFormatter.ofPattern("yyyy-MM-dd HH:mm").format(LocalDateTime.now()));
            claim.put("state", 0);
            claim.put("urls", List.of(call.required("urls").split(",")));
            inviteClaims.computeIfAbsent(call.user.id, id -> new ArrayList<>()).add(0, claim);
            return "提交成功";
        });
    }

    /** Beans earned (by calls and gifts), or by inviting; only the earning side or a test sets them. */
    public synchronized void earn(long uid, int amount, boolean byInvite) {
        Map<Long, Integer> map = byInvite ? inviteBeans : beans;
        map.put(uid, map.getOrDefault(uid, 0) + amount);
    }

    /** An earning booked with its kind ("通话", "礼物"...), from whom, and when. */
    public synchronized void earn(long uid, int amount, boolean byInvite, String type, String source, long time) {
        earn(uid, amount, byInvite);
        Map<String, Object> entry = new LinkedHashMap<>();
        entry.put("amount", amount);
        entry.put("source", source);
        entry.put("time", time);
        entry.put("type", type);
        (byInvite ? inviteIncomes : incomes).computeIfAbsent(uid, id -> new ArrayList<>()).add(entry);
    }

    /** A reward for what an invited user did: kind 1 for their recharge, 2 for their spending. */
    public synchronized void reward(long inviter, long invitee, int amount, int kind, long time) {
        earn(inviter, amount, true, kind == 1 ? "充值奖励" : "消费奖励", server.accounts.user(invitee).text("name"), time);
        List<Map<String, Object>> list = inviteIncomes.get(inviter);
        list.get(list.size() - 1).put("uid", invitee);
        list.get(list.size() - 1).put("kind", kind);
    }

    private Map<String, Object> inviteIndex(Accounts.User user) {
        int invited = 0;
        for (Accounts.User other : server.accounts.all()) if (String.valueOf(user.id).equals(other.inviteCode)) invited++;
        int today = 0;
        for (Map<String, Object> reward : inviteIncomes.getOrDefault(user.id, new ArrayList<>())) {
            if (day(reward).equals(LocalDate.now())) today += (Integer) reward.get("amount");
        }
        String url = server.baseUrl() + "invite?code=" + user.id;
        Map<String, Object> bean = new LinkedHashMap<>();
        bean.put("inviteCode", String.valueOf(user.id));
        bean.put("incomeBean", inviteBeans.getOrDefault(user.id, 0));
        bean.put("todayBean", today);
        bean.put("isShowLv2InviteBonus", 0);
        bean.put("eventInviteUserCnt", 0);
        bean.put("inviteUserCnt", invited);
        bean.put("marquee", new ArrayList<>());
        bean.put("inviteUrl", url);
        bean.put("inviteTitle", "邀请好友");
        bean.put("inviteShareUrl", url);
        bean.put("inviteShareTitle", "来和我一起聊天吧");
        bean.put("inviteShareContent", "填写我的邀请码 " + user.id + " 注册");
        bean.put("vipPercent", "10");
        bean.put("rechargePercent", "10");
        bean.put("incomePercent", "5");
        return bean;
    }

    private Map<String, Object> inviteRecord(BackendServer.Call call) {
        List<Map<String, Object>> rewards = inviteIncomes.getOrDefault(call.user.id, new ArrayList<>());
        List<Map<String, Object>> records = new ArrayList<>();
        String type = call.param("type");
        LocalDate today = LocalDate.now();
        long todayBean = 0, totalBean = 0;
        if ("USER".equals(type)) {
            for (Accounts.User user : server.accounts.all()) {
                if (!String.valueOf(call.user.id).equals(user.inviteCode)) continue;
                int bean = 0;
                for (Map<String, Object> reward : rewards) if (reward.get("uid").equals(user.id)) bean += (Integer) reward.get("amount");
                records.add(record(user, "", bean, 0));
                totalBean += bean;
            }
        } else {
            DateTimeFormatter dayFormat = DateTimeFormatter.ofPattern("yyyy-M-d");
            LocalDate day = call.param("day").isEmpty() ? today : LocalDate.parse(call.param("day"), dayFormat);
            String month = call.param("month");
            for (Map<String, Object> reward : rewards) {
                LocalDate on = day(reward);
                int amount = (Integer) reward.get("amount");
                if (on.equals(today)) todayBean += amount;
                boolean listed = "MONTH".equals(type)
                        ? (on.getYear() + "-" + on.getMonthValue()).equals(month) : on.equals(day);
                if (!listed) continue;
                if ("MONTH".equals(type)) totalBean += amount;
                records.add(record(server.accounts.user((Long) reward.get("uid")),
                        on.toString(), amount, (Integer) reward.get("kind")));
            }
            if ("DAY".equals(type)) {
                todayBean = 0;
                for (Map<String, Object> record : records) todayBean += (Integer) record.get("bean");
            }
        }
        Map<String, Object> bean = new LinkedHashMap<>();
        bean.put("recordList", records);
        bean.put("todayBean", todayBean);
        bean.put("totalBean", totalBean);
        return bean;
    }

    private static Map<String, Object> record(Accounts.User user, String date, int bean, int kind) {
        Map<String, Object> record = new LinkedHashMap<>();
        record.put("date", date);
        record.put("uid", user.id);
        record.put("gender", user.gender());
        record.put("bean", bean);
        record.put("type", kind);
        record.put("avatar", user.text("avatar"));
        record.put("name", user.text("name"));
        return record;
    }

    private static LocalDate day(Map<String, Object> entry) {
        return Instant.ofEpochMilli((Long) entry.get("time")).atZone(ZoneId.systemDefault()).toLocalDate();
    }

    public synchronized int beans(long uid, boolean byInvite) {
        return (byInvite ? inviteBeans : beans).getOrDefault(uid, 0);
    }

    private Map<String, Object> balance(long uid, Map<Long, Integer> from, boolean asText) {
        Map<String, Object> bean = new LinkedHashMap<>();
        int diamonds = server.calls.coins(uid);
        int amount = from.getOrDefault(uid, 0);
        bean.put("diamond", asText ? String.valueOf(diamonds) : diamonds);
        bean.put("bean", asText ? String.valueOf(amount) : amount);
        return bean;
    }

    private String exchange(BackendServer.Call call, Map<Long, Integer> from) {
        int amount = call.intParam("amount", 0);
        if (amount < BEANS_PER_DIAMOND || amount % BEANS_PER_DIAMOND != 0) {
            throw new BackendServer.ApiError(BackendServer.ERROR_COMMON, "兑换金豆须为" + BEANS_PER_DIAMOND + "的整数倍");
        }
        int have = from.getOrDefault(call.user.id, 0);
        if (amount > have) throw new BackendServer.ApiError(BackendServer.ERROR_COMMON, "金豆余额不足");
        from.put(call.user.id, have - amount);
        int diamonds = amount / BEANS_PER_DIAMOND;
        server.calls.setCoins(call.user.id, server.calls.coins(call.user.id) + diamonds);
        return "兑换成功，获得" + diamonds + "钻石";
    }

    public synchronized Payout payout(long uid) {
        return payouts.computeIfAbsent(uid, id -> new Payout());
    }

    /** The payout of the caller, when the account holder named is the one verified: money goes to that person only. */
    private Payout holder(BackendServer.Call call) {
        Payout payout = payout(call.user.id);
        if (!payout.realNameVerified) throw new BackendServer.ApiError(BackendServer.ERROR_COMMON, "请先进行实名认证");
        if (!payout.realName.equals(call.required("real_name").trim())
                || !payout.idCardNumber.equalsIgnoreCase(call.required("id_card_number").trim())) {
            throw new BackendServer.ApiError(BackendServer.ERROR_COMMON, "姓名或身份证号与实名认证信息不一致");
        }
        return payout;
    }

    private Map<String, Object> withdrawInit(long uid) {
        Payout payout = payout(uid);
        Map<String, Object> bean = new LinkedHashMap<>();
        bean.put("bank_card_number", payout.bankCardNumber);
        bean.put("alipay_account", payout.alipayAccount);
        bean.put("real_name", payout.realName);
        bean.put("id_card_number", payout.idCardNumber);
        bean.put("phone_number", payout.phoneNumber);
        bean.put("bank_name", payout.bankName);
        bean.put("bank_phone", payout.bankPhone);
        bean.put("withdraw_item", items(NORMAL_ITEMS, "0"));
        bean.put("withdraw_item_quick", items(QUICK_ITEMS, "1"));
        int have = beans.getOrDefault(uid, 0);
        bean.put("withdraw_rmb", have / BEANS_PER_YUAN);
        bean.put("withdraw_bean", have);
        bean.put("withdraw_rules", "提现" + BEANS_PER_YUAN + "金豆为1元");
        int pending = 0;
        for (Map<String, Object> entry : withdrawals.getOrDefault(uid, new ArrayList<>())) {
            if ((Integer) entry.get("statusCode") == 0) pending += Integer.parseInt((String) entry.get("money")) * BEANS_PER_YUAN;
        }
        bean.put("withdrawing_bean", String.valueOf(pending));
        int today = 0, yesterday = 0;
        for (Map<String, Object> entry : incomes.getOrDefault(uid, new ArrayList<>())) {
            LocalDate on = day(entry);
            if (on.equals(LocalDate.now())) today += (Integer) entry.get("amount");
            if (on.equals(LocalDate.now().minusDays(1))) yesterday += (Integer) entry.get("amount");
        }
        bean.put("yesterday_income", String.valueOf(yesterday));
        bean.put("today_income", String.valueOf(today));
        return bean;
    }

    private static List<Map<String, Object>> items(int[] amounts, String quick) {
        List<Map<String, Object>> list = new ArrayList<>();
        for (int rmb : amounts) {
            Map<String, Object> item = new LinkedHashMap<>();
            item.put("tip", "1".equals(quick) ? "秒到账" : "");
            item.put("is_qpay", quick);
            item.put("bean", String.valueOf(rmb * BEANS_PER_YUAN));
            item.put("rmb", String.valueOf(rmb));
            list.add(item);
        }
        return list;
    }

    private String withdraw(BackendServer.Call call, Map<Long, Integer> from, Map<Long, List<Map<String, Object>>> records) {
        int rmb = call.intParam("amountRmb", 0);
        if (rmb <= 0) throw new BackendServer.ApiError(BackendServer.ERROR_COMMON, "提现金额错误");
        Payout payout = payout(call.user.id);
        if (!payout.realNameVerified || !payout.realPersonVerified) {
            throw new BackendServer.ApiError(BackendServer.ERROR_COMMON, "请先完成实名认证和真人认证");
        }
        String account = "alipay".equals(call.param("paytype")) ? payout.alipayAccount
                : "bank".equals(call.param("paytype")) ? payout.bankCardNumber : "";
        if (account.isEmpty()) throw new BackendServer.ApiError(BackendServer.ERROR_COMMON, "请先绑定支付宝或银行卡账号");
        int have = from.getOrDefault(call.user.id, 0);
        int cost = rmb * BEANS_PER_YUAN;
        if (cost > have) throw new BackendServer.ApiError(BackendServer.ERROR_COMMON, "金豆余额不足");
        from.put(call.user.id, have - cost);
        Map<String, Object> entry = new LinkedHashMap<>();
        entry.put("money", String.valueOf(rmb));
        entry.put("status", "待审批");
        entry.put("statusCode", 0);
        entry.put("time", System.currentTimeMillis());
        records.computeIfAbsent(call.user.id, id -> new ArrayList<>()).add(0, entry);
        return "提现申请已提交";
    }

    /** One page (parameter page, from 1) of a list in the app's paging bean. */
    static Map<String, Object> page(BackendServer.Call call, List<?> list) {
        int perPage = 20;
        int page = Math.max(1, call.intParam("page", 1));
        Map<String, Object> bean = new LinkedHashMap<>();
        bean.put("current_page", page);
        bean.put("last_page", Math.max(1, (list.size() + perPage - 1) / perPage));
        bean.put("per_page", perPage);
        bean.put("data", list.subList(Math.min(list.size(), (page - 1) * perPage), Math.min(list.size(), page * perPage)));
        return bean;
    }
}
