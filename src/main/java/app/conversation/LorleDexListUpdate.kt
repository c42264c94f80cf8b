package app.conversation

import androidx.lifecycle.MutableLiveData
import com.bririlor.service.model.UserLorleDexBean

/**
 * Replaces the observed list with the given list as it is, without merging, on the main thread.
 */
class LorleDexListUpdate(private val liveData: MutableLiveData<List<UserLorleDexBean>>) : suspend (List<UserLorleDexBean>) -> Unit {
    override suspend fun invoke(data: List<UserLorleDexBean>) {
        liveData.value = data
    }
}
