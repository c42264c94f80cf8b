package app.live

import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.viewModelScope
import av.repo.AllReChargeRepo
import app.ui.base.BaseViewModel
import com.bririlor.service.http.ApiException
import com.bririlor.service.model.FirstReChargeBean
import com.bririlor.service.model.QuickProductInfoBean
import com.bririlor.service.model.SignInStateBean
import com.bririlor.service.model.VipBean

class MemberViewModel : BaseViewModel() {

    /**
     * Built on first access with viewModelScope, which is cancelled when this ViewModel is
     * cleared.
     */
    val model by lazy { AllReChargeRepo(viewModelScope, errorLiveData) }

    /**
     * 签到数据
     */
    val signInState = MutableLiveData<SignInStateBean>()

    /**
     * 首充活动
     */
    val firstRecharge = MutableLiveData<FirstReChargeBean>()

    /**
     * 產品快照
     */
    val quickProductInfo = MutableLiveData<QuickProductInfoBean>()

    /**
     * Shared by loadOrderInfo and loadOrderStatus, so observers cannot tell which call produced a
     * value.
     */
    val orderInfo = MutableLiveData<Map<String, Any?>>()

    /**
     * VIP產品
     */
    val vip = MutableLiveData<VipBean>()

    /**
     * VIP/點卡 產品
     */
    val orderCreate = MutableLiveData<Any>()



    /**
     * 加载签到数据
     */
    fun loadSignInState(
        type: Int?,
        onError: (suspend (ApiException) -> Unit)? = null
    ) {
        // With onError null, error handling is left to the repo and its errorLiveData.
        model.chargeActive(type,signInState, onError)
    }

    /**
     * 购买支付
     * @param pid Int 产品id
     * @param order String 订单参数
     */
    fun createOrder(pid: Int, order: String) {
        // Result goes to orderCreate, separate from orderInfo.
        model.fuHasPaid( pid, order, orderCreate)
    }

    /**
     * 加载首充活动
     */
    fun loadFirstRecharge(onError: (suspend (ApiException) -> Unit)? = null) {
        model.getChargeActive(firstRecharge, onError)
    }

    /**
     * 加载产品套餐
     */
    fun loadQuickProduct() {
        model.getProductQuick(quickProductInfo)
    }

    /**
     * 加载vip 产品
     */
    fun loadVip() {
        model.getVipProduct(vip)
    }

    /**
     * 加载订单数据
     * @param type Int 支付方式： 1.点卡支付  2.支付宝  3.微信支付
     * @param payment Int 当products中有点卡时，2.支付宝  3.微信支付
     */
    fun loadOrderInfo(type: Int, payment: Int) {
        model.tradePay(type, payment, orderInfo)
    }
    /**
     * 加载会员、点卡订单数据
     * @param type Int 支付方式： 1.点卡支付  2.支付宝  3.微信支付
     * @param payment Int 当products中有点卡时，2.支付宝  3.微信支付
     */
    fun loadOrderStatus(type: Int, payment: Int) {
        // Writes to the same orderInfo as loadOrderInfo; avoid running both at once.
        model.vipTradePay(type, payment, orderInfo)
    }
}
