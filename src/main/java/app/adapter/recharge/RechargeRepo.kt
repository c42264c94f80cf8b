/*
 * Wraps the payment endpoints used by the recharge screen. Each method builds a parameter map with
 * ParamUtils and runs the HTTP call inside the inherited request block. A success callback then
 * takes the parsed result and writes it into the LiveData that the caller supplies. The coroutine
 * scope and error LiveData are passed straight through to BaseRepo.
 */
package app.adapter.recharge

import androidx.lifecycle.MutableLiveData
import app.ui.base.BaseRepo
import com.bririlor.service.http.ApiException
import com.bririlor.service.http.ParamUtils
import com.bririlor.service.model.PayProductInfoBean
import com.bririlor.service.model.PayTradePayNew
import com.bririlor.service.model.QueryBeforePayBean
import kotlinx.coroutines.CoroutineScope

class RechargeRepo(coroutineScope: CoroutineScope, errorLiveData: MutableLiveData<ApiException>) :
    BaseRepo(coroutineScope, errorLiveData) {

    /**
     * Posts the pay type, converted to a string, together with the order number. The response is
     * not parsed into a bean.
     */
    fun fuHasPaid(payType: Int, order: String, liveData: MutableLiveData<Any>) {
        request({
            val map = ParamUtils.buildParam(
                mapOf(
                    "payType" to payType.toString(),
                    "orderNo" to order.toString()
                )
            )

            apiService().post("api/pay/fuHasPaid", map)
        }, {
            // ignore
        })
    }

    fun getProduct(liveData: MutableLiveData<PayProductInfoBean>) {
        request({
            val map = ParamUtils.buildParam()

            apiService().get("api/pay/v5/getProduct ",map).toBean(PayProductInfoBean::class.java)
        }, {
            liveData.value = it
        })
    }

    fun queryBeforePay(liveData: MutableLiveData<QueryBeforePayBean>) {
        request({
            val map = ParamUtils.buildParam()
            apiService().get("api/pay/queryBeforePay",map).toBean(QueryBeforePayBean::class.java)
        },{
            liveData.value = it
        })
    }

    fun tradePay(payType:Int, productId: Int, liveData: MutableLiveData<Map<String, Any>>) {
        request({
            val map = ParamUtils.buildParam(
                mapOf(
                    "payType" to payType.toString(),
                    "productId" to productId.toString()
                )
            )
            apiService().post("api/pay/tradePayNew", map).toBean(PayTradePayNew::class.java)
        },{
            // Repackages the trade response for observers. payType keeps its Int value, while a
            // null payData, orderNo or payAppId becomes an empty string, so every map value is
            // non-null. For example, a reply with no orderNo yields "orderNo" to "".
            liveData.value = mapOf(
                "payType" to payType, "data" to (it.payData ?: ""),"orderNo" to (it.orderNo?:""),"payAppId" to (it.payAppId?:""))
        })
    }
}
