/*
 * Sends the blacklist requests through BaseRepo.launch on the given coroutine scope, with the
 * error LiveData handed to BaseRepo. Each call pairs a request block with a block that takes its
 * result and writes it to the caller's LiveData.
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

class BlackListRepo(coroutineScope: CoroutineScope, errorLiveData: MutableLiveData<ApiException>) : BaseRepo(coroutineScope, errorLiveData) {

    fun blackList(page: Int, liveData: MutableLiveData<BasePagingBean<UserMyBlackListBean>>) {
        launch({
            // The page number is sent as text, so page 2 becomes "2".
            val param = mapOf("page" to page.toString())
            val requestBody = ParamUtils.buildParam(param)

            val response = service.get("api/user/myBlacklist", requestBody)
            // An API error is thrown here so no parsing is tried on a failed response.
            if (response.apiException != null) throw response.apiException!!

            val responseData = response.data
            try {
                // The anonymous TypeToken keeps the full generic type, so Gson builds
                // UserMyBlackListBean items inside the paging bean.
                JsonUtils.getGson().fromJson<BasePagingBean<UserMyBlackListBean>>(responseData, object: TypeToken<BasePagingBean<UserMyBlackListBean>>(){}.type)
            } catch (e: Exception) {
                e.printStackTrace()
                // Any parse failure is printed and replaced by a ClassCastException with a fixed
                // message, so the original exception is not its cause.
                throw ClassCastException("数据转换异常")
            }
        }, {
            liveData.value = it
        })
    }

    fun userUnBlock(userId: String, position: Int, liveData: MutableLiveData<Int>) {
        launch({
            val param = mapOf("uid" to userId)
            val requestBody = ParamUtils.buildParam(param)

            // The String returned by toBean is never read.
            service.post("api/relationship/unBlock", requestBody).toBean(String::class.java)
        }, {
            // The observer receives the row position that the caller passed in, not the user id.
            liveData.value = position
        })
    }

}
