/*
 * Mutable visitor record built through the no-argument constructor; only name, isFollow and
 * isStrikeup can be set from outside, and the other fields have private setters or are read-only.
 */
package com.bririlor.service.model

import androidx.annotation.Keep

@Keep
class UserMyVisitorBean {

    var id: Long = 0                //用户Id
        private set
    var name: String? = null        //用户名
    var isFollow: Boolean = false   //是否已关注
    var isStrikeup: Boolean = false //是否已搭讪
    var avatar: String? = null      //用户头像
        private set
    var age: Int = 0                //年龄
        private set
    var gender: Int = 0             //性别
        private set
    var online: Boolean = false     //是否在线
        private set
    var time: Long = 0              //查看时间
        private set
    /**
     * Both auth fields are read-only and start at -1, unlike the zero defaults of the other
     * numbers.
     */
    val shimingAuth: Int = -1       //实名认证
    val zhenrenAuth: Int = -1       //真人认证
}
