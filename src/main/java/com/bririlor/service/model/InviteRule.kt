/*
 * Pairs a Notice with a Rule; both are required and non-null.
 */
package com.bririlor.service.model

import androidx.annotation.Keep

@Keep
data class InviteRule(
    val notice: Notice,
    val rule: Rule
)
