package com.opensource.svgaplayer

import android.content.Context
import android.os.Handler
import android.os.Looper
import java.io.File
import java.io.InputStream
import java.net.URL
import java.util.concurrent.Executors

/**
 * Stand-in for SVGAPlayer's SVGAParser (library not served): reads an SVGA file from a stream or
 * a URL off the main thread and hands it over on the main thread, or reports the failure. The
 * stand-in renders nothing, so it extracts no sounds and never calls the PlayCallback.
 */
class SVGAParser(private var context: Context?) {

    interface ParseCompletion {
        fun onComplete(videoItem: SVGAVideoEntity)

        fun onError()
    }

    interface PlayCallback {
        fun onPlay(file: List<File>)
    }

    fun init(context: Context) {
        this.context = context.applicationContext
    }

    fun decodeFromInputStream(
        inputStream: InputStream,
        cacheKey: String,
        callback: ParseCompletion?,
        closeInputStream: Boolean = false,
        playCallback: PlayCallback? = null,
        alias: String? = null
    ) {
        executor.execute { read(callback, closeInputStream) { inputStream } }
    }

    fun decodeFromURL(url: URL, callback: ParseCompletion?, playCallback: PlayCallback? = null) {
        executor.execute { read(callback, true) { url.openStream() } }
    }

    private fun read(callback: ParseCompletion?, close: Boolean, open: () -> InputStream) {
        val entity = try {
            val stream = open()
            try {
                SVGAVideoEntity(stream.readBytes())
            } finally {
                if (close) stream.close()
            }
        } catch (e: Exception) {
            null
        }
        mainHandler.post {
            if (entity != null) callback?.onComplete(entity) else callback?.onError()
        }
    }

    companion object {
        private val executor = Executors.newSingleThreadExecutor()
        private val mainHandler = Handler(Looper.getMainLooper())
        private val shared = SVGAParser(null)

        fun shareParser(): SVGAParser = shared
    }
}
