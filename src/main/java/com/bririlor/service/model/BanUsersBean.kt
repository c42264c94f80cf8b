/*
 * Holds a uid and a reason_category, both non-null strings.
 */
package com.bririlor.service.model

import androidx.annotation.Keep

@Keep
data class BanUsersBean(val uid: String, val reason_category: String)
