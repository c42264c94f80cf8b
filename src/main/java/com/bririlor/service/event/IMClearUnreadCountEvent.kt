/*
 * Single-field event carrying the id of the target whose unread count is cleared.
 */
package com.bririlor.service.event

import androidx.annotation.Keep

@Keep
data class IMClearUnreadCountEvent(val targetId: String)
