/*
 * Pairs an Int position with a non-null value of any type.
 */
package com.bririlor.service.model

import androidx.annotation.Keep

@Keep
data class RcvPositionAnyBean(
        val position: Int,
        val any: Any
)
