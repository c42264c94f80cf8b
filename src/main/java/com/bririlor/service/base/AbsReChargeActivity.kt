/*
 * Base class for recharge screens: RechargeViewModel's payData emits a map describing an order,
 * and observe dispatches it by payType to a PayCore channel, a browser intent, or nothing. WeChat
 * results return on the wChatPayCode LiveBus channel and Alipay results come from PayCore.aliPay.
 * On success, both open the recharge result page and call the subclass hook. Channels finished
 * outside the app ask the user to confirm, which sends the stored payType and orderNo back to the
 * view model. initViewModel must run before observe, because every observer hangs off the nullable
 * viewModel.
 */
package com.bririlor.service.base

import android.content.Intent
import android.net.Uri
import androidx.lifecycle.Observer
import androidx.lifecycle.lifecycleScope
import app.common.AppLogger
import app.ext.launchScope
import app.gift.HintDialog
import app.live.RechargeViewModel
import app.router.PageRouter
import app.util.LiveBus
import com.blankj.utilcode.util.ToastUtils
import com.bririlor.service.core.PayCore
import com.bririlor.service.model.PayAliResult
import com.bririlor.service.model.PayWxBaseResp

/**
 * 充值活动的封装基类
 */
abstract class AbsReChargeActivity : MChatActivity() {

    /**
     * These fields are set from the latest payData emission so the confirm dialog can report the
     * same order. A payType of 0 and an empty orderNo mean no order has arrived yet.
     */
    private var payType: Int = 0
    private var orderNo: String = ""

    // ---------- 子类参与 ----------
    abstract fun onWxPaySuccess(resp: PayWxBaseResp)
    abstract fun onAliPaySuccess(bean: PayAliResult)
    /**
     * The JvmName is needed because the property's default getter would have the same JVM
     * signature as getViewModel() below.
     */
    @get:JvmName("rechargeViewModel")
    protected var viewModel: RechargeViewModel? = null

    override fun initViewModel() {
        // Until this runs, viewModel is null, no observers are registered and every forwarding
        // call is a no-op.
        viewModel = getActivityViewModel(RechargeViewModel::class.java)
    }

    override fun observe() {
        super.observe()
        viewModel?.errorData?.observe(this, Observer {
            // Any error closes the loading dialog and toasts the error's message.
            dismissLoadingDialog()
            ToastUtils.showShort(it.errorMessage)
        })

        viewModel?.payData?.observe(this, Observer {
            dismissLoadingDialog()
            // The map must hold payType as Int and data and orderNo as String; payAppId comes only
            // with VIP orders (AllReChargeRepo.vipTradePay), so a diamond order has none.
            payType = it["payType"] as Int
            val data = it["data"] as String
            orderNo = it["orderNo"] as String
            // The cast to String? lets a missing key pass as null, which then becomes an empty
            // string.
            val payAppId = it["payAppId"] as String? ?: ""
            // Only types 4 and 5 open the confirm dialog. Types 1, 3 and 6 hand off to PayCore
            // with no result handling in this block, and type 2 waits for the Alipay result.
            when (payType) {
                1 -> {                                    // 微信 APP 支付
                    PayCore.wxPay(orderNo, data)
                }

                4 -> {                                    // 支付宝小程序
                    PayCore.aliPaySmall(this, orderNo, data)
                    showPayConfirmDialog()
                }

                6 -> {                                    // 微信小程序
                    PayCore.wxPaySmallLL(orderNo, data, payAppId)
                }

                2 -> {                                    // 支付宝 APP 支付
                    launchScope(
                        lifecycleScope,
                        {
                            // handleAliPayResult takes a PayAliResult, so the second lambda
                            // receives what aliPay returns. The third lambda is empty.
                            PayCore.aliPay(this, orderNo, data)
                        },
                        {
                            handleAliPayResult(it)
                        },
                        { }
                    )
                }

                3 -> {                                    // 微信小程序
                    PayCore.wxPaySmall(orderNo, data)
                }

                5 -> {                                    // 浏览器跳转
                    startActivity(Intent(Intent.ACTION_VIEW, Uri.parse(data)))
                    showPayConfirmDialog()
                }

                else -> {
                    dismissLoadingDialog()
                }
            }
        })

        // WeChat results reach handleWxPayResult only through this channel, and the observer
        // follows this activity's lifecycle.
        LiveBus.getChannelWithType("wChatPayCode", PayWxBaseResp::class.java).observe(this, {
            handleWxPayResult(it)
        })
    }

    fun notifyPayStarted(payType: Int, idOrNo: Int) {
        // Both report calls are dropped while viewModel is still null.
        viewModel?.reportPayStarted(payType, idOrNo)
    }

    fun notifyPayFailed(payType: Int, idOrNo: Int) {
        viewModel?.reportPayFailed(payType, idOrNo)
    }

    private fun handleWxPayResult(resp: PayWxBaseResp) {
        // In the WeChat SDK, -2 means the user cancelled, so it is ignored silently; any other
        // nonzero code is only logged.
        when (resp.errorCode) {
            0 -> { // 支付成功
                // 直接跳转结果页面
                PageRouter.openRechargeResult(resp.orderNo)
                // The subclass hook runs after the result page has been requested; the Alipay
                // success path keeps the same order.
                onWxPaySuccess(resp)
            }

            -2 -> {
                // 不做处理
            }

            else -> {
                AppLogger.log("支付异常 ${resp.errorCode}")
            }
        }
    }

    private fun handleAliPayResult(bean: PayAliResult) {
        // Alipay reports status as a string: 9000 is success, 6001 is a user cancel and 6002 is a
        // network error. Any other status gives no feedback.
        when (bean.resultStatus) {
            "9000" -> { // 支付成功
                PageRouter.openRechargeResult(bean.orderNo)
                onAliPaySuccess(bean)
            }

            "6001" -> {
                // 不做处理
            }

            "6002" -> { // 网络错误
                ToastUtils.showShort("网络异常")
            }

            else -> { // 其它状态
            }
        }
    }

    /**
     * 显示支付确认弹窗
     */
    private fun showPayConfirmDialog() {
        // The dialog is not cancelable, so the user must pick a button; only the confirm button
        // gets a listener here.
        HintDialog(272, 139, cancelable = false).apply {
            setMessage("您是否已完成支付?")
            setCancelText("未支付")
            setConfirmText("已完成支付")
            setListener(object : HintDialog.ConfirmListener {
                override fun onConfirm() {
                    // This uses the fields from the last payData emission, so a second order
                    // arriving before confirmation would replace them.
                    getViewModel()?.confirmPay(payType, orderNo)
                    dismiss()
                }
            })
            show(supportFragmentManager)
        }
    }

    /**
     * 获取ViewModel
     */
    fun getViewModel(): RechargeViewModel? = viewModel
}
