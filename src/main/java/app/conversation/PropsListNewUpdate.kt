package app.conversation

import androidx.lifecycle.MutableLiveData
import com.bririlor.service.model.GiftBean

class PropsListNewUpdate(private val liveData: MutableLiveData<GiftBean>) {
    /**
     * Emits one gift object; setting value requires the main thread.
     */
    operator fun invoke(newProps: GiftBean) {
        liveData.value = newProps
    }
}
