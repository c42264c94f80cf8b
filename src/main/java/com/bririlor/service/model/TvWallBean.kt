/*
 * Groups TvWallListBean entries with the isAnonyous and stateAnonyous fields and nullable rules
 * text.
 */
package com.bririlor.service.model

import androidx.annotation.Keep

@Keep
data class TvWallBean(
    val list: List<TvWallListBean>,
    val isAnonyous: Boolean,
    val stateAnonyous: Int,
    val rules: String?
){

}
