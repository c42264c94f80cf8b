/*
 * Publishes a user post by first uploading its local media files and then passing the resulting
 * urls to the repository. Each callback-based upload is turned into a suspending call that yields
 * a url, or an empty string on failure, and runs on the IO dispatcher. Image posts upload their
 * paths one after another and keep only non-empty urls, while video posts upload a single file.
 * Upload failures are reported through errorLiveData, and the repository call receives
 * dynamicResult or videoResult.
 */
package app.dynamic.issue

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
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext
import kotlin.coroutines.resume
import kotlin.coroutines.suspendCoroutine

open class DynamicIssueViewModel : BaseViewModel() {
    /**
     * Built on first access of repository and shares this model's scope and errorLiveData.
     */
    private val lazyRepository: Lazy<DynamicIssueRepo> = lazy {
        DynamicIssueRepo(viewModelScope, errorLiveData)
    }
    val repository: DynamicIssueRepo by lazyRepository
    val dynamicResult = MutableLiveData<String>()
    val videoResult = MutableLiveData<String>()

    private fun uploadImagesToRepository(content:String,images:List<String>,city:String?,latitude:String?,longitude:String?){
        repository.dynamicIssue(content,images,city,latitude,longitude,dynamicResult)
    }

    private fun uploadVideoToRepository(content:String,path:String,city:String?,latitude:String?,longitude:String?){
        repository.videoIssue(content,path,city,latitude,longitude,videoResult)
    }

    fun publishDynamicWithImages(content:String,paths:List<String>,city:String?,latitude:String?,longitude:String?){
        viewModelScope.launch {
            val urlList = mutableListOf<String>()
            try {
                // Uploads run sequentially, so urlList keeps the order of paths minus failures:
                // for three paths whose second upload fails, two urls are published.
                paths.forEach {path ->
                    AppLogger.log("上传图片  path $path")
                    val url = withContext(Dispatchers.IO) {
                        uploadFile(path, "userDynamic", true)
                    }
                    if (TextUtils.isEmpty(url).not()){
                        urlList.add(url)
                    }
                }
            } catch (e: Throwable) {
                // Any throwable from an upload ends the job without posting an error or publishing
                // anything.
                return@launch
            }
            // The error is posted only when no image produced a url, including when paths is
            // empty, so a partial failure still publishes.
            if (urlList.size == 0) {
                errorLiveData.value = ApiException("图片上传失败", -11)
                return@launch
            }
            uploadImagesToRepository(content, urlList, city, latitude, longitude)
        }
    }

    // Resumes with the uploaded file's url, or an empty string when the upload fails
    private suspend fun uploadFile(path: String, below: String, isImage: Boolean): String =
        suspendCoroutine {
            val model = OssUploadModel(
                path,
                FileUtils.getFileExtension(path),
                below,
                isImage
            )
            // suspendCoroutine allows a single resume, so only one of complete or failure should
            // fire per upload.
            OssCore.get().upload(model,object :UploadFileProgressListener(){
                override fun complete(url: String?) {
                    super.complete(url)
                    AppLogger.log("上传图片  path $path     url $url")
                    // A null url becomes an empty string, which callers treat the same as a failed
                    // upload.
                    it.resume(url?:"")
                }

                override fun failure(msg: String?, code: String?) {
                    super.failure(msg, code)
                    it.resume("")
                }
            })
        }

    fun publishDynamicWithVideo(content:String,path:String,city:String?,latitude:String?,longitude:String?){
        viewModelScope.launch {
            val url = try {
                withContext(Dispatchers.IO) {
                    uploadFile(path, "userDynamicVideo", false)
                }
            } catch (e: Throwable) {
                return@launch
            }
            // An empty url means the upload failed or completed without a url.
            if (TextUtils.isEmpty(url)){
                errorLiveData.value = ApiException("视频上传失败",-11)
            }else{
                uploadVideoToRepository(content,url,city,latitude,longitude)
            }
        }
    }
}
