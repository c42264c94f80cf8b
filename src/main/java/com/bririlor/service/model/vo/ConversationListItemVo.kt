package com.bririlor.service.model.vo

import androidx.annotation.Keep
import com.bririlor.service.model.ConversationUserBean
import io.rong.imlib.model.Conversation

/**
 * 会话列表中单条Item的bean
 */
@Keep
data class ConversationListItemVo(
    /**
     * 会话实体
     */
    var conversation: Conversation,
    /**
     * 用户信息
     */
    var userInfo: ConversationUserBean? = null,
    /**
     * 倒计时
     */
    var countDownBean: CountDownBean? = null
)
