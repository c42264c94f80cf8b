/*
 * Pairs an optional target name with a target id, -1 when omitted.
 */
package com.bririlor.service.model

import androidx.annotation.Keep

@Keep
data class AppOnlineCustomerServiceBean(val targetName: String?, val targetId: Long = -1L)
