/*
 * Holds one user's profile card as val properties plus a list of nested Album entries; @Keep stops
 * code shrinking from removing or renaming either class.
 */
package com.bririlor.service.model

import androidx.annotation.Keep

@Keep
data class UserConversationInfoCardBean(
    val age: Int,
    val album: MutableList<Album>,
    val avatar: String?,
    val cityName: String?,
    val emotion: String?,
    val signature: String?,
    val hobby: MutableList<String>,
    val job: String?,
    val uid: Long,
    val isVip: Boolean
) {

    @Keep
    data class Album(
        val no: Int,
        val type: Int,
        val url: Any?,
        val video: String?
    )
}
