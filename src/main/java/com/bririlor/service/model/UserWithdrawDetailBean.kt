/*
 * Holds one withdrawal entry: nullable money and status text, an Int statusCode and a Long time.
 */
package com.bririlor.service.model

import androidx.annotation.Keep

@Keep
data class UserWithdrawDetailBean(
    val money: String?,
    val status: String?,
    val statusCode: Int,
    val time: Long
)
