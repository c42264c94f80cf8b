/*
 * Publishes an incoming message string together with the target id and file path fixed at
 * construction as a single CheckImageType value.
 */
package app.conversation

import androidx.lifecycle.MutableLiveData
import com.bririlor.service.model.CheckImageType

class CheckImageUpdate(
    private val liveData: MutableLiveData<CheckImageType>,
    private val targetId: String,
    private val filePath: String
) : suspend (String) -> Unit {
    override suspend fun invoke(msg: String) {
        // LiveData.value may only be set on the main thread, so this must be invoked there.
        liveData.value = CheckImageType(msg, targetId, filePath)
    }
}
