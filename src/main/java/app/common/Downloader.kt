/*
 * Starts a FileDownloader task that saves a URL to a path and turns its events into
 * DownloadListener calls. The library is initialized once, on first use. Pending, paused and warn
 * events are dropped.
 */
package app.common

import com.bririlor.service.BaseApp
import com.liulishuo.filedownloader.BaseDownloadTask
import com.liulishuo.filedownloader.FileDownloadListener
import com.liulishuo.filedownloader.FileDownloader

/** Downloads a file to a path with FileDownloader (set up on the first download). */
object Downloader {
    /**
     * Set after the first setup so that later downloads reuse the initialized FileDownloader.
     */
    private var ready = false

    fun download(url: String, savePath: String, listener: DownloadListener) {
        if (!ready) {
            FileDownloader.setup(BaseApp.getBaseApplication())
            ready = true
        }
        FileDownloader.getImpl().create(url).setPath(savePath).setListener(object : FileDownloadListener() {
            override fun pending(task: BaseDownloadTask?, soFarBytes: Int, totalBytes: Int) {}

            override fun progress(task: BaseDownloadTask?, soFarBytes: Int, totalBytes: Int) {
                // Multiplying as a Long keeps large files from overflowing: 30,000,000 of
                // 60,000,000 bytes gives 3,000,000,000 / 60,000,000 = 50. An unknown or zero total
                // gives 0.
                val percent = if (totalBytes > 0) (soFarBytes * 100L / totalBytes).toInt() else 0
                // A null task reports a speed of 0.
                listener.onProgress(task, task?.speed?.toFloat() ?: 0f, soFarBytes.toFloat(), percent)
            }

            override fun completed(task: BaseDownloadTask?) = listener.onCompleted(task)

            override fun paused(task: BaseDownloadTask?, soFarBytes: Int, totalBytes: Int) {}

            override fun error(task: BaseDownloadTask?, e: Throwable) = listener.onError(task, e)

            override fun warn(task: BaseDownloadTask?) {}
        }).start()
    }
}
