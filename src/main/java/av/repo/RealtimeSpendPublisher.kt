/*
 * Puts each spend reply into the injected LiveData, replacing the previous value; the setter must
 * run on the main thread.
 */
package av.repo

import androidx.lifecycle.MutableLiveData
import com.bririlor.service.model.LiveRealTimeStartOrSpendBean

class RealtimeSpendPublisher(
    private val liveData: MutableLiveData<LiveRealTimeStartOrSpendBean>
) {

    suspend operator fun invoke(disableStart: LiveRealTimeStartOrSpendBean) {
        liveData.value = disableStart
    }
}
