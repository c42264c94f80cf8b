/*
 * One privilegeList entry of VipBean, with a nullable icon URL and privilege name.
 */
package com.bririlor.service.model

import androidx.annotation.Keep

@Keep
data class VipPower(
    val iconUrl: String?,
    val privilegeName: String?
)
