/*
 * Everything goes through two repos created lazily with the view model's scope and errorLiveData:
 * BaseRepo.request for HTTP calls and VisibleRepo for un-hiding. Each action's result lands in its
 * own LiveData for the screen to observe. onResumeRefresh runs on every resume, and the started
 * flag limits its configs and domain-list fetches to once per view model instance. setErrorHandler
 * has to be called before the first resume if a failing configs fetch should reach the handler.
 */
package repository

import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.viewModelScope
import app.blacklist.VisibleRepo
import app.ui.base.BaseRepo
import app.ui.base.BaseViewModel
import app.user.UserSession
import com.bririlor.service.http.ApiException
import com.bririlor.service.http.ParamUtils
import com.bririlor.service.model.AppConfigs
import com.bririlor.service.model.GiftBean
import io.rong.imlib.RongIMClient

/**
 * The main screen's start-up work and the account actions its app-wide events lead to: the app
 * configs, the domain list, the unread total, the gift list, un-hiding, being kicked out and the
 * invite links.
 */
class MainViewModel : BaseViewModel() {
    private val repo by lazy { BaseRepo(viewModelScope, errorLiveData) }
    private val visibleRepo by lazy { VisibleRepo(viewModelScope, errorLiveData) }
    private var errorHandler: ((ApiException) -> Unit)? = null
    private var started = false

    val configsLiveData = MutableLiveData<AppConfigs>()
    val refreshConfigsLiveData = MutableLiveData<AppConfigs>()
    val urlLiveData = MutableLiveData<Any>()
    val unreadCountLiveData = MutableLiveData<Int>()
    val giftLiveData = MutableLiveData<GiftBean>()
    val kickOutLiveData = MutableLiveData<String>()
    val unblockLiveData = MutableLiveData<Int>()
    val refreshUserLiveData = MutableLiveData<Any?>()

    /** Where a failed configs fetch goes (the account is no longer valid). */
    fun setErrorHandler(handler: (ApiException) -> Unit) {
        errorHandler = handler
    }

    /** Every return to the screen counts the unread messages again; the first also fetches the configs and the domain list. */
    fun onResumeRefresh() {
        if (!started) {
            started = true
            // The failure lambda prefers the registered handler. With none set, invoke yields null
            // and the ?: falls back to setting the exception on errorLiveData.
            repo.request({ fetchConfigs() }, { configsLiveData.value = it }, { e -> errorHandler?.invoke(e) ?: errorLiveData.setValue(e) })
            // The empty failure lambda drops a failed domain-list fetch without any report.
            repo.request({ repo.apiService().getUrl(UserSession.getDomain(), ParamUtils.buildParam()) }, { urlLiveData.value = it }, {})
        }
        refreshUnread()
    }

    /**
     * Unlike the first load, the result goes to refreshConfigsLiveData, and done is called only
     * from the success lambda.
     */
    fun refreshConfigs(done: () -> Unit) {
        repo.request({ fetchConfigs() }, {
            refreshConfigsLiveData.value = it
            done()
        })
    }

    private suspend fun fetchConfigs(): AppConfigs =
        repo.apiService().get("api/common/getConfigs", ParamUtils.buildParam()).toBean(AppConfigs::class.java)

    /** The unread total of all conversations, from the IM's store. */
    fun refreshUnread() {
        RongIMClient.getInstance().getTotalUnreadCount(object : RongIMClient.ResultCallback<Int>() {
            override fun onSuccess(count: Int?) {
                // postValue works from any thread, unlike setValue. A null count is reported as 0.
                unreadCountLiveData.postValue(count ?: 0)
            }

            // Errors are ignored, and the unread LiveData keeps its last value.
            override fun onError(errorCode: RongIMClient.ErrorCode?) {}
        })
    }

    fun fetchGiftList() {
        repo.request({ repo.apiService().get("api/props/propsList", ParamUtils.buildParam()).toBean(GiftBean::class.java) }, { giftLiveData.value = it })
    }

    /** Takes the hiding from the user [uid] off again; the result lands in unblockLiveData. */
    fun handleUnAuth(uid: String, position: Int) {
        visibleRepo.invisible(uid, position, unblockLiveData)
    }

    /** Signed in elsewhere: the server ends what this device still holds, then [done] runs either way. */
    fun kickOut(done: () -> Unit) {
        // The success and failure lambdas both call done, so the caller goes on even when the
        // request fails.
        repo.request({ repo.apiService().post("api/match/kickOut", ParamUtils.buildParam()).toBean(String::class.java) }, { done() }, { done() })
    }

    /** The online state a woman takes when the app starts. */
    fun setStatus(status: String) {
        repo.request({ repo.apiService().post("api/user/setStatus", ParamUtils.buildParam(mutableMapOf("status" to status))).toBean(String::class.java) }, {})
    }

    /** The agent (jjr_id) of an install link binds the new user to the agent's union. */
    fun fetchUserInfo(jjrId: String) = bind("api/union/bind", "jjr_id", jjrId)

    /**
     * Inviter ids and tgr codes go to the same endpoint and differ only in the parameter key.
     */
    fun fetchInviteInfo(inviterId: String) = bind("api/promote/userBind", "inviter_id", inviterId)

    fun bindTgrCode(code: String) = bind("api/promote/userBind", "tgr_code", code)

    /**
     * Posts a single key-value pair to url and puts any success answer into refreshUserLiveData.
     * E.g. bindTgrCode(x) posts tgr_code=x to api/promote/userBind.
     */
    private fun bind(url: String, key: String, value: String) {
        repo.request({ repo.apiService().post(url, ParamUtils.buildParam(mutableMapOf(key to value))).toBean(String::class.java) }, { refreshUserLiveData.value = it })
    }
}
