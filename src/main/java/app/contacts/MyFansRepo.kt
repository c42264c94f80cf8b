/*
 * Fetches one page of the current user's fans from api/user/myFans and posts it to the caller's
 * LiveData. The work runs inside BaseRepo.request: the first block makes the call and turns the
 * JSON into a BasePagingBean, and the second block receives that bean.
 */
package app.contacts

import androidx.lifecycle.MutableLiveData
import com.google.gson.reflect.TypeToken
import com.bririlor.service.http.ApiException
import com.bririlor.service.http.ApiResponse
import com.bririlor.service.http.ParamUtils
import com.bririlor.service.model.BasePagingBean
import com.bririlor.service.model.UserFansAndFollowListBean
import app.common.JsonUtils
import app.ui.base.BaseRepo
import kotlinx.coroutines.CoroutineScope

/**
 * 关注 and 粉丝
 */
class MyFansRepo(
    coroutineScope: CoroutineScope,
    errorLiveData: MutableLiveData<ApiException>
) : BaseRepo(coroutineScope, errorLiveData) {

    fun fansList(page: Int, liveData: MutableLiveData<BasePagingBean<UserFansAndFollowListBean>>) {
        request({
            // The page number is sent as a string parameter built by ParamUtils.buildParam.
            val response: ApiResponse = getApiService().get(
                "api/user/myFans",
                ParamUtils.buildParam(mapOf("page" to "$page")))
            // An ApiException reported in the response is thrown before any parsing, so it never
            // reaches the success callback.
            response.apiException?.let { throw it }

            // 开始 json 特化 泛型转换，jsonValue -> JavaBean
            val data = response.data
            try {
                // The TypeToken keeps the generic type arguments that would otherwise be lost at
                // runtime, so Gson builds typed list items.
                val type = object : TypeToken<BasePagingBean<UserFansAndFollowListBean>>() {}.type
                val jsonToObj = JsonUtils.getGson().fromJson<BasePagingBean<UserFansAndFollowListBean>>(data, type)
                jsonToObj
            }  catch (e: Exception) {
                e.printStackTrace()
                // 某个参数可能是其它类型，统一异常表示
                throw ClassCastException("数据转换异常")
            }
        }, {
            liveData.value = it
        })
    }
}
