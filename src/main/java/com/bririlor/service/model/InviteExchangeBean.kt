/*
 * Pairs a bean amount with a diamond amount, both plain integers.
 */
package com.bririlor.service.model

import androidx.annotation.Keep

@Keep
data class InviteExchangeBean (
    val bean: Int, val diamond: Int
)
