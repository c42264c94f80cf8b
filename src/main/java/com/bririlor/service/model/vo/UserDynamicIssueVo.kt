/*
 * Holds a nullable path or a resource id, with isLocalRes defaulting false.
 */
package com.bririlor.service.model.vo

import androidx.annotation.Keep

@Keep
data class UserDynamicIssueVo(val path: String?, val resId: Int = 0, val isLocalRes: Boolean = false)
