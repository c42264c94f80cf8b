/*
 * Sets the held LiveData to each received list of Gift, as a suspend result callback.
 */
package av.repo

import androidx.lifecycle.MutableLiveData
import com.bririlor.service.model.Gift

class PropsListUserHandler(val liveData: MutableLiveData<List<Gift>>) : suspend (List<Gift>) -> Unit {
    override suspend fun invoke(bean: List<Gift>) {
        liveData.value = bean
    }
}
