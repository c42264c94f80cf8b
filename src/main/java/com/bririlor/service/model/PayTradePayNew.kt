/*
 * Carries an order number together with its pay data and app id, all nullable.
 */
package com.bririlor.service.model

import androidx.annotation.Keep

@Keep
data class PayTradePayNew(
    val orderNo: String?,
    val payData: String?,
    val payAppId: String?
)
