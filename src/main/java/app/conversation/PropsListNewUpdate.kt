package app.conversation

import androidx.lifecycle.MutableLiveData
import com.bririlor.service.model.GiftBean

/**
 * Passes a GiftBean straight to observers; invoke must run on the main thread.
 */
class PropsListNewUpdate(private val liveData: MutableLiveData<GiftBean>) : suspend (GiftBean) -> Unit {
    override suspend fun invoke(newProps: GiftBean) {
        liveData.value = newProps
    }
}
