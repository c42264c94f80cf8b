/*
 * Holds a list of RankInfo items, a separate me entry and a jumpInfo flag.
 */
package com.bririlor.service.model

import androidx.annotation.Keep

@Keep
data class RankingBean(
    val items: List<RankInfo>,
    val jumpInfo: Boolean,
    val me: RankInfo
)
