/*
 * Immutable record of one withdrawal option; every field, even is_qpay, is a String.
 */
package com.bririlor.user.ui.real

import androidx.annotation.Keep

@Keep
data class WithdrawBean(
    val tip: String,
    val is_qpay: String,
    val bean: String,
    val rmb: String

)
