package com.bririlor.service.model.vo

import androidx.annotation.Keep
import io.rong.imlib.model.Message

/**
 * 发送语音消息百分比结果
 */
@Keep
data class IMSentVoiceMessageProgressVo(
    val message: Message,
    /**
     * 百分比
     */
    val progress: Int
)
