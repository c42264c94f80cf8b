/*
 * Describes one ranked entry by avatar, name, VIP flag, level, rank and uid.
 */
package com.bririlor.service.model

data class RankInfo(
    val avatar: String?,
    val isVip: Boolean,
    val level: Int,
    val name: String?,
    val rank: Int,
    val uid: Long
)
