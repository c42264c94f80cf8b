/*
 * Result of a draw: rewarded props, a timestamp and an open state code.
 */
package com.bririlor.service.model

import androidx.annotation.Keep

@Keep
data class PrizeDrawBean(
    val my_reward_props: MyRewardProps,
    val timestamp: Long,
    val open_state: Int,
)
