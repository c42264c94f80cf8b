/*
 * Holds a named pool's entry list with its oncePrice and tenPrice values.
 */
package com.bririlor.service.model

import androidx.annotation.Keep

@Keep
data class EggTypeBean(
        val name: String?,
        val oncePrice: Int,
        val pool: List<Pool>,
        val poolName: String?,
        val tenPrice: Int
)
