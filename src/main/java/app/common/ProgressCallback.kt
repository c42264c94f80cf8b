/*
 * Declares callbacks for reporting numeric progress with a duration, and textual status updates.
 */
package app.common

interface ProgressCallback {

    fun onProgress(progress: Double, duration: Long)

    fun onStatus(status: String?, progress: Long)
}
