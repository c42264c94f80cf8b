/*
 * Real-name authentication outcome: passed defaults to false and message may be null.
 */
package com.bririlor.service.model

import androidx.annotation.Keep

@Keep
data class UserRealNameAuthResultBean(
    val passed: Boolean = false,
    val message: String?
)
