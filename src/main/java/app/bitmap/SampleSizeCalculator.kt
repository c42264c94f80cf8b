package app.bitmap

import android.graphics.BitmapFactory

object SampleSizeCalculator {


/**
 * Returns a power of two, at least 1; it stays 1 when either requested side is zero or negative or
 * the image already fits.
 */
fun calculateInSampleSize(
        options: BitmapFactory.Options,  //BitmapFactory.Options
        reqWidth: Int,       //请求宽
        reqHeight: Int     //请求高
): Int {
    // Raw height and width of image
    val (height: Int, width: Int) = options.run { outHeight to outWidth }
//    首先看看source源文件的的height和width是否有比reqHeight和reqWidth大，
//    没有就不缩放了，如果有，采样即sampleSize就是1，然后for循环2*1*1，
//    确定的sampleSize是分别比reqHeight和reqWidth的一半还要大，否则缩放没意义了，
    var inSampleSize = 1

    // Example: a 4000x3000 image for a 1000x750 request halves to 2000x1500, so the loop doubles
    // twice and returns 4.
    if (reqHeight > 0 && reqWidth > 0 && (height > reqHeight || width > reqWidth)) {

        val halfHeight: Int = height / 2
        val halfWidth: Int = width / 2

        // Calculate the largest inSampleSize value that is a power of 2 and keeps both
        // height and width larger than the requested height and width.
        while (halfHeight / inSampleSize >= reqHeight
            && halfWidth / inSampleSize >= reqWidth) {
            inSampleSize *= 2
        }
    }

    return inSampleSize
}

}
