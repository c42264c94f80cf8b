/*
 * Pairs a payment result code with its order number; compare errorCode against the constants
 * below.
 */
package com.bririlor.service.model

import androidx.annotation.Keep

@Keep
data class PayWxBaseResp(val errorCode: Int, val orderNo: String) {
    companion object {
        //支付成功
        const val ERR_OK = 0

        //支付取消
        const val ERR_USER_CANCEL = -2
    }
}
