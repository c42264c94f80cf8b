/*
 * Exposes verification status and withdrawal setup data as LiveData that observers watch. Each
 * field is filled by the repo when its matching method is called.
 */
package realauth

import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.viewModelScope
import app.ui.base.BaseViewModel
import com.bririlor.service.model.UserQueryRealStatusBean
import com.bririlor.user.ui.real.WithDrawInitBean

class AuthCenterViewModel : BaseViewModel() {
    /**
     * Created on first use, binding the repo's requests to viewModelScope and this ViewModel's
     * error LiveData.
     */
    val repo by lazy {
        AuthCenterRepo(viewModelScope, errorLiveData())
    }
    val authStatus = MutableLiveData<UserQueryRealStatusBean>()
    val withDrawInit = MutableLiveData<WithDrawInitBean>()

    fun queryAuthStatus() {
        repo.queryAuthStatus(authStatus)
    }

    fun loadWithDrawInit() {
        repo.withDrawInit(withDrawInit)
    }

}
