/*
 * Holds the api base URL and version parsed from server JSON; @Keep keeps its field names from
 * being shrunk.
 */
package com.bririlor.login.ui.onekey

import androidx.annotation.Keep

@Keep
data class UrlChoose(val api: String,val version: String)
