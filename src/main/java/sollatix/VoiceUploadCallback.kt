/*
 * Turns upload listener callbacks into a coroutine result: complete resumes with the URL, and
 * failure resumes with an empty string.
 */
package sollatix

import com.bririlor.service.oss.UploadFileProgressListener
import kotlin.coroutines.Continuation
import kotlin.coroutines.resume

class VoiceUploadCallback(private val continuation: Continuation<String>) :
    UploadFileProgressListener() {

    override fun complete(url: String?) {
        super.complete(url)
        // A null URL also resumes with an empty string, so callers test for empty only.
        continuation.resume(if (url == null) "" else url)
    }

    override fun failure(filePath: String?, error: String?) {
        super.failure(filePath, error)
        continuation.resume("")
    }
}
