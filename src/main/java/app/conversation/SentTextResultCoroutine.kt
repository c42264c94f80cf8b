/*
 * Publishes each text message send result into its LiveData, overwriting the previous result.
 */
package app.conversation

import androidx.lifecycle.MutableLiveData
import com.bririlor.service.model.vo.IMSentMessageResult

class SentTextResultCoroutine(private val liveData: MutableLiveData<IMSentMessageResult>) : suspend (IMSentMessageResult) -> Unit {
    override suspend fun invoke(result: IMSentMessageResult) {
        // Assignment through value is main-thread only.
        liveData.value = result
    }
}
