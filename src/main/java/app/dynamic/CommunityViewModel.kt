package app.dynamic

import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.viewModelScope
import app.ui.base.BaseViewModel
import app.user.UserSession
import com.bririlor.service.model.BasePagingBean
import com.bririlor.service.model.DynamicCommentBean
import com.bririlor.service.model.RcvPositionAnyBean
import com.bririlor.service.model.UserDynamicBean

class CommunityViewModel : BaseViewModel() {

    /**
     * Built on first access, sharing viewModelScope and the state LiveData, so work is cancelled
     * with the ViewModel.
     */
    private val repositoryLazy = lazy {
        CommunityRepository(viewModelScope, errorLiveData)
    }

    val repository get() = repositoryLazy.value

    /**
     * Each request type posts to its own LiveData, so observers of one result never receive
     * another.
     */
    private val dynamicListLiveData = MutableLiveData<BasePagingBean<UserDynamicBean>>()
    private val userDynamicListLiveData = MutableLiveData<BasePagingBean<UserDynamicBean>>()
    private val followResultLiveData = MutableLiveData<Int>()
    private val sollatixResultLiveData = MutableLiveData<RcvPositionAnyBean>()
    private val likeResultLiveData = MutableLiveData<RcvPositionAnyBean>()
    private val replyResultLiveData = MutableLiveData<String>()
    private val commentListLiveData = MutableLiveData<List<DynamicCommentBean>>()
    private val commentCountLiveData = MutableLiveData<Int>()

    fun getDynamicListLiveData(): MutableLiveData<BasePagingBean<UserDynamicBean>> = dynamicListLiveData
    fun getUserDynamicListLiveData(): MutableLiveData<BasePagingBean<UserDynamicBean>> = userDynamicListLiveData
    fun getFollowResultLiveData(): MutableLiveData<Int> = followResultLiveData
    fun getSollatixResultLiveData(): MutableLiveData<RcvPositionAnyBean> = sollatixResultLiveData
    fun getLikeResultLiveData(): MutableLiveData<RcvPositionAnyBean> = likeResultLiveData
    fun getReplyResultLiveData(): MutableLiveData<String> = replyResultLiveData
    fun getCommentListLiveData(): MutableLiveData<List<DynamicCommentBean>> = commentListLiveData
    fun getCommentCountLiveData(): MutableLiveData<Int> = commentCountLiveData

    fun followUser(userId: Long, flag: Int) {
        repository.followUser(userId, flag, followResultLiveData)
    }

    fun sollatixUser(toUid: String, sollatixId: String, position: Int) {
        repository.sollatixUser(toUid, sollatixId, position, sollatixResultLiveData)
    }

    fun likeUser(toUid: String, position: Int) {
        repository.likeUser(toUid, position, likeResultLiveData)
    }

    fun commentOnCommunity(communityId: String, content: String) {
        repository.commentOnCommunity(communityId, content, replyResultLiveData)
    }

    fun loadDynamicList(page: Int = 1) {
        repository.loadDynamicList(page, dynamicListLiveData)
    }

    fun loadUserDynamicList(page: Int = 1) {
        // The uid is read from UserSession on every call, so this always lists the current user's
        // own dynamics.
        repository.loadUserDynamicList(UserSession.uid.toString(), page, userDynamicListLiveData)
    }

    fun loadCommentList(communityId: String) {
        repository.loadCommentList(communityId, commentListLiveData)
    }

    /**
     * The count is posted to commentCountLiveData, separate from the list loaded by
     * loadCommentList.
     */
    fun loadCommentCount(communityId: String, page: Int) {
        repository.loadCommentCount(communityId, page, commentCountLiveData)
    }

}
