package common

import android.graphics.Bitmap
import com.blankj.utilcode.util.ImageUtils

/** EXIF orientation of a picture file and the rotation that sets its pixels upright. */
object ExifHelper {

    /** The clockwise rotation in degrees that the file's EXIF orientation asks for; 0 when there is none. */
    @JvmStatic
    fun readOrientation(filePath: String?): Int =
        if (filePath.isNullOrEmpty()) 0 else ImageUtils.getRotateDegree(filePath).coerceAtLeast(0)

    /** The bitmap turned by [degree]; null when there is nothing to turn. */
    @JvmStatic
    fun rotate(degree: Int, bitmap: Bitmap?): Bitmap? =
        if (bitmap == null || degree % 360 == 0) null
        else ImageUtils.rotate(bitmap, degree, bitmap.width / 2f, bitmap.height / 2f)
}
