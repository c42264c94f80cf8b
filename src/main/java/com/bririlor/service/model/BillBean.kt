/*
 * Record of amount, time and type; tradeType defaults to zero when omitted.
 */
package com.bririlor.service.model

import androidx.annotation.Keep

@Keep
data class BillBean(
    val amount: String?,
    val time: Long,
    val type: String?,
    val tradeType: Int = 0
)
