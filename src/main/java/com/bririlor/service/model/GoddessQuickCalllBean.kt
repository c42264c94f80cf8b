/*
 * Holds read-only profile fields plus isSelected, its only var, which can change after
 * construction.
 */
package com.bririlor.service.model

import androidx.annotation.Keep

@Keep
data class GoddessQuickCalllBean(
    val avatar: String?,
    val cityName: String?,
    val name: String?,
    val uid: Long,
    var isSelected: Boolean
)
