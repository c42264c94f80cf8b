package app.conversation

import androidx.lifecycle.MutableLiveData
import com.bririlor.service.model.vo.IMSentMessageResult

class SentVoiceResultCollector(
    private val liveData: MutableLiveData<IMSentMessageResult>
) : IResultCollector<IMSentMessageResult> {
    // Stores the latest result in the target LiveData so observers are notified.
    override suspend fun onSuccess(data: IMSentMessageResult) {
        // Assigning value must happen on the main thread; only the latest result is kept for
        // observers that subscribe later.
        liveData.value = data
    }
}
