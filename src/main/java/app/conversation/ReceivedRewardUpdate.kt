package app.conversation

import androidx.lifecycle.MutableLiveData

class ReceivedRewardUpdate(
    private val liveData: MutableLiveData<String>
) {
    /**
     * Emits only the message id; setting value requires the main thread.
     */
    operator fun invoke(messageId: String) {
        liveData.value = messageId
    }
}
