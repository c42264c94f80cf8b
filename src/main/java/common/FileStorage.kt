/*
 * Returns a file with the given name in the app's external Downloads folder, or in
 * filesDir/download when that is null. The folder is created first, but the file is not.
 */
package common

import android.os.Environment
import com.bririlor.service.BaseApp
import java.io.File

/** Files the app downloads (the update's APK): its own download folder, the internal one when there is no external storage. */
object FileStorage {
    fun getFile(name: String): File {
        val app = BaseApp.getBaseApplication()
        val dir = app.getExternalFilesDir(Environment.DIRECTORY_DOWNLOADS) ?: File(app.filesDir, "download")
        dir.mkdirs()
        return File(dir, name)
    }
}
