/*
 * Part of the backend stand-in (see BackendServer): recharge and VIP. The diamond packages and VIP
 * products on sale (the quick-pay dialogs' in api/pay/v5/getProductQuick), the orders the app creates (api/pay/tradePayNew, api/vip/tradePay) and each
 * user's VIP time and diamond stream (api/finance/diamondStream); the diamonds bought are the coins of Calls. Billing is not rebuilt: an order stays unpaid, whatever the app
 * says (api/pay/fuHasPaid only answers its state), until a test marks it paid with markPaid; then
 * the diamonds or the VIP days are credited. The first-recharge offer (api/pay/getChargeActive): after
 * the first diamond order is paid, one reward a day for three days, claimed with api/pay/chargeActive.
 */
package server;

import java.time.LocalDate;
import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.UUID;

public class Pay {
    /** Diamond packages: id, diamonds, diamonds on a first recharge, price in yuan, tag. */
    private static final Object[][] PACKAGES = {
            {1, 60, 120, 6.0, ""}, {2, 300, 450, 30.0, "热卖"}, {3, 980, 1280, 98.0, ""}, {4, 5180, 5980, 518.0, "超值"}};
    /** VIP products: id, name, price, days. */
    private static final Object[][] VIP_PRODUCTS = {{11, "1个月", 30.0, 30}, {12, "3个月", 78.0, 90}, {13, "1年", 268.0, 365}};
    /** Diamonds of the first-recharge rewards, one a day from the day of the first paid order. */
    private static final int[] FIRST_RECHARGE_REWARDS = {30, 50, 100};

    public static class Order {
        public final String orderNo = "P" + UUID.randomUUID().toString().replace("-", "").substring(0, 16);
        public final long uid;
        public final int payType;
        public final int productId;
        public final boolean vip;
        public boolean paid;

        Order(long uid, int payType, int productId, boolean vip) {
            this.uid = uid;
            this.payType = payType;
            this.productId = productId;
            this.vip = vip;
        }
    }

    /** A user's money beside the diamonds, which are the coins that calls are paid with (Calls). */
    public static class Wallet {
        public double paidMoney;
        public LocalDate vipUntil;
        /** The day the first diamond order was paid, and the first-recharge rewards claimed (ids). */
        public LocalDate firstPaidOn;
        public final java.util.Set<Integer> claimed = new java.util.HashSet<>();

        public boolean isVip() {
            return vipUntil != null && !vipUntil.isBefore(LocalDate.now());
        }
    }

    private final Map<String, Order> orders = new LinkedHashMap<>();
    private final Map<Long, Wallet> wallets = new LinkedHashMap<>();
    /** Each user's diamond stream, newest first: amount, time (ms), type, tradeType (1 in, 0 out). */
    private final Map<Long, List<Map<String, Object>>> streams = new LinkedHashMap<>();
    private final BackendServer server;

