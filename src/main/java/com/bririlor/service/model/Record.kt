/*
 * Nullable date, avatar and name sit beside the uid and Int fields, and gender defaults to 0.
 */
package com.bririlor.service.model

import androidx.annotation.Keep

@Keep
data class Record(
    val date: String?,
    val uid: Long,
    val gender: Int = 0,
    val bean: Int,
    val type: Int,
    val avatar: String?,
    val name: String?
)
