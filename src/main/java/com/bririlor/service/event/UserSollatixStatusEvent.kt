package com.bririlor.service.event

import androidx.annotation.Keep

/**
 * page holds one of the PAGE_ constants so receivers can tell which screen changed the sollatix
 * status.
 */
@Keep
data class UserSollatixStatusEvent(val targetId: String, val status: Boolean, val page: Int) {
    companion object {
        /**
         * Values 1..9 must stay unique, since receivers compare page against these constants.
         */
        const val PAGE_HOME_RECOMMEND = 1//发现：推荐
        const val PAGE_HOME_NEW_PERSON = 2//发现：新人
        const val PAGE_HOME_LIVELY = 3//发现：活跃
        const val PAGE_HOME_SQUARE = 4//发现：广场
        const val PAGE_USER_INFO_PAGE = 5//用户信息页
        const val PAGE_DYNAMIC_FOLLOW = 6//关注
        const val PAGE_DYNAMIC_NEW = 7//最新
        const val PAGE_VISITOR=8 //访客
        const val PAGE_HOME_BLACK=9 //小黑屋
    }
}
