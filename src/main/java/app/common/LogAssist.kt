/*
 * Uploads the log files in C.logDir() to object storage inside a coroutine bound to the given
 * lifecycle scope. Each file becomes an OssUploadModel carrying its MD5 and a prefix built from
 * the user id, the app version and today's date. Upload progress is reported to the optional
 * listener. When there is nothing to send, a toast is shown only if showEmptyToast is set.
 */
package app.common

import androidx.lifecycle.LifecycleCoroutineScope
import app.ext.launchScope
import app.user.UserSession
import com.blankj.utilcode.util.FileUtils
import com.blankj.utilcode.util.ToastUtils
import com.blankj.utilcode.util.AppUtils
import com.blankj.utilcode.util.TimeUtils
import com.bririlor.service.constants.C
import com.bririlor.service.oss.OssCore
import com.bririlor.service.oss.OssUploadModel
import com.bririlor.service.oss.UploadFileProgressListener

class LogAssist(
    private val lifecycleScope: LifecycleCoroutineScope,
    private val progressListener: UploadFileProgressListener?,
    private val showEmptyToast: Boolean
) {

    fun rtcLog() {
        lifecycleScope.launchScope({
            val logFiles = FileUtils.listFilesInDir(C.logDir())
            if (logFiles.isNullOrEmpty()) {
                if (showEmptyToast) {
                    ToastUtils.showShort("暂无日志")
                }
                return@launchScope
            }
            val uploadModels = mutableListOf<OssUploadModel>()
            logFiles.forEach { file ->
                if (file != null) {
                    val filePath = file.path
                    // For example, uid 42 and version 1.2.0 give appLog/42/1.2.0/ followed by the
                    // current date in yyyy-MM-dd form. The prefix is rebuilt for each file.
                    val ossPrefix = "appLog/" + UserSession.uid + "/" +
                            AppUtils.getAppVersionName() + "/" + TimeUtils.getNowString(TimeUtils.getSafeDateFormat("yyyy-MM-dd"))
                    val fileHash = FileUtils.getFileMD5ToString(filePath)
                    uploadModels += OssUploadModel(filePath, fileHash, ossPrefix, false)
                }
            }
            // This is reached when every listed entry was null, so the same empty-log toast
            // applies.
            if (uploadModels.isEmpty()) {
                if (showEmptyToast) {
                    ToastUtils.showShort("暂无日志")
                }
                return@launchScope
            }
            OssCore.get()
                .uploads("sample-bucket", true, uploadModels, progressListener)
        }, {}, {})
    }
}
