/*
 * Backs the chat screen with LiveData that the UI observes. Loading messages, loading the question
 * list and sending a message are handed to a lazily built CustomRepo, which is given the target
 * LiveData to fill and this ViewModel's error LiveData. Image upload is handled here instead. Each
 * path is uploaded in turn through OssCore's callback API, wrapped as a suspend call. The
 * non-empty URLs are then published together on imageUrls, or an error is raised when none
 * succeeded.
 */
package app.conversation

import android.text.TextUtils
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.viewModelScope
import app.common.AppLogger
import app.ui.base.BaseViewModel
import com.blankj.utilcode.util.FileUtils
import com.bririlor.service.http.ApiException
import com.bririlor.service.oss.OssCore
import com.bririlor.service.oss.OssUploadModel
import com.bririlor.service.oss.UploadFileProgressListener
import com.bririlor.user.im.conversation.MsgBean
import com.bririlor.user.im.conversation.QABean
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext
import kotlin.coroutines.resume
import kotlin.coroutines.suspendCoroutine

class ChatViewModel : BaseViewModel() {

    /**
     * The repo is built on first access of model and receives viewModelScope plus the shared error
     * LiveData.
     */
    private val modelLazy = lazy { CustomRepo(viewModelScope, errorLiveData()) }
    val model by modelLazy

    val imageUrls = MutableLiveData<List<String>>()
    val qaList = MutableLiveData<List<QABean>>()
    val sentMessage = MutableLiveData<MsgBean>()
    val messages = MutableLiveData<List<MsgBean>>()

    fun loadMessages(last_timestamp: String) {
        model.listNewMessage(last_timestamp, messages)
    }

    fun loadQuestions() {
        model.qaList(qaList)
    }

    /**
     * The content fields default to empty strings and are passed to the repo unchanged, together
     * with sentMessage.
     */
    fun sendMessage(message_type: String, message: String = "", resource_url: String = "") {
        model.sendMessage(message_type, message, resource_url, sentMessage)
    }

    //上传多张图
    fun uploadImages(paths: List<String>) {
        viewModelScope.launch {
            val urls = ArrayList<String>()
            // Failures are swallowed; only a completed loop reports a result
            runCatching {
                for (path in paths) {
                    AppLogger.log("上传图片  path $path")
                    // Uploads run one after another: each waits for its callback before the next
                    // path starts.
                    val url = withContext(Dispatchers.IO) { callUploadImage(path) }
                    // A failed upload yields an empty string, so it is skipped; for example, three
                    // paths with one failure publish two URLs.
                    if (!TextUtils.isEmpty(url)) {
                        urls.add(url)
                    }
                }
            }.onSuccess {
                // This is reached when every upload failed or paths was empty; setting value
                // directly works because viewModelScope runs on the main thread.
                if (urls.size == 0) {
                    errorLiveData().value = ApiException("图片上传失败", -11)
                } else {
                    imageUrls.postValue(urls)
                }
            }
        }
    }

    /**
     * Bridges the callback upload into a suspend call; if neither callback fires, the caller stays
     * suspended.
     */
    private suspend fun callUploadImage(path: String) = suspendCoroutine<String> {
        val uploadModel =
            OssUploadModel(path, FileUtils.getFileExtension(path), "userAlbum", true)
        OssCore.get().upload(
            uploadModel,
            object : UploadFileProgressListener() {
                override fun complete(url: String?) {
                    super.complete(url)
                    AppLogger.log("上传图片  path $path     url $url")
                    // A null URL becomes an empty string, which the caller treats as a failure.
                    it.resume(url ?: "")
                }

                override fun failure(code: String?, message: String?) {
                    super.failure(code, message)
                    it.resume("")
                }
            })
    }
}