    Pay(BackendServer server) {
        this.server = server;
        server.signedIn("api/pay/v5/getProduct", call -> product(call.user, true));
        server.signedIn("api/pay/getProductQuick", call -> product(call.user, false));
        // The quick-pay dialogs (no balance left): the same packages, for a chat and for a call
        server.signedIn("api/pay/v5/getProductQuick", call -> {
            Map<String, Object> bean = product(call.user, true);
            bean.put("productList", Map.of("normal", bean.get("productList"), "video", bean.get("productList")));
            return bean;
        });
        server.signedIn("api/pay/queryBeforePay", call -> Map.of("popup_st", false));
        server.signedIn("api/pay/tradePayNew", call -> order(call, false));
        server.signedIn("api/vip/tradePay", call -> order(call, true));
        server.signedIn("api/pay/fuHasPaid", call -> Map.of("paid", find(call).paid));
        server.signedIn("api/pay/queryOrder", call -> {
            Order order = find(call);
            Map<String, Object> bean = new LinkedHashMap<>();
            Object[] product = order.vip ? row(VIP_PRODUCTS, order.productId) : row(PACKAGES, order.productId);
            bean.put("productType", order.vip ? "vip" : "diamond");
            bean.put("productName", order.vip ? product[1] : product[1] + "钻石");
            bean.put("productId", String.valueOf(order.productId));
            bean.put("productNum", 1);
            bean.put("payType", order.payType);
            bean.put("payCurrency", "CNY");
            bean.put("payStatus", order.paid);
            bean.put("payMoney", order.vip ? product[2] : product[3]);
            return bean;
        });
        server.signedIn("api/finance/diamondStream", call -> {
            List<Map<String, Object>> stream = streams.getOrDefault(call.user.id, new ArrayList<>());
            return Finance.page(call, stream);
        });
        server.signedIn("api/pay/getChargeActive", call -> {
            Wallet wallet = wallet(call.user.id);
            List<Map<String, Object>> list = new ArrayList<>();
            for (int day = 1; day <= FIRST_RECHARGE_REWARDS.length; day++) {
                Map<String, Object> item = new LinkedHashMap<>();
                item.put("id", day);
                item.put("day", "第" + day + "天");
                item.put("isSignIn", wallet.claimed.contains(day));
                item.put("isActive", claimable(wallet, day));
                item.put("prizeDesc", FIRST_RECHARGE_REWARDS[day - 1] + "钻石");
                list.add(item);
            }
            Map<String, Object> bean = new LinkedHashMap<>();
            bean.put("titleUrl", "");
            bean.put("contentUrl", "");
            bean.put("rule", "首次充值后，连续" + FIRST_RECHARGE_REWARDS.length + "天每天可领取一份钻石奖励");
            bean.put("isPayed", wallet.firstPaidOn != null);
            bean.put("list", list);
            return bean;
        });
        server.signedIn("api/pay/chargeActive", call -> {
            Wallet wallet = wallet(call.user.id);
            int day = call.intParam("id", 0);
            if (!claimable(wallet, day)) throw new BackendServer.ApiError(BackendServer.ERROR_COMMON, "暂不可领取");
            wallet.claimed.add(day);
            server.calls.setCoins(call.user.id, server.calls.coins(call.user.id) + FIRST_RECHARGE_REWARDS[day - 1]);
            return Map.of("state", true);
        });
        server.signedIn("api/vip/getProduct", call -> {
            Wallet wallet = wallet(call.user.id);
            Map<String, Object> bean = new LinkedHashMap<>();
            bean.put("name", call.user.text("name"));
            bean.put("avatar", call.user.text("avatar"));
            bean.put("isVip", wallet.isVip());
            bean.put("expireDate", wallet.isVip() ? wallet.vipUntil.toString() : null);
            bean.put("payUserList", new ArrayList<>());
            List<Map<String, Object>> products = new ArrayList<>();
            for (Object[] row : VIP_PRODUCTS) {
                Map<String, Object> product = new LinkedHashMap<>();
                double price = (Double) row[2];
                product.put("productId", row[0]);
                product.put("name", row[1]);
                product.put("price", price);
                product.put("fullPrice", String.valueOf(price));
                product.put("discountRemark", "");
                product.put("avgPrice", String.format("%.1f", price / (Integer) row[3]));
                product.put("diamond", "0");
                product.put("vipTitle", row[1]);
                product.put("vaildDay", row[3]);
                products.add(product);
            }
            bean.put("vipInfoList", products);
            bean.put("privilegeList", new ArrayList<>());
            bean.put("payCfg", payCfg());
            bean.put("protocolText", "会员服务协议");
            bean.put("protocolUrl", "");
            return bean;
        });
    }

    public synchronized Wallet wallet(long uid) {
        return wallets.computeIfAbsent(uid, id -> new Wallet());
    }

    public synchronized List<Order> orders(long uid) {
        List<Order> list = new ArrayList<>();
        for (Order order : orders.values()) if (order.uid == uid) list.add(order);
        return list;
    }

    /** The payment provider's word that an order is paid, which only a test gives: credits it once. */
    public synchronized void markPaid(String orderNo) {
        Order order = orders.get(orderNo);
        if (order.paid) return;
        order.paid = true;
        Wallet wallet = wallet(order.uid);
        if (order.vip) {
            Object[] product = row(VIP_PRODUCTS, order.productId);
            LocalDate from = wallet.isVip() ? wallet.vipUntil : LocalDate.now();
            wallet.vipUntil = from.plusDays((Integer) product[3]);
            wallet.paidMoney += (Double) product[2];
        } else {
            Object[] product = row(PACKAGES, order.productId);
            int diamonds = (Integer) (wallet.paidMoney == 0 ? product[2] : product[1]);
            if (wallet.firstPaidOn == null) wallet.firstPaidOn = LocalDate.now();
            server.calls.setCoins(order.uid, server.calls.coins(order.uid) + diamonds);
            Map<String, Object> entry = new LinkedHashMap<>();
            entry.put("amount", "+" + diamonds);
            entry.put("time", System.currentTimeMillis());
            entry.put("type", "充值");
            entry.put("tradeType", 1);
            streams.computeIfAbsent(order.uid, id -> new ArrayList<>()).add(0, entry);
            wallet.paidMoney += (Double) product[3];
        }
    }

