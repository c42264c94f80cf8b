package app.bitmap

import android.graphics.Bitmap
import android.graphics.BitmapFactory

/**
 * Two-pass decode: read bounds only, then decode with a computed sample size; RGB_565 halves
 * memory against ARGB_8888.
 */
abstract class BitmapDecoder<in T : Any> {

    fun decodeSampled(model: T, requestWidth: Int, requestHeight: Int): Bitmap? {
        val options = BitmapFactory.Options().apply {
            // Without a positive width and height the first call is the full decode and no
            // sampling is applied.
            inJustDecodeBounds = requestWidth > 0 && requestHeight > 0
            inPreferredConfig = Bitmap.Config.RGB_565
        }
        // With a requested size this first pass only reads the bounds
        val decodeBitmap = decodeOptions(model, options)

        // When only bounds were read, decodeBitmap is null and must not be returned.
        if (!options.inJustDecodeBounds) {

            return decodeBitmap
        }
        //calculate SampleSize and decode again with it
        options.apply {
            inSampleSize = SampleSizeCalculator.calculateInSampleSize(this,  requestWidth,requestHeight)
            inJustDecodeBounds = false
        }
        return decodeOptions(model, options)
    }

    abstract fun decodeOptions(model: T, options: BitmapFactory.Options): Bitmap?



}
