/*
 * Bundles what a product screen needs: payment options, products, the diamond balance kept as a
 * string, and integer first-pay figures.
 */
package com.bririlor.service.model

import androidx.annotation.Keep

@Keep
data class PayProductInfoBean(
    val payCfg: List<PayCfg>,
    val productList: List<Product>,
    val userDiamond: String,
    val banner: String?,
    val payMoneySum: Double,
    val popupFirstPayMoney: Int,
    val firstTopUpCompleted: Int,
    val popupAverageMoney: Int,
    val payUserList: List<String>
)
