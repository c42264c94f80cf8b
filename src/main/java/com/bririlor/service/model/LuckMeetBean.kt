/*
 * Pairs a uid with an avatar string, kept intact by @Keep.
 */
package com.bririlor.service.model

import androidx.annotation.Keep

@Keep
data class LuckMeetBean(val avatar: String?, val uid: Int)
