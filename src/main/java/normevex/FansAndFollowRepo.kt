/*
 * Fetches three paged user lists from different endpoints and publishes each parsed page into a
 * LiveData supplied by the caller. Each method runs the same steps inside launchRequest: build the
 * page parameter, call apiService.get, rethrow any ApiException the response carries, parse data
 * with Gson, then pass the page to the success lambda, which sets the LiveData. The methods differ
 * only in the endpoint path.
 */
package normevex

import androidx.lifecycle.MutableLiveData
import app.ui.base.BaseRepo
import com.google.gson.reflect.TypeToken
import com.bririlor.service.http.ApiException
import com.bririlor.service.http.ApiResponse
import com.bririlor.service.http.ApiService
import com.bririlor.service.http.ParamUtils
import com.bririlor.service.model.BasePagingBean
import com.bririlor.service.model.UserFansAndFollowListBean
import kotlinx.coroutines.CoroutineScope
import app.common.JsonUtils

class FansAndFollowRepo(coroutineScope: CoroutineScope, errorLiveData: MutableLiveData<ApiException>) :
    BaseRepo(coroutineScope, errorLiveData) {

    fun fetchCloseFriendList(page: Int, liveData: MutableLiveData<BasePagingBean<UserFansAndFollowListBean>>) {
        launchRequest({
            // The page number is sent as a string, so page 2 becomes "page" to "2" in the map
            // passed to ParamUtils.buildParam.
            val param = mapOf("page" to page.toString())
            // The cast assumes this ApiService.get overload returns an ApiResponse; any other
            // type fails here with ClassCastException.
            val res = apiService.get("api/user/myIntimacyList", ParamUtils.buildParam(param)) as ApiResponse
            // A response carrying an ApiException is thrown out of the request block. Parsing is
            // skipped and the LiveData is not updated, and handling of the throw is left to
            // launchRequest.
            res.apiException?.run {
                throw this
            }
            try {
                // The anonymous TypeToken subclass keeps the full generic type at runtime. Without
                // it, Gson would not know the items are UserFansAndFollowListBean.
                val result = object : TypeToken<BasePagingBean<UserFansAndFollowListBean>>(){}.type
                JsonUtils.getGson().fromJson<BasePagingBean<UserFansAndFollowListBean>>(res.data, result)
            } catch (e: Exception) {
                e.printStackTrace()
                // Any parsing failure is printed and then rethrown as ClassCastException, so bad
                // data always surfaces as that one exception type.
                throw ClassCastException("数据转换异常")
            }
        }, {
            // setValue must run on the main thread, so this relies on launchRequest invoking its
            // success lambda there.
            liveData.value = it
        })
    }

    fun fetchFansList(page: Int, liveData: MutableLiveData<BasePagingBean<UserFansAndFollowListBean>>) {
        launchRequest({
            val param = mapOf("page" to page.toString())
            // Same steps as fetchCloseFriendList, against the fans endpoint.
            val res = apiService.get("api/user/myFans", ParamUtils.buildParam(param)) as ApiResponse
            res.apiException?.run {
                throw this
            }
            try {
                val result = object : TypeToken<BasePagingBean<UserFansAndFollowListBean>>(){}.type
                JsonUtils.getGson().fromJson<BasePagingBean<UserFansAndFollowListBean>>(res.data, result)
            } catch (e: Exception) {
                e.printStackTrace()
                throw ClassCastException("数据转换异常")
            }
        }, {
            liveData.value = it
        })
    }

    fun fetchFollowList(page: Int, liveData: MutableLiveData<BasePagingBean<UserFansAndFollowListBean>>) {
        launchRequest({
            val param = mapOf("page" to page.toString())
            // Same steps against the follow endpoint. Any change to parsing or error handling must
            // be repeated in all three methods.
            val res = apiService.get("api/user/myFollowers", ParamUtils.buildParam(param)) as ApiResponse
            res.apiException?.run {
                throw this
            }
            try {
                val result = object : TypeToken<BasePagingBean<UserFansAndFollowListBean>>(){}.type
                JsonUtils.getGson().fromJson<BasePagingBean<UserFansAndFollowListBean>>(res.data, result)
            } catch (e: Exception) {
                e.printStackTrace()
                throw ClassCastException("数据转换异常")
            }
        }, {
            liveData.value = it
        })
    }
}
