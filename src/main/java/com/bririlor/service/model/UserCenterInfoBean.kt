/*
 * Holds one user's profile, balance, price, invite and status values as an immutable-by-default
 * data class, so equality, hashing and copy come from all its constructor properties.
 */
package com.bririlor.service.model

import androidx.annotation.Keep

/**
 * Keep stops code shrinking from removing or renaming this class. Only isMission, videoPrice and
 * level can be reassigned after construction, and level is 0 when a caller omits it.
 */
@Keep
data class UserCenterInfoBean(
        val avatar: String?,
        val bean: String,
        val diamond: String,
        val fansNum: Int,
        val aac_state: Int,
        val focusNum: Int,
        val intimacyNum: Int,
        val inviteShow: Boolean,
        val inviteUrl: String?,
        val inviteTitle: String?,
        val inviteShareUrl: String?,
        val inviteShareTitle: String?,
        val inviteShareContent: String?,
        val isAnchor: Boolean,
        val isAuth: Boolean,
        var isMission: Boolean,
        val name: String?,
        val uid: Long,
        val videoMaxPrice: Int,
        val videoMinPrice: Int,
        var videoPrice: Int,
        val voicePrice: Int,
        val zhenrenAuth: Int,
        var level: Int = 0,
        val isVip: Boolean,
        val expireDate: String?,
        val inviteCode: String?,
        val isInvite: Boolean,
        val isSetHarass: Boolean,
        val isHideWealth: Boolean
)
