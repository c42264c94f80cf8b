/*
 * Pairs a nullable image string with a nullable text string.
 */
package com.bririlor.service.model

import androidx.annotation.Keep

@Keep
data class BlessingHistoryList(val image: String?, val text: String?)
