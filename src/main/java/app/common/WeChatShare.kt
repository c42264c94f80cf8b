/*
 * Holds one lazily created WeChat API registered with the app id, and builds sign-in and web-page
 * share requests on it. Each request first checks that WeChat is installed.
 */
package app.common

import android.graphics.BitmapFactory
import com.bririlor.service.BaseApp
import com.tencent.mm.opensdk.modelmsg.SendAuth
import com.tencent.mm.opensdk.modelmsg.SendMessageToWX
import com.tencent.mm.opensdk.modelmsg.WXMediaMessage
import com.tencent.mm.opensdk.modelmsg.WXWebpageObject
import com.tencent.mm.opensdk.openapi.IWXAPI
import com.tencent.mm.opensdk.openapi.WXAPIFactory

/**
 * The app's WeChat OpenSDK entry: sign-in and share requests go to WeChat, whose answer comes back
 * through wxapi.WXEntryActivity.
 */
object WeChatShare {

    /** The app id WXEntryActivity registers too. */
    private const val APP_ID = "YOUR_WECHAT_APP_ID"

    /**
     * Created and registered on first access, then reused by every request.
     */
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
        // snsapi_userinfo asks for the user's profile along with the sign-in.
        req.scope = "snsapi_userinfo"
        // WeChat returns the state with its answer, so the answer can be matched to this request.
        req.state = "login"
        return if (api.sendReq(req)) "" else "微信登录失败"
    }

    /**
     * Shares a web page to a chat (scene 0) or to the moments (scene 1), with the picture thumbRes as
     * its thumbnail; without WeChat the user is told so.
     */
    fun shareWebpage(url: String, scene: Int, title: String, description: String, thumbRes: Int) {
        if (!api.isWXAppInstalled) {
            ToastHelper.show("您还未安装微信客户端")
            return
        }
        val message = WXMediaMessage(WXWebpageObject(url))
        message.title = title
        message.description = description
        // A resource that does not decode gives null, and the message then goes without a
        // thumbnail.
        BitmapFactory.decodeResource(BaseApp.getContext().resources, thumbRes)?.let { message.setThumbImage(it) }
        val req = SendMessageToWX.Req()
        // The time stamp makes each transaction name differ from the last one.
        req.transaction = "webpage" + System.currentTimeMillis()
        req.message = message
        // Any scene other than 1, including 0, goes to a chat.
        req.scene = if (scene == 1) SendMessageToWX.Req.WXSceneTimeline else SendMessageToWX.Req.WXSceneSession
        api.sendReq(req)
    }
}
