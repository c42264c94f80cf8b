/*
 * Part of the backend stand-in (see BackendServer): what the settings pages change on the account.
 * Feedback (api/user/addFeedBack, kept for the operators), binding a phone with its SMS code
 * (api/authorizations/bindPhone) and the account's destruction (api/authorizations/delAccount): the
 * account is frozen and signed out; signing in again within the grace period restores it.
 * Real-name verification: a face verification order started with the name and ID number it checks
 * (api/userverify/startFaceId); its result (api/userverify/faceVerify) records them as the user's
 * verified real name once the face provider passed the order (no provider here: only a test may).
 * ID card photos (api/user/userIdcard): the portrait and emblem sides, and the handheld one if given,
 * each a file the user uploaded to the object store (Storage), kept for review. Real-person check
 * (api/userverify/compareFaceVerify): the selfie is kept, and with no face comparer here it never
 * passes.
 */
package server;

import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

public class Settings {
    public static class Feedback {
        public final long uid;
        public final String content;

        Feedback(long uid, String content) {
            this.uid = uid;
            this.content = content;
        }
    }

    public final List<Feedback> feedbacks = new ArrayList<>();

    public static class FaceOrder {
        public final long uid;
        public final String name, idCardNumber;
        public boolean passed;

        FaceOrder(long uid, String name, String idCardNumber) {
            this.uid = uid;
            this.name = name;
            this.idCardNumber = idCardNumber;
        }
    }

    /** Face verification orders by their number. */
    public final Map<String, FaceOrder> faceOrders = new LinkedHashMap<>();

    /** ID card photos each user handed in, newest last: front_url, back_url, user_url. */
    public final Map<Long, List<Map<String, String>>> idCards = new LinkedHashMap<>();
    /** Selfies handed in for the real-person check, by user. */
    public final Map<Long, List<String>> selfies = new LinkedHashMap<>();

    Settings(BackendServer server) {
        server.signedIn("api/user/addFeedBack", call -> {
            String content = call.required("content").trim();
            if (content.length() <= 10) throw new BackendServer.ApiError(BackendServer.ERROR_COMMON, "反馈内容至少10个字");
            feedbacks.add(new Feedback(call.user.id, content));
            return "感谢您的反馈";
        });
        server.signedIn("api/authorizations/bindPhone", call -> {
            String phone = call.required("phone");
            if (!call.required("code").equals(server.accounts.sentSmsCode(phone))) {
                throw new BackendServer.ApiError(BackendServer.ERROR_COMMON, "验证码错误");
            }
            Accounts.User owner = server.accounts.byPhone(phone);
            if (owner != null && owner != call.user) throw new BackendServer.ApiError(BackendServer.ERROR_COMMON, "该手机号已绑定其他账号");
            call.user.phone = phone;
            return "绑定成功";
        });
        server.signedIn("api/authorizations/delAccount", call -> {
            if (!String.valueOf(call.user.id).equals(call.required("uid"))) {
                throw new BackendServer.ApiError(BackendServer.ERROR_COMMON, "只能注销自己的账号");
            }
            server.accounts.freeze(call.user);
            return "注销成功";
        });
        server.signedIn("api/userverify/startFaceId", call -> {
            FaceOrder order = new FaceOrder(call.user.id, call.required("name").trim(), call.required("idCardNumber").trim());
            String orderNo;
            synchronized (faceOrders) {
                orderNo = "F" + call.user.id + "_" + (faceOrders.size() + 1);
                faceOrders.put(orderNo, order);
            }
            Map<String, Object> bean = new LinkedHashMap<>();
            bean.put("agreementNo", orderNo);
            bean.put("faceId", orderNo);
            bean.put("openApiAppId", "");
            bean.put("openApiAppVersion", "1.0.0");
            bean.put("openApiNonce", Long.toHexString(System.nanoTime()));
            bean.put("openApiSign", "");
            bean.put("openApiUserId", call.user.id);
            return bean;
        });
        server.signedIn("api/user/userIdcard", call -> {
            Map<String, String> card = new LinkedHashMap<>();
            for (String side : new String[]{"front_url", "back_url", "user_url"}) {
                String url = side.equals("user_url") ? call.param(side) : call.required(side);
                if (!url.isEmpty() && server.storage.objects.keySet().stream().noneMatch(url::endsWith)) {
                    throw new BackendServer.ApiError(BackendServer.ERROR_COMMON, "图片未上传");
                }
                card.put(side, url);
            }
            synchronized (idCards) {
                idCards.computeIfAbsent(call.user.id, id -> new ArrayList<>()).add(card);
            }
            return card;
        });
        server.signedIn("api/userverify/compareFaceVerify", call -> {
            String image = call.required("image");
            synchronized (selfies) {
                selfies.computeIfAbsent(call.user.id, id -> new ArrayList<>()).add(image);
            }
            Map<String, Object> bean = new LinkedHashMap<>();
            bean.put("certifyId", "C" + call.user.id + "_" + selfies.get(call.user.id).size());
            bean.put("passed", false);
            bean.put("message", "人脸比对未通过");
            return bean;
        });
        server.signedIn("api/userverify/faceVerify", call -> {
            FaceOrder order = faceOrders.get(call.required("orderNo"));
            if (order == null || order.uid != call.user.id) throw new BackendServer.ApiError(BackendServer.ERROR_COMMON, "认证信息不存在");
            Map<String, Object> bean = new LinkedHashMap<>();
            bean.put("passed", order.passed);
            if (!order.passed) {
                bean.put("message", "人脸核身未通过");
                return bean;
            }
            Finance.Payout payout = server.finance.payout(order.uid);
            payout.realName = order.name;
            payout.idCardNumber = order.idCardNumber;
            payout.realNameVerified = true;
            bean.put("message", "实名认证成功");
            return bean;
        });
    }
}
