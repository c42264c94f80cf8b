package com.bririlor.service.model

import androidx.annotation.Keep
import com.chad.library.adapter.base.entity.MultiItemEntity

@Keep
data class SignInBean(
    var day: String?,
    var isToday: Boolean,
    var isSignIn: Boolean,
    var prizeUrl: String?,
    var prizeDes: String?,
    override var itemType: Int
) : MultiItemEntity {
    /**
     * Values for itemType, the view type this item reports through MultiItemEntity.
     */
    companion object{
        const val NORMAL = 1
        const val FINALLY = 2
    }
}
