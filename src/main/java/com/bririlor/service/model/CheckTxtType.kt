/*
 * Immutable holder of text content for a target id; only data may be null.
 */
package com.bririlor.service.model

import androidx.annotation.Keep

@Keep
data class CheckTxtType(
    val data: String?,
    val targetId: String,
    val content: String,
)
