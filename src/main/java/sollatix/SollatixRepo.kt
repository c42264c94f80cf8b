package sollatix

import androidx.lifecycle.MutableLiveData
import app.ui.base.BaseRepo
import com.bririlor.service.http.ApiException
import com.bririlor.service.http.ParamUtils
import kotlinx.coroutines.CoroutineScope

class SollatixRepo(coroutineScope: CoroutineScope, errorLiveData: MutableLiveData<ApiException>) : BaseRepo(coroutineScope, errorLiveData) {
    fun submitSollatix(
        content: String?,
        url: String?,
        duration: Long?,
        type: Int,
        liveData: MutableLiveData<String>
    ) {
        request({
            val param = mutableMapOf<String, String>()
            // Null arguments are left out of the request entirely rather than sent empty; only
            // type is always sent, so a text sollatix carries no url or duration.
            content?.let { param["content"] = it }
            url?.let { param["url"] = it }
            duration?.let { param["duration"] = duration.toString() }
            param["type"] = type.toString()
            val params = ParamUtils.buildParam(param)
            apiService().post("api/sollatix/add", params).toBean(String::class.java)
        }, {
            // The result is posted with a direct set, which relies on the callback running on the
            // main thread.
            liveData.value = it
        })
    }
}
