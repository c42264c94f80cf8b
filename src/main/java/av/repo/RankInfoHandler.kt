/*
 * Result callback that writes each received RankingBean into the held LiveData for observers.
 */
package av.repo

import androidx.lifecycle.MutableLiveData
import com.bririlor.service.model.RankingBean

class RankInfoHandler(val liveData: MutableLiveData<RankingBean>) : suspend (RankingBean) -> Unit {
    override suspend fun invoke(bean: RankingBean) {
        liveData.value = bean
    }
}
