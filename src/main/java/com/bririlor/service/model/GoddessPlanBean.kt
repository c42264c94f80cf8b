/*
 * Bundles five boolean flags with a list of GoddessQuickCalllBean entries as one record.
 */
package com.bririlor.service.model

import androidx.annotation.Keep

@Keep
data class GoddessPlanBean(
    val sollatix: Boolean,
    val mission: Boolean,
    val strikeup: Boolean,
    val userInfo: Boolean,
    val userList: List<GoddessQuickCalllBean>,
    val video: Boolean,
)
