/*
 * Sends a text message to one target through IMCore as a suspend function object, handing the
 * LiveData over so IMCore can write the result into it.
 */
package app.conversation

import androidx.lifecycle.MutableLiveData
import com.bririlor.service.core.IMCore
import com.bririlor.service.model.vo.IMSentMessageResult

class SendTextMessageCoroutine(
    private val targetId: String,
    private val content: String,
    private val liveDataToDatabase: MutableLiveData<IMSentMessageResult>
) : suspend () -> IMSentMessageResult {
    /**
     * The content string is forwarded as-is, with no check for empty text.
     */
    override suspend fun invoke(): IMSentMessageResult =
        IMCore.sentTextMessage(targetId, content, liveDataToDatabase)
}
