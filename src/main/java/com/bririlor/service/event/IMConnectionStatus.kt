/*
 * Wraps one RongIMClient connection status value as a data-class event object.
 */
package com.bririlor.service.event

import androidx.annotation.Keep
import io.rong.imlib.RongIMClient

@Keep
data class IMConnectionStatus(val status: RongIMClient.ConnectionStatusListener.ConnectionStatus)
