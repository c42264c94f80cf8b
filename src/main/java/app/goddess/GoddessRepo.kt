/*
 * Runs the two account API calls behind the goddess plan screen through BaseRepo.request, which
 * takes a request block, a success block and an error callback. Each request block builds a
 * parameter map, passes it through ParamUtils.buildParam and parses the response with toBean. The
 * success block then writes into the LiveData that the caller supplies.
 */
package app.goddess

import androidx.lifecycle.MutableLiveData
import com.bririlor.service.http.ApiException
import com.bririlor.service.http.ParamUtils
import com.bririlor.service.model.GoddessPlanBean
import kotlinx.coroutines.CoroutineScope

class GoddessRepo(coroutineScope: CoroutineScope, errorLiveData: MutableLiveData<ApiException>) :
    app.ui.base.BaseRepo(coroutineScope, errorLiveData) {

    fun loadAnchorTaskInfo(
        liveData: MutableLiveData<GoddessPlanBean>,
        error: (suspend (ApiException) -> Unit)?
    ) {
        request({
            // This call has no parameters of its own, so an empty map goes to buildParam.
            val dataMap = LinkedHashMap<String, String>()
            apiService().get("api/account/anchorTaskInfo", ParamUtils.buildParam(dataMap))
                .toBean(GoddessPlanBean::class.java)
        }, {
            liveData.value = it
        }, error)
    }

    fun joinMission(isJoin: Boolean, liveData: MutableLiveData<Boolean>, error: suspend (ApiException) -> Unit) {
        request({
            // type is "1" when isJoin is true and "2" otherwise, so isJoin=false sends type=2.
            val dataMap: MutableMap<String, String> = mutableMapOf("type" to if (isJoin) "1" else "2")
            apiService().post("api/account/joinMission", ParamUtils.buildParam(dataMap)).toBean(String::class.java)
        }, {
            // The parsed String response is not used; on success the requested isJoin value is
            // published as given.
            liveData.value = isJoin
        }, error)
    }
}
