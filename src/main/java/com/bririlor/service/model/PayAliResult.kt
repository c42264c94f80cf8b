/*
 * Turns a payment result map into a typed object tied to an order number, keeping only the
 * resultStatus, result and memo entries. Callers compare resultStatus with the CODE_ constants to
 * decide the outcome.
 */
package com.bririlor.service.model

import android.text.TextUtils
import androidx.annotation.Keep

@Keep
class PayAliResult {
    val orderNo: String
    var resultStatus: String? = null
    var result: String? = null
    var memo: String? = null

    constructor(orderNo: String, aliPayResult: Map<String, String>) {
        this.orderNo = orderNo
        val keys: Set<String> = aliPayResult.keys
        // Keys must match exactly; unknown keys are ignored, and any missing key leaves its field
        // null.
        for (key in keys) {
            if (TextUtils.equals(key, "resultStatus")) {
                resultStatus = aliPayResult[key]
            } else if (TextUtils.equals(key, "result")) {
                result = aliPayResult[key]
            } else if (TextUtils.equals(key, "memo")) {
                memo = aliPayResult[key]
            }
        }
    }

    /**
     * orderNo is left out of the string output.
     */
    override fun toString(): String = "PayAliResult(resultStatus=$resultStatus, result=$result, memo=$memo)"

    companion object {
        const val CODE_OK = "9000" //代表支付成功
        const val CODE_ING = "8000" //正在处理中，支付结果未知（有可能已经支付成功），请查询商户订单列表中订单的支付状态
        const val CODE_FAILED = "4000" // 订单支付失败
        const val CODE_USER_CANCEL = "6001"//用户中途取消
        const val CODE_NET_WORK_ERROR = "6002"//网络连接出错
        const val CODE_UNKNOWN = "6004" // 支付结果未知（有可能已经支付成功），请查询商户订单列表中订单的支付状态
        const val CODE_REPEAT_REQ = "5000"
    }
}
