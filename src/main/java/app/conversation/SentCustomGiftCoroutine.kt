/*
 * Publishes the result of a custom gift send into its LiveData each time it is invoked.
 */
package app.conversation

import androidx.lifecycle.MutableLiveData
import com.bririlor.service.model.vo.IMSentMessageResult

class SentCustomGiftCoroutine(private val customGiftLiveData: MutableLiveData<IMSentMessageResult>) : suspend (IMSentMessageResult) -> Unit {
    override suspend fun invoke(result: IMSentMessageResult) {
        // Assignment through value must happen on the main thread.
        customGiftLiveData.value = result
    }
}
