/*
 * Uploads album images and videos to OSS storage, then registers the resulting URLs through
 * AlbumRepo, which reports results into the LiveData fields exposed here. Each OssCore upload call
 * is bridged into a coroutine with suspendCoroutine: its listener resumes the waiting coroutine
 * once, with a URL or an error. Images are uploaded one at a time and collected. A video upload
 * stores its URL in videoPathLiveData before uploadVideo reads it. Failures are surfaced through
 * errorLiveData from BaseViewModel.
 */
package album

import android.text.TextUtils
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.viewModelScope
import app.ui.base.BaseViewModel
import com.bririlor.service.http.ApiException
import com.bririlor.service.model.Album
import com.bririlor.service.model.UserBasicInfoBean
import com.bririlor.service.oss.OssCore
import com.bririlor.service.oss.OssUploadModel
import com.bririlor.service.oss.UploadFileProgressListener
import com.bririlor.user.ui.album.DeleteBean
import app.common.AppLogger
import com.blankj.utilcode.util.FileUtils
import kotlin.coroutines.Continuation
import kotlin.coroutines.resume
import kotlin.coroutines.resumeWithException
import kotlin.coroutines.suspendCoroutine
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext

class AlbumVM : BaseViewModel() {
    /**
     * Created lazily on first use and given this ViewModel's scope and error LiveData.
     */
    val model by lazy { AlbumRepo(viewModelScope, errorLiveData()) }

    val imagesLiveData = MutableLiveData<UserBasicInfoBean>()
    val videoLiveData = MutableLiveData<UserBasicInfoBean>()
    val imageDeleteLiveData = MutableLiveData<DeleteBean>()
    val videoDeleteLiveData = MutableLiveData<DeleteBean>()
    val nameLiveData = MutableLiveData<UserBasicInfoBean>()

    /**
     * Image and video deletes share deleteAlbum and differ only in the LiveData that receives the
     * result.
     */
    fun requestImageDelete(position: Int, delete: DeleteBean) {
        model.deleteAlbum(position, delete, imageDeleteLiveData)
    }

    fun requestVideoDelete(position: Int, delete: DeleteBean) {
        model.deleteAlbum(position, delete, videoDeleteLiveData)
    }

    /**
     * Same mapping as addItems except for the Album type, which is 2 here and 4 there; both post
     * to imagesLiveData.
     */
    fun addImages(paths: List<String>) {
        val albums = paths.map { path ->
            Album(type = 2, startImg = path, videoPath = "")
        }.toList()
        model.submitImage(albums, imagesLiveData)
    }

    fun addItems(paths: List<String>) {
        val albums = paths.map { path ->
            Album(type = 4, startImg = path, videoPath = "")
        }.toList()
        model.submitImage(albums, imagesLiveData)
    }

    /**
     * A remote video uses type 5 with the URL as both cover and video path, while addLocalVideo
     * uses type 1 with an empty cover.
     */
    fun addRemoteVideo(path: String) {
        model.submitVideo(listOf(Album(type = 5, startImg = path, videoPath = path)), videoLiveData)
    }

    fun addLocalVideo(path: String) {
        model.submitVideo(listOf(Album(1, "", path)), videoLiveData)
    }

    /**
     * Paths are uploaded one after another, each awaiting its listener before the next starts. For
     * example, three paths where the second fails still give two URLs, and only a batch where
     * every upload fails reports error -11.
     */
    fun uploadImages(paths: List<String>, type: Int) {
        viewModelScope.launch {
            val uploadZones = mutableListOf<String>()
            try {
                paths.forEach { path ->
                    AppLogger.log("上传图片  path $path")
                    val url = withContext(Dispatchers.Default) {
                        uploadImageToOss(path)
                    }
                    // ImageUploadListener resumes with an empty string on failure, so failed paths
                    // are dropped here rather than ending the loop.
                    if (!TextUtils.isEmpty(url)) uploadZones.add(url)
                }
            } catch (e: Throwable) {
                // An exception from any upload ends the coroutine without posting an error and
                // discards the URLs already collected.
                return@launch
            }
            if (uploadZones.size == 0) {
                errorLiveData().value = ApiException("图片上传失败", -11)
            } else {
                // Type 4 adds the uploads as type-4 Albums via addItems; any other value adds them
                // as type-2 Albums via addImages.
                if (type == 4) {
                    addItems(uploadZones)
                } else {
                    addImages(uploadZones)
                }
            }
        }
    }

