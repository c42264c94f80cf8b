/*
 * Real-person authentication outcome tied to a non-null certifyId; passed defaults to false.
 */
package com.bririlor.service.model

import androidx.annotation.Keep

@Keep
data class UserRealPersonAuthResultBean(
    val certifyId: String,
    val passed: Boolean = false,
    val message: String?
)
