/*
 * Holds nullable id, desc, name and numStr strings plus an integer status.
 */
package com.bririlor.service.model

data class TaskDataBean(
    val id: String?,
    val desc: String?,
    val name: String?,
    val numStr: String?,
    val status: Int
)
