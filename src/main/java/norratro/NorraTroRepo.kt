/*
 * Wraps four community and messaging HTTP calls. Each method passes BaseRepo.request two lambdas:
 * the first builds string parameters through ParamUtils.buildParam and performs the call, and the
 * second receives its result and writes it into a MutableLiveData supplied by the caller. The list
 * call is a GET and the other three are POSTs. The caller owns the LiveData, so the repo keeps no
 * per-call state.
 */
package norratro

import androidx.lifecycle.MutableLiveData
import app.ui.base.BaseRepo
import com.bririlor.service.http.ApiException
import com.bririlor.service.http.ApiResponse
import com.bririlor.service.http.ParamUtils
import com.bririlor.service.model.BasePagingBean
import com.bririlor.service.model.RcvPositionAnyBean
import com.bririlor.service.model.UserDynamicBean
import kotlinx.coroutines.CoroutineScope

/**
 * The scope and the error LiveData are only forwarded to BaseRepo; this class adds no fields of
 * its own.
 */
class NorraTroRepo(coroutineScope: CoroutineScope, errorLiveData: MutableLiveData<ApiException>) : BaseRepo(
    coroutineScope,
    errorLiveData
) {

    fun loadDynamicList(page: Int, liveData: MutableLiveData<BasePagingBean<UserDynamicBean>>) {
        request({
            // The type is always sent as the fixed string "2", and the page is turned into text,
            // so page 3 goes out as "3"; nothing here checks that the page is positive.
            val param = mapOf(
                "type" to "2",
                "page" to page.toString(),
            )

            return@request apiService()
                .get("api/community/index", ParamUtils.buildParam(param))
                .toListModel<BasePagingBean<UserDynamicBean>>()
        }) {
            // Each page replaces the whole LiveData value, so an observer that needs a growing
            // list must append pages itself.
            liveData.value = it
        }
    }

    fun like(communityId: Long, position: Int, liveData: MutableLiveData<Int>) {
        request({
            val params = mapOf(
                "communityId" to communityId.toString()
            )

            // The String reply is only the lambda's result; the success block ignores it and
            // reports the position instead.
            apiService().post("api/community/like", ParamUtils.buildParam(params))
                .toBean(String::class.java)

        }) {
            // Sending the row position lets the observer update one row; for example, liking the
            // fifth item posts 4.
            liveData.value = position
        }
    }

    fun sollatixUser(toUid: String, position: Int, liveData: MutableLiveData<RcvPositionAnyBean>) {
        request({
            val params = mapOf(
                "toUid" to toUid
            )
            apiService().post("api/im/strikeup", ParamUtils.buildParam(params))
                .toBean(String::class.java)
        }) {
            // The reply string and toUid are packed with the row position, so the observer can
            // tell which user and which row the reply belongs to.
            liveData.value = RcvPositionAnyBean(
                position, mapOf(
                    "string" to it,
                    "userId" to toUid
                )
            )
        }
    }

    /**
     * Same payload shape as sollatixUser, so both results can share handling; only the endpoint and
     * the extra sollatixId differ.
     */
    fun anchorSollatix(
        toUid: String,
        sollatixId: String,
        position: Int,
        liveData: MutableLiveData<RcvPositionAnyBean>
    ) {
        request({
            val params = mapOf(
                "toUid" to toUid,
                "sollatixId" to sollatixId,
            )
            apiService().post("api/im/strikeupAnchor", ParamUtils.buildParam(params))
                .toBean(String::class.java)
        }) {
            liveData.value = RcvPositionAnyBean(
                position, mapOf(
                    "string" to it,
                    "userId" to toUid
                )
            )
        }
    }
}
