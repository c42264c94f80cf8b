/*
 * Maps a URL to a fixed file in the cache's svga folder, named by the URL's MD5 hex, and tells
 * whether that file exists. The same URL always gives the same path.
 */
package common

import com.blankj.utilcode.util.EncryptUtils
import com.bririlor.service.BaseApp
import java.io.File

/** Where a downloaded animation file is kept: the app's cache, under the MD5 of its address. */
object FileCache {
    fun getLocalPath(url: String): String =
        File(File(BaseApp.getContext().cacheDir, "svga"), EncryptUtils.encryptMD5ToString(url)).absolutePath

    fun isCached(path: String): Boolean = File(path).isFile
}
