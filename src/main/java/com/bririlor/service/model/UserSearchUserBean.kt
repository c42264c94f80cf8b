/*
 * One user search result; numeric and boolean fields default to zero or false, except zhenrenAuth,
 * which defaults to -1, and every string field may be null.
 */
package com.bririlor.service.model

import androidx.annotation.Keep

@Keep
data class UserSearchUserBean(
    val age: Int = 0,
    val avatar: String?,
    val cityName: String?,
    val emotion: String?,
    val gender: Int = 0,
    val uid: Long = 0,
    val isOnline: Boolean = false,
    val job: String?,
    val name: String?,
    val signature: String?,
    val voice: String?,
    val voiceLength: String?,
    val zhenrenAuth: Int = -1,
    val isAnchor: Boolean = false
)
