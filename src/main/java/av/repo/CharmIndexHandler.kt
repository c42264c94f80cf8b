/*
 * Pushes each received CharmBean into the held LiveData; CharmRepo.charmIndex supplies it as the
 * launchRequest handler.
 */
package av.repo

import androidx.lifecycle.MutableLiveData
import com.bririlor.service.model.CharmBean

class CharmIndexHandler(val liveData: MutableLiveData<CharmBean>) : suspend (CharmBean) -> Unit {
    override suspend fun invoke(bean: CharmBean) {
        liveData.value = bean
    }
}
