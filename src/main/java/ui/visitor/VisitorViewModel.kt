/*
 * loadPage fetches one page through BaseRepo.request and decodes it by hand into the paging
 * LiveData, and refresh is page 1. Strike-ups go to UserInfoPageRepo, which answers into position.
 * Both LiveData are exposed only in read-only form.
 */
package ui.visitor

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.viewModelScope
import app.common.JsonUtils
import app.ui.base.BaseRepo
import app.ui.base.BaseViewModel
import app.user.dynamic.UserInfoPageRepo
import com.bririlor.service.http.ParamUtils
import com.bririlor.service.model.BasePagingBean
import com.bririlor.service.model.RcvPositionAnyBean
import com.bririlor.service.model.UserMyVisitorBean
import com.google.gson.reflect.TypeToken

/** The visitors of the signed-in user, page by page (api/user/myVisitors), and a strike-up from a row. */
class VisitorViewModel : BaseViewModel() {
    private val repo by lazy { BaseRepo(viewModelScope, errorLiveData) }
    private val userRepo by lazy { UserInfoPageRepo(viewModelScope, errorLiveData) }
    private val paging = MutableLiveData<BasePagingBean<UserMyVisitorBean>>()
    private val position = MutableLiveData<RcvPositionAnyBean>()

    fun pagingLiveData(): LiveData<BasePagingBean<UserMyVisitorBean>> = paging

    /** The row a strike-up was sent from, with the server's answer. */
    fun positionLiveData(): LiveData<RcvPositionAnyBean> = position

    fun refresh() = loadPage(1)

    fun loadPage(page: Int) {
        repo.request({
            val rsp = repo.apiService().get("api/user/myVisitors", ParamUtils.buildParam(mapOf("page" to page.toString())))
            // An error the server reports inside the response is thrown out of the request lambda
            // before any decoding is tried.
            rsp.apiException?.let { throw it }
            // The TypeToken keeps the generic visitor type, which a plain class literal would
            // erase.
            JsonUtils.getGson().fromJson<BasePagingBean<UserMyVisitorBean>>(
                rsp.data, object : TypeToken<BasePagingBean<UserMyVisitorBean>>() {}.type
            )
        }, { paging.value = it })
    }

    fun sollatix(userId: String, sollatixId: String, rcvPosition: Int) {
        userRepo.anchorSollatix(userId, sollatixId, rcvPosition, position)
    }
}
