/*
 * Holds a hobby's id, a nullable name and pid, and a non-null list of Son values.
 */
package com.bririlor.service.model

import androidx.annotation.Keep

@Keep
data class UserHobbyBean(
    val id: Long,
    val name: String?,
    val pid: Long?,
    val sons: List<Son>
)
