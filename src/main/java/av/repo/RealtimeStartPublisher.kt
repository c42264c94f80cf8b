/*
 * Puts each start reply into the injected LiveData, replacing the previous value; the setter must
 * run on the main thread.
 */
package av.repo

import androidx.lifecycle.MutableLiveData
import com.bririlor.service.model.LiveRealTimeStartOrSpendBean

class RealtimeStartPublisher(
        private val liveData: MutableLiveData<LiveRealTimeStartOrSpendBean>
) {

    suspend operator fun invoke(enableStart: LiveRealTimeStartOrSpendBean) {
        liveData.value = enableStart
    }
}
