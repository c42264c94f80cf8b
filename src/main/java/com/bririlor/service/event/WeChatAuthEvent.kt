/*
 * Auth result event with a code and an optional msg, typed as an ILiveBueEvent.
 */
package com.bririlor.service.event

import androidx.annotation.Keep
import com.bririlor.common.utils.ILiveBueEvent

@Keep
data class WeChatAuthEvent(val code: String, val msg: String = "") : ILiveBueEvent
