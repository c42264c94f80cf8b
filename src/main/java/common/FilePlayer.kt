/*
 * Holds at most one MediaPlayer. play releases the previous one, then prepares synchronously and
 * starts. A finished playback, or one that fails at any step, releases the player again.
 */
package common

import android.media.MediaPlayer

/** Plays the sound file of an animation once; release() stops it. */
class FilePlayer {
    private var player: MediaPlayer? = null

    fun play(path: String) {
        release()
        try {
            player = MediaPlayer().apply {
                setDataSource(path)
                setOnCompletionListener { release() }
                prepare()
                start()
            }
        } catch (e: Exception) {
            release()
        }
    }

    fun release() {
        player?.release()
        player = null
    }
}
