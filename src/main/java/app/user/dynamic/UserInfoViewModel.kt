/*
 * Holds LiveData for a user profile page: basic info, follow data, remark name, sollatix results,
 * and the outcomes of block and hide calls. Each method passes its arguments and one fixed field
 * to UserInfoPageRepo, which fills that field. The target field is set here per call, e.g.
 * pullBlack writes signature, so observers must be matched to the calls rather than to field
 * names.
 */
package app.user.dynamic

import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.viewModelScope
import app.ui.base.BaseViewModel
import com.bririlor.service.model.RcvPositionAnyBean
import com.bririlor.service.model.UserBasicInfoBean
import com.bririlor.service.model.UserFollowUserBean
import com.bririlor.service.model.UserRemarkNameBean

class UserInfoViewModel : BaseViewModel() {
    /**
     * Built lazily on first use, with the ViewModel's scope and the base class's errorLiveData.
     */
    private val repo: UserInfoPageRepo by lazy { UserInfoPageRepo(viewModelScope, errorLiveData) }

    val basicInfo = MutableLiveData<UserBasicInfoBean>()
    val nickname = MutableLiveData<String>()
    val followUser = MutableLiveData<UserFollowUserBean>()
    val followState = MutableLiveData<Boolean>()
    val signature = MutableLiveData<String>()
    /**
     * sollatixResult is filled by sollatix, and sollatixSendResult by sendSollatix.
     */
    val sollatixResult = MutableLiveData<RcvPositionAnyBean>()
    val sollatixSendResult = MutableLiveData<RcvPositionAnyBean>()
    val remarkNameResult = MutableLiveData<UserRemarkNameBean>()

    fun sollatix(toUid: String, rcvPosition: Int) {
        repo.sollatixUser(toUid, rcvPosition, sollatixResult)
    }

    /**
     * rcvPosition is passed on to repo.anchorSollatix together with toUid and sollatixId.
     */
    fun sendSollatix(toUid: String, sollatixId: String, rcvPosition: Int) {
        repo.anchorSollatix(toUid, sollatixId, rcvPosition, sollatixSendResult)
    }

    fun pullBlack(uid: String) {
        // Blocks the user; the server's answer is published to signature.
        repo.blockList(uid, signature)
    }

    fun loadFollowUser(uid: String) {
        // Calls repo.focus, and followUser receives its UserFollowUserBean result.
        repo.focus(uid, followUser)
    }

    fun loadNickname(uid: String) {
        // Hides the session user from uid (repo.invisible); the server's answer is published to nickname.
        repo.invisible(uid, nickname)
    }

    fun updateRemarkName(uid: String, remarkName: String) {
        repo.remarkName(uid, remarkName, remarkNameResult)
    }

    fun loadFollowState(uid: String) {
        // Calls repo.unFocus, and followState holds its Boolean result.
        repo.unFocus(uid, followState)
    }

    fun loadBasicInfo(userId: String) {
        // Fills basicInfo with the UserBasicInfoBean for userId.
        repo.userBasicInfo(userId, basicInfo)
    }


}
