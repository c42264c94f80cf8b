/*
 * Immutable video entry; id, likeNum and video are all required, and video may be null.
 */
package com.bririlor.service.model

import androidx.annotation.Keep

@Keep
data class UserPageVideoBean(val id: Long, //视频的ID
                             val likeNum: Int,// 点赞的数量
                             val video: String?) // 视频的URL
