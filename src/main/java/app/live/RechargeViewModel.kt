/*
 * Each public call here starts one AllReChargeRepo request and names the LiveData that receives
 * its result, so the activity observes LiveData instead of reading return values. Failures reach
 * the shared errorLiveData from BaseViewModel. refresh checks for observers first, so a screen
 * must start observing before it calls refresh.
 */
package app.live

import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.viewModelScope
import app.ui.base.BaseViewModel
import av.repo.AllReChargeRepo
import com.bririlor.service.model.FirstReChargeBean
import com.bririlor.service.model.QuickProductInfoBean
import com.bririlor.service.model.SignInStateBean
import com.bririlor.service.model.VipBean

/**
 * The paying side of AbsReChargeActivity's screens (VIP, the one-time VIP page, the first-recharge
 * offer), over AllReChargeRepo. Orders land in payData as the map the activity reads.
 */
class RechargeViewModel : BaseViewModel() {

    /**
     * Built on first use and tied to viewModelScope, so its requests end when the view model is
     * cleared.
     */
    private val repo by lazy { AllReChargeRepo(viewModelScope, errorLiveData) }

    /** The order just created: payType, data, orderNo and payAppId. */
    val payData = MutableLiveData<Map<String, Any?>>()

    /**
     * Public, and also returned by getVipInfo; fetchVipInfo and refresh both fill it.
     */
    val vipData = MutableLiveData<VipBean>()

    /**
     * Filled only by refresh, and only while something observes it.
     */
    private val firstRecharge = MutableLiveData<FirstReChargeBean>()
    private val product = MutableLiveData<QuickProductInfoBean>()
    private val signInState = MutableLiveData<SignInStateBean>()
    private val paid = MutableLiveData<Any>()

    fun getVipInfo() = vipData

    fun fetchVipInfo() = repo.getVipProduct(vipData)

    fun productLiveData() = product

    fun firstRechargeLiveData() = firstRecharge

    fun signInStateLiveData() = signInState

    /** Reloads what the screen shows: the VIP products, the first-recharge offer. */
    fun refresh() {
        // Each reload runs only while an observer is attached, so a screen that never watches one
        // of these LiveData starts no request for it.
        if (vipData.hasObservers()) fetchVipInfo()
        if (firstRecharge.hasObservers()) repo.getChargeActive(firstRecharge) { errorLiveData.value = it }
    }

    /** The packages the first-recharge offer sells, for its pay dialog. */
    fun loadFirstRecharge() = repo.getProductQuick(product)

    /** Claims the first-recharge reward with this id. */
    fun pay(id: Int?) = repo.chargeActive(id, signInState) { errorLiveData.value = it }

    /** Orders a diamond package. */
    fun reportPayStarted(payType: Int, productId: Int) = repo.tradePay(payType, productId, payData)

    /** Orders a VIP product. */
    fun reportPayFailed(payType: Int, productId: Int) = repo.vipTradePay(payType, productId, payData)

    /** The user says the order opened outside the app is paid: the server checks it. */
    fun confirmPay(payType: Int, orderNo: String) = repo.fuHasPaid(payType, orderNo, paid)
}
