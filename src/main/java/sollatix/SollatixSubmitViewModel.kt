/*
 * Posts a sollatix in one of three shapes through SollatixRepo.submitSollatix, whose answer lands
 * in result: text alone, text with one uploaded image, or a voice clip. Image and voice files are
 * first uploaded through OssCore inside suspendCoroutine on the IO dispatcher. Only a non-empty
 * URL goes on to submit. An empty URL becomes an ApiException with code -11 set on errorLiveData.
 */
package sollatix

import android.text.TextUtils
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.viewModelScope
import app.ui.base.BaseViewModel
import com.bririlor.service.http.ApiException
import com.bririlor.service.oss.OssCore
import com.bririlor.service.oss.OssUploadModel
import com.blankj.utilcode.util.FileUtils
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext
import kotlin.coroutines.suspendCoroutine

class SollatixSubmitViewModel : BaseViewModel() {

    val repository: SollatixRepo by lazy {
        SollatixRepo(viewModelScope, errorLiveData())
    }
    val result = MutableLiveData<String>()

    fun submitText(content: String, localType: Int) {
        // Plain text carries no url and no voice duration.
        submit(content, null, null, localType)
    }

    fun submitTextImage(content: String?, path: String, localType: Int) {
        // Upload runs on the IO dispatcher, but the result is handled back on the scope's
        // dispatcher, so errorLiveData().setValue is called from there.
        viewModelScope.launch {
            // runCatching swallows exceptions from the upload with no onFailure, so such errors
            // reach neither result nor errorLiveData.
            runCatching {
                withContext(Dispatchers.IO) { uploadImage(path) }
            }.onSuccess { imgUrl ->
                when {
                    // The callback turns both a failed upload and a null URL into an empty string,
                    // so an empty result is the only failure signal here.
                    TextUtils.isEmpty(imgUrl) -> errorLiveData().setValue(ApiException("图片上传失败", -11))
                    else -> submit(content, imgUrl, null, localType)
                }
            }
        }
    }

    /**
     * audioTime is forwarded as the voice duration only after an upload that returns a URL.
     */
    fun submitVoice(voiceFilePath: String, audioTime: Long) {
        viewModelScope.launch {
            runCatching {
                withContext(Dispatchers.IO) { uploadVoice(voiceFilePath) }
            }.onSuccess { voiceUrl ->
                when {
                    // An empty voice URL gets the same -11 code as a failed image upload, with its
                    // own message.
                    TextUtils.isEmpty(voiceUrl) -> errorLiveData().setValue(ApiException("语音上传失败", -11))
                    else -> submit(null, voiceUrl, audioTime, 4)
                }
            }
        }
    }

    fun submit(content: String?, url: String?, voiceDuration: Long?, localType: Int) {
        // localType is passed through unchanged. The voice path always sends 4 with the audio
        // duration, while the text and image paths send a null duration.
        repository.submitSollatix(content, url, voiceDuration, localType, result)
    }

    /**
     * Suspends until the upload callback resumes it; the callback must resume exactly once, or the
     * coroutine hangs or throws.
     */
    suspend fun uploadImage(filePath: String): String =
        suspendCoroutine { continuation ->
            OssCore.get().upload(
                OssUploadModel(filePath, FileUtils.getFileExtension(filePath), "userSollatixImg", false),
                ImageUploadCallback(continuation)
            )
        }

    /**
     * Mirrors uploadImage, using the userSollatixVoice argument and VoiceUploadCallback. The
     * extension comes from FileUtils, e.g. a.aac gives aac.
     */
    suspend fun uploadVoice(voiceFilePath: String): String =
        suspendCoroutine { continuation ->
            OssCore.get().upload(
                OssUploadModel(voiceFilePath, FileUtils.getFileExtension(voiceFilePath), "userSollatixVoice", false),
                VoiceUploadCallback(continuation)
            )
        }

}
