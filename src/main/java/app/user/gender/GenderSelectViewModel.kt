/*
 * Lets the UI change the gender. modifyGender passes the shared userInfoLiveData to the repo,
 * which fills it when the request returns.
 */
package app.user.gender

import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.viewModelScope

import com.bririlor.service.model.UserBasicInfoBean

import app.ui.base.BaseViewModel

class GenderSelectViewModel : BaseViewModel() {
    /**
     * The repo is created on first use and is bound to viewModelScope and the base error LiveData.
     */
    @get:JvmName("lazyRepo")
    private val repo : GenderSelectRepo by lazy { GenderSelectRepo(viewModelScope,getErrorLiveData()) }
    private val userInfoLiveData = MutableLiveData<UserBasicInfoBean?>()

    fun getUserInfoLiveData(): MutableLiveData<UserBasicInfoBean?> {
        return userInfoLiveData
    }

    fun getRepo(): GenderSelectRepo {
        return repo
    }

    fun modifyGender(gender: Int,inviteCode:String?) {
        getRepo().userInfoModify(gender,inviteCode,userInfoLiveData)
    }
}
