/*
 * Pairs an Int status with a nullable title and describe text.
 */
package com.bririlor.service.model

import androidx.annotation.Keep

@Keep
data class VipData(
    val status: Int,
    val title: String?,
    val describe: String?
)
