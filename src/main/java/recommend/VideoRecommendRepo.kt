/*
 * Sends the video recommendation screen's requests to the server: follow and unfollow a user, like
 * a post, page through videos, start a chat and fetch one video. Each method passes two blocks to
 * BaseRepo's request. The first block calls apiService() with a path and parameters built by
 * ParamUtils, then decodes the reply. The second block takes the decoded value and sets it on the
 * caller's LiveData. Most results carry the list position the caller passed in, so the observer
 * can update just that row.
 */
package recommend

import androidx.lifecycle.MutableLiveData
import app.common.JsonUtils
import app.ui.base.BaseRepo
import com.google.gson.reflect.TypeToken
import com.bririlor.service.http.ApiException
import com.bririlor.service.http.ParamUtils
import com.bririlor.service.model.BasePagingBean
import com.bririlor.service.model.RcvPositionAnyBean
import com.bririlor.service.model.UserDynamicBean
import com.bririlor.service.model.UserFollowUserBean
import kotlinx.coroutines.CoroutineScope

class VideoRecommendRepo(coroutineScope: CoroutineScope, errorLiveData: MutableLiveData<ApiException>) : BaseRepo(coroutineScope, errorLiveData) {

    fun focus(uid: String, position: Int, liveData: MutableLiveData<UserFollowUserBean>) {
        request({
            apiService().post("api/relationship/follow", ParamUtils.buildParam(mapOf("uid" to uid))).run {
                toBean(UserFollowUserBean::class.java)
            }
        }, {
            // The position is stored on the returned bean, so the observer knows which row's
            // follow state has changed.
            it.position = position
            liveData.value = it
        })

    }

    fun unFocus(uid: String, position: Int, liveData: MutableLiveData<Int>) {
        request({
            apiService().post("api/relationship/unFollow", ParamUtils.buildParam(mapOf("uid" to uid))).run {
                // The reply body is not used; on success the observer gets only the position back.
                toBean(Any::class.java)
            }
        }, {
            liveData.value = position
        })
    }

    fun like(communityId: Long, position: Int, liveData: MutableLiveData<Int>) {
        request({
            apiService().post("api/community/like", ParamUtils.buildParam(mapOf("communityId" to communityId.toString()))).run {
                toBean(String::class.java)
            }
        }, {
            liveData.value = position
        })
    }

    fun loadDynamicVideoList(page: Int, liveData: MutableLiveData<BasePagingBean<UserDynamicBean>>) {
        request({
            apiService().get("api/user/videoList", ParamUtils.buildParam(mapOf("page" to page.toString()))).run {
                // The reply is decoded here rather than with toBean, because a TypeToken keeps the
                // paging bean's element type. A server error in apiException is rethrown before
                // any parsing is tried.
                if (apiException != null) {
                    throw apiException!!
                } else {
                    try {
                        val type = object : TypeToken<BasePagingBean<UserDynamicBean>>() {}.type
                        JsonUtils.getGson().fromJson<BasePagingBean<UserDynamicBean>>(data, type)
                    } catch (e: Exception) {
                        e.printStackTrace()
                        // Any parse failure is turned into a ClassCastException whose message
                        // means "data conversion error", so callers see one failure type.
                        throw ClassCastException("数据转换异常")
                    }
                }
            }
        }, {
            liveData.value = it
        })
    }

    fun sollatixUser(toUid: String, position: Int, liveData: MutableLiveData<RcvPositionAnyBean>) {
        request({
            apiService().post("api/im/strikeup", ParamUtils.buildParam(mapOf("toUid" to toUid))).run {
                toBean(String::class.java)
            }
        }, {
            // The observer gets the position and a map: the reply string under "string" and the
            // target user under "userId".
            liveData.value = RcvPositionAnyBean(position, mapOf("string" to it, "userId" to toUid))
        })
    }

    fun anchorSollatix(toUid: String, sollatixId: String, position: Int, liveData: MutableLiveData<RcvPositionAnyBean>) {
        request({
            // This works like sollatixUser but also sends sollatixId, and it returns the same
            // result shape.
            apiService().post("api/im/strikeupAnchor", ParamUtils.buildParam(mutableMapOf<String, String>().apply {
                put("toUid", toUid)
                put("sollatixId", sollatixId)
            })).run {
                toBean(String::class.java)
            }
        }, {
            liveData.value = RcvPositionAnyBean(position, mapOf("string" to it, "userId" to toUid))
        })
    }

    fun videoById(id: String, liveData: MutableLiveData<BasePagingBean<UserDynamicBean>>) {
        request({
            apiService().get("api/community/video", ParamUtils.buildParam(mapOf("id" to id))).run {
                toBean(UserDynamicBean::class.java)
            }
        }, {
            // The single video is wrapped as page 1 of 1 with one item, so the observer used by
            // loadDynamicVideoList can show it unchanged.
            BasePagingBean<UserDynamicBean>().apply {
                current_page = 1
                data = mutableListOf(it)
                last_page = 1
                per_page = 1
                liveData.value = this
            }
        })
    }

}
