/*
 * Fetches lottery data over HTTP and publishes each parsed result into a LiveData supplied by the
 * caller. Each method gives request a block that builds parameters, calls one endpoint and parses
 * the body into a model, plus a callback that assigns that model to the LiveData.
 */
package app.gift

import androidx.lifecycle.MutableLiveData
import app.ui.base.BaseRepo
import com.bririlor.service.http.ApiException
import com.bririlor.service.http.ParamUtils
import com.bririlor.service.model.BlessingBean
import com.bririlor.service.model.BlessingHistory
import com.bririlor.service.model.BlessingWin
import kotlinx.coroutines.CoroutineScope
import java.util.LinkedHashMap

class BlessingRepo(coroutineScope: CoroutineScope, errorLiveData: MutableLiveData<ApiException>) : BaseRepo(coroutineScope, errorLiveData) {

    fun lotteryIndex(liveData: MutableLiveData<BlessingBean?>) {
        request({
            // Even with an empty map, the parameters still pass through ParamUtils.buildParam.
            val param = ParamUtils.buildParam(LinkedHashMap())
            apiService().get("api/lottery/index", param).toBean(BlessingBean::class.java)
        }, { liveData.value = it })
    }

    fun lotteryList(liveData: MutableLiveData<BlessingHistory?>) {
        request({
            val param = ParamUtils.buildParam(LinkedHashMap())
            apiService().get("api/lottery/list", param).toBean(BlessingHistory::class.java)
        }, { liveData.value = it })
    }

    /**
     * level and selected go into the POST parameters under keys of the same names.
     */
    fun lotteryStart(level: String, selected: String, liveData: MutableLiveData<BlessingWin?>) {
        request({
            val map = mutableMapOf(
                "level" to level,
                "selected" to selected
            )
            val param = ParamUtils.buildParam(map)
            apiService().post("api/lottery/start", param).toBean(BlessingWin::class.java)
        }, { liveData.value = it })
    }

}
