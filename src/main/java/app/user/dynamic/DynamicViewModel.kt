/*
 * Gives a user-dynamics screen LiveData outputs for loading a paged list of dynamics, liking,
 * deleting and checking a private album. Each public method forwards its arguments, plus one of
 * this class's LiveData fields, to UserInfoDynamicRepo, which writes the outcome there. Callers
 * observe the fields instead of reading return values.
 */
package app.user.dynamic

import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.viewModelScope
import app.ui.base.BaseViewModel
import com.bririlor.service.model.AlbumCheckBean
import com.bririlor.service.model.BasePagingBean
import com.bririlor.service.model.RcvPositionAnyBean
import com.bririlor.service.model.UserDynamicBean

class DynamicViewModel : BaseViewModel() {
    /**
     * Created lazily on first call, with viewModelScope and the base class's errorLiveData.
     */
    private val repo: UserInfoDynamicRepo by lazy { UserInfoDynamicRepo(viewModelScope, errorLiveData) }

    val pagingList = MutableLiveData<BasePagingBean<UserDynamicBean>>()
    val likeResult = MutableLiveData<Int>()
    /**
     * Both receive only the list position given to like or deleteDynamic, not server data.
     */
    val deleteResult = MutableLiveData<Int>()

    fun deleteDynamic(communityId: String, rcvPosition: Int) {
        repo.deleteDynamic(communityId, rcvPosition, deleteResult)
    }


    fun like(commitId: Long, rcvPosition: Int) {
        repo.like(commitId, rcvPosition, likeResult)
    }


    /**
     * page defaults to 1, so a call with only userId asks for the first page.
     */
    fun loadDynamicList(userId: String, page: Int = 1) {
        repo.loadDynamicList(userId, page, pagingList)
    }

    val albumCheckResult = MutableLiveData<AlbumCheckBean>()
    fun checkPrivateAlbum(no: String) {
        repo.privateAlbumCheck(no, albumCheckResult)
    }
    val rcvPosition = MutableLiveData<RcvPositionAnyBean>()
}
