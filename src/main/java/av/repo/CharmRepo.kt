/*
 * Requests the charm index and routes the parsed CharmBean to the caller's LiveData through
 * BaseRepo.launchRequest.
 */
package av.repo

import androidx.lifecycle.MutableLiveData
import app.ui.base.BaseRepo
import com.bririlor.service.http.ApiException
import com.bririlor.service.http.ParamUtils
import com.bririlor.service.model.CharmBean
import kotlinx.coroutines.CoroutineScope

class CharmRepo(coroutineScope: CoroutineScope, errorLiveData: MutableLiveData<ApiException>) :
    BaseRepo(coroutineScope, errorLiveData) {

    fun charmIndex(liveData: MutableLiveData<CharmBean>) {
        launchRequest({
            // An empty map is passed, so the GET carries no endpoint-specific parameters; the
            // response body is parsed as CharmBean.
            ParamUtils.buildParam(mutableMapOf()).let { param ->
                apiService().get("api/charm/index", param).toBean(CharmBean::class.java)
            }
        }, CharmIndexHandler(liveData))

    }
}
