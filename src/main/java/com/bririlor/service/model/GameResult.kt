/*
 * Bundles MyRewardProps and RewardResult with a timestamp kept as a String.
 */
package com.bririlor.service.model

import androidx.annotation.Keep

@Keep
data class GameResult(
    val my_reward_props: MyRewardProps,
    val reward_result: RewardResult,
    val timestamp: String
)
