/*
 * Pairs a non-null icon string with a non-null name string.
 */
package com.bririlor.service.model

import androidx.annotation.Keep

@Keep
data class RewardResult(
        val icon: String,
        val name: String
)
