/*
 * Exposes a user-info LiveData that screens observe; fetchUserInfo asks the repo to fill it for a
 * given target id.
 */
package app.chat

import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.viewModelScope
import app.ui.base.BaseViewModel
import com.bririlor.service.model.ConversationUserBean

class UserInfoViewModel : BaseViewModel() {

    /**
     * Built on first use and bound to viewModelScope, so its requests are cancelled when the
     * ViewModel is cleared.
     */
    val repo by lazy {
        UserInfoRepo(viewModelScope, errorLiveData)
    }

    val userInfoLiveData: MutableLiveData<ConversationUserBean> = MutableLiveData()

    fun fetchUserInfo(targetId: String) {
        repo.getUserInfo(targetId, userInfoLiveData)
    }

}
