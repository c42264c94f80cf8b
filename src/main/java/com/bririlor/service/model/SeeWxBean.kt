/*
 * Holds duration and nowDuration Ints, optional text and an isComplete flag.
 */
package com.bririlor.service.model

import androidx.annotation.Keep

@Keep
data class SeeWxBean(
        val duration: Int,
        val text: String?,
        val nowDuration: Int,
        val isComplete: Boolean
)
