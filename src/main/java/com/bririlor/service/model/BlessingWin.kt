/*
 * Wraps a single non-null list of strings named winList.
 */
package com.bririlor.service.model

import androidx.annotation.Keep

@Keep
data class BlessingWin(val winList: List<String>)
