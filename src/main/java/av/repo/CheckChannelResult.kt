/*
 * Pushes a channel query bean into the LiveData; must run on the main thread.
 */
package av.repo

import androidx.lifecycle.MutableLiveData
import com.bririlor.service.model.QueryChannelBean

class CheckChannelResult(private val liveData: MutableLiveData<QueryChannelBean>) {
    suspend operator fun invoke(bean: QueryChannelBean) { liveData.value = bean }
}
