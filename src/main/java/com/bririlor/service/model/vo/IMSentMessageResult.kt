/*
 * Carries a sent message with an integer status; the companion's four distinct codes, 1 through 4,
 * name status values.
 */
package com.bririlor.service.model.vo

import androidx.annotation.Keep
import io.rong.imlib.model.Message

/**
 * im 发送消息返回结果
 */
@Keep
data class IMSentMessageResult(
    val status: Int,
    val message: Message
) {
    companion object {
        const val STATUS_DATABASE = 1
        const val STATUS_SUCCESS = 2
        const val STATUS_ERROR = 3
        const val STATUS_CANCEL = 4
    }
}
