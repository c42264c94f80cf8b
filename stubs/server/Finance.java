/*
 * Part of the backend stand-in (see BackendServer): the user's earnings. Gold beans (金豆) earned,
 * those earned by inviting, and their exchange into diamonds (the coins of Calls) at the server's
 * rate (api/finance/changeBean, api/invite/changeBean); the wallet (api/pay/wallet) and the invite
 * balance (api/invite/balance) the screens show.
 */
package server;

import java.util.HashMap;
import java.util.LinkedHashMap;
import java.util.Map;

public class Finance {
    /** Gold beans given for one diamond. */
    public static final int BEANS_PER_DIAMOND = 10;

    private final Map<Long, Integer> beans = new HashMap<>();
    private final Map<Long, Integer> inviteBeans = new HashMap<>();
    private final BackendServer server;

    Finance(BackendServer server) {
        this.server = server;
        server.signedIn("api/pay/wallet", call -> balance(call.user.id, beans, true));
        server.signedIn("api/invite/balance", call -> balance(call.user.id, inviteBeans, false));
        server.signedIn("api/finance/changeBean", call -> exchange(call, beans));
        server.signedIn("api/invite/changeBean", call -> exchange(call, inviteBeans));
    }

    /** Beans earned (by calls and gifts), or by inviting; only the earning side or a test sets them. */
    public synchronized void earn(long uid, int amount, boolean byInvite) {
        Map<Long, Integer> map = byInvite ? inviteBeans : beans;
        map.put(uid, map.getOrDefault(uid, 0) + amount);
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
}
