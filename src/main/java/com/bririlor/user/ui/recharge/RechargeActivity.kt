/*
 * Shows rechargeable products in a grid together with the available payment methods, starts a
 * payment for the chosen pair and reacts to its outcome. init prepares the grid, and observe
 * registers the LiveData observers before it triggers loadProduct. The product response fills the
 * grid, the payment buttons, the banner and the scrolling text. Tapping recharge passes
 * selectedPayType and the chosen productId to tradePay, and the returned order either goes
 * straight to a PayCore call chosen by pay type or first through a ChargeTipDialog. Alipay results
 * come back from a coroutine and WeChat results over a LiveBus channel; a successful result opens
 * the result page and reloads products.
 */
package com.bririlor.user.ui.recharge

import android.content.Intent
import android.net.Uri
import android.os.Bundle
import android.text.TextUtils
import android.view.View
import androidx.lifecycle.lifecycleScope
import androidx.recyclerview.widget.GridLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.alibaba.android.arouter.facade.annotation.Route
import com.alibaba.android.arouter.launcher.ARouter
import com.blankj.utilcode.util.AppUtils
import com.blankj.utilcode.util.NetworkUtils
import com.chad.library.adapter.base.BaseQuickAdapter
import com.bririlor.service.base.MChatActivity
import com.bririlor.service.constants.U
import com.bririlor.service.core.PayCore
import com.bririlor.service.model.PayAliResult
import com.bririlor.service.model.PayProductInfoBean
import com.bririlor.service.model.PayWxBaseResp
import com.bririlor.service.model.Product
import com.bririlor.user.R
import app.binding.ActivityRechargeBinding
import app.common.AppLogger
import app.common.AppPrefs
import app.common.ImageLoader
import app.common.ToastHelper
import app.binding3.ViewBindingDelegate
import app.ext.dpToPx
import app.ext.launchScope
import app.ext.setDebouncedClickListeners
import app.ext.setViewGone
import app.ext.setViewInvisible
import app.gift.ChargeTipDialog
import app.gift.HintDialog
import goddess.CustomerServiceViewModel
import app.adapter.recharge.RechargeProductAdapter
import app.adapter.recharge.RechargeViewModel
import app.router.PageRouter
import app.user.UserSession
import app.util.LiveBus

@Route(path = "/user/recharge")
class RechargeActivity : MChatActivity() {

    override fun getLayoutId() = R.layout.activity_recharge
    /**
     * All view access in this activity goes through this binding.
     */
    private val binding: ActivityRechargeBinding by ViewBindingDelegate(ActivityRechargeBinding::class.java, this)

    /**
     * Both view models are nullable and are filled in initViewModel; every call uses ?., so a call
     * made before that is skipped without error.
     */
    private var viewModel: RechargeViewModel? = null
    private var customerServiceViewModel: CustomerServiceViewModel? = null
    private val productAdapter: RechargeProductAdapter = RechargeProductAdapter()

    /**
     * Adapter position of the chosen product, -1 until the first tap; submitRecharge refuses to
     * continue while it is negative.
     */
    private var selectedIndex = -1
    /**
     * Pay type of the chosen payment button, parsed from that button's tag; it is -1 until one is
     * chosen, and submitRecharge rejects any value of 0 or less.
     */
    private var selectedPayType = -1

    /**
     * Copied from the last product response and read only by the tip-dialog decision in the
     * tradePayLiveData observer.
     */
    private var payMoneySum = 0.0
    private var popupFirstPayMoney = 0
    private var popupAverageMoney = 0
    /**
     * Holds the selected product's price as an Int, set on item tap; it is not the balance shown
     * in assetsText.
     */
    private var userDiamond = 0

    /**
     * Pay type and order number of the payment in progress, stored before dispatch so that
     * showPaymentConfirmDialog can later pass them to fuHasPaid.
     */
    private var payType = 0
    private var orderNo = ""

    /**
     * Only prepares the grid and calls queryBeforePay; product loading starts at the end of
     * observe.
     */
    override fun init(savedInstanceState: Bundle?) {
        initTitleBar(binding)
        binding.qmuiLlGiftPkgLayout.setRadius(dpToPx(12))
        initRecyclerView()
        viewModel?.queryBeforePay()
    }

