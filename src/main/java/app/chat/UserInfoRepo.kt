/*
 * Fetches a chat partner's user info from the IM endpoint and publishes the result through a
 * caller-supplied LiveData.
 */
package app.chat

import androidx.lifecycle.MutableLiveData
import app.ui.base.BaseRepo
import com.bririlor.service.http.ApiException
import com.bririlor.service.http.ParamUtils
import com.bririlor.service.model.ConversationUserBean
import kotlinx.coroutines.CoroutineScope

class UserInfoRepo(
    coroutineScope: CoroutineScope,
    errorLiveData: MutableLiveData<ApiException>
) : BaseRepo(coroutineScope, errorLiveData) {

    fun getUserInfo(targetId: String, liveData: MutableLiveData<ConversationUserBean>) {
        // The first lambda runs the request and parses the result; the second gets the parsed bean
        // and sets it on the LiveData. Both run through the base repo's launch.
        launch({
            val params = ParamUtils.buildParam(
                mutableMapOf("uid" to targetId)
            )
            // The target id is posted under the "uid" key after ParamUtils builds the full
            // parameter set.
            apiService().post("api/im/getUserInfo", params)
                .toBean(ConversationUserBean::class.java)
        }, { bean ->
            liveData.value = bean
        })
    }
}
