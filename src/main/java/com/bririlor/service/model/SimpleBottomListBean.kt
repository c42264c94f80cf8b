/*
 * Pairs two non-null strings, str and tag, in one immutable value.
 */
package com.bririlor.service.model

import androidx.annotation.Keep

@Keep
data class SimpleBottomListBean(
    val str: String,
    val tag: String
)
