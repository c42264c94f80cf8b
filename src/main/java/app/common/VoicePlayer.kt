/*
 * Holds one MediaPlayer at a time and a map from event code to callback lists. play prepares
 * asynchronously. pause, stop and the player's own completion or error all end in dispatch, which
 * calls each callback registered for that event.
 */
package app.common

import android.content.Context
import android.media.AudioAttributes
import android.media.MediaPlayer
import android.net.Uri

/**
 * Plays one voice clip at a time. Each play carries a data object (the views that show it), which
 * every callback gets back with the event: playing once the clip starts, stopped, paused, and after
 * the clip ends or fails, completed or failed followed by reset.
 */
class VoicePlayer {

    fun interface Callback {
        fun onEvent(event: Int, data: Any?)
    }

    object Event {
        fun playing() = 1
        fun stopped() = 2
        fun paused() = 3
        fun reset() = 4
        fun completed() = 5
        fun failed() = 6
    }

    private val callbacks = mutableMapOf<Int, MutableList<Callback>>()
    private var player: MediaPlayer? = null
    private var data: Any? = null

    fun setCallback(event: Int, callback: Callback): VoicePlayer {
        // Several callbacks may share one event, and they run in the order they were added.
        callbacks.getOrPut(event) { mutableListOf() } += callback
        return this
    }

    fun isPlaying(): Boolean = player?.isPlaying == true

    /** Stops any clip that is playing, then plays [uri]. */
    fun play(context: Context, uri: Uri, data: Any? = null) {
        // Stopping before data is replaced makes the old clip's stopped event carry that clip's
        // own data.
        stop()
        this.data = data
        val mediaPlayer = MediaPlayer()
        player = mediaPlayer
        mediaPlayer.setAudioAttributes(AudioAttributes.Builder().setUsage(AudioAttributes.USAGE_MEDIA).build())
        mediaPlayer.setOnPreparedListener {
            it.start()
            dispatch(Event.playing(), data)
        }
        mediaPlayer.setOnCompletionListener { finish(Event.completed()) }
        // Returning true marks the error as handled, so MediaPlayer does not also call the
        // completion listener, and failed is never followed by completed.
        mediaPlayer.setOnErrorListener { _, _, _ ->
            finish(Event.failed())
            true
        }
        try {
            mediaPlayer.setDataSource(context, uri)
            mediaPlayer.prepareAsync()
        } catch (e: Exception) {
            finish(Event.failed())
        }
    }

    fun pause() {
        val mediaPlayer = player ?: return
        if (mediaPlayer.isPlaying) {
            mediaPlayer.pause()
            dispatch(Event.paused(), data)
        }
    }

    fun stop() {
        val mediaPlayer = player ?: return
        // Clearing the field first makes a repeated stop, or a late finish, return at the guard.
        player = null
        if (mediaPlayer.isPlaying) mediaPlayer.stop()
        mediaPlayer.release()
        dispatch(Event.stopped(), data)
    }

    fun release() {
        stop()
        // Cleared after stop, so the stopped event still reaches its callbacks.
        callbacks.clear()
    }

    private fun finish(event: Int) {
        val mediaPlayer = player ?: return
        player = null
        mediaPlayer.release()
        dispatch(event, data)
        dispatch(Event.reset(), data)
    }

    private fun dispatch(event: Int, data: Any?) {
        // Iterates over a copy, so a callback may register another one without disturbing the
        // loop.
        callbacks[event]?.toList()?.forEach { it.onEvent(event, data) }
    }
}
