/*
 * Each public method hands its arguments and one of the LiveData fields to VideoRecommendRepo. The
 * repo is created on first use with the view model's scope and errorLiveData. refresh, loadMore
 * and loadVideos all share videoListLiveData, so one observer receives the pages of all three.
 */
package recommend

import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.viewModelScope
import app.ui.base.BaseViewModel
import com.bririlor.service.model.BasePagingBean
import com.bririlor.service.model.RcvPositionAnyBean
import com.bririlor.service.model.UserDynamicBean
import com.bririlor.service.model.UserFollowUserBean

/**
 * The video tab: pages of users' videos, liking one, following and greeting its author.
 */
class VideoViewModel : BaseViewModel() {
    private val repo by lazy { VideoRecommendRepo(viewModelScope, errorLiveData) }

    val videoListLiveData = MutableLiveData<BasePagingBean<UserDynamicBean>>()
    val likeLiveData = MutableLiveData<Int>()
    val followLiveData = MutableLiveData<UserFollowUserBean>()
    val followStateLiveData = MutableLiveData<Int>()
    val sollatixLiveData = MutableLiveData<RcvPositionAnyBean>()
    val sollatixContentLiveData = MutableLiveData<RcvPositionAnyBean>()

    /**
     * Refresh always asks for page 1. With loadMore, the caller supplies the next page number.
     */
    fun refresh() = repo.loadDynamicVideoList(1, videoListLiveData)

    fun loadMore(page: Int) = repo.loadDynamicVideoList(page, videoListLiveData)

    fun like(communityId: Long, position: Int) = repo.like(communityId, position, likeLiveData)

    /** One moment's videos, as a single page (the preview of a video moment). */
    fun loadVideos(dynamicId: String) = repo.videoById(dynamicId, videoListLiveData)

    fun followUser(uid: String, position: Int) = repo.focus(uid, position, followLiveData)

    /**
     * Follow and unfollow answer into different LiveData: following gets the followed user's bean,
     * unfollowing gets an Int.
     */
    fun unfollowUser(uid: String, position: Int) = repo.unFocus(uid, position, followStateLiveData)

    fun sollatix(toUid: String, position: Int) = repo.sollatixUser(toUid, position, sollatixLiveData)

    fun sollatixWithContent(toUid: String, sollatixId: String, position: Int) =
        repo.anchorSollatix(toUid, sollatixId, position, sollatixContentLiveData)
}
