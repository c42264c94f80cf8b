/*
 * Holds one flag, popup_st, from a check made before payment.
 */
package com.bririlor.service.model

import androidx.annotation.Keep

@Keep
data class QueryBeforePayBean(
    val popup_st: Boolean,
)
