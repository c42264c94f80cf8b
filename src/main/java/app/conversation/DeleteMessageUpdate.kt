package app.conversation

import androidx.lifecycle.MutableLiveData
import com.bririlor.service.model.vo.IMDeleteMessageResult

/**
 * Hands a delete result to observers as it is; invoke must run on the main thread because it sets
 * LiveData.value.
 */
class DeleteMessageUpdate(private val liveData: MutableLiveData<IMDeleteMessageResult>) : suspend (IMDeleteMessageResult) -> Unit {
    override suspend fun invoke(result: IMDeleteMessageResult) {
        liveData.value = result
    }
}
