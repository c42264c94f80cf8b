/*
 * All five fields are required, non-null and read-only, and none has a default.
 */
package com.bririlor.service.model

import androidx.annotation.Keep

@Keep
data class GoddessStepBean(
    val id: Int,
    val title: String,
    val des: String,
    val btn: String,
    val isFinish: Boolean
)
