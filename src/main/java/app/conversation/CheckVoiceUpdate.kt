/*
 * Combines an incoming message string with the target id, file path and duration fixed at
 * construction into one CheckVoiceType value for observers.
 */
package app.conversation

import androidx.lifecycle.MutableLiveData
import com.bririlor.service.model.CheckVoiceType

class CheckVoiceUpdate(
    private val liveData: MutableLiveData<CheckVoiceType>,
    private val targetId: String,
    private val filePath: String,
    private val duration: Int
) : suspend (String) -> Unit {
    override suspend fun invoke(msg: String) {
        // Runs on the main thread because LiveData.value is set directly.
        liveData.value = CheckVoiceType(msg, targetId, filePath, duration)
    }
}
