/*
 * Plays an asset file through a fresh MediaPlayer each time, stopping any earlier one first so
 * that at most one plays. Failures are logged and leave no player behind.
 */
package app.common

import android.content.Context
import android.media.MediaPlayer

/** Plays a ringtone from the app's assets, in a loop unless told otherwise, until stopped. */
class RingtonePlayer(private val context: Context, private val assetName: String, private val loop: Boolean = true) {
    private var player: MediaPlayer? = null

    fun play() {
        // Releases the previous player before the reference is replaced, so it cannot keep playing
        // unreachable.
        stop()
        try {
            val descriptor = context.assets.openFd(assetName)
            player = MediaPlayer().apply {
                setDataSource(descriptor.fileDescriptor, descriptor.startOffset, descriptor.length)
                isLooping = loop
                prepare()
                start()
            }
            descriptor.close()
        } catch (e: Exception) {
            AppLogger.log("RingtonePlayer", "can't play $assetName: ${e.message}")
            stop()
        }
    }

    fun stop() {
        player?.run {
            try {
                // isPlaying can throw in an error state; catching that still lets release run.
                if (isPlaying) stop()
            } catch (_: IllegalStateException) {
            }
            release()
        }
        player = null
    }

    /**
     * Same as stop, so play can still be called afterwards.
     */
    fun release() = stop()
}
