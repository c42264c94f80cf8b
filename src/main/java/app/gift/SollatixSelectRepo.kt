/*
 * Requests the user's sollatix list and, on success, publishes it to the LiveData the caller
 * passes in.
 */
package app.gift

import androidx.lifecycle.MutableLiveData
import app.ui.base.BaseRepo
import com.bririlor.service.http.ApiException
import com.bririlor.service.http.ParamUtils
import com.bririlor.service.model.UserSollatixListBean
import kotlinx.coroutines.CoroutineScope

/**
 * Fetches sollatix entries and reports failures through the shared errorLiveData supplied by the
 * view model.
 */
class SollatixSelectRepo(
    coroutineScope: CoroutineScope,
    errorLiveData: MutableLiveData<ApiException>
) : BaseRepo(coroutineScope, errorLiveData) {

    /**
     * Each call launches a new GET to api/sollatix/list with status set to "1", converts the
     * response to UserSollatixListBean items and assigns them to liveData; on failure liveData is
     * left unchanged.
     */
    fun sollatixList(liveData: MutableLiveData<List<UserSollatixListBean>>) {
        launch(
            request = {
                val params = ParamUtils.buildParam(
                    mapOf(
                        "status" to "1",
                    )
                )
                val result = apiService.get("api/sollatix/list", params).toList(UserSollatixListBean::class.java)
                result
            },
            success = {
                liveData.value = it
            }
        )
    }
}
