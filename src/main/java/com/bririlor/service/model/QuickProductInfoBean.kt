/*
 * Groups a list of PayCfg entries with a list of Product entries.
 */
package com.bririlor.service.model

import androidx.annotation.Keep

@Keep
data class QuickProductInfoBean(
        val payCfg: List<PayCfg>,
        val productList: List<Product>
)
