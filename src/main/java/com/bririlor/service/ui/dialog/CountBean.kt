/*
 * Immutable pair of an integer count and a description string, kept by @Keep.
 */
package com.bririlor.service.ui.dialog

import androidx.annotation.Keep

@Keep
data class CountBean(
        val count: Int,
        val des: String
)
