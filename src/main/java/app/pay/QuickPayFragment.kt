/*
 * Shows a grid of top-up products with payment options, and starts and tracks a payment. Product
 * and config data come from QuickPayViewModel's productLiveData and fill the adapter and the
 * option rows. The user picks a product and an option, and submitPayment asks the view model for a
 * trade. tradeLiveData then returns the channel, order number and payload that decide which
 * PayCore call runs. Results come back through the Alipay callback, the "wChatPayCode" LiveBus
 * channel or a confirm dialog, and a success reloads the products.
 */
package app.pay

import android.annotation.SuppressLint
import android.content.Intent
import android.net.Uri
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.lifecycle.lifecycleScope
import androidx.recyclerview.widget.GridLayoutManager
import app.binding2.FragmentQuickPayBinding
import app.common.AppLogger
import app.common.ToastHelper
import app.ext.launchScope
import app.ext.setViewGone
import app.gift.HintDialog
import app.router.PageRouter
import app.ui.base.BaseBindingFragment
import app.util.LiveBus
import com.blankj.utilcode.util.AppUtils
import com.bririlor.service.R
import com.bririlor.service.core.PayCore
import com.bririlor.service.model.PayAliResult
import com.bririlor.service.model.PayProductInfoFastBean
import com.bririlor.service.model.PayWxBaseResp
import com.chad.library.adapter.base.BaseQuickAdapter

class QuickPayFragment : BaseBindingFragment() {
    lateinit var binding: FragmentQuickPayBinding

    override fun createViewBinding(inflater: LayoutInflater, container: ViewGroup?, attachToParent: Boolean): View {
        binding = FragmentQuickPayBinding.inflate(inflater, container, attachToParent)
        return binding.root
    }

    var viewModel: QuickPayViewModel? = null

    /**
     * Channel of the trade last delivered by tradeLiveData, read by showPayConfirm together with
     * orderNo.
     */
    var payType = 0

    /**
     * Pay types taken from the product config, where 0 means not offered and hides the matching
     * option row. They are only ever set, so the last matching config entry wins: entries 2 then 5
     * leave aliPayType at 5.
     */
    var aliPayType = 0
    var wechatPayType = 0

    var orderNo = ""

    /**
     * Stays -1 until the user taps an option, and submitPayment rejects any value <= 0.
     */
    var selectedPayType = -1

    override fun initView(view: View, savedInstanceState: Bundle?) {
        binding.rvPay.layoutManager = GridLayoutManager(hostContext(), 3)
        binding.rvPay.adapter = productAdapter
        setupListeners()
        // Loads the product list through the view model; if viewModel is still null, the safe call
        // does nothing.
        queryPayStatus()
        onSetupDone()
    }

    override fun initViewModel() {
        viewModel = getViewModel(QuickPayViewModel::class.java)
    }

    /**
     * Hook run last in initView, empty here.
     */
    open fun onSetupDone() {
    }

    private fun handleAliPayResult(result: PayAliResult) {
        // Only "9000" opens the result page for the order and reloads the products; "6002" shows a
        // network-error toast and every other code is ignored.
        when (result.resultStatus) {
            "9000" -> {
                PageRouter.instance.openRechargeResult(result.orderNo)
                queryPayStatus()
            }

            "6002" -> ToastHelper.show("网络异常")
            "6001" -> {}
            else -> {
            }
        }
    }

