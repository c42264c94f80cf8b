package com.bririlor.service.model.vo

import androidx.annotation.Keep
import io.rong.imlib.model.Message

/**
 * im 删除消息返回结果
 */
@Keep
data class IMDeleteMessageResult(
    /**
     * 位置信息
     */
    val position: Int,
    /**
     * 消息
     */
    val message: Message?
)
