package com.bririlor.service.model.vo

import com.chad.library.adapter.base.entity.MultiItemEntity
import androidx.annotation.Keep
import io.rong.imlib.model.Message

/**
 * 会话列表中，单个会话实体类
 */
@Keep
data class ConversationItemVo(
    /**
     * 消息实体类
     */
    var message: Message,
    /**
     * 用户头像
     */
    var avatarUrl: String?,
    /**
     * 是否显示时间
     */
    var isShowTime: Boolean = false,

    override val itemType: Int
) : MultiItemEntity {

    /**
     * Each sent type is odd and each receive type is the even number after it, so a message kind
     * takes two adjacent values. TYPE_INCOME_NOTIFY (11) has no pair. These values are returned as
     * itemType through MultiItemEntity, so every constant must stay distinct.
     */
    companion object {
        const val TYPE_TXT_SENT = 1//发送文字
        const val TYPE_TXT_RECEIVE = 2//接收文字
        const val TYPE_IMAGE_SENT = 3//发送图片
        const val TYPE_IMAGE_RECEIVE = 4//接收图片
        const val TYPE_GIF_SENT = 5//发送GIF
        const val TYPE_GIF_RECEIVE = 6//接收GIF

        const val TYPE_VOICE_SENT = 7//发送语音
        const val TYPE_VOICE_RECEIVE = 8//接收语音

        const val TYPE_GIFT_SENT = 9//发送礼物
        const val TYPE_GIFT_RECEIVE = 10//接收礼物

        const val TYPE_INCOME_NOTIFY = 11//收益提示消息

        /**
         * The cancel, deny and call-finish pairs carry the same comment on both lines; the sent
         * and receive direction is told apart only by the value, 12 versus 13.
         */
        const val TYPE_CANCEL_INVITE_SENT = 12//取消邀请消息
        const val TYPE_CANCEL_INVITE_RECEIVE = 13//取消邀请消息

        const val TYPE_DENY_INVITE_SENT = 14//拒绝邀请消息
        const val TYPE_DENY_INVITE_RECEIVE = 15//拒绝邀请消息

        const val TYPE_CALL_FINISH_SENT = 16//通话结束消息
        const val TYPE_CALL_FINISH_RECEIVE = 17//通话结束消息

        const val TYPE_RECALL_SENT = 18//发送撤回消息
        const val TYPE_RECALL_RECEIVE = 19//接收撤回消息
    }
}
