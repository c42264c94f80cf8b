/*
 * Holds one VIP purchase option, with a numeric price, text price figures and a selection flag.
 */
package com.bririlor.service.model

import androidx.annotation.Keep

/**
 * Only isSelected is mutable, and it defaults to false.
 */
@Keep
data class VipProduct(
        val productId: Int,
        val name: String?,
        val price: Double,
        val fullPrice: String,
        val discountRemark: String?,
        val avgPrice: String,
        val diamond: String,
        val vipTitle: String?,
        val vaildDay: Int,
        var isSelected: Boolean = false // 是否选中
)
