/*
 * Wraps the recharge and VIP payment endpoints of a remote API. Each method builds its parameters
 * with ParamUtils.buildParam and calls apiService() with get or post inside a block passed to a
 * BaseRepo request helper. It converts the response with toBean, then hands the result to a
 * callback that writes into a MutableLiveData supplied by the caller. The requestWithError methods
 * also forward an optional onError handler, while the others use plain request. The methods keep
 * no state of their own.
 */
package av.repo

import androidx.lifecycle.MutableLiveData
import app.ui.base.BaseRepo
import com.bririlor.service.http.ApiException
import com.bririlor.service.http.ParamUtils
import com.bririlor.service.model.FirstReChargeBean
import com.bririlor.service.model.QuickProductInfoBean
import com.bririlor.service.model.SignInStateBean
import com.bririlor.service.model.VipBean
import com.bririlor.service.model.PayTradePayNew
import kotlinx.coroutines.CoroutineScope

class AllReChargeRepo(coroutineScope: CoroutineScope, errorLiveData: MutableLiveData<ApiException>) :
    BaseRepo(coroutineScope, errorLiveData) {
    fun getProductQuick(liveData: MutableLiveData<QuickProductInfoBean>) = request(
        {
            // Only what buildParam produces is sent; no fields specific to this endpoint are
            // added.
            val map = ParamUtils.buildParam()
            apiService().get("api/pay/getProductQuick", map).toBean(QuickProductInfoBean::class.java)
        }, { liveData.value = it }
    )

    //gain:
    // 第一次充值送
    fun getChargeActive(liveData: MutableLiveData<FirstReChargeBean>, onError: (suspend (ApiException) -> Unit)?) =
        requestWithError(
            {
                val map = ParamUtils.buildParam(LinkedHashMap())
                apiService().get("api/pay/getChargeActive", map).toBean(FirstReChargeBean::class.java)
            },
            { liveData.value = it },
            onError
        )

    //充值-领取第一次充值送的金额
    fun chargeActive(id: Int?, liveData: MutableLiveData<SignInStateBean>, onError: (suspend (ApiException) -> Unit)?) =
        requestWithError(
            {
                val params = LinkedHashMap<String, String>()
                // A null id leaves the key out entirely instead of sending an empty value.
                id?.let { params["id"] = it.toString() }
                val map = ParamUtils.buildParam(params)
                apiService().post("api/pay/chargeActive", map).toBean(SignInStateBean::class.java)
            },
            { liveData.value = it }, onError
        )

    fun tradePay(payType: Int, productId: Int, liveData: MutableLiveData<Map<String, Any?>>) = request(
        {
            val map = ParamUtils.buildParam(
                mapOf(
                    "payType" to payType.toString(),
                    "productId" to productId.toString()
                )
            )
            // Same parameter pair as vipTradePay but a different endpoint, so recharge and VIP
            // orders are created separately.
            apiService().post("api/pay/tradePayNew", map).toBean(PayTradePayNew::class.java)
        },
        {
            // The response is flattened into a map for the UI: payType comes from the argument,
            // not the response, and a null orderNo or payData becomes "", e.g. payType 2, payData
            // "abc", orderNo null gives {payType=2, data="abc", orderNo=""}.
            with(it) {
                val orderNo = this.orderNo ?: ""
                val data = this.payData ?: ""
                val map = mapOf(
                    "payType" to payType,
                    "data" to data,
                    "orderNo" to orderNo
                )
                liveData.value = map
            }
        }
    )

    fun vipTradePay(payType: Int, productId: Int, liveData: MutableLiveData<Map<String, Any?>>) = request(
        {
            val map = ParamUtils.buildParam(
                mapOf(
                    "payType" to payType.toString(),
                    "productId" to productId.toString()
                )
            )
            apiService().post("api/vip/tradePay", map).toBean(PayTradePayNew::class.java)
        },
        {
            with(it) {
                val orderNo = this.orderNo ?: ""
                val data = this.payData ?: ""
                // Unlike tradePay, the VIP result also carries payAppId, defaulted to "" when
                // null.
                val payAppId = this.payAppId ?: ""
                val map = mapOf(
                    "payType" to payType,
                    "data" to data,
                    "orderNo" to orderNo,
                    "payAppId" to payAppId
                )
                liveData.value = map
            }
        }
    )

    //gain:
    // - vip充值项
    fun getVipProduct(liveData: MutableLiveData<VipBean>) = request(
        {
            val map = ParamUtils.buildParam()
            apiService().get("api/vip/getProduct", map).toBean(VipBean::class.java)
        }, { liveData.value = it }
    )

    fun fuHasPaid(payType: Int, order: String, liveData: MutableLiveData<Any>) = request(
        {
            val map = mapOf("payType" to payType.toString(), "orderNo" to order.toString())
            val map1 = ParamUtils.buildParam(map)
            // The raw response is not converted with toBean, and the success callback is empty.
            apiService().post("api/pay/fuHasPaid", map1)
        }, {}
    )
}
