/*
 * Fetches one page of user search results: it builds page and keyword parameters, posts them to
 * the searchUser endpoint, parses the data into a paging bean and passes that bean to the caller's
 * LiveData through BaseRepo.request.
 */
package search

import androidx.lifecycle.MutableLiveData
import app.ui.base.BaseRepo
import com.google.gson.reflect.TypeToken
import com.bririlor.service.http.ApiException
import com.bririlor.service.http.ApiResponse
import com.bririlor.service.http.ParamUtils
import com.bririlor.service.model.BasePagingBean
import com.bririlor.service.model.UserSearchUserBean
import app.common.JsonUtils
import kotlinx.coroutines.CoroutineScope

/**
 * 搜索用戶Repository
 */
class SearchUserRepo(coroutineScope: CoroutineScope, errorLiveData: MutableLiveData<ApiException>) :
    BaseRepo(coroutineScope, errorLiveData) {

    /**
     * 搜索用戶
     */
    fun search(page: Int, keyword: String, liveData: MutableLiveData<BasePagingBean<UserSearchUserBean>>) {
        request({
            val params = ParamUtils.buildParam(
                mapOf(
                    "page" to page.toString(),
                    "keyword" to keyword
                )
            )
            val rsp: ApiResponse = getService().post("api/home/searchUser", params)
            // An error carried in the response is thrown before parsing, so a failed call produces
            // no result value.
            rsp.apiException?.let { throw it }
            val data = rsp.data
            try {
                val result: BasePagingBean<UserSearchUserBean> =
                    JsonUtils.getGson().fromJson(data, object : TypeToken<BasePagingBean<UserSearchUserBean>>() {}.type)
                result
            } catch (e: Exception) {
                e.printStackTrace()
                // Any parse failure is printed and replaced by a ClassCastException with a fixed
                // message, so callers see one exception type.
                throw ClassCastException("数据转换异常")
            }
        }, {
            liveData.value = it
        })
    }
}
