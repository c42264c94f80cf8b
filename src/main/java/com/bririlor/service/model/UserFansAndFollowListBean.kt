/*
 * Holds one entry of a user list. Only name can be set from outside; every other property has a
 * private setter, so other code can read it but not change it.
 */
package com.bririlor.service.model

import androidx.annotation.Keep

@Keep
class UserFansAndFollowListBean {
    var id:Long = 0
        private set
    var name:String? = null
    var avatar:String? = null
    private set
    var cityName:String? = null
    private set
    var age = 0
    private set
    var birthday:String? = null
    private set
    var gender = 0
    private set
    var shimingAuth = 0
    private set
    var zhenrenAuth = 0
    private set
    var online = false
    private set
    var time:Long = 0
    private set
    var intimacyLevel:Int? = null
    private set
}
