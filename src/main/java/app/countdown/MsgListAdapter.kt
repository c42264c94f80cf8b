/*
 * Binds each conversation row from its conversation and cached user, and lets a CountDownManager
 * track the rows that show a countdown. The payload overload updates only the countdown text on a
 * tick.
 */
package app.countdown

import app.common.ImageLoader
import app.ext.formatTimestamp
import com.bririlor.service.model.vo.ConversationListItemVo
import com.bririlor.user.R
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import io.rong.message.TextMessage

/**
 * The rows of the conversation list: the partner, the latest message, its time and the unread
 * count; a row with a running countdown shows the seconds left (CountDownManager ticks them).
 */
class MsgListAdapter : BaseQuickAdapter<ConversationListItemVo, BaseViewHolder>(R.layout.item_msg_list_layout) {

    /**
     * Set by the fragment; while it is null, countdown rows are shown but not registered.
     */
    var countDownManager: CountDownManager? = null

    override fun convert(holder: BaseViewHolder, item: ConversationListItemVo) {
        val conversation = item.conversation
        val unread = conversation.unreadMessageCount
        holder.setText(R.id.item_tv_name, item.userInfo?.name ?: conversation.targetId)
            .setText(R.id.item_tv_last_msg, lastMessageText(conversation.objectName, conversation.latestMessage))
            .setText(R.id.item_tv_time, conversation.sentTime.formatTimestamp())
            .setText(R.id.item_tv_unread_count, if (unread > 99) "99+" else unread.toString())
            .setGone(R.id.item_tv_unread_count, unread <= 0)
        val countDown = item.countDownBean
        // A row counts down only when it has a countdown bean that is marked as one and holds a
        // positive value.
        val counting = countDown != null && countDown.isCountDownItem && countDown.countDownEndTime > 0
        holder.setGone(R.id.item_tv_count_down, !counting)
        if (counting) {
            holder.setText(R.id.item_tv_count_down, "${countDown!!.countDownEndTime}s")
            // Registers the row's position so the manager can tick it.
            countDownManager?.addPosition(holder.layoutPosition)
        }
        // Gender 1 takes the boy avatar; every other value, or no user at all, takes the girl
        // avatar.
        val default = if (item.userInfo?.gender == 1) R.drawable.icon_avatar_boy else R.drawable.icon_avatar_girl
        ImageLoader.loadImageBasic(holder.getView(R.id.item_civ_avatar), item.userInfo?.avatar, placeholder = default, error = default)
    }

    /** Payload 5 (a countdown tick) rebinds the countdown alone. */
    override fun convert(holder: BaseViewHolder, item: ConversationListItemVo, payloads: List<Any>) {
        // Without a countdown bean, the row is left as it is.
        val countDown = item.countDownBean ?: return
        holder.setText(R.id.item_tv_count_down, "${countDown.countDownEndTime}s")
            .setGone(R.id.item_tv_count_down, countDown.countDownEndTime <= 0)
    }

    /**
     * In lastMessageText, unknown kinds, and a text entry whose content is not a TextMessage, give
     * an empty line.
     */
    companion object {
        /** The list's line for a message: a text's words, a word for the other kinds. */
        fun lastMessageText(objectName: String?, content: Any?): String = when (objectName) {
            "RC:TxtMsg" -> (content as? TextMessage)?.content ?: ""
            "RC:ImgMsg" -> "[图片]"
            "RC:HQVCMsg" -> "[语音]"
            "Mchat:ConversationGift" -> "[礼物]"
            "Mchat:CallDuration", "Mchat:CancelInvite", "Mchat:DenyInvite" -> "[通话]"
            else -> ""
        }
    }
}
