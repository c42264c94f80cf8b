package com.bririlor.service.model.vo

import androidx.annotation.Keep
import io.rong.imlib.model.Message

/**
 * 发送图片消息百分比结果
 */
@Keep
data class IMSentImageMessageProgressVo(
    /**
     * 消息实体类
     */
    val message: Message,
    /**
     * 百分比
     */
    val progress: Int
)
