/*
 * Carries invite data: a code, bean totals, invited-user counts, a marquee list, and nullable URL,
 * share and percent texts.
 */
package com.bririlor.service.model

import androidx.annotation.Keep

@Keep
data class InviteBean(
    val inviteCode: String?,
    val incomeBean: Int,
    val todayBean: Int,
    val isShowLv2InviteBonus: Int,
    var eventInviteUserCnt: Int = 0,
    val inviteUserCnt: Int,
    val marquee: List<String>,
    val inviteUrl: String?,
    val inviteTitle: String?,
    val inviteShareUrl: String?,
    val inviteShareTitle: String?,
    val inviteShareContent: String?,
    val vipPercent: String?,
    val rechargePercent: String?,
    val incomePercent: String?
)
