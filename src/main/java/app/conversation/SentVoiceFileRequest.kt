/*
 * Holds a voice message's target, file, duration, and the LiveData for its result and upload
 * progress, and hands them to IMCore.sentVoiceMessage when invoked.
 */
package app.conversation

import androidx.lifecycle.MutableLiveData
import com.bririlor.service.core.IMCore
import com.bririlor.service.model.vo.IMSentMessageResult
import com.bririlor.service.model.vo.IMSentVoiceMessageProgressVo

/**
 * Bundles every argument of one voice send so the call can be made later. As a data class, two
 * requests with equal fields compare equal and print their fields.
 */
data class SentVoiceFileRequest(
    val targetId: String,
    val filePath: String,
    val duration: Int,
    val liveDataToDatabase: MutableLiveData<IMSentMessageResult>,
    val progressLiveData: MutableLiveData<IMSentVoiceMessageProgressVo>
) : suspend () -> IMSentMessageResult {
    /**
     * Lets the request be passed wherever a suspend () -> IMSentMessageResult is expected; calling
     * it runs doRequest.
     */
    override suspend fun invoke() = doRequest()

    // Calls the service layer to perform this operation and returns the result.
    suspend fun doRequest(): IMSentMessageResult {
        return IMCore.sentVoiceMessage(
            targetId,
            filePath,
            duration,
            liveDataToDatabase,
            progressLiveData
        )
    }
}
