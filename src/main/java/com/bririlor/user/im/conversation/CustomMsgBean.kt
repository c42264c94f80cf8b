/*
 * Describes one row of a multi-layout chat list, where itemType picks the row layout. The
 * companion holds the Int row kinds and two String codes for sent text and sent image.
 */
package com.bririlor.user.im.conversation

import androidx.annotation.Keep
import com.chad.library.adapter.base.entity.MultiItemEntity

@Keep
data class CustomMsgBean(
    // type 1 文本发送 type 2 文本接收 type 3 图片发送 type 4 图片接收 type 5 faq
    val type: Int = -1,
    val msg: String = "",
    val url: String = "",
    val time: String = "",
    override val itemType: Int,
    val id: Long = -1
) : MultiItemEntity {
    companion object {
        const val NET_TXT_SENT = "0"
        const val NET_IMG_SENT = "1"
        const val TYPE_TXT_SENT = 1
        const val TYPE_TXT_RECEIVE = 2
        const val TYPE_IMAGE_SENT = 3
        const val TYPE_IMAGE_RECEIVE = 4
        const val TYPE_FAQ = 5
    }
}
