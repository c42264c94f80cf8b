/*
 * Immutable holder pairing a target id with a file path; only data may be null.
 */
package com.bririlor.service.model

import androidx.annotation.Keep

@Keep
data class CheckImageType(
    val data: String?,
    val targetId: String,
    val filePath: String
)