    override fun initViewModel() {
        viewModel = getActivityViewModel(RechargeViewModel::class.java)
        customerServiceViewModel = getActivityViewModel(CustomerServiceViewModel::class.java)
    }

    override fun observe() {
        // WeChat results arrive on this bus channel rather than as a return value, so
        // handleWxPayResult runs whenever a PayWxBaseResp is posted there.
        LiveBus.getChannelWithType("wChatPayCode", PayWxBaseResp::class.java)
            .observe(this) { response -> handleWxPayResult(response) } // 微信支付结果通知

        viewModel?.errorLiveData?.observe(this) { error ->
            ToastHelper.show(error.errorMessage)
            dismissLoadingDialog()
        } // 全局接口错误

        // A customer-service result opens a conversation with that target; the trailing 3 is
        // passed unchanged to openConversation.
        customerServiceViewModel?.customerServiceLiveData()?.observe(this) { cs ->
            dismissLoadingDialog()
            PageRouter.openConversation(cs.targetId.toString(), "", cs.targetName, 3)
        }

        // Runs when tradePay returns order data; the payType, data, orderNo and payAppId entries
        // are cast directly, so a missing or differently typed entry throws.
        viewModel?.tradePayLiveData?.observe(this) { payInfo ->
            dismissLoadingDialog()

            // 按累计充值轮次决定是否先弹出充值提示
            val popupRound = ((payMoneySum + userDiamond) / popupAverageMoney).toInt()
            // The last round for which a tip was shown is persisted, so each round's tip appears
            // at most once, even across launches.
            val currentRound = AppPrefs.getInt("popupRound", 0)

            when {
                // A first-time payer (payMoneySum 0) buying a product priced above
                // popupFirstPayMoney, for example 30 against 20, sees tip type 1 before paying.
                payMoneySum == 0.0 && userDiamond > popupFirstPayMoney -> showPayDialog(1, payInfo)
                // Continuing the example, a stored round of 2 is below 3, so 3 is saved and tip
                // type 2 appears; the payment then starts only from onPayDialogConfirm.
                payMoneySum != 0.0 && currentRound < popupRound -> {
                    // The round is saved before the dialog opens, so the tip is not repeated for
                    // this round even if the user never confirms.
                    AppPrefs.putInt("popupRound", popupRound)
                    showPayDialog(2, payInfo)
                }

                else -> {
                    val payType: Int = payInfo["payType"] as Int
                    val payData: String = payInfo["data"] as String
                    val orderNo: String = payInfo["orderNo"] as String
                    val payAppId: String = payInfo["payAppId"] as String

                    this.payType = payType
                    this.orderNo = orderNo

                    // Each type code selects a PayCore entry point; types 4 and 5 follow the
                    // launch with the payment confirmation dialog, and an unknown type only
                    // dismisses loading.
                    when (payType) {
                        2 -> {
                            launchScope(
                                lifecycleScope,
                                block = { PayCore.aliPay(this, orderNo, payData) },
                                onSuccess = { response -> handleAliPayResult(response) },
                                onFailure = { ToastHelper.show("") }
                            )
                        }

                        1 -> PayCore.wxPay(orderNo, payData)
                        4 -> {
                            PayCore.aliPaySmall(this, orderNo, payData)
                            showPaymentConfirmDialog()
                        }

                        3 -> PayCore.wxPaySmall(orderNo, payData)
                        6 -> PayCore.wxPaySmallLL(orderNo, payData, payAppId)
                        5 -> {
                            // Type 5 treats data as a URL and opens it in whatever app handles
                            // ACTION_VIEW.
                            startActivity(Intent(Intent.ACTION_VIEW, Uri.parse(payData)))
                            showPaymentConfirmDialog()
                        }

                        else -> dismissLoadingDialog()
                    }
                }
            }
        }

        // Rebuilds the screen from the product response; it runs after the first load and again
        // after every reloadProducts call.
        viewModel?.productLiveData?.observe(this) { productInfo: PayProductInfoBean ->
            payMoneySum = productInfo.payMoneySum.toDouble()
            popupFirstPayMoney = productInfo.popupFirstPayMoney
            popupAverageMoney = productInfo.popupAverageMoney
            productAdapter.displayMode = productInfo.firstTopUpCompleted
            // setList replaces the grid contents but leaves selectedIndex as it is, so after a
            // reload it still points at the same position.
            productAdapter.setList(productInfo.productList)
            // Config 1 maps to the WeChat button and 2, 4 and 5 to the Alipay button, with the tag
            // recording the exact type; with several Alipay-side configs the last one in the list
            // wins, and other types are ignored.
            productInfo.payCfg.forEach { payCfg ->
                when (payCfg.payType) {
                    1 -> {
                        binding.includePayWay.itemFootLlWchatPayLayout.setViewInvisible(true) // 显示微信支付
                        binding.includePayWay.itemFootLlWchatPayLayout.tag = payCfg.payType.toString()
                        // selectWechatPay reads the tag written just above, so it must stay after
                        // the tag assignment.
                        if (payCfg.isDefault)
                            selectWechatPay()
                    }

                    2, 4, 5 -> {
                        binding.includePayWay.itemFootLlAliPayLayout.setViewInvisible(true) // 显示支付宝支付
                        binding.includePayWay.itemFootLlAliPayLayout.tag = payCfg.payType.toString()
                        if (payCfg.isDefault)
                            selectAliPay()
                    }
                }
            }

            val giftPackageBanner = productInfo.banner
            if (!TextUtils.isEmpty(giftPackageBanner)) {
                ImageLoader.loadImageBasic(
                    binding.ivGiftPkg,
                    giftPackageBanner,
                    isCircle = false,
                    placeholder = R.drawable.icon_image_placeholder
                )
            }
            // The banner container is hidden when no banner URL is given, and the image is loaded
            // only when one is.
            binding.qmuiLlGiftPkgLayout.setViewGone(TextUtils.isEmpty(giftPackageBanner))

            binding.assetsText.text = productInfo.userDiamond.toString()

            // 充值滚动文字
            productInfo.payUserList?.let { payUserList ->
                if (payUserList.isNotEmpty()) {
                    // Entries are joined with six spaces and no trailing gap, so ["a", "b"] gives
                    // "a      b".
                    var text = ""
                    payUserList.forEachIndexed { index, s ->
                        text += s
                        text += if (index != payUserList.lastIndex) "      " else ""
                    }
                    // A list made only of empty strings yields empty text and is handled like an
                    // empty list.
                    if (text.isNotEmpty()) {
                        binding.tvRechargeAd.setViewInvisible(true)
                        binding.tvRechargeAd.text = text
                    } else {
                        binding.tvRechargeAd.setViewGone(true)
                    }
                } else {
                    binding.tvRechargeAd.setViewGone(true)
                }
            } ?: binding.tvRechargeAd.setViewGone(true)

            dismissLoadingDialog()
        }

        // Loading is shown after the observers are registered, so the first product response or an
        // error can dismiss it.
        showLoadingDialog()
        viewModel?.loadProduct()
    }

