/*
 * Holds one immutable item whose type and status ints are meant to match the companion constants.
 * Duration defaults to zero.
 */
package com.bririlor.service.model

import androidx.annotation.Keep

@Keep
data class UserSollatixListBean(
    val id: Long,
    val status: Int,
    val content: String?,
    val url: String?,
    val type: Int,
    val duration: Long = 0
) {
    /**
     * These are plain Ints, so this class does not reject type or status values outside the listed
     * ones.
     */
    companion object {
        const val TYPE_TEXT = 1; //文字
        const val TYPE_IMAGE = 2;//图片
        const val TYPE_TEXT_IMAGE = 3;//文字图片
        const val TYPE_VOICE = 4;//音频

        const val STATUS_AUDIT = 0;//审核中
        const val STATUS_PASS = 1;//通过
    }
}