    override fun observeData() {
        super.observeData()
        viewModel?.apply {
            productLiveData.observe(this@QuickPayFragment) {
                it as PayProductInfoFastBean
                productAdapter.setPriceMode(it.firstTopUpCompleted)
                // Example: payCfg types [1, 4] give wechatPayType 1 and aliPayType 4, so both rows
                // show; a config with only [3] sets neither, and both rows are hidden.
                it.payCfg.forEach { config ->
                    if (config.payType == 1)
                        wechatPayType = config.payType
                    if (config.payType == 2 || config.payType == 4 || config.payType == 5)
                        aliPayType = config.payType
                }
                setViewGone(binding.clAli,aliPayType == 0)
                setViewGone(binding.clWechart,wechatPayType == 0)
                bindProducts(it)
            }
            tradeLiveData.observe(this@QuickPayFragment) {
                // Expects payType as an Int and data and orderNo as Strings; a missing key or a
                // value of another type makes these casts throw.
                it as Map<String, Any>
                dismissLoadingDialog()
                val pType = it["payType"] as Int
                val data = it["data"] as String
                val orderNo = it["orderNo"] as String
                payType = pType;
                // The local orderNo shadows the field, hence the qualified assignment; both values
                // are stored so the confirm dialog can check this trade.
                this@QuickPayFragment.orderNo = orderNo;
                when (pType) {
                    //微信
                    1 -> PayCore.wxPay(orderNo,data)
                    //支付宝
                    2 -> launchScope(lifecycleScope,{
                        val pay =
                            PayCore.aliPay(requireActivity(),orderNo, data)
                        return@launchScope pay
                    },{
                        handleAliPayResult(it)
                    },{
                        ToastHelper.show("")
                    })
                    //小程序微信支付
                    3 -> PayCore.wxPaySmall(orderNo,data)
                    //支付宝小程序支付
                    4 -> {
                        PayCore.aliPaySmall(requireActivity(),orderNo,data)
                        // These paths have no result callback here, so the user is asked to
                        // confirm, and the confirm button then calls checkPaid with the stored
                        // payType and orderNo.
                        showPayConfirm()
                    }
                    //支付宝网页支付 data是一个url
                    5 -> {
                        // For this channel data is parsed as a URI and opened by whichever app
                        // handles ACTION_VIEW.
                        startActivity(Intent(Intent.ACTION_VIEW, Uri.parse(data)))
                        showPayConfirm()
                    }

                    else -> {
                        dismissLoadingDialog()
                    }
                }
            }
        }
    }

    /**
     * Returns -1 when no product is selected, so submitPayment's index < 0 check asks the user to
     * choose one.
     */
    fun getSelectedIndex():Int{
        // The return leaves getSelectedIndex itself, so the first selected item wins.
        productAdapter.data.forEachIndexed { index, bean ->
            if (bean.isSelected) return index
        }
        return -1
    }

    fun submitPayment(){
        val index = getSelectedIndex()
        // The pay option is checked before the product, so with neither chosen only the pay-type
        // toast shows.
        if (selectedPayType <= 0) {
            ToastHelper.show("请选择支付方式")
            return
        }
        // getSelectedIndex returns -1 when no product is selected.
        if (index < 0) {
            ToastHelper.show("请选择充值内容")
            return
        }
        val payChannel = selectedPayType
        if (payChannel == 1) {
            // Only channel 1 needs the WeChat client installed; the other channels skip this
            // check.
            val isInstalled = AppUtils.isAppInstalled("com.tencent.mm")
            if (!isInstalled) {
                ToastHelper.show("您的设备未安装微信客户端")
                return
            }
        }
        val productId = productAdapter.getItem(index).productId
        // The loading dialog is dismissed when tradeLiveData delivers the trade.
        showLoadingDialog()
        viewModel?.tradePay(selectedPayType, productId)
    }

    open val type by lazy {
        // With no arguments this yields the string "null", because toString on a null value
        // returns it.
        arguments?.get("TYPE").toString()
    }

    private val productAdapter by lazy {
        QuickPayAdapter( )
    }

