/*
 * Sends a custom gift message content to the target through IMCore and returns the resulting
 * IMSentMessageResult.
 */
package app.conversation

import androidx.lifecycle.MutableLiveData
import com.bririlor.service.core.IMCore
import com.bririlor.service.model.vo.IMSentMessageResult
import io.rong.imlib.model.MessageContent

class SentCustomGiftCall(
    private val targetId: String,
    private val messageContent: MessageContent,
    private val liveDataToDatabase: MutableLiveData<IMSentMessageResult>
) : suspend () -> IMSentMessageResult {
    override suspend fun invoke(): IMSentMessageResult {
        // This class does not set liveDataToDatabase itself; it passes it to IMCore unchanged.
        return IMCore.sentCustomGiftMessage(targetId, messageContent, liveDataToDatabase)
    }
}
