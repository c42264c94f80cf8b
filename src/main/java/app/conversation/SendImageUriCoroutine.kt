/*
 * Sends an image given by a content Uri through IMCore as a suspend function object, handing the
 * record and progress LiveData objects through unchanged for IMCore to fill.
 */
package app.conversation

import android.net.Uri
import androidx.lifecycle.MutableLiveData
import com.bririlor.service.core.IMCore
import com.bririlor.service.model.vo.IMSentImageMessageProgressVo
import com.bririlor.service.model.vo.IMSentMessageResult

class SendImageUriCoroutine(
    private val targetId: String,
    private val uri: Uri,
    private val liveDataToDatabase: MutableLiveData<IMSentMessageResult>,
    private val progressLiveData: MutableLiveData<IMSentImageMessageProgressVo>
) : suspend () -> IMSentMessageResult? {

    /**
     * The result is nullable, so a consumer such as SentImageDatabaseCoroutine, which accepts
     * null, must handle a send that returns nothing.
     */
    override suspend fun invoke(): IMSentMessageResult? {
        return IMCore.sentImageMessage(targetId, uri, liveDataToDatabase, progressLiveData)
    }
}
