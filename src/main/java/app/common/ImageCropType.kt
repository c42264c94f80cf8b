/*
 * Maps the app's crop choices onto glide-transformations crop types, which toGlide hands to the
 * crop transformation.
 */
package app.common

import jp.wasabeef.glide.transformations.CropTransformation

/** Where ImageLoader.loadCroppedImage cuts; ALL keeps the middle of the picture. */
enum class ImageCropType(private val cropType: CropTransformation.CropType) {
    ALL(CropTransformation.CropType.CENTER);

    fun toGlide(): CropTransformation.CropType = cropType
}
