package app.conversation

import androidx.lifecycle.MutableLiveData
import com.bririlor.service.model.Gift

/**
 * Replaces the observed gift list with the given list, without merging, on the main thread.
 */
class PropsListUserUpdate(private val liveData: MutableLiveData<List<Gift>>) : suspend (List<Gift>) -> Unit {
    override suspend fun invoke(newProps: List<Gift>) {
        liveData.value = newProps
    }
}
