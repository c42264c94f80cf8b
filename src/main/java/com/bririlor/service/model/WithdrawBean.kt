/*
 * Holds four strings together; @Keep stops shrinkers removing the class.
 */
package com.bririlor.service.model

import androidx.annotation.Keep

@Keep
data class WithdrawBean(
        val tip: String,
        val is_qpay: String,
        val bean: String,
        val rmb: String
)
