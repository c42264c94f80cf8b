/*
 * Writes debug logs under two tags only while the level is 2 or below. The default of 10 keeps
 * both silent until setLevel lowers it.
 */
package app.util

import android.util.Log

object Logger2 {
    private var level = 10

    fun setLevel(level: Int) {
        this.level = level
    }
    fun logHttp(message: String?){
        if (level <= 2) {
            Log.d("TAG_CH_Http", message ?: "message == null")
        }
    }
    fun logDebug(message: String?) {
        if (level <= 2) {
            Log.d("TAG_CH_Log", message ?: " message == null")
        }
    }
}
