/*
 * Holds quick-match fields, marked @Keep so code shrinking leaves its members intact.
 */
package com.bririlor.service.model

import androidx.annotation.Keep

@Keep
data class LiveQuickMatchBean(
    val freeCardNum: String?,
    val girlAvatar: List<String>,
    val tips: String?,
    val videoTxt: String?,
    val waitTime: Int,
    val missionUserCnt: Int,
)
