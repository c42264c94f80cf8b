/*
 * Deletes one IM message through IMCore, passing the position given at construction along, and
 * returns IMCore's delete result unchanged.
 */
package app.conversation

import com.bririlor.service.core.IMCore
import com.bririlor.service.model.vo.IMDeleteMessageResult
import io.rong.imlib.model.Message

class DeleteMessageCall(private val message: Message, private val position: Int) : suspend () -> IMDeleteMessageResult {
    override suspend fun invoke(): IMDeleteMessageResult {
        return IMCore.deleteMessage(message, position)
    }
}
