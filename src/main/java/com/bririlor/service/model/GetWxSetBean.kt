/*
 * Holds two nullable strings plus duration and status integers as one record.
 */
package com.bririlor.service.model

import androidx.annotation.Keep

@Keep
data class GetWxSetBean(
    val wx: String?,
    val duration: Int,
    val status: Int,
    val gfvx: String?
)
