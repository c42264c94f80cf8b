/*
 * Pairs a nullable hobby bean and its nullable sub-item views with an adapter item type,
 * TYPE_TITLE or TYPE_CONTENT.
 */
package com.bririlor.service.model.vo

import androidx.annotation.Keep
import com.bririlor.service.model.UserHobbyBean
import com.chad.library.adapter.base.entity.MultiItemEntity

@Keep
data class UserHobbyBeanVO(val data: UserHobbyBean?, val sonsVo : List<UserHobbySonVO>? , override val itemType: Int) : MultiItemEntity {

    companion object {
        const val TYPE_TITLE = 0
        const val TYPE_CONTENT = 1
    }

}
