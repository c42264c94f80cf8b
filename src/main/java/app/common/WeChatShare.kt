package app.common

import com.bririlor.service.BaseApp
import com.tencent.mm.opensdk.modelmsg.SendAuth
import com.tencent.mm.opensdk.openapi.IWXAPI
import com.tencent.mm.opensdk.openapi.WXAPIFactory

/**
 * The app's WeChat OpenSDK entry: sign-in requests go to WeChat, whose answer comes back through
 * wxapi.WXEntryActivity.
 */
object WeChatShare {

    /** The app id WXEntryActivity registers too. */
    private const val APP_ID = "YOUR_WECHAT_APP_ID"

    val api: IWXAPI by lazy {
        WXAPIFactory.createWXAPI(BaseApp.getContext(), APP_ID, true).apply { registerApp(APP_ID) }
    }

    /**
     * Asks WeChat to sign the user in; returns why it could not be asked, or "" when the request
     * went out.
     */
    fun shareLogin(): String {
        if (!api.isWXAppInstalled) {
            return "您还未安装微信客户端"
        }
        val req = SendAuth.Req()
        req.scope = "snsapi_userinfo"
        req.state = "login"
        return if (api.sendReq(req)) "" else "微信登录失败"
    }
}
