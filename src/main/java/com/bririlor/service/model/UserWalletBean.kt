/*
 * Wallet balances, with diamond and bean held as non-null strings rather than numeric types.
 */
package com.bririlor.service.model

import androidx.annotation.Keep

@Keep
data class UserWalletBean(
    val diamond: String,
    val bean: String
)
