/*
 * Holds one field, resend_wait, kept by @Keep against code shrinking.
 */
package com.bririlor.service.model

import androidx.annotation.Keep

@Keep
data class LoginSmsGetCodeBean(
    val resend_wait:Int
)
