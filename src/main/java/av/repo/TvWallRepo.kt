/*
 * Wraps two prop-wall HTTP calls, a GET that reads the wall and a POST that sets its type. Each
 * call hands the inherited request helper two things: a block that builds parameters, calls the
 * API and converts the response, and a callback that writes the result into the caller's LiveData.
 */
package av.repo

import androidx.lifecycle.MutableLiveData
import app.ui.base.BaseRepo
import com.bririlor.service.http.ApiException
import com.bririlor.service.http.ParamUtils
import com.bririlor.service.model.TvWallBean
import kotlinx.coroutines.CoroutineScope

class TvWallRepo(
    coroutineScope: CoroutineScope,
    errorLiveData: MutableLiveData<ApiException>,
) : BaseRepo(coroutineScope, errorLiveData) {

    fun fetchPropWall(liveData: MutableLiveData<TvWallBean>, onError: (suspend (ApiException) -> Unit)?) {
        request({
            // The map stays empty, so the GET carries only what ParamUtils.buildParam adds on its
            // own, if anything.
            val map = mutableMapOf<String, String>()

            val params = ParamUtils.buildParam(map)

            val response = apiService().get("api/props/propWall", params)

            return@request response.toBean(TvWallBean::class.java)
        }, { liveData.value = it }, onError)
    }

    fun setPropWall(type: Int, liveData: MutableLiveData<String>, onError: (suspend (ApiException) -> Unit)?) {
        request({
            val map = mutableMapOf<String, String>().apply {
                // The type goes out as its decimal string, so 3 becomes "3".
                put("type", type.toString())
            }

            val params = ParamUtils.buildParam(map)

            val response = apiService().post("api/props/setPropWall", params)

            // The reply is converted to a plain String, not a bean, and that string is what the
            // LiveData receives.
            return@request response.toBean(String::class.java)
        }, { liveData.value = it }, onError)
    }
}
