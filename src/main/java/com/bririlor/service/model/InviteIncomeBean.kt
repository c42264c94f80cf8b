/*
 * Groups a list of Record entries with today's and total bean counts.
 */
package com.bririlor.service.model

import androidx.annotation.Keep

@Keep
data class InviteIncomeBean(val recordList: List<Record>, val todayBean: Int, val totalBean: Int)