    @SuppressLint("NotifyDataSetChanged")
    private fun setupListeners() {
        // ivClose opens the recharge page, tvStr1 submits the payment and ivDismiss only
        // dismisses; each one posts true on the "dismiss" channel.
        binding.ivClose.setOnClickListener(::onFirstOptionClick)
        binding.tvStr1.setOnClickListener(::onCloseClick)
        binding.ivDismiss.setOnClickListener (::onDismissClick)

        productAdapter.setOnItemClickListener { adapter, view, pos ->
            onProductSelected(adapter, view, pos)
        }

        binding.clAli.setOnClickListener(::onAliOptionClick)
        binding.clWechart.setOnClickListener(::onWechatOptionClick)

        // WeChat payment results arrive on this bus channel, not through a direct callback.
        LiveBus.getChannelWithType("wChatPayCode", PayWxBaseResp::class.java).observe(this){
            handleWxPayResult(it)
        }
    }

    open fun onFirstOptionClick(view: View){
        PageRouter.instance.openRecharge()
        LiveBus.getChannel("dismiss").post(true)
    }

    open fun onCloseClick(view: View){
        // The dismiss signal is posted before submitPayment, so it goes out even when validation
        // returns early.
        LiveBus.getChannel("dismiss").post(true)
        submitPayment()
    }

    open fun onDismissClick(view: View){
        LiveBus.getChannel("dismiss").post(true)
    }

    open fun onProductSelected(adapter: BaseQuickAdapter<*, *>, view: View, pos: Int) {
        // Every flag is cleared first so that at most one product is selected; the full refresh
        // redraws both the old row and the new one.
        productAdapter.data.forEach { it.isSelected = false }
        productAdapter.getItem(pos).isSelected = true
        productAdapter.notifyDataSetChanged()
    }

    open fun onAliOptionClick(view: View){
        binding.clAli.setBackgroundResource(R.drawable.pay_dialog_bg_color_3)
        setViewGone(binding.ivChooseAli,false)
        setViewGone(binding.ivChooseWechart,true)
        binding.clWechart.setBackgroundResource(R.drawable.pay_dialog_bg_color_2)
        setViewGone(binding.clWechart,false)
        // This is still 0 if no Alipay config entry was seen, and submitPayment then rejects it.
        selectedPayType = aliPayType
    }

    open fun onWechatOptionClick(view: View){
        binding.clAli.setBackgroundResource(R.drawable.pay_dialog_bg_color_2)
        setViewGone(binding.ivChooseAli,true)
        setViewGone(binding.ivChooseWechart,false)
        binding.clWechart.setBackgroundResource(R.drawable.pay_dialog_bg_color_3)
        setViewGone(binding.clWechart,false)
        selectedPayType = wechatPayType
    }

    private fun handleWxPayResult(it: PayWxBaseResp){
        // 0 opens the result page and reloads the products, -2 is ignored, and any other code is
        // only logged.
        when (it.errorCode) {
            0 -> {
                PageRouter.instance.openRechargeResult(it.orderNo)
                queryPayStatus()
            }
            // 用户取消
            -2 -> {}
            else -> {
                AppLogger.log("支付异常 ${it.errorCode}")
            }
        }
    }

    private fun bindProducts(it: PayProductInfoFastBean) {
        productAdapter.setList(it.productList.normal)
    }

    private fun queryPayStatus() {
        // Only reloads the products; it does not query an order.
        viewModel?.loadProduct()
    }

    private fun showPayConfirm() {
        // Only the confirm button has a listener: it runs checkPaid for the stored payType and
        // orderNo and then closes the dialog.
        val hintDialog = HintDialog(272, 139, false)
        hintDialog.setMessage("您是否已完成支付?")
        hintDialog.setCancelText("未支付")
        hintDialog.setConfirmText("已完成支付")
        hintDialog.setListener(object : HintDialog.ConfirmListener {
            override fun onConfirm() {
                viewModel?.checkPaid(payType,orderNo)
                hintDialog.dismiss()
            }
        })
        hintDialog.showDialog(childFragmentManager)
    }

    companion object Factory {
        /**
         * Stores type under "TYPE", which the lazy type property reads back.
         */
        fun newInstance(type: String): QuickPayFragment {
            val bundle = Bundle()
            bundle.putString("TYPE",type)
            val fragment = QuickPayFragment()
            fragment.arguments = bundle
            return  fragment
        }
    }

}
