/*
 * Writes an image send result into the database LiveData, passing null through unchanged so
 * observers receive null as well.
 */
package app.conversation

import androidx.lifecycle.MutableLiveData
import com.bririlor.service.model.vo.IMSentMessageResult

class SentImageDatabaseCoroutine(private val databaseLiveData: MutableLiveData<IMSentMessageResult>) : suspend (IMSentMessageResult?) -> Unit {
    override suspend fun invoke(result: IMSentMessageResult?) {
        // A null result clears the LiveData's current value instead of being skipped.
        databaseLiveData.value = result
    }
}
