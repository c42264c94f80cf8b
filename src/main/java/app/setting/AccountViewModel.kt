/*
 * Holds the account screen's user-center info: refreshInfo has a lazily built SafeRepo fetch it
 * into userInfo, with failures reported through errorLiveData.
 */
package app.setting

import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.viewModelScope
import app.ui.base.BaseViewModel
import com.bririlor.service.model.UserCenterInfoBean

class AccountViewModel : BaseViewModel() {
    val repo by lazy { SafeRepo(viewModelScope, errorLiveData) }

    val userInfo = MutableLiveData<UserCenterInfoBean>()

    fun refreshInfo() {
        repo.info(userInfo)
    }
}
