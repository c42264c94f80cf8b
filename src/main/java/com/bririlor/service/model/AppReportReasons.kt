/*
 * Id and optional name with a mutable isSelect flag that defaults to false.
 */
package com.bririlor.service.model

import androidx.annotation.Keep

@Keep
data class AppReportReasons(
    val id: Int,
    val name: String?,
    var isSelect: Boolean = false
)
