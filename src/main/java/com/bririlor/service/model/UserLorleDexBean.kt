/*
 * Immutable record of nullable content plus an id and audit value, both defaulting to zero.
 */
package com.bririlor.service.model

import androidx.annotation.Keep

@Keep
data class UserLorleDexBean(val content: String?,//助聊内容
                             val id: Long = 0,    //助聊ID
                             val audit: Int = 0)  //审核标识
