/*
 * Launches payment in an outside app for an order the server already made, passing the server's
 * data string on without changing it. The WeChat paths share the WeChatShare.api client and report
 * only whether the request was handed over. The Alipay paths start an activity on a URI. No method
 * keeps state, and none learns the final result.
 */
package com.bririlor.service.core

import android.app.Activity
import android.content.Intent
import android.net.Uri
import app.common.WeChatShare
import com.bririlor.service.model.PayAliResult
import com.bririlor.service.model.PayWxOrderInfoBean
import com.google.gson.Gson
import com.tencent.mm.opensdk.modelbiz.WXLaunchMiniProgram
import com.tencent.mm.opensdk.modelpay.PayReq
import org.json.JSONObject

/**
 * Hands an order the server created (api/pay/tradePayNew, api/vip/tradePay) to the payment app:
 * WeChat Pay through the OpenSDK, whose answer comes back through wxapi.WXPayEntryActivity on the
 * "wChatPayCode" channel; the WeChat and Alipay mini-programs; Alipay by its H5 cashier page.
 */
object PayCore {

    /** Alipay's cashier, which takes the signed order string the server hands out. */
    private const val ALIPAY_H5 = "https://openapi.alipay.com/gateway.do?"

    /** WeChat Pay: data is the signed order (PayWxOrderInfoBean); the order number rides in extData. */
    fun wxPay(orderNo: String, data: String): Boolean {
        // Gson gives null for an empty data string, and the field reads below then throw, so data
        // must be the order JSON.
        val order = Gson().fromJson(data, PayWxOrderInfoBean::class.java)
        val req = PayReq()
        req.appId = order.appid
        req.partnerId = order.partnerid
        req.prepayId = order.prepayid
        req.nonceStr = order.noncestr
        req.timeStamp = order.timestamp
        req.packageValue = order.packageX
        req.sign = order.sign
        // extData travels back with WeChat's pay response, so the answer can be matched to
        // orderNo.
        req.extData = orderNo
        // true means only that the request reached WeChat; the payment's state arrives later.
        return WeChatShare.api.sendReq(req)
    }

    /** WeChat mini-program pay: data names the program ("userName") and its pay page ("path"). */
    fun wxPaySmall(orderNo: String, data: String): Boolean {
        val json = JSONObject(data)
        // optString turns a missing key into an empty string. A missing userName launches with an
        // empty program id, and a missing path becomes just "?orderNo=" plus the order number.
        return wxPaySmallLL(orderNo, json.optString("path"), json.optString("userName"))
    }

    /** WeChat mini-program pay with the program's id given apart; data is the pay page's path. */
    fun wxPaySmallLL(orderNo: String, data: String, payAppId: String): Boolean {
        val req = WXLaunchMiniProgram.Req()
        req.userName = payAppId
        // Adds the order number unless the path already carries one. With orderNo A1, "pages/pay"
        // gives "pages/pay?orderNo=A1", "pages/pay?x=1" gives "pages/pay?x=1&orderNo=A1", and
        // "pages/pay?orderNo=B2" stays as it is.
        req.path = if (data.contains("orderNo=")) data else data + (if (data.contains("?")) "&" else "?") + "orderNo=" + orderNo
        // Always opens the released program, never a trial or development build.
        req.miniprogramType = WXLaunchMiniProgram.Req.MINIPTOGRAM_TYPE_RELEASE
        return WeChatShare.api.sendReq(req)
    }

    /**
     * Alipay: the order opens in Alipay's H5 cashier. Its result isn't handed back to the app, so
     * the answer is "8000" (being processed): the order's state is the server's to tell.
     */
    suspend fun aliPay(activity: Activity, orderNo: String, data: String): PayAliResult {
        // A value starting with "http" is opened as given. Anything else is taken as the gateway's
        // query, so "a=1&b=2" opens the gateway URL followed by a=1&b=2.
        val url = if (data.startsWith("http")) data else ALIPAY_H5 + data
        // Nothing here suspends. startActivity throws ActivityNotFoundException if no app can show
        // the URL.
        activity.startActivity(Intent(Intent.ACTION_VIEW, Uri.parse(url)))
        return PayAliResult(orderNo, mapOf("resultStatus" to PayAliResult.CODE_ING, "memo" to "支付结果确认中"))
    }

    /** Alipay mini-program pay: data is the scheme that opens the program at the order. */
    fun aliPaySmall(activity: Activity, orderNo: String, data: String) {
        // NEW_TASK lets the scheme's app start in its own task. As in aliPay, a URI no app handles
        // throws ActivityNotFoundException.
        activity.startActivity(Intent(Intent.ACTION_VIEW, Uri.parse(data)).addFlags(Intent.FLAG_ACTIVITY_NEW_TASK))
    }
}
