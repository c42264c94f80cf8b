/*
 * Wraps the community feed's HTTP calls for a screen's view model. Each method builds a map of
 * string parameters, sends it through ParamUtils.buildParam to apiService() as a GET or POST
 * inside BaseRepo's request, and writes a value into the LiveData the caller supplies. The two
 * feed loaders check response.apiException themselves and parse data with Gson, while the other
 * calls convert the response with toBean or toList. Several callbacks publish caller inputs such
 * as a list position or the comment text instead of the server reply, so observers can update the
 * matching row.
 */
package app.dynamic

import androidx.lifecycle.MutableLiveData
import app.common.JsonUtils
import app.ui.base.BaseRepo
import com.bririlor.service.http.ApiException
import com.bririlor.service.http.ParamUtils
import com.bririlor.service.model.BasePagingBean
import com.bririlor.service.model.DynamicCommentBean
import com.bririlor.service.model.RcvPositionAnyBean
import com.bririlor.service.model.UserDynamicBean
import com.google.gson.reflect.TypeToken
import kotlinx.coroutines.CoroutineScope

/**
 * Keeps no state of its own; the coroutine scope and the error LiveData go straight to BaseRepo.
 */
class NewDynamicRepo(coroutineScope: CoroutineScope, errorLiveData: MutableLiveData<ApiException>) :
    BaseRepo(coroutineScope, errorLiveData) {

    /**
     * Requests one page of api/community/index with type fixed at "1"; page goes as its decimal
     * string, so page 3 is sent as "3".
     */
    fun loadDynamicList(page: Int, liveData: MutableLiveData<BasePagingBean<UserDynamicBean>>) {
        request({
            val params = mapOf(
                Pair("type", "1"),
                Pair("page", page.toString())
            )
            val response = apiService().get(
                "api/community/index",
                ParamUtils.buildParam(params)
            )
            // A server error carried in the response is rethrown before parsing, so a failed call
            // never reaches Gson or this method's LiveData.
            val apiException = response.apiException
            if (apiException != null) {
                throw apiException
            }
            val data = response.data
            // Parses the paging payload with its full generic type
            try {
                // The anonymous TypeToken subclass keeps the generic arguments that erasure would
                // drop, so Gson builds UserDynamicBean items instead of plain maps.
                val type = object : TypeToken<BasePagingBean<UserDynamicBean>>() {}.type
                JsonUtils.getGson().fromJson<BasePagingBean<UserDynamicBean>>(data, type)
            } catch (e: Exception) {
                e.printStackTrace()
                throw ClassCastException("\u6570\u636e\u8f6c\u6362\u5f02\u5e38")
            }
        }) {
            liveData.value = it
        }
    }

    /**
     * Same endpoint, error check and parsing as loadDynamicList, but it filters by uid instead of
     * type.
     */
    fun loadDynamicListMy(userId:String,page: Int, liveData: MutableLiveData<BasePagingBean<UserDynamicBean>>) {
        request({
            val params = mapOf(
                Pair("uid", userId),
                Pair("page", page.toString())
            )
            val response = apiService().get(
                "api/community/index",
                ParamUtils.buildParam(params)
            )
            val apiException = response.apiException
            if (apiException != null) {
                throw apiException
            }
            val data = response.data
            // Parses the paging payload with its full generic type
            try {
                val type = object : TypeToken<BasePagingBean<UserDynamicBean>>() {}.type
                JsonUtils.getGson().fromJson<BasePagingBean<UserDynamicBean>>(data, type)
            } catch (e: Exception) {
                e.printStackTrace()
                throw ClassCastException("\u6570\u636e\u8f6c\u6362\u5f02\u5e38")
            }
        }) {
            liveData.value = it
        }
    }

    /**
     * The reply is converted to String and then dropped; only the caller's position is published,
     * so the observer can refresh that row.
     */
    fun like(communityId: Long, position: Int, liveData: MutableLiveData<Int>) {
        request({
            val params = mapOf(
                Pair("communityId", communityId.toString())
            )
            apiService().post(
                "api/community/like",
                ParamUtils.buildParam(params)
            ).toBean(String::class.java)
        }, {
            liveData.value = position
        })
    }

    /**
     * On success the LiveData gets the submitted text back, not anything from the server.
     */
    fun addComment(communityId: String, content: String, liveData: MutableLiveData<String>) {
        request({
            val params = mutableMapOf<String, String>()
            params["communityId"] = communityId
            params["content"] = content
            apiService().post(
                "api/community/addComment",
                ParamUtils.buildParam(params)
            ).toBean(String::class.java)
        }, {
            liveData.value = content
        })
    }

    fun commentList(communityId: String, liveData: MutableLiveData<List<DynamicCommentBean>>) {
        request({
            val params = mutableMapOf<String, String>()
            params["communityId"] = communityId
            // toList turns the response into a list of DynamicCommentBean, which is published
            // unchanged.
            apiService().get(
                "api/communitys/commentList",
                ParamUtils.buildParam(params)
            ).toList(DynamicCommentBean::class.java)
        }, {
            liveData.value = it
        })
    }


    fun sollatixUser(toUid: String, position: Int, liveData: MutableLiveData<RcvPositionAnyBean>) {
        request({
            val params = mapOf(
                Pair("toUid", toUid)
            )
            apiService().post(
                "api/im/strikeup",
                ParamUtils.buildParam(params)
            ).toBean(String::class.java)
        }, {
            // Pairs the list position with a map whose "string" key holds the server's String
            // reply and whose "userId" key holds toUid.
            liveData.value = RcvPositionAnyBean(position, mapOf(Pair("string", it), Pair("userId", toUid)))
        })
    }

    /**
     * Differs from sollatixUser only in the extra sollatixId parameter and the endpoint; it
     * publishes the same map keys, so one observer can handle both.
     */
    fun anchorSollatix(toUid: String, sollatixId: String, position: Int, liveData: MutableLiveData<RcvPositionAnyBean>) {
        request({
            val params = mutableMapOf<String, String>()
            params["toUid"] = toUid
            params["sollatixId"] = sollatixId
            apiService().post(
                "api/im/strikeupAnchor",
                ParamUtils.buildParam(params)
            ).toBean(String::class.java)
        }, {
            liveData.value = RcvPositionAnyBean(position, mapOf(Pair("string", it), Pair("userId", toUid)))
        })
    }



    /**
     * Publishes the caller's position after the delete call succeeds, so the observer knows which
     * row to remove.
     */
    fun deleteDynamic(communityId: String, position: Int, liveData: MutableLiveData<Int>) {
        request({
            val params = mapOf(
                Pair("communityId", communityId)
            )
            apiService().post(
                "api/community/delete",
                ParamUtils.buildParam(params)
            ).toBean(String::class.java)
        }, {
            liveData.value = position
        })
    }
}
