/*
 * Event wrapping a received RongIM Message with a left count and package and offline flags.
 */
package com.bririlor.service.event

import androidx.annotation.Keep
import io.rong.imlib.model.Message

@Keep
data class IMReceiveMessageEvent(val message: Message, val left: Int, val hasPackage: Boolean, val offline: Boolean)
