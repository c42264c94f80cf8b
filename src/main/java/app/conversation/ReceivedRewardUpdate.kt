package app.conversation

import androidx.lifecycle.MutableLiveData

/**
 * Publishes a message id string to observers; invoke must be called on the main thread.
 */
class ReceivedRewardUpdate(
    private val liveData: MutableLiveData<String>
) : suspend (String) -> Unit {
    override suspend fun invoke(messageId: String) {
        liveData.value = messageId
    }
}
