/*
 * One income record: amount and time are required, while source, type and duration may be null.
 */
package com.bririlor.service.model

import androidx.annotation.Keep

@Keep
data class UserIncomeBean(
    val amount: Long,
    val source: String?,
    val time: Long,
    val type: String?,
    val duration: Int?,
)