    /** A reward is due from its day on (day 1 is the day of the first payment) until claimed. */
    private static boolean claimable(Wallet wallet, int day) {
        return wallet.firstPaidOn != null && day >= 1 && day <= FIRST_RECHARGE_REWARDS.length
                && !wallet.claimed.contains(day) && !LocalDate.now().isBefore(wallet.firstPaidOn.plusDays(day - 1));
    }

    private static Object[] row(Object[][] table, int id) {
        for (Object[] row : table) if ((Integer) row[0] == id) return row;
        throw new BackendServer.ApiError(BackendServer.ERROR_COMMON, "商品不存在");
    }

    private Order find(BackendServer.Call call) {
        Order order = orders.get(call.required("orderNo"));
        if (order == null || order.uid != call.user.id) throw new BackendServer.ApiError(BackendServer.ERROR_COMMON, "订单不存在");
        return order;
    }

    private static List<Map<String, Object>> payCfg() {
        List<Map<String, Object>> list = new ArrayList<>();
        list.add(Map.of("isDefault", true, "name", "微信支付", "payType", 1));
        list.add(Map.of("isDefault", false, "name", "支付宝", "payType", 2));
        return list;
    }

    private Map<String, Object> product(Accounts.User user, boolean full) {
        Wallet wallet = wallet(user.id);
        Map<String, Object> bean = new LinkedHashMap<>();
        bean.put("payCfg", payCfg());
        List<Map<String, Object>> list = new ArrayList<>();
        for (Object[] row : PACKAGES) {
            Map<String, Object> product = new LinkedHashMap<>();
            product.put("productId", row[0]);
            product.put("amount", row[1]);
            product.put("firstAmount", row[2]);
            product.put("price", row[3]);
            product.put("tag", row[4]);
            product.put("tip", "首充多送" + ((Integer) row[2] - (Integer) row[1]) + "钻石");
            product.put("type", 1);
            product.put("unit", "钻石");
            product.put("isFirstPay", wallet.paidMoney == 0);
            list.add(product);
        }
        bean.put("productList", list);
        if (!full) return bean;
        bean.put("userDiamond", String.valueOf(server.calls.coins(user.id)));
        bean.put("banner", "");
        bean.put("payMoneySum", wallet.paidMoney);
        bean.put("popupFirstPayMoney", 100);
        bean.put("firstTopUpCompleted", wallet.paidMoney == 0 ? 0 : 1);
        bean.put("popupAverageMoney", 500);
        bean.put("payUserList", new ArrayList<>());
        return bean;
    }

    private Map<String, Object> order(BackendServer.Call call, boolean vip) {
        int payType = call.intParam("payType", 0);
        if (payType < 1 || payType > 6) throw new BackendServer.ApiError(BackendServer.ERROR_COMMON, "支付方式错误");
        int productId = call.intParam("productId", 0);
        row(vip ? VIP_PRODUCTS : PACKAGES, productId);
        Order order = new Order(call.user.id, payType, productId, vip);
        orders.put(order.orderNo, order);
        Map<String, Object> bean = new LinkedHashMap<>();
        bean.put("orderNo", order.orderNo);
        if (payType == 1) {
            Map<String, Object> wx = new LinkedHashMap<>();
            wx.put("appid", "YOUR_WECHAT_APP_ID");
            wx.put("partnerid", "1900000000");
            wx.put("prepayid", "wx" + order.orderNo);
            wx.put("noncestr", UUID.randomUUID().toString().replace("-", ""));
            wx.put("timestamp", String.valueOf(System.currentTimeMillis() / 1000));
            // WeChat Pay expects "sign" to be a signature computed over these fields with the
            // merchant's key, and "appid" and "partnerid" to be the registered app's and
            // merchant's own. Here "sign" is a fixed word and the ids are fixed values, so the
            // WeChat app is not expected to take this request as a real payment.
            wx.put("sign", "unsigned");
            wx.put("package", "Sign=WXPay");
            bean.put("payData", server.gson.toJson(wx));
        } else {
            // A real Alipay app-payment string also carries the app id, the method, the business
            // content and a signature. This one holds only the order number and the product's
            // price in yuan, with no signature.
            bean.put("payData", "out_trade_no=" + order.orderNo + "&total_amount=" + row(vip ? VIP_PRODUCTS : PACKAGES, productId)[vip ? 2 : 3]);
        }
        bean.put("payAppId", "");
        return bean;
    }
}
