/*
 * Event object wrapping one RongIM Message after it has been sent.
 */
package com.bririlor.service.event

import androidx.annotation.Keep
import io.rong.imlib.model.Message

@Keep
data class IMSentMessageEvent(val message: Message)
