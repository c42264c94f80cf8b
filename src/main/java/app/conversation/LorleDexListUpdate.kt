package app.conversation

import androidx.lifecycle.MutableLiveData
import com.bririlor.service.model.UserLorleDexBean

class LorleDexListUpdate(private val liveData: MutableLiveData<List<UserLorleDexBean>>) {
    /**
     * Replaces the whole list rather than merging; call from the main thread.
     */
    operator fun invoke(data: List<UserLorleDexBean>) {
        liveData.value = data
    }
}
