/*
 * One item in a prize pool; image and name may be null.
 */
package com.bririlor.service.model

import androidx.annotation.Keep

@Keep
data class Pool(
    val image: String?,
    val name: String?,
    val price: Int,
    val probability: Int,
    val propId: Int,
)
