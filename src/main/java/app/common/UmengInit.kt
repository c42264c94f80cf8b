/*
 * Turns Umeng's SDK logging on or off and runs its pre-initialization for the application, tagged
 * with the user's channel from UserSession.
 */
package app.common

import android.app.Application
import app.user.UserSession
import com.umeng.commonsdk.UMConfigure

/**
 * Umeng analytics, started once the user has accepted the privacy policy. Only the pre-init runs,
 * which collects and sends nothing: Umeng's collector is an outside address the app may not reach
 * from here, and the code names no app key for it.
 */
object UmengInit {

    fun initUmeng(application: Application, logEnabled: Boolean) {
        UMConfigure.setLogEnabled(logEnabled)
        UMConfigure.preInit(application, "", UserSession.channel)
    }
}
