/*
 * Sends a voice clip read from a content Uri, together with its duration, to the target user
 * through IMCore. The two LiveData objects are passed through untouched, and this class returns
 * whatever IMCore returns.
 */
package app.conversation

import android.net.Uri
import androidx.lifecycle.MutableLiveData
import com.bririlor.service.core.IMCore
import com.bririlor.service.model.vo.IMSentMessageResult
import com.bririlor.service.model.vo.IMSentVoiceMessageProgressVo

internal class SentVoiceMessageRequest(
    private val targetId: String,
    private val uri: Uri,
    private val duration: Int,
    private val liveDataToDatabase: MutableLiveData<IMSentMessageResult>,
    private val progressLiveData: MutableLiveData<IMSentVoiceMessageProgressVo>,
) : suspend () -> IMSentMessageResult? {
    override suspend fun invoke(): IMSentMessageResult? {
        // The argument order must match IMCore.sentVoiceMessage: target, uri, duration, then the
        // result LiveData and the progress LiveData.
        return IMCore.sentVoiceMessage(
            targetId,
            uri,
            duration,
            liveDataToDatabase,
            progressLiveData
        )
    }
}
