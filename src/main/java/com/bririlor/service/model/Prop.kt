/*
 * One prop entry in a listing: icon, name and count.
 */
package com.bririlor.service.model

import androidx.annotation.Keep

@Keep
data class Prop(
    val icon: String,
    val name: String,
    val nums: Int,
)
