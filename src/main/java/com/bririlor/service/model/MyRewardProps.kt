/*
 * Groups reward props with their total value and the id of their round.
 */
package com.bririlor.service.model

import androidx.annotation.Keep

@Keep
data class MyRewardProps(val props: List<Prop>, // 奖励道具
                         val reward_total_value: Int, // 奖励道具总价值
                         val round_id: String) // 奖励所属轮次的 id
