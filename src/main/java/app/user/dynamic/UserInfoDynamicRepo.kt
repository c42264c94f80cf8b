/*
 * Sends the dynamics requests through the inherited apiService and launch helper, using the scope
 * and errorLiveData given to BaseRepo. Each method builds a string map and wraps it with
 * ParamUtils.buildParam. It then hands launch a request block and a callback that writes to the
 * caller's LiveData. Delete and like publish only the position they were given, while the list and
 * album calls publish the bean parsed from the response.
 */
package app.user.dynamic

import androidx.lifecycle.MutableLiveData
import app.common.JsonUtils
import app.ui.base.BaseRepo
import com.google.gson.reflect.TypeToken
import com.bririlor.service.http.ApiException
import com.bririlor.service.http.ParamUtils
import com.bririlor.service.model.AlbumCheckBean
import com.bririlor.service.model.BasePagingBean
import com.bririlor.service.model.UserDynamicBean
import kotlinx.coroutines.CoroutineScope

class UserInfoDynamicRepo(coroutineScope: CoroutineScope, errorLiveData: MutableLiveData<ApiException>) :
    BaseRepo(coroutineScope, errorLiveData) {

    /**
     * The response is converted to String and not used further; on success the callback publishes
     * position.
     */
    fun deleteDynamic(communityId: String, position: Int, liveData: MutableLiveData<Int>) {
        launch({
            val map = mapOf(
                "communityId" to communityId
            )
            apiService.post("api/community/delete", ParamUtils.buildParam(map)).toBean(String::class.java)
        }, {
            liveData.value = position
        })

    }

    /**
     * The parameter map takes strings, so the Long id is sent as its decimal text, e.g. 42 becomes
     * "42".
     */
    fun like(communityId: Long, position: Int, liveData: MutableLiveData<Int>) {
        launch({
            val map = mapOf(
                "communityId" to communityId.toString()
            )
            apiService.post("api/community/like", ParamUtils.buildParam(map)).toBean(String::class.java)
        }, {
            liveData.value = position
        })
    }

    fun loadDynamicList(
        userId: String,
        page: Int,
        liveData: MutableLiveData<BasePagingBean<UserDynamicBean>>
    ) {

        launch({
            val map = mapOf(
                "uid" to userId,
                "page" to page.toString()
            )
            // Unlike the other calls this is a GET, with uid and page sent as strings.
            val apiResponse = apiService.get("api/community/index", ParamUtils.buildParam(map))
            val apiException = apiResponse.apiException
            // An error carried in the response is thrown before any parsing, so the success
            // callback is not reached.
            if (apiException != null) throw apiException
            try {
                // A TypeToken keeps the generic arguments that erasure would drop, so Gson parses
                // the items as UserDynamicBean.
                val type = object : TypeToken<BasePagingBean<UserDynamicBean>>() {}.type
                JsonUtils.getGson().fromJson<BasePagingBean<UserDynamicBean>>(apiResponse.data, type)
            } catch (e: Exception) {
                e.printStackTrace()
                throw ClassCastException("数据转换异常")
            }
        }, {
            liveData.value = it
        })
    }

    /**
     * Posts the no value and publishes the AlbumCheckBean parsed from the response.
     */
    fun privateAlbumCheck(no: String, liveData: MutableLiveData<AlbumCheckBean>) {
        launch({
            val map = mapOf(
                "no" to no
            )
            apiService.post("api/user/privateAlbumCheck", ParamUtils.buildParam(map)).toBean(AlbumCheckBean::class.java)
        }, {
            liveData.value = it
        })
    }
}
