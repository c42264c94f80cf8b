/*
 * Wraps the user-profile HTTP calls. Each method builds its parameters with ParamUtils, sends a
 * GET or POST through apiService inside launchRequest, and converts the reply with toBean. A
 * second lambda then writes the result to the LiveData the caller passed in. The constructor only
 * hands the coroutine scope and the ApiException LiveData to BaseRepo.
 */
package app.user.dynamic

import androidx.lifecycle.MutableLiveData
import app.ui.base.BaseRepo
import com.bririlor.service.http.ApiException
import com.bririlor.service.http.ParamUtils
import com.bririlor.service.model.RcvPositionAnyBean
import com.bririlor.service.model.UserBasicInfoBean
import com.bririlor.service.model.UserFollowUserBean
import com.bririlor.service.model.UserRemarkNameBean
import kotlinx.coroutines.CoroutineScope

/**
 * The class keeps no state of its own. Each method writes only to the LiveData it is given, so the
 * caller owns every result stream.
 */
class UserInfoPageRepo(coroutineScope: CoroutineScope, errorLiveData: MutableLiveData<ApiException>) :
    BaseRepo(coroutineScope, errorLiveData) {
    fun invisible(uid: String, liveData: MutableLiveData<String>) {
        launchRequest({
            // The state parameter is always sent as "1", because no argument lets a caller pick
            // another value.
            val param = ParamUtils.buildParam(mapOf(Pair("to_uid", uid), Pair("state", "1")))
            apiService().post("api/vip/setInvisible", param).toBean(String::class.java)
        }, {
            liveData.value = it
        })
    }

    fun userBasicInfo(userId: String, liveData: MutableLiveData<UserBasicInfoBean>) {
        launchRequest({
            val param = ParamUtils.buildParam(mapOf(Pair("uid", userId)))
            // This is the only GET in the class; every other call is a POST.
            apiService().get("api/user/index", param).toBean(UserBasicInfoBean::class.java)
        }, {
            liveData.value = it
        })
    }

    fun focus(uid: String, liveData: MutableLiveData<UserFollowUserBean>) {
        launchRequest({
            val param = ParamUtils.buildParam(mapOf(Pair("uid", uid)))
            apiService().post("api/relationship/follow", param).toBean(UserFollowUserBean::class.java)
        }, {
            liveData.value = it
        })
    }

    fun remarkName(uid: String, remarkName: String, liveData: MutableLiveData<UserRemarkNameBean>) {
        launchRequest({
            val param = ParamUtils.buildParam(mutableMapOf(Pair("forUid", uid), Pair("remarkName", remarkName)))
            apiService().post("api/user/setRemarkName", param).toBean(UserRemarkNameBean::class.java)
        }, {
            // The reply bean's userId is overwritten with the uid argument before it is posted.
            // That way an observer knows which user the new remark name belongs to.
            it.userId = uid
            liveData.value = it
        })
    }

    fun sollatixUser(toUid: String, position: Int, liveData: MutableLiveData<RcvPositionAnyBean>) {
        launchRequest({
            val param = ParamUtils.buildParam(mapOf(Pair("toUid", toUid)))
            apiService().post("api/im/strikeup", param).toBean(String::class.java)
        }, {
            // A null reply becomes "", so the payload is never null. The position ties the result
            // back to the list row that started the request.
            liveData.value = RcvPositionAnyBean(position, it ?: "")
        })
    }

    fun anchorSollatix(toUid: String, sollatixId: String, position: Int, liveData: MutableLiveData<RcvPositionAnyBean>) {
        launchRequest({
            val param = ParamUtils.buildParam(mutableMapOf(Pair("toUid", toUid), Pair("sollatixId", sollatixId)))
            apiService().post("api/im/strikeupAnchor", param).toBean(String::class.java)
        }, {
            // Unlike sollatixUser, the row gets a map with the raw reply (possibly null) under
            // "string" and the target under "userId".
            liveData.value = RcvPositionAnyBean(position, mapOf("string" to it, "userId" to toUid))
        })
    }

    fun blockList(uid: String, liveData: MutableLiveData<String>) {
        launchRequest({
            val param = ParamUtils.buildParam(mapOf(Pair("uid", uid)))
            apiService().post("api/relationship/block", param).toBean(String::class.java)
        }, {
            liveData.value = it
        })
    }

    fun unFocus(uid: String, liveData: MutableLiveData<Boolean>) {
        launchRequest({
            val param = ParamUtils.buildParam(mapOf(Pair("uid", uid)))
            // The reply is parsed as Any and then dropped.
            apiService().post("api/relationship/unFollow", param).toBean(Any::class.java)
        }, {
            // Observers only ever receive true, and only when this success block runs.
            liveData.value = true
        })
    }
}
