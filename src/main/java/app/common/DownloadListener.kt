/*
 * The callbacks Downloader forwards from FileDownloader for one task: repeated progress reports,
 * then either completion or the error that ended it.
 */
package app.common

import com.liulishuo.filedownloader.BaseDownloadTask

/** What a download started through [Downloader] reports: its progress in percent, then the end. */
interface DownloadListener {
    fun onCompleted(task: BaseDownloadTask?)

    fun onError(task: BaseDownloadTask?, e: Throwable)

    /** [speed] in KB/s, [sofar] bytes so far. */
    fun onProgress(task: BaseDownloadTask?, speed: Float, sofar: Float, percent: Int)
}
