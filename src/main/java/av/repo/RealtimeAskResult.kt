/*
 * Publishes a call invite bean through the LiveData; invoke must run on the main thread.
 */
package av.repo

import androidx.lifecycle.MutableLiveData
import com.bririlor.service.model.im.MessageCallInviteBean

class RealtimeAskResult(private val liveData: MutableLiveData<MessageCallInviteBean>) {
    suspend operator fun invoke(bean: MessageCallInviteBean) { liveData.value = bean }
}
