/*
 * Drives the real-person check: the image at the given path is uploaded to OSS on the IO
 * dispatcher, the returned URL is posted to liveDataAuthImg, and that URL is then handed to
 * RealPersonAuthRepo, which writes its answer into authResult. An exception from the upload
 * coroutine is reported through the base class's errorLiveData as an ApiException with code -1.
 */
package realauth

import android.text.TextUtils
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.viewModelScope
import app.ui.base.BaseViewModel
import com.bririlor.service.http.ApiException
import com.bririlor.service.model.UserRealPersonAuthResultBean
import com.bririlor.service.oss.OssCore
import com.bririlor.service.oss.OssUploadModel
import com.bririlor.service.oss.UploadFileProgressListener
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext
import com.blankj.utilcode.util.FileUtils

class RealPersonAuthVM : BaseViewModel() {
    /**
     * Built on first use so that it shares viewModelScope and errorLiveData with this view model.
     */
    private val repo by lazy {
        RealPersonAuthRepo(viewModelScope, errorLiveData)
    }
    private val liveDataAuthImg = MutableLiveData<String>()
    val authResult = MutableLiveData<UserRealPersonAuthResultBean>()

    private fun submitImg(imgPath: String) {
        repo.authRealPerson(imgPath, authResult)
    }

    // Uploads the image, then submits the uploaded image URL for verification.
    fun uploadImg(imgPath: String) {
        viewModelScope.launch {
            val result = kotlin.runCatching {
                uploadToOss(imgPath)
            }
            // Any exception from the upload becomes an ApiException with code -1 (empty message if
            // it has none) and ends the coroutine before submission.
            result.exceptionOrNull()?.run {
                errorLiveData.postValue(ApiException(message ?: "", -1))
                return@launch
            }
            if (result.isSuccess) {
                submitImg(liveDataAuthImg.value!!)
            }
        }
    }

    private suspend fun uploadToOss(headImg: String) {
        withContext(Dispatchers.IO) {
            val model = OssUploadModel(
                headImg,
                FileUtils.getFileExtension(headImg),
                "userAuth", true
            )
            OssCore.get().upload(model, object : UploadFileProgressListener() {
                override fun complete(s: String?) {
                    super.complete(s)
                    // A null or empty URL from the uploader is treated as an upload error.
                    if (TextUtils.isEmpty(s)) throw ApiException("上传错误", -1)
                    liveDataAuthImg.postValue(
                        s!!
                    )
                }

                override fun failure(s: String?, s1: String?) {
                    super.failure(s, s1)
                    throw ApiException("上传错误", -1)
                }
            })
        }
    }
}