    /**
     * The five views in the debounced group share one handler that checks connectivity first; the
     * two payment buttons below use plain listeners and skip that check.
     */
    override fun onClick() {
        binding.run {
            setDebouncedClickListeners(
                tvContactService,
                tvUserAgreement,
                tvRechargeNow,
                qmuiLlGiftPkgLayout,
                tvBill
            ) {
                if (!NetworkUtils.isConnected()) {
                    ToastHelper.show("网络异常，请检查网络连接")
                    return@setDebouncedClickListeners
                }

                when (it) {
                    tvBill -> PageRouter.openBill()
                    tvContactService -> PageRouter.openCustomService() //联系客服
                    tvUserAgreement -> PageRouter.openWebView("用户充值协议", U.App.rechargeUrl()) //用户协议
                    tvRechargeNow -> submitRecharge() // 提交充值
                    // The gift banner opens another page and closes this one.
                    qmuiLlGiftPkgLayout -> {
                        PageRouter.openOne()
                        finish()
                    }
                }
            }

            includePayWay.itemFootLlAliPayLayout.setOnClickListener { selectAliPay() } // 点击支付宝支付
            includePayWay.itemFootLlWchatPayLayout.setOnClickListener { selectWechatPay() } // 选中微信

        }
    }

    /**
     * When the session's special flag is set, closing this screen routes to /live/video_new_call
     * in a new task before the activity is torn down.
     */
    override fun onDestroy() {
        if (UserSession.getSpecialFlag()) {
            ARouter.getInstance()
                .build("/live/video_new_call")
                .addFlags(Intent.FLAG_ACTIVITY_NEW_TASK)
                .navigation()
        }
        super.onDestroy()
    }

