/*
 * One entry: non-null uid, avatar and creation-time strings plus an integer state.
 */
package com.bririlor.service.model

import androidx.annotation.Keep

@Keep
data class InviteList(    val s_uid: String,
                          val avatar: String,
                          val created_at: String,
                          val state: Int

)
