/*
 * Wraps a single nickname string, which may be null.
 */
package com.bririlor.service.model

import androidx.annotation.Keep

@Keep
data class RandomNameBean(
    val nickname: String?
)
