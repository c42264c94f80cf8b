/*
 * Sends an image given by file path through IMCore as a suspend function object. Both LiveData
 * objects are passed straight to IMCore, so what is written into them, and when, is decided there,
 * not here.
 */
package app.conversation

import androidx.lifecycle.MutableLiveData
import com.bririlor.service.core.IMCore
import com.bririlor.service.model.vo.IMSentImageMessageProgressVo
import com.bririlor.service.model.vo.IMSentMessageResult

class SendImageFileCoroutine(
    private val targetId: String,
    private val filePath: String,
    private val liveDataToDatabase: MutableLiveData<IMSentMessageResult>,
    private val progressLiveData: MutableLiveData<IMSentImageMessageProgressVo>
) : suspend () -> IMSentMessageResult {
    /**
     * Declared non-null, unlike the Uri variant, so callers can use the result without a null
     * check.
     */
    override suspend fun invoke(): IMSentMessageResult =
        IMCore.sentImageMessage(targetId, filePath, liveDataToDatabase, progressLiveData)
}
