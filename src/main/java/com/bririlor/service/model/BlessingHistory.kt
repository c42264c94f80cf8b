/*
 * Wraps a single non-null list of BlessingHistoryList entries.
 */
package com.bririlor.service.model

import androidx.annotation.Keep

@Keep
data class BlessingHistory(val list: List<BlessingHistoryList>)
