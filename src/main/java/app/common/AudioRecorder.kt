/*
 * Keeps a single MediaRecorder in object-wide state, with a main-thread Handler driving the
 * progress tick. startRecording always releases any earlier recorder first, so it can be called
 * again safely. stopRecording and cancel both go through release, which clears state before
 * stopping. The listener and temp folder stay set between clips until changed.
 */
package app.common

import android.content.Context
import android.media.MediaRecorder
import android.os.Handler
import android.os.Looper
import java.io.File
import kotlin.math.log10

/**
 * Records one voice clip at a time to an AAC file in the temp folder. While it records, the
 * listener gets the level in decibels and the elapsed milliseconds every 100 ms; stopRecording
 * hands it the file path and the duration, or a null path when nothing usable was recorded.
 * cancel stops and deletes the clip without a result.
 */
object AudioRecorder {

    private const val TICK_MS = 100L

    private val handler = Handler(Looper.getMainLooper())
    private var listener: ProgressCallback? = null
    private var tempFolder: String? = null
    private var recorder: MediaRecorder? = null
    private var file: File? = null
    private var startTime = 0L

    private val tick = object : Runnable {
        override fun run() {
            // Stops the tick once release has cleared the recorder, even if a tick was already
            // posted.
            val mediaRecorder = recorder ?: return
            val amplitude = mediaRecorder.maxAmplitude
            // Amplitude becomes decibels as 20·log10; e.g. 1000 gives 60 dB, while 0 or 1 gives
            // 0.0.
            val decibel = if (amplitude > 1) 20 * log10(amplitude.toDouble()) else 0.0
            listener?.onProgress(decibel, System.currentTimeMillis() - startTime)
            handler.postDelayed(this, TICK_MS)
        }
    }

    fun setListener(listener: ProgressCallback?) {
        this.listener = listener
    }

    fun setTempFolder(folder: String) {
        tempFolder = folder
    }

    fun startRecording(context: Context) {
        release()
        // Falls back to the app cache folder when no temp folder was set.
        val folder = File(tempFolder ?: context.cacheDir.absolutePath)
        folder.mkdirs()
        val output = File(folder, "voice_${System.currentTimeMillis()}.m4a")
        val mediaRecorder = MediaRecorder()
        try {
            mediaRecorder.setAudioSource(MediaRecorder.AudioSource.MIC)
            mediaRecorder.setOutputFormat(MediaRecorder.OutputFormat.MPEG_4)
            mediaRecorder.setAudioEncoder(MediaRecorder.AudioEncoder.AAC)
            mediaRecorder.setOutputFile(output.absolutePath)
            mediaRecorder.prepare()
            mediaRecorder.start()
        } catch (e: Exception) {
            // A failed setup reports a null path with zero duration and leaves no recorder active.
            mediaRecorder.release()
            listener?.onStatus(null, 0)
            return
        }
        recorder = mediaRecorder
        file = output
        startTime = System.currentTimeMillis()
        // State is set only after start succeeded; the first tick comes 100 ms later.
        handler.postDelayed(tick, TICK_MS)
    }

    fun stopRecording(context: Context) {
        if (recorder == null) return
        val duration = System.currentTimeMillis() - startTime
        val output = file
        val stopped = release()
        // A path is given only when stop succeeded and the file exists; a stop that threw yields
        // null but still the elapsed duration.
        listener?.onStatus(if (stopped && output != null && output.exists()) output.absolutePath else null, duration)
    }

    fun cancel(context: Context) {
        val output = file
        release()
        // Deleted after release, so the recorder no longer writes to it; the listener is not
        // called.
        output?.delete()
    }

    /** Stops the recorder; false when it had not recorded anything it could save. */
    private fun release(): Boolean {
        handler.removeCallbacks(tick)
        val mediaRecorder = recorder ?: return false
        // State is cleared before stop, so later calls see no recorder even if stop throws.
        recorder = null
        file = null
        val stopped = try {
            mediaRecorder.stop()
            true
        } catch (e: RuntimeException) {
            false
        }
        mediaRecorder.release()
        return stopped
    }
}
