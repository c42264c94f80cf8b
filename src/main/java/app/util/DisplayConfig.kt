/*
 * Asks ThreadUtils on every call; the answer is never cached.
 */
package app.util

import com.blankj.utilcode.util.ThreadUtils

/** Whether views may be changed from here: only on the main thread. */
object DisplayConfig {
    fun isEnabled(): Boolean = ThreadUtils.isMainThread()
}
