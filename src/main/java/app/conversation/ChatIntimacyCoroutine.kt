/*
 * Forwards each intimacy value it is invoked with straight into the held LiveData, replacing
 * whatever value it held before.
 */
package app.conversation

import androidx.lifecycle.MutableLiveData
import com.bririlor.service.model.IntimacyBean

class ChatIntimacyCoroutine(
    private val liveData: MutableLiveData<IntimacyBean>
) : suspend (IntimacyBean) -> Unit {
    override suspend fun invoke(intimacyBean: IntimacyBean) {
        // Assigning value is only allowed on the main thread, so invoke this from a
        // main-dispatcher coroutine.
        liveData.value = intimacyBean
    }
}
