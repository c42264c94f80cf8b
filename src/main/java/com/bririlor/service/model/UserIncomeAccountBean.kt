/*
 * Groups eight income and activity counters, such as day and month bean and reward totals; all are
 * non-null Long values with no defaults, so every one must be supplied.
 */
package com.bririlor.service.model

import androidx.annotation.Keep

@Keep
data class UserIncomeAccountBean(
    val callBean: Long,
    val chatBean: Long,
    val chatPeople: Long,
    val dayBean: Long,
    val dayReward: Long,
    val monthBean: Long,
    val monthReward: Long,
    val online: Long
)
