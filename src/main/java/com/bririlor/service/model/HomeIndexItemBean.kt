/*
 * Most fields default to 0, false, -1 or null, but isVip and the nullable strings without defaults
 * must be passed; name, isStrikeup and level stay mutable.
 */
package com.bririlor.service.model

import androidx.annotation.Keep

@Keep
data class HomeIndexItemBean(
    val age: Int = 0,
    val aac_state: Int = 0,
    val call_state: Int = 0,
    val avatar: String?,
    val video_price: String?,
    val cityName: String?,
    val emotion: String?,
    val gender: Int = 0,
    val uid: Long = 0,
    val isOnline: Boolean = false,
    val job: String?,
    var name: String?,
    val signature: String?,
    val voice: String?,
    val voiceLength: String?,
    val zhenrenAuth: Int = -1,
    val isAnchor: Boolean = false,
    var isStrikeup: Boolean = false,
    var level: Int = 0,
    val isVip: Boolean,
    val source: String? = null
) {
    /**
     * Reads and writes isStrikeup; the renamed setter avoids a JVM clash with setStrikeup, which
     * isStrikeup's own setter already uses.
     */
    var strikeup: Boolean
        @JvmName("strikeupValue") get() = isStrikeup
        @JvmName("strikeupSet") set(value) { isStrikeup = value }
}
