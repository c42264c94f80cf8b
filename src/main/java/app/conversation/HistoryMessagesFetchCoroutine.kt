/*
 * Packs a request for one conversation's history messages into a suspend function object, so it
 * can be passed around and run later as a coroutine body.
 */
package app.conversation

import com.bririlor.service.core.IMCore
import io.rong.imlib.model.Conversation
import io.rong.imlib.model.Message

class HistoryMessagesFetchCoroutine(
    private val targetId: String,
    private val lastMessageId: Int,
    private val type: Conversation.ConversationType
) : suspend () -> MutableList<Message> {
    /**
     * The stored arguments never change, so repeated invocations of one instance issue the same
     * query.
     */
    override suspend fun invoke(): MutableList<Message> =
        IMCore.getHistoryMessages(targetId, lastMessageId, type)
}
