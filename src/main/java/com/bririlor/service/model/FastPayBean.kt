/*
 * Holds two Product lists, one under normal and one under video.
 */
package com.bririlor.service.model

import androidx.annotation.Keep

@Keep
data class FastPayBean(
    val normal: List<Product>,
    val video: List<Product>
)