    /**
     * Suspends until ImageUploadListener resumes the continuation; that listener never resumes
     * with an exception, so the result is a URL or an empty string.
     */
    private suspend fun uploadImageToOss(path: String) = suspendCoroutine<String> { continuation ->
        val model = OssUploadModel(
            path, FileUtils.getFileExtension(path),
            "userAlbum", true
        )
        OssCore.get().upload(model, ImageUploadListener(path, continuation))
    }

    /**
     * Holds the last uploaded video URL; it is written only in uploadVideoToOss and read right
     * after that call in uploadVideo.
     */
    private val videoPathLiveData = MutableLiveData<String>()

    fun uploadVideo(videoPath: String, type: Int) {
        viewModelScope.launch {
            try {
                uploadVideoToOss(videoPath)
            } catch (e: Throwable) {
                // The error carries code -1 and the exception message, or an empty message when
                // the exception has none.
                errorLiveData().postValue(ApiException(e.message ?: "", -1))
                return@launch
            }
            // Reads the URL reported by VideoUploadListener; uploadVideoToOss suspends until the
            // URL arrives and sets it before returning.
            val path = videoPathLiveData.value!!
            // Type 1 registers the URL as a local video (Album type 1); anything else registers it
            // as a remote video (Album type 5).
            if (type == 1) {
                addLocalVideo(path)
            } else {
                addRemoteVideo(path)
            }
        }
    }

    private suspend fun uploadVideoToOss(headImg: String) {
        val url = withContext(Dispatchers.IO) {
            suspendCoroutine<String> { continuation ->
                val model = OssUploadModel(
                    headImg, FileUtils.getFileExtension(headImg),
                    "userVideo", false
                )
                // This suspends until VideoUploadListener reports the URL or an error; errors are
                // rethrown here, inside the try in uploadVideo.
                OssCore.get().upload(model, VideoUploadListener(continuation))
            }
        }
        // Runs after withContext returns, so the assignment happens back on viewModelScope's main
        // dispatcher, where LiveData.setValue may be called.
        videoPathLiveData.value = url
    }

    fun updateName(name: String?) {
        // A null name is sent as an empty string.
        model.userInfo(name ?: "", nameLiveData)
    }

    /**
     * Resumes the continuation once per outcome, so only one of complete or failure may be called
     * per upload; a second resume on the same continuation throws.
     */
    private class ImageUploadListener(
        val path: String,
        val continuation: Continuation<String>
    ) : UploadFileProgressListener() {
        override fun complete(url: String?) {
            super.complete(url)
            AppLogger.log("上传图片  path $path     url $url")
            // A null URL becomes an empty string, which uploadImages treats as a failed upload.
            continuation.resume(url ?: "")
        }

        override fun failure(code: String?, message: String?) {
            super.failure(code, message)
            continuation.resume("")
        }
    }

    private class VideoUploadListener(val continuation: Continuation<String>) : UploadFileProgressListener() {
        override fun complete(url: String?) {
            super.complete(url)
            // A null or empty URL counts as a failure, so uploadVideo never registers an empty
            // video path.
            if (TextUtils.isEmpty(url)) {
                continuation.resumeWithException(ApiException("上传错误", -1))
            } else {
                continuation.resume(url!!)
            }
        }

        override fun failure(code: String?, message: String?) {
            super.failure(code, message)
            continuation.resumeWithException(ApiException("上传错误", -1))
        }
    }
}
