/*
 * Handles the camera picker's result like the album callback: the first item's real path becomes
 * the activity's image, then the views refresh.
 */
package com.bririlor.user.ui.sollatix

import app.util.PictureCallbackAdapter
import com.luck.picture.lib.entity.LocalMedia

class CameraPickCallback(private val activity: SollatixTextImageActivity) : PictureCallbackAdapter() {
    override fun onResult(result: MutableList<LocalMedia>) {
        val media = result[0]
        val s = media.realPath
        activity.imagePath = s
        activity.updateImageState()
    }
}
