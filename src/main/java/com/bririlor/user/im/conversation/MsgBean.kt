/*
 * Carries one message record with its text, resource link, timestamp, type and auto-reply fields.
 */
package com.bririlor.user.im.conversation

import androidx.annotation.Keep

@Keep
data class MsgBean(
    val id: Long,
    val message: String,
    /**
     * 自动回复状态
     */
    val auto_reply_st: Int,
    val time_stamp: Long,
    val message_type: Int,
    val resource_url: String,
    // 自动回复内容
    val auto_reply_c: String
)
