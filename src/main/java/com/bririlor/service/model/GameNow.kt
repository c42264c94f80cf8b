/*
 * Wraps a single Long field named now, with no other data.
 */
package com.bririlor.service.model

import androidx.annotation.Keep

@Keep
data class GameNow(
        val now: Long
)
