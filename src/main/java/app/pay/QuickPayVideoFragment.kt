/*
 * Shows video top-up products in a grid with one row per offered payment method, and runs a
 * purchase through the view model. initView asks for products; the product observer notes which
 * pay types the config offers, hides rows for the others and preselects the first product. Tapping
 * a method row stores its type and requests a trade, and the trade observer dispatches on the
 * returned payType to an SDK call, mini-program call or browser, then posts "dismiss" on LiveBus.
 * Results return through the Ali coroutine or the "wChatPayCode" channel; payType and orderNo are
 * shared with the confirm dialog.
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
import app.binding2.QuickPayVideoBinding
import app.common.AppLogger
import app.common.ToastHelper
import app.ext.launchScope
import app.ext.setViewGone
import app.gift.HintDialog
import app.router.PageRouter
import app.ui.base.BaseBindingFragment
import app.util.LiveBus
import com.blankj.utilcode.util.AppUtils
import com.bririlor.service.core.PayCore
import com.bririlor.service.model.PayAliResult
import com.bririlor.service.model.PayProductInfoFastBean
import com.bririlor.service.model.PayWxBaseResp

class QuickPayVideoFragment : BaseBindingFragment() {

    companion object {
        /**
         * The type is stored under "TYPE" and read back lazily by the type property.
         */
        fun newInstance(type: String): QuickPayVideoFragment {
            val args = Bundle().apply {
                putString("TYPE", type)
            }
            return QuickPayVideoFragment().apply {
                arguments = args
            }
        }
    }

    /**
     * If arguments or the key is missing, toString on null yields the text "null" rather than
     * null.
     */
    private val type by lazy { arguments?.get("TYPE").toString() }

    override fun createViewBinding(
        inflater: LayoutInflater,
        container: ViewGroup?,
        attachToParent: Boolean
    ): View {
        // binding is lateinit, so reading it before this assignment throws.
        binding = QuickPayVideoBinding.inflate(inflater, container, attachToParent)
        return binding.root
    }

    lateinit var binding: QuickPayVideoBinding
    var viewModel: QuickPayViewModel? = null
    private val productAdapter: QuickPayVideoAdapter by lazy { QuickPayVideoAdapter() }

    /**
     * payType and orderNo keep the last trade's values so the confirm dialog can pass them to
     * checkPaid.
     */
    var payType = 0
    /**
     * Zero means the config offered no matching type, and the matching row is hidden.
     */
    var aliPayType = 0
    var wxPayType = 0
    var orderNo = ""

    /**
     * Stays -1 until a method row is tapped; submitPayment rejects any value at or below zero.
     */
    var selectedPayType = -1

    override fun initView(view: View, savedInstanceState: Bundle?) {
        binding.rvPay.layoutManager = GridLayoutManager(hostContext(), 3)
        binding.rvPay.adapter = getAdapter()

        setupListeners()
        queryOrder()

        onSetupComplete()
    }


    override fun initViewModel() {
        viewModel = getViewModel(QuickPayViewModel::class.java)
    }

    fun getAdapter(): QuickPayVideoAdapter = productAdapter

    /**
     * Returns the position of the first selected product, or -1 when none is selected.
     */
    fun getSelectedIndex(): Int {
        getAdapter().data.forEachIndexed { index, product ->
            if (product.isSelected) {
                return index
            }
        }
        return -1
    }

    override fun observeData() {
        super.observeData()
        viewModel?.productLiveData?.observe(this) {
            it as PayProductInfoFastBean

            getAdapter().setAmountMode(it.firstTopUpCompleted)

            /**
             * 支付列表
             */
            for (i in it.payCfg) {
                // The last matching entry wins: a payCfg with types 2 then 4 leaves aliPayType at
                // 4.
                if (i.payType == 1) {
                    wxPayType = i.payType
                }

                if (i.payType == 2 || i.payType == 4 || i.payType == 5) {
                    aliPayType = i.payType
                }
            }
            binding.clAli.setViewGone(aliPayType == 0)
            binding.clWechart.setViewGone(wxPayType == 0)

            populateProducts(it)
        }

        viewModel?.tradeLiveData?.observe(this) { map ->

            dismissLoadingDialog()
            // A missing key or a value of another type makes these casts throw.
            val type = map["payType"] as Int
            val data = map["data"] as String
            val orderNo = map["orderNo"] as String
            payType = type
            this.orderNo = orderNo
            when (type) {
                1 -> {
                    PayCore.wxPay(orderNo, data)
                }

                2 -> {
                    // The first block's PayAliResult is passed to handleAliResult; the trailing
                    // lambda runs on failure.
                    lifecycleScope.launchScope(
                        {
                            return@launchScope PayCore.aliPay(requireActivity(), orderNo, data)
                        },
                        ::handleAliResult
                    ) {
                        ToastHelper.show("")
                    }
                }

                3 -> {
                    PayCore.wxPaySmall(orderNo, data);

                }

                // This path gives no result callback here, so the dialog asks the user and
                // checkPaid checks with the server.
                4 -> {
                    PayCore.aliPaySmall(requireActivity(), orderNo, data)

                    showPaymentConfirmDialog()
                }

                5 -> {//跳转浏览器
                    // Opens data as a URL in an external app via ACTION_VIEW.
                    val intent = Intent(Intent.ACTION_VIEW, Uri.parse(data))
                    startActivity(intent)
                    showPaymentConfirmDialog()
                }

                else -> {
                    dismissLoadingDialog()
                }

            }
            // Runs after every branch, including the else branch.
            LiveBus.getChannel("dismiss").post(true)
        }
    }


    @SuppressLint("NotifyDataSetChanged")
    private fun setupListeners() {
        // 商品选择
        getAdapter().setOnItemClickListener { _, _, position ->

            getAdapter().data.forEach {
                it.isSelected = false
            }
            getAdapter().getItem(position).isSelected = true
            getAdapter().notifyDataSetChanged()
        }


        // 支付方式选择
        binding.clAli.setOnClickListener {
            selectedPayType = aliPayType

            submitPayment()
        }

        binding.clWechart.setOnClickListener {
            selectedPayType = wxPayType

            submitPayment()
        }


        // WeChat responses arrive on this bus channel and are observed for the fragment's
        // lifecycle.
        LiveBus.getChannelWithType("wChatPayCode", PayWxBaseResp::class.java)
            .observe(this) {
                handleWxResult(it)
            }

        binding.ivClose.setOnClickListener {
            LiveBus.getChannel("dismiss").post(true)

        }
    }


    private fun populateProducts(productInfo: PayProductInfoFastBean) {
        // Preselecting the first product lets the user pay without tapping one; an empty list
        // leaves nothing selected, so submitPayment shows the prompt.
        if (productInfo.productList.video.isNotEmpty()) {
            productInfo.productList.video[0].isSelected = true
        }

        getAdapter().setList(productInfo.productList.video)
    }

    private fun queryOrder() {
        viewModel?.loadProduct()
    }

    private fun submitPayment() {
        val index = getSelectedIndex()
        when {
            // Example: selectedPayType -1, or no product selected, shows this prompt and sends no
            // request.
            selectedPayType <= 0 || index == -1 -> ToastHelper.show("请选择支付方式和金额")
            index < 0 -> {
                ToastHelper.show("请选择充值内容")
            }

            selectedPayType == 1 -> {
                // Type 1 needs this package installed; otherwise a toast is shown and no trade is
                // requested.
                if (!AppUtils.isAppInstalled("com.tencent.mm")) {
                    ToastHelper.show("您的设备未安装微信客户端")
                    return
                }
                val product = getAdapter().getItem(index)
                showLoadingDialog(false)
                viewModel?.tradePay(selectedPayType, product.productId)
            }

            else -> {
                val product = getAdapter().getItem(index)
                showLoadingDialog(false)
                viewModel?.tradePay(selectedPayType, product.productId)
            }
        }
    }


    /**
     * 显示支付确认弹窗
     */
    private fun showPaymentConfirmDialog() {
        val paymentDialog = HintDialog(
            272,
            139, false
        ).apply {
            setMessage("您是否已完成支付?")
            setCancelText("未支付")
            setConfirmText("已完成支付")

            setListener(object : HintDialog.ConfirmListener {
                override fun onConfirm() {
                    // Only the confirm button triggers checkPaid; the cancel text just closes the
                    // dialog.
                    viewModel?.checkPaid(payType, orderNo)
                    dismiss()
                }
            })
        }

        paymentDialog.showDialog(childFragmentManager)
    }

    /**
     * Status "9000" opens the result page for the order and reloads products, "6002" shows a
     * network toast, and any other status is ignored.
     */
    private fun handleAliResult(result: PayAliResult) {
        when (result.resultStatus) {
            "9000" -> {
                PageRouter.instance.openRechargeResult(result.orderNo)

                queryOrder()
            }

            "6001" -> {
            }

            "6002" -> {
                ToastHelper.show("网络异常")
            }
        }
    }


    fun handleWxResult(resp: PayWxBaseResp) {
        // Code 0 opens the result page and reloads products, -2 is ignored, and all other codes
        // are only logged.
        when (resp.errorCode) {
            0 -> {
                PageRouter.instance.openRechargeResult(resp.orderNo)

                queryOrder()
            }

            -2 -> {

            }

            else -> {
                AppLogger.log("支付异常 ${resp.errorCode}")
            }
        }
    }

    fun onSetupComplete() {
    }
}
