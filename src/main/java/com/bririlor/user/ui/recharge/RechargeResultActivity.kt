/*
 * Reports a completed purchase for analytics. When ChannelUtils.hasChannelName is true for this
 * activity, it shows a loading dialog and asks RechargeResultViewModel to query the order named by
 * the routed orderNo. The order result is normalised and passed to PurchaseEvent.reportPurchase.
 * Errors only close the loading dialog, and the close button finishes the page.
 */
package com.bririlor.user.ui.recharge

import android.os.Bundle
import com.alibaba.android.arouter.facade.annotation.Autowired
import com.alibaba.android.arouter.facade.annotation.Route
import com.bririlor.service.base.MChatActivity
import com.bririlor.user.R
import app.binding.RechargeResultBinding
import app.common.AppLogger
import app.common.ChannelUtils
import app.binding3.ViewBindingDelegate
import app.analytics.PurchaseEvent
import app.adapter.recharge.RechargeResultViewModel

@Route(path = "/user/recharge_result")
class RechargeResultActivity : MChatActivity() {
    private val binding by ViewBindingDelegate(RechargeResultBinding::class.java, this)
    private var viewModel: RechargeResultViewModel? = null

    /**
     * The router's autowiring fills this from the "orderNo" extra. A null value is sent to the
     * query as an empty string.
     */
    @JvmField
    @Autowired(name = "orderNo")
    var orderNo: String? = ""

    override fun getLayoutId(): Int = R.layout.activity_recharge_result

    override fun init(savedInstanceState: Bundle?) {
        initTitleBar(binding)
        binding.closeButton.setOnClickListener {
            finish()
        }
    }

    override fun initViewModel() {
        // observe reaches the view model only through safe calls, so while this is null nothing is
        // observed or queried.
        viewModel = getActivityViewModel(RechargeResultViewModel::class.java)
    }

    override fun observe() {
        viewModel?.errorLiveData()?.observe(this) {
            dismissLoadingDialog()
        }
        viewModel?.queryOrderLiveData?.observe(this) {
            dismissLoadingDialog()
            try {
                // Null text fields become "", and a null payMoney becomes 0.0 before it is
                // truncated to Int. For example, 9.99 is reported as 9.
                val productType = it.productType ?: ""
                val productName = it.productName ?: ""
                val productId = it.productId ?: ""
                val productNum = it.productNum
                val payType = it.payType
                val payCurrency = it.payCurrency ?: ""
                val payStatus = it.payStatus
                val payMoney = (it.payMoney ?: 0.0).toInt()
                PurchaseEvent.reportPurchase(productType, productName, productId, productNum, payType.toString(), payCurrency, payStatus, payMoney)
                AppLogger.log("抖音----  充值上报成功--")
            } catch (e: Exception) {
                e.printStackTrace()
                AppLogger.log("抖音----  充值上报异常--")
            }
        }
        // Without a channel name no query is made, so no loading dialog is shown and nothing is
        // reported.
        if (ChannelUtils.hasChannelName(this)) {
            showLoadingDialog()
            viewModel?.queryOrder(orderNo ?: "")
        }
    }
}
