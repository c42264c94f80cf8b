/*
 * Describes one payment option: a nullable name, an integer type and a default flag.
 */
package com.bririlor.service.model

import androidx.annotation.Keep

@Keep
data class PayCfg(val isDefault: Boolean = false, val name: String?, val payType: Int)
