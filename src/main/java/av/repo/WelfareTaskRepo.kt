/*
 * Wraps task and VIP endpoints of the HTTP service: each method builds a form body with
 * ParamUtils, sends it through apiService inside the inherited request helper, converts the reply
 * with toBean, and writes the result into the caller's LiveData. The optional error callback is
 * handed to request unchanged, and the methods share no state beyond what BaseRepo holds.
 */
package av.repo

import androidx.lifecycle.MutableLiveData
import app.ui.base.BaseRepo
import com.bririlor.service.http.ApiException
import com.bririlor.service.http.ParamUtils
import com.bririlor.service.model.SignInSuccessBean
import com.bririlor.service.model.WelfareBean
import kotlinx.coroutines.CoroutineScope

class WelfareTaskRepo(coroutineScope: CoroutineScope, errorLiveData: MutableLiveData<ApiException>) :
    BaseRepo(coroutineScope, errorLiveData) {

    fun reportNotity(liveData: MutableLiveData<String>, error: (suspend (ApiException) -> Unit)?) {

        request({
            // The map stays empty, yet the body is still built through ParamUtils.buildParam.
            val param = linkedMapOf<String, String>()

            val body = ParamUtils.buildParam(param)

            apiService.post("api/task/reportNotity", body).toBean(String::class.java)

        }, {
            // LiveData.value may only be set on the main thread, so this block relies on request
            // calling it there.
            liveData.value = it
        }, error)
    }

    fun taskIndex(liveData: MutableLiveData<WelfareBean>, error: (suspend (ApiException) -> Unit)?) {

        request({
            val param = linkedMapOf<String, String>()

            val body = ParamUtils.buildParam(param)

            apiService.get("api/task/index", body).toBean(WelfareBean::class.java)

        }, {
            liveData.value = it
        }, error)
    }

    fun taskReceive(taskId: String,liveData: MutableLiveData<SignInSuccessBean>, error: (suspend (ApiException) -> Unit)?) {

        request({
            val param = linkedMapOf<String, String>()

            // taskId is the only parameter sent.
            param["taskId"] = taskId

            val body = ParamUtils.buildParam(param)

            apiService.post("api/task/receive", body).toBean(SignInSuccessBean::class.java)

        }, {
            liveData.value = it
        }, error)
    }



    /**
     * Same reply type as taskReceive, but it posts to the VIP path and sends no task id.
     */
    fun vipReceive(liveData: MutableLiveData<SignInSuccessBean>, error: (suspend (ApiException) -> Unit)?) {

        request({
            val param = linkedMapOf<String, String>()

            val body = ParamUtils.buildParam(param)

            apiService.post("api/vip/receive", body).toBean(SignInSuccessBean::class.java)

        }, {
            liveData.value = it
        }, error)
    }
}
