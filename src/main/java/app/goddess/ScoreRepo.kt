/*
 * Fetches the account performance list through BaseRepo's launchRequest. It parses the response
 * into ScoreBean items and hands them to the caller's LiveData.
 */
package app.goddess

import androidx.lifecycle.MutableLiveData
import com.bririlor.service.http.ApiException
import com.bririlor.service.http.ParamUtils
import com.bririlor.service.model.ScoreBean
import app.ui.base.BaseRepo
import kotlinx.coroutines.CoroutineScope

class ScoreRepo(coroutineScope: CoroutineScope, errorLiveData: MutableLiveData<ApiException>) :
    BaseRepo(coroutineScope, errorLiveData) {
    fun score(liveData: MutableLiveData<List<ScoreBean>>) {
        launchRequest({
            apiService.get("api/account/performance", ParamUtils.buildParam())
                .toList(ScoreBean::class.java)
        }) {
            // Assigning value requires the main thread, so this block relies on launchRequest
            // invoking it there.
            liveData.value = it
        }
    }
}
