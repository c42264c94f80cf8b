/*
 * Part of the backend stand-in (see BackendServer): what the settings pages change on the account.
 * Feedback (api/user/addFeedBack, kept for the operators), binding a phone with its SMS code
 * (api/authorizations/bindPhone) and the account's destruction (api/authorizations/delAccount): the
 * account is frozen and signed out; signing in again within the grace period restores it.
 */
package server;

import java.util.ArrayList;
import java.util.List;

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
    }
}
