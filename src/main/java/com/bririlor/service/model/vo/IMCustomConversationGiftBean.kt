package com.bririlor.service.model.vo

import androidx.annotation.Keep

/**
 * 礼物的bean
 */
@Keep
data class IMCustomConversationGiftBean(
    /**
     * 礼物Id
     */
    val giftId: Int,
    /**
     * 礼物名称
     */
    val giftName: String,
    /**
     * 礼物的gif 链接地址
     */
    val giftUrl: String,
    /**
     * 礼物的数量
     */
    val count: Int,
    /**
     * 礼物的svga
     */
    val giftSvga: String,
    /**
     * 消费的钱
     */
    val cost: Long,
    /**
     * 收入
     */
    val income: Long,
)
