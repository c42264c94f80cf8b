/*
 * Remark name event where originalName is optional, so callers may pass only the target and the
 * new name.
 */
package com.bririlor.service.event

import androidx.annotation.Keep

@Keep
data class UserRemarksNameEvent(val targetId: String, val remarksName: String, val originalName: String = "")