    /**
     * Product data is reloaded each time the activity returns from the stopped state, so the list
     * and balance are refreshed after coming back from another screen.
     */
    override fun onRestart() {
        super.onRestart()
        reloadProducts()
    }

    /**
     * Checks run in order: payment method, then product, then WeChat installation for type 1 only;
     * the first failed check shows a toast and no request is sent.
     */
    private fun submitRecharge() {
        if (selectedPayType <= 0) {
            ToastHelper.show("请选择支付方式")
            return
        }

        if (selectedIndex < 0) {
            ToastHelper.show("请选择充值内容")
            return
        }

        if (selectedPayType == 1 && !AppUtils.isAppInstalled("com.tencent.mm")) {
            ToastHelper.show(R.string.str_not_installed_wx)
            return
        }

        val productBean: Product = productAdapter.getItem(selectedIndex)
        val productId = productBean.productId

        // The loading dialog stays up until tradePayLiveData or errorLiveData fires.
        showLoadingDialog()
        viewModel?.tradePay(selectedPayType, productId)
    }

    private fun initRecyclerView() {
        // Products are laid out three per row, and ItemSpaceDecoration adds the gaps.
        binding.recyclerView.layoutManager = GridLayoutManager(this, 3, RecyclerView.VERTICAL, false)
        binding.recyclerView.adapter = productAdapter
        // The empty view is turned off, so nothing is shown in its place while the list has no
        // items.
        productAdapter.isUseEmpty = false
        // A tap deselects the previous product and selects the new one, passing payload 1 so only
        // a partial rebind is requested; selectedIndex is updated even if the tapped position has
        // no item.
        productAdapter.setOnItemClickListener { _: BaseQuickAdapter<*, *>, _: View, position: Int ->
            run {
                if (selectedIndex != -1) {
                    val productBefore = productAdapter.getItemOrNull(selectedIndex)
                    if (productBefore != null) {
                        productBefore.selected = false
                        productAdapter.notifyItemChanged(selectedIndex, 1)
                    }
                }

                val product: Product? = productAdapter.getItemOrNull(position)
                if (product != null) {
                    product.selected = true
                    productAdapter.notifyItemChanged(position, 1)
                    // The price is stored in userDiamond, where the tip-dialog decision in the
                    // tradePayLiveData observer reads it.
                    userDiamond = product.price.toInt()
                }

                selectedIndex = position
            }
        }
        binding.recyclerView.addItemDecoration(ItemSpaceDecoration())
    }

    /**
     * Takes selectedPayType from the Alipay button's tag, which the product observer fills with 2,
     * 4 or 5, and swaps the backgrounds so this button shows as selected; the two check icons get
     * opposite flags.
     */
    private fun selectAliPay() {
        selectedPayType = binding.includePayWay.itemFootLlAliPayLayout.tag.toString().toInt()
        binding.includePayWay.itemFootLlAliPayLayout.setBackgroundResource(R.drawable.bg_corner_radius_pay_seleced)
        binding.includePayWay.itemFootLlWchatPayLayout.setBackgroundResource(R.drawable.bg_corner_radius_pay_unseleced)
        binding.includePayWay.ivAliCheck.setViewInvisible(true)
        binding.includePayWay.ivWechartCheck.setViewInvisible(false)
        binding.includePayWay.ivAliIcon.setImageResource(R.drawable.ali)
        binding.includePayWay.ivWechartIcon.setImageResource(R.drawable.wechart)
    }

    /**
     * Mirror of selectAliPay for the WeChat button, whose tag holds 1; both icons are reset to the
     * same images either way.
     */
    private fun selectWechatPay() {
        selectedPayType = binding.includePayWay.itemFootLlWchatPayLayout.tag.toString().toInt()
        binding.includePayWay.itemFootLlAliPayLayout.setBackgroundResource(R.drawable.bg_corner_radius_pay_unseleced)
        binding.includePayWay.itemFootLlWchatPayLayout.setBackgroundResource(R.drawable.bg_corner_radius_pay_seleced)
        binding.includePayWay.ivAliCheck.setViewInvisible(false)
        binding.includePayWay.ivWechartCheck.setViewInvisible(true)
        binding.includePayWay.ivAliIcon.setImageResource(R.drawable.ali)
        binding.includePayWay.ivWechartIcon.setImageResource(R.drawable.wechart)
    }

