/*
 * Answers the permission library's rationale step by requesting the permissions again, but only
 * while the live base activity is still alive. Otherwise the request is left unanswered.
 */
package app.live.callbacks

import com.blankj.utilcode.util.PermissionUtils
import com.blankj.utilcode.util.UtilsTransActivity
import com.bririlor.live.ui.onetoone.MChatLiveBaseActivityNew

import app.common.AppLogger

import java.lang.ref.WeakReference

// 权限申请相关回调类
class PermissionRationaleCallback(private val activityRef: WeakReference<MChatLiveBaseActivityNew>) :
    PermissionUtils.OnRationaleListener {
    override fun rationale(
        activity: UtilsTransActivity,
        shouldRequest: PermissionUtils.OnRationaleListener.ShouldRequest
    ) {
        AppLogger.log("权限申请", "initUI: 333333")
        val mclban = activityRef.get() ?: return
        if (mclban.isDestroyed || mclban.isFinishing) {
            return
        }
        AppLogger.log("权限申请", "initUI: 333333--3333")
        // Passing true tells the library to ask for the permissions again.
        shouldRequest.again(true)
    }
}
