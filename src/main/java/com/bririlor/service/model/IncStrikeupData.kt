/*
 * Four nullable read-only strings with no defaults, so each must be given, even as null.
 */
package com.bririlor.service.model

data class IncStrikeupData(
    val desc: String?,
    val leveldDesc: String?,
    val name: String?,
    val num: String?
)
