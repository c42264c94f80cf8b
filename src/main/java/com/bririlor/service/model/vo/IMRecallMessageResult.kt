package com.bririlor.service.model.vo

import androidx.annotation.Keep
import io.rong.imlib.model.Message

/**
 * im 撤回消息返回结果
 */
@Keep
data class IMRecallMessageResult(
    /**
     * 位置信息
     */
    val position: Int,
    /**
     * 新消息
     */
    val message: Message?
)
