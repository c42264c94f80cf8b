/*
 * Immutable holder of a file path and duration for a target id; data is nullable.
 */
package com.bririlor.service.model

import androidx.annotation.Keep

@Keep
data class CheckVoiceType(
    val data: String?,
    val targetId: String,
    val filePath: String,
    val duration: Int
)
