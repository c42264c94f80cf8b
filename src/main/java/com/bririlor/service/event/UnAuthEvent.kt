/*
 * Event carrying a single message string for the unauthorized case.
 */
package com.bririlor.service.event

import androidx.annotation.Keep

@Keep
data class UnAuthEvent(val message: String)
