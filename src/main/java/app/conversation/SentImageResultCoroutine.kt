/*
 * Publishes a non-null image send result into its LiveData, replacing any earlier result.
 */
package app.conversation

import androidx.lifecycle.MutableLiveData
import com.bririlor.service.model.vo.IMSentMessageResult

class SentImageResultCoroutine(private val imageResultLiveData: MutableLiveData<IMSentMessageResult>) : suspend (IMSentMessageResult) -> Unit {
    override suspend fun invoke(result: IMSentMessageResult) {
        // Assignment through value requires the main thread, so run this from a main-dispatcher
        // coroutine.
        imageResultLiveData.value = result
    }
}
