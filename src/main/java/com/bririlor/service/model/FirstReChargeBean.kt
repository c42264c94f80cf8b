/*
 * Holds two URLs, rule text, a paid flag and a nullable list of per-day entries, each with sign-in
 * and active flags.
 */
package com.bririlor.service.model

import androidx.annotation.Keep

@Keep
data class FirstReChargeBean(val titleUrl: String?, val contentUrl: String?, val rule: String?, val isPayed: Boolean, val list: List<FirstChargeListBean>?) {
    @Keep
    data class FirstChargeListBean(var id: Int?, var day: String?, var isSignIn: Boolean, var isActive: Boolean, var prizeDesc: String?)
}
