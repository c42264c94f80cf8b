/*
 * Sends each Logger level to the matching android.util.Log call, and passes the throwable along
 * for errors.
 */
package app.log

import android.util.Log

class LogcatLogger : Logger {
    override fun debug(tag: String, msg: String) {
        Log.d(tag, msg)
    }

    override fun error(tag: String, msg: String?, e: Throwable?) {
        Log.e(tag, msg, e)
    }

    override fun warn(tag: String, msg: String) {
        Log.w(tag, msg)
    }

    override fun info(tag: String, msg: String) {
        Log.i(tag, msg)
    }
}
