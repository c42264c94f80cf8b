/*
 * Takes the real path of the first item picked from the album, stores it as the activity's image
 * path, then refreshes the image views.
 */
package com.bririlor.user.ui.sollatix

import app.util.PictureCallbackAdapter
import com.luck.picture.lib.entity.LocalMedia

class AlbumPickCallback(private val activity: SollatixTextImageActivity) : PictureCallbackAdapter() {
    override fun onResult(result: MutableList<LocalMedia>) {
        val media = result[0]
        val s = media.realPath
        activity.imagePath = s
        activity.updateImageState()
    }
}
