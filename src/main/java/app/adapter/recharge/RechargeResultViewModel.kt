/*
 * Holds the order-status LiveData and forwards queryOrder calls to a repository that is created on
 * first use with this model's scope and error LiveData.
 */
package app.adapter.recharge

import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.viewModelScope
import app.ui.base.BaseViewModel
import com.bririlor.service.model.PayQueryOrderBean

class RechargeResultViewModel : BaseViewModel() {

    val repo by lazy { RechargeResultRepo(viewModelScope, errorLiveData) }

    val queryOrderLiveData = MutableLiveData<PayQueryOrderBean>()

    fun queryOrder(orderNo: String) {
        repo.queryOrder(orderNo, queryOrderLiveData)
    }
}
