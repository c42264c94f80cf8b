/*
 * Wraps a list of avatar strings under the missionGirlAvatar field.
 */
package com.bririlor.service.model

import androidx.annotation.Keep

@Keep
data class MissionAvatarBean(val missionGirlAvatar: List<String>)
