/*
 * Handles the identity-card step: each image is uploaded to OSS on the IO dispatcher, and its URL
 * is posted to imgPairs together with the caller's type as a string, so an observer can tell which
 * image finished. authSfz passes three URLs to RealSfzAuthRepo, which puts the result in
 * sfzResult. uploadImg never calls authSfz, so submission is always a separate call.
 */
package realauth

import android.text.TextUtils
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.viewModelScope
import app.ui.base.BaseViewModel
import com.bririlor.service.http.ApiException
import com.bririlor.service.model.SfzBean
import com.bririlor.service.oss.OssCore
import com.bririlor.service.oss.OssUploadModel
import com.bririlor.service.oss.UploadFileProgressListener
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext
import com.blankj.utilcode.util.FileUtils

class RealSfzAuthVM : BaseViewModel() {
    private val repo by lazy {
        RealSfzAuthRepo(viewModelScope, errorLiveData)
    }
    /**
     * First is type.toString(), so type 2 yields ("2", url); second is the uploaded URL.
     */
    val imgPairs = MutableLiveData<Pair<String, String>>()
    val sfzResult = MutableLiveData<SfzBean>()

    fun authSfz(
        front_url: String,
        back_url: String,
        user_url: String
    ) {
        repo.authSfzPerson(
            front_url, back_url,
            user_url, sfzResult
        )
    }

    fun uploadImg(imgPath: String, type: Int) {
        viewModelScope.launch {
            val result = kotlin.runCatching {
                uploadToOss(imgPath, type)
            }
            // Upload exceptions are mapped to an ApiException with code -1 and the coroutine
            // stops; on success nothing further happens here.
            result.exceptionOrNull()?.run {
                errorLiveData.postValue(ApiException(message ?: "", -1))
                return@launch
            }
        }
    }

    // Posts the uploaded image URL paired with its image type.
    private suspend fun uploadToOss(headImg: String, type: Int) {
        withContext(Dispatchers.IO) {
            val model = OssUploadModel(
                headImg,
                FileUtils.getFileExtension(headImg),
                "userAuth", true
            )
            OssCore.get().upload(model, object : UploadFileProgressListener() {
                override fun complete(s: String?) {
                    super.complete(s)
                    if (TextUtils.isEmpty(s)) throw ApiException("上传错误", -1)
                    imgPairs.postValue(
                        Pair(type.toString(), s!!)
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
