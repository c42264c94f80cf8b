/*
 * Exposes the recharge flow to the UI. Each method forwards to one RechargeRepo call and passes
 * the LiveData that receives its result. Only productLiveData and tradePayLiveData are public. The
 * queryBeforePay and fuHasPaid holders are private, so outside code cannot observe their results.
 */
package app.adapter.recharge

import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.viewModelScope
import app.ui.base.BaseViewModel
import com.bririlor.service.model.PayProductInfoBean
import com.bririlor.service.model.QueryBeforePayBean

class RechargeViewModel : BaseViewModel() {

    val repo by lazy { RechargeRepo(viewModelScope, errorLiveData) }

    val productLiveData = MutableLiveData<PayProductInfoBean>()

    private val queryBeforePayLiveData = MutableLiveData<QueryBeforePayBean>()

    val tradePayLiveData = MutableLiveData<Map<String, Any>>()

    private val fuHasPaidLiveData = MutableLiveData<Any>()

    fun fuHasPaid(payType: Int,order:String) {
        repo.fuHasPaid(payType, order, fuHasPaidLiveData)
    }

    fun loadProduct() {
        repo.getProduct(productLiveData)
    }

    fun queryBeforePay() {
        repo.queryBeforePay(queryBeforePayLiveData)
    }

    fun tradePay(payType:Int, productId: Int) {
        repo.tradePay(payType, productId, tradePayLiveData)
    }
}
