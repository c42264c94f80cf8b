/*
 * Event carrying a single raw String payload named data.
 */
package com.bririlor.service.event

import androidx.annotation.Keep

@Keep
data class ReCallEvent(val data: String)
