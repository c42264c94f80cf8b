package app.wallet

import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.viewModelScope
import app.ui.base.BaseViewModel
import com.bririlor.service.model.BasePagingBean
import com.bririlor.service.model.UserWithdrawDetailBean

/**
 * Holds one LiveData for withdrawal pages and forwards loads to a lazily built WithdrawDetailRepo
 * sharing viewModelScope and the base error LiveData.
 */
class WithdrawDetailViewModel : BaseViewModel() {
    val repository: WithdrawDetailRepo by lazy {  WithdrawDetailRepo(viewModelScope, getErrorLiveData()) }
    val withdrawLive: MutableLiveData<BasePagingBean<UserWithdrawDetailBean?>> =
        MutableLiveData<BasePagingBean<UserWithdrawDetailBean?>>()
    /**
     * page defaults to 1, so a first load needs only the flag.
     */
    fun loadWithdrawDetails(flag:Boolean,page: Int = 1) {
        repository.loadWithdrawDetails(flag,page, withdrawLive)
    }
}
