/*
 * Mutable holder pairing a userId with a nullable remarkName, plus a msg field.
 */
package com.bririlor.service.model

import androidx.annotation.Keep

@Keep
data class UserRemarkNameBean(
    var msg: String = "",
    var userId: String = "",
    var remarkName: String?
)
