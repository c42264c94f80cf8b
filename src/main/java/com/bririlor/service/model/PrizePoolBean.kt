/*
 * Cover image and description of a prize pool; either may be null.
 */
package com.bririlor.service.model

import androidx.annotation.Keep

@Keep
data class PrizePoolBean(
    val cover: String?,
    val des: String?,
)
