/*
 * Calls two VIP visibility endpoints through the base repository's launch helper, passing a
 * request block and a callback that publishes the result to a caller-supplied LiveData. The
 * listing request parses a paged list with Gson.
 */
package app.blacklist

import androidx.lifecycle.MutableLiveData
import app.common.JsonUtils
import app.ui.base.BaseRepo
import com.google.gson.reflect.TypeToken
import com.bririlor.service.http.ApiException
import com.bririlor.service.http.ParamUtils
import com.bririlor.service.model.BasePagingBean
import com.bririlor.service.model.UserMyBlackListBean
import kotlinx.coroutines.CoroutineScope

class VisibleRepo(
    coroutineScope: CoroutineScope,
    errorLiveData: MutableLiveData<ApiException>
) : BaseRepo(coroutineScope, errorLiveData) {
    /**
     * Sends state "0" for the uid; the callback echoes back the position so the caller knows which
     * row changed.
     */
    fun invisible(uid: String, position: Int, liveData: MutableLiveData<Int>) {
        launch(
            {
                val param = mutableMapOf(
                    "to_uid" to uid,
                    "state" to "0"
                )
                apiService.post("api/vip/setInvisible", ParamUtils.buildParam(param))
                    .toBean(String::class.java)
            },
            {
                liveData.value = position
            }
        )
    }

    fun listInvisible(page: Int, liveData: MutableLiveData<BasePagingBean<UserMyBlackListBean>>) {
        launch(
            {
                val param = mutableMapOf(
                    "page" to page.toString()
                )
                val beanResp = apiService.get("api/vip/listInvisible", ParamUtils.buildParam(param))
                // A response carrying an API error is thrown before its data is parsed.
                beanResp.apiException?.run { throw this }
                try {
                    // The anonymous TypeToken keeps the generic arguments Gson needs to build the
                    // nested item type; any parse failure becomes a ClassCastException.
                    JsonUtils.getGson().fromJson<BasePagingBean<UserMyBlackListBean>>(
                        beanResp.data,
                        object : TypeToken<BasePagingBean<UserMyBlackListBean>>() {}.type
                    )
                } catch (e: Exception) {
                    e.printStackTrace()
                    throw ClassCastException("数据转换异常")
                }
            },
            {
                liveData.value = it
            }
        )
    }
}
