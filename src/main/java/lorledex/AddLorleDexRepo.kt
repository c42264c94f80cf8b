/*
 * Posts the given content to the phrase-add endpoint and hands the String the server returns, via
 * onSuccess, to the LiveData the caller supplies, while failures go to the error LiveData given to
 * the base.
 */
package lorledex

import androidx.lifecycle.MutableLiveData
import app.ui.base.BaseRepo
import com.bririlor.service.http.ApiException
import com.bririlor.service.http.ParamUtils
import kotlinx.coroutines.CoroutineScope

class AddLorleDexRepo(
    scope: CoroutineScope,
    errorData: MutableLiveData<ApiException>
) : BaseRepo(scope, errorData) {

    fun addLorleDex(content: String, liveData: MutableLiveData<String>) {
        request({
            val fieldMap = mapOf("content" to content)
            val param = ParamUtils.buildParam(fieldMap)
            apiService().post("api/phrase/add", param).toBean(String::class.java)
        }, onSuccess = {
            liveData.value = it
        })
    }
}
