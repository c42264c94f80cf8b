/*
 * Routes debug messages through LogUtils under a fixed marker tag and sets up writing them to log
 * files.
 */
package app.common

import com.blankj.utilcode.util.LogUtils
import com.bririlor.service.constants.C

object AppLogger {
    fun log(vararg contents: Any?){
        LogUtils.dTag("=====>", *contents)
        LogUtils.d("=====>", *contents)
    }

    /**
     * Sends log files to C.logDir(), the folder LogAssist uploads from, and keeps ten days of
     * files.
     */
    fun configureLogger() {
        LogUtils.getConfig().setDir(C.logDir())
        LogUtils.getConfig().setStackDeep(1)
        LogUtils.getConfig().setBorderSwitch(false)
        LogUtils.getConfig().setSaveDays(10)
        LogUtils.getConfig().setLog2FileSwitch(true)
    }
}
