/*
 * Result callback that stores each received QueryChannelBean in the held LiveData, replacing any
 * earlier value.
 */
package av.repo

import androidx.lifecycle.MutableLiveData
import com.bririlor.service.model.QueryChannelBean

class QueryChannelHandler(val liveData: MutableLiveData<QueryChannelBean>) : suspend (QueryChannelBean) -> Unit {
    override suspend fun invoke(bean: QueryChannelBean) {
        liveData.value = bean
    }
}
