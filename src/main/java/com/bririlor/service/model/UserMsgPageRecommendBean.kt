/*
 * Recommended user's display data, immutable except for name; because every parameter has a
 * default, Kotlin also generates a no-argument constructor.
 */
package com.bririlor.service.model

import androidx.annotation.Keep

/**
 * flag defaults to an empty string but, like avatar and name, may still be null.
 */
@Keep
data class UserMsgPageRecommendBean(val uid: Long = 0,         //用户Id
                                    val avatar: String? = "",  //用户头像
                                    var name: String? = "",    //用户名
                                    val age: Int = 0,          //年龄
                                    val gender: Int = 0,       //性别
                                    val isOnline: Boolean = false, //是否在线
                                    val isAnchor: Boolean = false, //是否主播
                                    val flag: String? = "")
