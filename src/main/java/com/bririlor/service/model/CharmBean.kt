/*
 * Immutable data holder of counters, names and two nested lists; only levelName and nextLevelName
 * may be null, and @Keep stops code shrinking from stripping it.
 */
package com.bririlor.service.model

import androidx.annotation.Keep

@Keep
data class CharmBean(
    val incStrikeupData: List<IncStrikeupData>,
    val level: Int,
    val levelName: String?,
    val needCharm: Int,
    val nextLevelName: String?,
    val strikeupCnt: Int,
    val strikeupCntLeft: Int,
    val taskData: List<TaskDataBean>,
    val todayCharm: Int,
    val totalCharm: Int
)
