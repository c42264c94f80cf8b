/*
 * Immutable blacklist entry; avatar and name must be passed and may be null, while the numeric
 * fields default to zero.
 */
package com.bririlor.service.model

import androidx.annotation.Keep

@Keep
data class UserMyBlackListBean(val avatar: String?, //拉黑的头像
                               val id: Long = 0, //拉黑的ID
                               val uid: Long = 0, //用户
                               val name: String?, //被拉黑的名称
                               val time: Long = 0, //拉黑的时间
                               val gender: Int = 0) //被拉黑的性别
