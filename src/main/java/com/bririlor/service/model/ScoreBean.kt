/*
 * Holds an optional title and a list of BranchItem entries.
 */
package com.bririlor.service.model

import androidx.annotation.Keep

@Keep
data class ScoreBean(
    val title: String?,
    val branch: List<BranchItem>
)
