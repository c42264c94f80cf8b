/*
 * Fetches the user's sollatix list and deletes single entries through the BaseRepo request helper.
 * Each successful result is posted into a LiveData passed in by the caller.
 */
package sollatix

import androidx.lifecycle.MutableLiveData
import app.ui.base.BaseRepo
import com.bririlor.service.http.ApiException
import com.bririlor.service.http.ParamUtils
import com.bririlor.service.model.RcvPositionAnyBean
import com.bririlor.service.model.UserSollatixListBean
import kotlinx.coroutines.CoroutineScope

class SollatixSettingRepo(coroutineScope: CoroutineScope, errorLiveData: MutableLiveData<ApiException>) : BaseRepo(coroutineScope, errorLiveData) {

    fun sollatixList(liveData: MutableLiveData<List<UserSollatixListBean>>) {
        request({
            val params = ParamUtils.buildParam()
            apiService().get("api/sollatix/list", params).toList(UserSollatixListBean::class.java)
        }, {
            liveData.value = it
        })
    }

    fun deleteSollatix(id: String, position: Int, liveData: MutableLiveData<RcvPositionAnyBean>) {
        request({
            // Only the id goes to the server; position never leaves the client.
            val params = mapOf("id" to id)
            val realParams = ParamUtils.buildParam(params)
            apiService().post("api/sollatix/del", realParams).toBean(String::class.java)
        }, {
            // Pairs the unchanged caller position with the reply string, so the observer can tell
            // which row the delete was for.
            liveData.value = RcvPositionAnyBean(position, it.toString())
        })
    }
}