    /**
     * tipType 1 is the first-payment tip and 2 is the per-round tip, as chosen in the
     * tradePayLiveData observer.
     */
    private fun showPayDialog(tipType: Int, payInfo: Map<String, Any>) {
        ChargeTipDialog(tipType = tipType).apply {
            // Confirming pays right away; an unknown pay type just dismisses loading.
            setOnConfirmClickListener { onPayDialogConfirm(payInfo, this, it) }
            show(supportFragmentManager)
        }
    }

    /**
     * Confirming passes the stored payType and orderNo to fuHasPaid; no action is attached to the
     * cancel button here.
     */
    private fun showPaymentConfirmDialog() {
        val dialog = HintDialog(272, 139, false)
        dialog.setMessage("您是否已完成支付?")
        dialog.setCancelText("未支付")
        dialog.setConfirmText("已完成支付")
        dialog.setListener(object : HintDialog.ConfirmListener {
            override fun onConfirm() {
                viewModel?.fuHasPaid(payType, orderNo)
                dialog.dismiss()
            }
        })

        dialog.show(supportFragmentManager)
    }

    /**
     * Runs the pay-type dispatch again once the tip dialog is confirmed and then closes that
     * dialog; payType and orderNo are stored first for any later confirmation dialog.
     */
    private fun onPayDialogConfirm(
        payInfo: Map<String, Any>,
        dialog: ChargeTipDialog,
        view: View,
    ) {
        val payType: Int = payInfo["payType"] as Int
        val payData: String = payInfo["data"] as String
        val orderNo: String = payInfo["orderNo"] as String
        this.payType = payType
        this.orderNo = orderNo
        when (payType) {
            1 -> PayCore.wxPay(orderNo, payData)
            3 -> PayCore.wxPaySmall(orderNo, payData)
            4 -> {
                PayCore.aliPaySmall(this, orderNo, payData)
                showPaymentConfirmDialog()
            }
            5 -> {
                startActivity(Intent(Intent.ACTION_VIEW, Uri.parse(payData)))
                showPaymentConfirmDialog()
            }
            6 -> PayCore.wxPaySmallLL(orderNo, payData, payInfo["payAppId"] as String)
            2 -> {
                // Scoped to the activity lifecycle, so dismissing the dialog below does not
                // cancel the Alipay call.
                launchScope(
                    lifecycleScope,
                    block = { PayCore.aliPay(this, orderNo, payData) },
                    onSuccess = { response -> handleAliPayResult(response) },
                    onFailure = { }
                )
            }

            else -> dismissLoadingDialog()
        }
        dialog.dismiss()
    }

    /**
     * Only status 9000 counts as success and leads to the result page and a reload; 6002 shows a
     * network toast, and every other status is ignored.
     */
    private fun handleAliPayResult(alResp: PayAliResult) {
        when (alResp.resultStatus) {
            "9000" -> { // 支付成功
                PageRouter.openRechargeResult(alResp.orderNo)
                reloadProducts()
            }

            "6002" -> ToastHelper.show("网络异常") // 网络出错

            "6001" -> {}

            else -> {}
        }
    }

    /**
     * Error code 0 opens the result page for the order and reloads products, -2 is ignored, and
     * any other code is only logged.
     */
    private fun handleWxPayResult(wxResp: PayWxBaseResp) {
        val code = wxResp.errorCode
        when (code) {
            0 -> { // 支付结果判断
                PageRouter.openRechargeResult(wxResp.orderNo)
                reloadProducts()
            }

            -2 -> {} // 取消支付
            else -> AppLogger.log("支付异常 ${wxResp.errorCode}")
        }
    }

    /**
     * Both visibility callbacks only call the base class.
     */
    override fun onHidden() {
        super.onHidden()
    }

    override fun onVisible() {
        super.onVisible()
    }

    /**
     * Used by onRestart and by both success handlers; the response comes back through the
     * productLiveData observer, which rebuilds the screen.
     */
    private fun reloadProducts() {
        viewModel?.loadProduct()
    }

}
