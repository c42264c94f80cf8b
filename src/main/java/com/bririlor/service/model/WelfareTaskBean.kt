/*
 * Describes one welfare task with nullable text, icon and prize fields, plus a non-null Int id and
 * status.
 */
package com.bririlor.service.model

import androidx.annotation.Keep

@Keep
data class WelfareTaskBean (
    val id: Int,
    val name: String?,
    val description: String?,
    val icon: String?,
    val prizeCnt: String?,
    val prizeIcon: String?,
    val prizeName: String?,
    val status: Int,
)
