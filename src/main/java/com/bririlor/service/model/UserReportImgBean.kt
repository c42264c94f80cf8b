/*
 * Report attachment entry; path may be null, while isImg has no default and must be given.
 */
package com.bririlor.service.model

import androidx.annotation.Keep

@Keep
data class UserReportImgBean(
    val path: String?, //路径
    val isImg: Boolean //是否为图片
)
