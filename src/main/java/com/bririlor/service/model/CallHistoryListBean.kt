/*
 * Record built by its no-arg constructor with default values; every property except name can only
 * be set from inside the class.
 */
package com.bririlor.service.model

import androidx.annotation.Keep

@Keep
class CallHistoryListBean() {
    var avatar:  String? = null
        private set
    var callStatus: Int = 0
        private set
    var callType: Int = 0
        private set
    var dataTime: Long = 0
        private set
    var gender: Int = 0
        private set
    /**
     * The only property with a public setter.
     */
    var name: String? = null
    var online: Boolean = false
        private set
    var signature: String? = null
        private set
    var sysType: Int = 0
        private set
    var uid: Long = 0
        private set
}
