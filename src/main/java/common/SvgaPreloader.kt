/*
 * Starts a decode of the URL with the shared SVGAParser and ignores both outcomes. Null or empty
 * URLs are skipped, and exceptions such as a malformed URL are caught, so callers never see a
 * failure.
 */
package common

import com.opensource.svgaplayer.SVGAParser
import com.opensource.svgaplayer.SVGAVideoEntity
import java.net.URL

/** Fetches a gift's SVGA animation ahead of its first showing, so that it is in the parser's cache then. */
object SvgaPreloader {
    fun preload(url: String?) {
        if (url.isNullOrEmpty()) return
        try {
            SVGAParser.shareParser().decodeFromURL(URL(url), object : SVGAParser.ParseCompletion {
                override fun onComplete(videoItem: SVGAVideoEntity) {}
                override fun onError() {}
            })
        } catch (e: Exception) {
        }
    }
}
