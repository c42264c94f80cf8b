/*
 * Describes a queried order's product and payment, with most fields nullable; a constructor call
 * without them gives payType -1, payStatus true and productNum 0.
 */
package com.bririlor.service.model

import androidx.annotation.Keep

@Keep
data class PayQueryOrderBean(
    val productType: String?,
    val productName: String?,
    val productId: String?,
    val productNum: Int = 0,
    val payType: Int = -1,//支付类型
    val payCurrency: String?,
    val payStatus: Boolean = true,
    val payMoney: Double?
)
