/*
 * Shows the progress of a file upload on a PermissionQuickActivity and announces the upload's
 * start and end with toasts. Each callback posts its UI work to the main handler. The activity is
 * held only weakly, so once it is gone the seek bar updates are skipped but the toasts still show.
 * onStart shows the bar, onProgress sets its percentage, and complete or failure hide it.
 */
package app.setting

import app.common.AppLogger
import com.blankj.utilcode.util.ToastUtils
import com.bririlor.service.oss.UploadFileProgressListener
import com.bririlor.user.ui.setting.PermissionQuickActivity
import com.blankj.utilcode.util.ThreadUtils
import java.lang.ref.WeakReference

class LogUploadListener(private val activityRef:WeakReference<PermissionQuickActivity>) : UploadFileProgressListener() {

    override fun complete(urls: MutableList<String>?) {
        super.complete(urls)
        AppLogger.log("上传声网日志成功", "urls：$urls")
        // Hides the bar and toasts half a second after the callback rather than at once.
        ThreadUtils.getMainHandler().postDelayed({
            activityRef.get()?.setSeekBarVisible(false)
            ToastUtils.showShort("日志上传成功")
        },500)
    }

    override fun failure(error: String, mf: String) {
        super.failure(error, mf)
        AppLogger.log("上传声网日志失败", "error: $error,  moduleName：$mf")
        ThreadUtils.getMainHandler().postDelayed({
            activityRef.get()?.setSeekBarVisible(false)
            ToastUtils.showShort("日志上传失败，请重新上传")
        },500)
    }

    override fun onProgress(uploadedBytes: Long, totalBytes: Long, mf: String) {
        super.onProgress(uploadedBytes, totalBytes, mf)
        ThreadUtils.getMainHandler().post {
            // Float percentage, e.g. 512 of 2048 bytes gives 25.0; if totalBytes is 0 this yields
            // NaN or Infinity.
            activityRef.get()?.setSeekBarProgress(uploadedBytes * 1.0f / totalBytes  * 100)
        }
    }

    override fun onStart() {
        super.onStart()
        ThreadUtils.getMainHandler().post {
            ToastUtils.showShort("开始上传日志")
            activityRef.get()?.setSeekBarVisible(true)
        }
    }
}
