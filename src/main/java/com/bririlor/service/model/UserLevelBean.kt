/*
 * Describes level progress with current and next level, exp counters and a list of Level values;
 * the numeric fields default to zero, userExp is a Long, and levelList must be supplied.
 */
package com.bririlor.service.model

import androidx.annotation.Keep

@Keep
data class UserLevelBean(
    val avatar: String?,
    val leveExp: Int = 0,
    val level: Int = 0,
    val levelList: List<Level>,
    val name: String?,
    val needExp: Int = 0,
    val nextLeveExp: Int = 0,
    val nextLevel: Int = 0,
    val userExp: Long = 0
) {
    /**
     * Each Level needs a level number, while its exp defaults to zero.
     */
    @Keep
    data class Level(
        val exp: Long = 0,
        val level: Int
    )
}
