/*
 * Writes each received GiftBean into the held LiveData, for use as a suspend result callback.
 */
package av.repo

import androidx.lifecycle.MutableLiveData
import com.bririlor.service.model.GiftBean

class PropsListNewHandler(val liveData: MutableLiveData<GiftBean>) : suspend (GiftBean) -> Unit {
    override suspend fun invoke(bean: GiftBean) {
        liveData.value = bean
    }
}
