/*
 * Payment order fields filled from JSON by Gson; packageX maps the key "package", which Kotlin
 * reserves as a keyword.
 */
package com.bririlor.service.model

import androidx.annotation.Keep
import com.google.gson.annotations.SerializedName

@Keep
data class PayWxOrderInfoBean(
    var appid: String,
    val partnerid: String,
    val prepayid: String,
    val noncestr: String,
    val timestamp: String,
    val sign: String,
    @SerializedName("package")
    val packageX: String,
)
