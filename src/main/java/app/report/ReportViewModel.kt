/*
 * Drives the report screen: it loads reasons, submits reports, and can upload local pictures
 * before submitting. uploadImages sends each file to OssCore one at a time and collects the
 * non-empty URLs. It then passes them as a JSON array string to submitReport, and the server reply
 * lands in reportResult. Upload failures become empty strings instead of exceptions.
 */
package app.report

import android.text.TextUtils
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.viewModelScope
import app.common.AppLogger
import app.ui.base.BaseViewModel
import com.bririlor.service.http.ApiException
import com.bririlor.service.model.AppOnlineCustomerServiceBean
import com.bririlor.service.model.AppReportReasons
import com.bririlor.service.oss.OssCore
import com.bririlor.service.oss.OssUploadModel
import com.bririlor.service.oss.UploadFileProgressListener
import com.blankj.utilcode.util.FileUtils
import com.blankj.utilcode.util.GsonUtils
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext
import kotlin.coroutines.resume
import kotlin.coroutines.suspendCoroutine

class ReportViewModel : BaseViewModel() {

    private val repo by lazy { ReportRepo(viewModelScope, errorLiveData) }

    val reasonsData = MutableLiveData<List<AppReportReasons>>()
    val reportResult = MutableLiveData<String>()
    val customerService = MutableLiveData<AppOnlineCustomerServiceBean>()

    fun submitReport(image: String, reason: String, reportId: String, uid: String) {
        repo.addReport(image, reason, reportId, uid, reportResult)
    }

    fun loadReasons() {
        repo.getReasons(reasonsData)
    }

    fun uploadImages(paths: List<String>, reason: String, reportId: String, uid: String) {
        viewModelScope.launch {
            val imgArray = mutableListOf<String>()
            val result = runCatching {
                paths.forEach { path ->
                    AppLogger.log("上传图片  path $path")
                    // Each upload is awaited before the next one starts, so the URLs keep the
                    // order of paths.
                    val url = withContext(Dispatchers.IO) { uploadToOss(path) }
                    if (!TextUtils.isEmpty(url)) {
                        imgArray.add(url)
                    }
                }
            }
            if (result.isSuccess) {
                // For example, with three paths where every upload fails, the list is empty and
                // error -11 is posted instead of submitting. If one upload succeeds, the report is
                // sent with that single URL.
                if (imgArray.size == 0) {
                    errorLiveData.value = ApiException("图片上传失败", -11)
                } else {
                    // A successful result looks like a JSON array of URLs. If serialization
                    // throws, the empty string makes addReport leave out the image field.
                    val images = try {
                        GsonUtils.toJson(imgArray)
                    } catch (ignore: Exception) {
                        ""
                    }
                    submitReport(images, reason, reportId, uid)
                }
            }
        }
    }

    /**
     * Bridges the callback-based upload into a suspend call. Both callbacks resume exactly once:
     * complete passes the URL, or "" when it is null, and failure passes "".
     */
    private suspend fun uploadToOss(path: String): String = suspendCoroutine { cont ->
        val ossUploadModel = OssUploadModel(
            path, FileUtils.getFileExtension(path), "report", true
        )
        OssCore.get().upload(ossUploadModel, object : UploadFileProgressListener() {
            override fun complete(url: String?) {
                super.complete(url)
                AppLogger.log("上传图片  path $path     url $url")
                cont.resume(url ?: "")
            }

            override fun failure(code: String?, message: String?) {
                super.failure(code, message)
                cont.resume("")
            }
        })
    }
}
