/*
 * Builds one text line from Build fields and the runtime's heap figures.
 */
package debug

import android.os.Build

/** One line on the device for the call logs: model, Android version and the memory left to the app. */
object DebugInfo {
    fun summary(): String {
        val runtime = Runtime.getRuntime()
        // Heap still obtainable is max minus used, where used is total minus free. For example,
        // max 512 MB, total 200 and free 50 give 362 MB.
        val freeMb = (runtime.maxMemory() - runtime.totalMemory() + runtime.freeMemory()) / (1024 * 1024)
        return "${Build.MANUFACTURER} ${Build.MODEL}, Android ${Build.VERSION.RELEASE} (API ${Build.VERSION.SDK_INT}), ${freeMb}MB free"
    }
}
