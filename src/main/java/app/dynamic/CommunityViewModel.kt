/*
 * Exposes community feed, follow, like and comment requests to the UI through one LiveData per
 * kind of result. Each public method forwards its arguments, together with the matching LiveData,
 * to a shared NewDynamicRepo, which delivers the outcome by writing to that LiveData. Observers
 * therefore read results from these LiveData fields rather than from return values.
 */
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
     * Built on first use and given viewModelScope and the inherited errorLiveData, so work it
     * launches in that scope is cancelled when this ViewModel is cleared.
     */
    private val repositoryLazy = lazy {
        NewDynamicRepo(viewModelScope, errorLiveData)
    }

    val repository get() = repositoryLazy.value

    /**
     * The JvmName renames stop these property getters from clashing on the JVM with the explicit
     * getXxx functions below, which return the same objects.
     */
    @get:JvmName("dynamicListLiveDataValue") val dynamicListLiveData = MutableLiveData<BasePagingBean<UserDynamicBean>>()
    @get:JvmName("userDynamicListLiveDataValue") val userDynamicListLiveData = MutableLiveData<BasePagingBean<UserDynamicBean>>()
    @get:JvmName("followResultLiveDataValue") val followResultLiveData = MutableLiveData<Int>()
    @get:JvmName("sollatixResultLiveDataValue") val sollatixResultLiveData = MutableLiveData<RcvPositionAnyBean>()
    @get:JvmName("likeResultLiveDataValue") val likeResultLiveData = MutableLiveData<RcvPositionAnyBean>()
    @get:JvmName("replyResultLiveDataValue") val replyResultLiveData = MutableLiveData<String>()
    @get:JvmName("commentListLiveDataValue") val commentListLiveData = MutableLiveData<List<DynamicCommentBean>>()
    @get:JvmName("commentCountLiveDataValue") val commentCountLiveData = MutableLiveData<Int>()

    fun getDynamicListLiveData(): MutableLiveData<BasePagingBean<UserDynamicBean>> = dynamicListLiveData
    fun getUserDynamicListLiveData(): MutableLiveData<BasePagingBean<UserDynamicBean>> = userDynamicListLiveData
    fun getFollowResultLiveData(): MutableLiveData<Int> = followResultLiveData
    fun getSollatixResultLiveData(): MutableLiveData<RcvPositionAnyBean> = sollatixResultLiveData
    fun getLikeResultLiveData(): MutableLiveData<RcvPositionAnyBean> = likeResultLiveData
    fun getReplyResultLiveData(): MutableLiveData<String> = replyResultLiveData
    fun getCommentListLiveData(): MutableLiveData<List<DynamicCommentBean>> = commentListLiveData
    fun getCommentCountLiveData(): MutableLiveData<Int> = commentCountLiveData

    fun followUser(userId: Long, flag: Int) {
        repository.like(userId, flag, followResultLiveData)
    }

    fun sollatixUser(toUid: String, sollatixId: String, position: Int) {
        repository.anchorSollatix(toUid, sollatixId, position, sollatixResultLiveData)
    }

    fun likeUser(toUid: String, position: Int) {
        repository.sollatixUser(toUid, position, likeResultLiveData)
    }

    /**
     * The outcome reaches observers through replyResultLiveData as a String.
     */
    fun commentOnCommunity(communityId: String, content: String) {
        repository.addComment(communityId, content, replyResultLiveData)
    }

    /**
     * Page numbers start at 1, and the result, paging fields included, lands in
     * dynamicListLiveData.
     */
    fun loadDynamicList(page: Int = 1) {
        repository.loadDynamicList(page, dynamicListLiveData)
    }

    fun loadUserDynamicList(page: Int = 1) {
        // Lists the current session user's own posts, passing UserSession.uid as a string.
        repository.loadDynamicListMy(UserSession.uid.toString(), page, userDynamicListLiveData)
    }

    fun loadCommentList(communityId: String) {
        repository.commentList(communityId, commentListLiveData)
    }

    fun loadCommentCount(communityId: String, page: Int) {
        repository.deleteDynamic(communityId, page, commentCountLiveData)
    }

}
