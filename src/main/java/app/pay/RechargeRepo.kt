/*
 * Wraps the pay endpoints. Each method builds request params with ParamUtils.buildParam and calls
 * apiService() inside the inherited launch. Launch takes two lambdas: the first returns a value,
 * and the second receives it as it and writes it into the caller's LiveData.
 */
package app.pay

import androidx.lifecycle.MutableLiveData
import app.ui.base.BaseRepo
import com.bririlor.service.http.ApiException
import com.bririlor.service.http.ParamUtils
import com.bririlor.service.model.PayProductInfoFastBean
import com.bririlor.service.model.PayTradePayNew
import kotlinx.coroutines.CoroutineScope

class RechargeRepo(
    coroutineScope: CoroutineScope,
    errorLiveData: MutableLiveData<ApiException>
) : BaseRepo(coroutineScope, errorLiveData) {
    fun getProduct(liveData: MutableLiveData<PayProductInfoFastBean>) {
        launch({
            val map = ParamUtils.buildParam()
            // The response is converted to PayProductInfoFastBean and returned as the lambda's
            // value.
            val get = apiService().get("api/pay/v5/getProductQuick", map).toBean(PayProductInfoFastBean::class.java)
            get
        }, {
            liveData.value = it
        })
    }


    fun tradePay(payType: Int, productId: Int, liveData: MutableLiveData<Map<String, Any>>) {
        launch({
            // Both ids are sent as strings, so payType 2 goes out as "2".
            val map = ParamUtils.buildParam(buildMap {
                put("payType", "$payType")
                put("productId", "$productId")
            })
            apiService().post("api/pay/tradePayNew", map).toBean(PayTradePayNew::class.java)
        }, {
            // A null orderNo or payData becomes an empty string, so the posted map never holds
            // null. payType stays an Int here, unlike in the request.
            val orderId = it.orderNo ?: ""
            val payData = it.payData ?: ""
            val map = buildMap<String, Any> {
                put("payType", payType)
                put("data", payData)
                put("orderNo", orderId)
            }

            liveData.value = map
        })
    }

    fun fuHasPaid(payType: Int, order: String, liveData: MutableLiveData<Any>) {
        launch({
            // Both values are sent as string params before ParamUtils.buildParam wraps them.
            val map = buildMap {
                put("payType", payType.toString())
                put("orderNo", order.toString())
            }
            val buildParam = ParamUtils.buildParam(map)
            apiService().post("api/pay/fuHasPaid", buildParam)
        }, {

        })
    }


}
