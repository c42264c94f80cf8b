/*
 * Handles the result of the call screen's permission request. The floating message tagged "per" is
 * hidden first in every case. When everything is granted, it may open the new video call route if
 * the session flag is set, then sets up and ends the call on the activity. Any denial finishes the
 * call instead.
 */
package app.live.callbacks

import android.content.Intent

import com.alibaba.android.arouter.launcher.ARouter
import com.blankj.utilcode.util.PermissionUtils
import com.bririlor.live.ui.onetoone.MChatLiveBaseActivityNew

import app.common.AppLogger
import app.gift.FloatMessageManager
import app.user.UserSession

import java.lang.ref.WeakReference

class PermissionResultCallback(private val activityRef: WeakReference<MChatLiveBaseActivityNew>) :
    PermissionUtils.SingleCallback {
    override fun callback(
        allGranted: Boolean,
        granted: MutableList<String>,
        deniedForever: MutableList<String>,
        denied: MutableList<String>
    ) {

        FloatMessageManager.hideFloat("per")
        if (allGranted) {
            if (UserSession.specialFlag) {
                // This navigation runs before the activity check, so it happens even when the
                // activity is gone or finishing.
                ARouter.getInstance().build("/live/video_new_call").addFlags(Intent.FLAG_ACTIVITY_NEW_TASK)
                        .navigation()
            }
            AppLogger.log("权限申请", "initUI: 11111111")
            val mclban = activityRef.get() ?: return
            if (mclban.isDestroyed || mclban.isFinishing) {
                return
            }
            mclban.setupCallView()
            mclban.endCall()
            AppLogger.log("权限申请", "initUI: 11111111---111")
        } else {
            AppLogger.log("权限申请", "initUI: 22222222")
            val mclban = activityRef.get() ?: return
            if (mclban.isDestroyed || mclban.isFinishing) {
                return
            }
            mclban.finishCall()
        }
    }


}
