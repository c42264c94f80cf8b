/*
 * Same as the full product info, except that productList holds a single FastPayBean rather than a
 * list.
 */
package com.bririlor.service.model

import androidx.annotation.Keep

@Keep
data class PayProductInfoFastBean(
    val payCfg: List<PayCfg>,
    val productList: FastPayBean,
    val userDiamond: String,
    val firstTopUpCompleted: Int,
)
