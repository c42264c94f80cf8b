/*
 * Forwards an optional invite code to InviteCodeRepo and exposes the returned user record in
 * userInfo. Failures surface in the base errorLiveData.
 */
package app.setting

import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.viewModelScope
import app.ui.base.BaseViewModel
import com.bririlor.service.model.UserBasicInfoBean

class InviteCodeViewModel : BaseViewModel() {
    val repo by lazy { InviteCodeRepo(viewModelScope, errorLiveData) }
    val userInfo = MutableLiveData<UserBasicInfoBean>()

    fun modifyUserInfo(inviteCode: String?) {
        repo.modifyUserInfo(inviteCode, userInfo)
    }
}
