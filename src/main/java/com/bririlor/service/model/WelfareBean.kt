/*
 * Bundles sign-in entries, new and daily task lists, and VIP data into one object.
 */
package com.bririlor.service.model

import androidx.annotation.Keep

@Keep
data class WelfareBean(
        val signinData: List<SignInBean>,
        val newTaskData: List<WelfareTaskBean>,
        val dailyTaskData: List<WelfareTaskBean>,
        val vipData: VipData
)
