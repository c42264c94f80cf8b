package com.bririlor.service.model

import android.graphics.Bitmap
import androidx.annotation.Keep

/**
 * One photo or video of a user's album: as the server lists it (no, url, video, expire_date for a
 * paid one the viewer has opened), or as it is handed in for upload (startImg, videoPath).
 */
@Keep
data class Album(
    val type: Int,
    val startImg: String? = null,
    val videoPath: String? = null,
    val no: Int = 0,
    val url: String? = null,
    val video: String? = null,
    var expire_date: String? = null,
    /** 0 once the album item has passed review. */
    val audit: Int = 0
) {
    /** The blurred picture a locked private item shows; made on the device, never sent. */
    @Transient
    var burlBitmap: Bitmap? = null
}
