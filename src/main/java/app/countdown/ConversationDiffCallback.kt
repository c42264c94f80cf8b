/*
 * Tells a RecyclerView diff when two conversation rows are the same entry (same targetId) and when
 * their shown content is unchanged. Content must match on sent time, top flag, object name and
 * latest message. Any exception during either check returns false, so the row is treated as
 * different and redrawn.
 */
package app.countdown

import androidx.recyclerview.widget.DiffUtil
import com.bririlor.service.model.vo.ConversationListItemVo

class ConversationDiffCallback : DiffUtil.ItemCallback<ConversationListItemVo>() {

    override fun areItemsTheSame(oldItem: ConversationListItemVo, newItem: ConversationListItemVo): Boolean {
        try {
            return oldItem.conversation.targetId == newItem.conversation.targetId
        } catch (e: Exception) {

        }
        return false
    }

    override fun areContentsTheSame(oldItem: ConversationListItemVo, newItem: ConversationListItemVo): Boolean {
        try {
            return oldItem.conversation.sentTime == newItem.conversation.sentTime &&
                    oldItem.conversation.isTop == newItem.conversation.isTop &&
                    oldItem.conversation.objectName == newItem.conversation.objectName &&
                    oldItem.conversation.latestMessage.equals(newItem.conversation.latestMessage)
        } catch (e: Exception) {
        }
        return false
    }
}
