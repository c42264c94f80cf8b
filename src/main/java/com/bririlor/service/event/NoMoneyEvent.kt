/*
 * Event carrying only an integer code, with no code constants defined alongside it.
 */
package com.bririlor.service.event

import androidx.annotation.Keep

@Keep
data class NoMoneyEvent(val code: Int)
