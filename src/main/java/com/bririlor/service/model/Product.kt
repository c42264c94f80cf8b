/*
 * A purchasable product; isSelected is a var so a list can mark its chosen item, and selected
 * reads and writes that same flag.
 */
package com.bririlor.service.model

import androidx.annotation.Keep

/**
 * The selected setter is renamed on the JVM because isSelected already produces setSelected.
 */
@Keep
data class Product(
    val productId: Int,
    val amount: Int,
    val firstAmount: Int,
    val price: Double = 0.0,
    val tag: String?,
    val tip: String?,
    val type: Int = -1,
    val unit: String?,
    var isSelected: Boolean = false,
    val isFirstPay: Boolean = false,
) {
    /** The name the recharge screens use for isSelected. */
    @set:JvmName("selectedValue")
    var selected: Boolean
        get() = isSelected
        set(value) { isSelected = value }
}
