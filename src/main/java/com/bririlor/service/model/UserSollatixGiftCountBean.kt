/*
 * Wraps a single count, which is zero when built without an argument.
 */
package com.bririlor.service.model

import androidx.annotation.Keep

@Keep
data class UserSollatixGiftCountBean(
    val cnt: Int = 0
)
