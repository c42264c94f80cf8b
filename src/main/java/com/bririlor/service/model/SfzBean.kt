/*
 * Carries three nullable URL strings named front_url, back_url and user_url.
 */
package com.bririlor.service.model

import androidx.annotation.Keep

@Keep
data class SfzBean(
    val front_url: String?,
    val back_url: String?,
    val user_url: String?
)
