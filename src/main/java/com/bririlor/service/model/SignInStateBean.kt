/*
 * Holds one Boolean state flag, which is false unless a value is given.
 */
package com.bririlor.service.model

import androidx.annotation.Keep

@Keep
data class SignInStateBean(
    val state: Boolean = false
)
