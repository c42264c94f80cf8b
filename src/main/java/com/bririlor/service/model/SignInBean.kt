package com.bririlor.service.model

import androidx.annotation.Keep
import o5.a_2

@Keep
data class SignInBean(
    var day: String?,
    var isToday: Boolean,
    var isSignIn: Boolean,
    var prizeUrl: String?,
    var prizeDes: String?,
    override var itemType: Int
) : a_2 {
    /**
     * Values for itemType, the view type this item reports through a_2.
     */
    companion object{
        const val NORMAL = 1
        const val FINALLY = 2
    }
}
