/*
 * A lighter income entry with an amount, a time and a nullable type, but no source or duration.
 */
package com.bririlor.service.model

import androidx.annotation.Keep

@Keep
data class UserIncomeListBean(
    val amount: Long,
    val time: Long,
    val type: String?
)
