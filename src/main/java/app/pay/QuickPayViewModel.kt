/*
 * Exposes the quick-pay actions to the UI. Each public method forwards to a RechargeRepo and
 * passes one of the LiveData fields below, so results are posted to the field the screen observes.
 */
package app.pay

import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.viewModelScope
import app.ui.base.BaseViewModel
import com.bririlor.service.model.PayProductInfoFastBean

class QuickPayViewModel : BaseViewModel() {

    /**
     * Created lazily on first use. It shares this view model's coroutine scope and the base
     * errorLiveData with the repository.
     */
    private val repo: RechargeRepo by lazy {
        RechargeRepo(viewModelScope, errorLiveData)
    }

    val productLiveData: MutableLiveData<PayProductInfoFastBean> = MutableLiveData()
    val hasPaidLiveData: MutableLiveData<Any> = MutableLiveData()
    /**
     * Receives the map with payType, data and orderNo that RechargeRepo.tradePay builds.
     */
    val tradeLiveData: MutableLiveData<Map<String, Any>> = MutableLiveData()


    fun checkPaid(payType: Int, order: String) {
        repo.fuHasPaid(payType, order, hasPaidLiveData)
    }

    fun loadProduct() {
        repo.getProduct(productLiveData)
    }

    fun tradePay(payType: Int, productId: Int) {
        repo.tradePay(payType, productId, tradeLiveData)
    }

}
