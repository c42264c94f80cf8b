/*
 * Groups a marquee string list with two EggTypeBean values.
 */
package com.bririlor.service.model

import androidx.annotation.Keep

@Keep
data class BlessingBean(val marquee: List<String>, val goldenEgg: EggTypeBean, val sliverEgg: EggTypeBean)
