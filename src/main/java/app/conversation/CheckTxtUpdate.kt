/*
 * Publishes an incoming message string with the target id and text content fixed at construction
 * as one CheckTxtType value.
 */
package app.conversation

import androidx.lifecycle.MutableLiveData
import com.bririlor.service.model.CheckTxtType

class CheckTxtUpdate(
    private val liveData: MutableLiveData<CheckTxtType>,
    private val targetId: String,
    private val content: String
) : suspend (String) -> Unit {
    override suspend fun invoke(msg: String) {
        // Setting LiveData.value must happen on the main thread.
        liveData.value = CheckTxtType(msg, targetId, content)
    }
}
