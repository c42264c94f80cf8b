/*
 * Holds nullable title, msg and prizeUrl strings, any of which may be absent.
 */
package com.bririlor.service.model

import androidx.annotation.Keep

@Keep
data class SignInSuccessBean(
    val title: String?,
    val msg: String?,
    val prizeUrl: String?
)
