/*
 * Pushes the outcome of sending a voice message into LiveData for observers, including a null
 * outcome.
 */
package app.conversation

import androidx.lifecycle.MutableLiveData
import com.bririlor.service.model.vo.IMSentMessageResult

internal class SentVoiceMessagePublisher(
    private val liveData: MutableLiveData<IMSentMessageResult>,
) : suspend (IMSentMessageResult?) -> Unit {
    override suspend fun invoke(result: IMSentMessageResult?) {
        liveData.value = result
    }
}
