/*
 * Requests runtime permissions through PermissionUtils. Fixed build strings and an AppChecker
 * result decide which rationale goes with the request: the caller's listener, a default that
 * always asks again, or none. The outcome is delivered to the single callback.
 */
package app.common

import android.app.Application
import com.blankj.utilcode.util.PermissionUtils
import com.blankj.utilcode.util.Utils

object PermissionRequester {

    fun requestPermissions(
        rationaleListener: PermissionUtils.OnRationaleListener?,
        singleCallback: PermissionUtils.SingleCallback,
        vararg permissions: String
    ) {
        val defaultRationale = PermissionUtils.OnRationaleListener { _, shouldRequest ->
            shouldRequest.again(true)
        }
        var rationale = rationaleListener
        // 根据构建配置决定使用哪个权限说明回调
        if ("release" != "1") {
            if ("release" == "2") {
                val application: Application = Utils.getApp()
                if (!AppChecker.check(application)) {
                    if (rationale == null) {
                        rationale = defaultRationale
                    }
                } else {
                    rationale = null
                }
            } else {
                rationale = null
            }
        } else if (rationale == null) {
            rationale = defaultRationale
        }
        PermissionUtils.permission(*permissions)
            .rationale(rationale)
            .callback(singleCallback)
            .request()
    }
}
