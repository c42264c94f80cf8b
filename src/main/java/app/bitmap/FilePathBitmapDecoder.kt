/*
 * Gives BitmapDecoder file-path decoding, so each decode pass reads the file at that path.
 */
package app.bitmap

import android.graphics.Bitmap
import android.graphics.BitmapFactory

object FilePathBitmapDecoder : BitmapDecoder<String>() {
    override fun decodeOptions(data: String, ops: BitmapFactory.Options): Bitmap? {
        return BitmapFactory.decodeFile(data, ops)
    }
}
