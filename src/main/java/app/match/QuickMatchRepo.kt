/*
 * Requests the current quick-match mission with a GET and publishes the parsed result through a
 * caller-supplied LiveData.
 */
package app.match

import androidx.lifecycle.MutableLiveData
import app.ui.base.BaseRepo
import com.bririlor.service.http.ApiException
import com.bririlor.service.http.ParamUtils
import com.bririlor.service.model.LiveQuickMatchBean
import kotlinx.coroutines.CoroutineScope

class QuickMatchRepo(
    coroutineScope: CoroutineScope,
    errorLiveData: MutableLiveData<ApiException>
) : BaseRepo(coroutineScope, errorLiveData) {

    fun fetchMission(liveData: MutableLiveData<LiveQuickMatchBean>) {
        launch({
            // No extra entries are given, so the request carries only what ParamUtils adds by
            // default.
            val params = ParamUtils.buildParam(
            )
            apiService().get("api/match/mission", params)
                .toBean(LiveQuickMatchBean::class.java)
        }, { bean ->
            liveData.value = bean
        })
    }
}
