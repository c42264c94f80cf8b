/*
 * Album image record: url and no are required, while audit, resId and isLocalRes default to zero
 * or false.
 */
package com.bririlor.service.model

import androidx.annotation.Keep

@Keep
data class UserMyAlbumBean(val url: String?, //相册图片的url
                           val no: Int,    //相册图片的ID
                           val audit: Int = 0, //相册图片的审核标识
                           val resId: Int = 0,  // 本地图片的Id
                           val isLocalRes: Boolean = false) //是否是本地图片资源
