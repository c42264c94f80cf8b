/*
 * Every Int defaults to 0, so all six prices may be omitted; only the two current prices are var
 * and can change.
 */
package com.bririlor.service.model

import androidx.annotation.Keep

@Keep
data class VideoCallPriceBean(
    var nowPrice: Int = 0,
    val videoMinPrice: Int = 0,
    val videoMaxPrice: Int = 0,
    var voiceNowPrice: Int = 0,
    val voiceMaxPrice: Int = 0,
    val voiceMinPrice: Int = 0,
)
