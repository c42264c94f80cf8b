/*
 * Looks up one order's status. queryOrder posts the order number, parses the reply as a
 * PayQueryOrderBean and publishes it to the caller's LiveData through the inherited request
 * helper.
 */
package app.adapter.recharge

import androidx.lifecycle.MutableLiveData
import app.ui.base.BaseRepo
import com.bririlor.service.http.ApiException
import com.bririlor.service.http.ParamUtils
import com.bririlor.service.model.PayQueryOrderBean
import kotlinx.coroutines.CoroutineScope

class RechargeResultRepo(coroutineScope: CoroutineScope, errorLiveData: MutableLiveData<ApiException>) :
    BaseRepo(coroutineScope, errorLiveData) {

    fun queryOrder(orderNo: String, liveData: MutableLiveData<PayQueryOrderBean>) {
        request({
            val map = ParamUtils.buildParam(mapOf("orderNo" to orderNo))
            apiService().post("api/pay/queryOrder", map).toBean(PayQueryOrderBean::class.java)
        },{
            liveData.value = it
        })
    }
}
