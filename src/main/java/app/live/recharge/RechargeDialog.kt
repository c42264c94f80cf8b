/*
 * Bottom dialog that lists recharge products in a horizontal row, lets the user pick one, and
 * passes the chosen product id with a pay-type code to a PayListener. setProductInfo has to be
 * called before the view is created, because onViewCreated reads productInfo once for the diamond
 * balance, the product list and the pay rows. The selection is held both in selectedIndex and in
 * each Product's isSelected flag, which the adapter reads when a row is rebound. A pay tap with a
 * selection calls onPay and dismisses the dialog; without a selection it only shows a toast.
 */
package app.live.recharge

import android.annotation.SuppressLint
import android.os.Bundle
import android.view.View
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import app.common.ToastHelper
import app.ext.setDebouncedClickListeners
import app.ext.setViewInvisible
import app.ui.base.BaseBottomDialog
import com.blankj.utilcode.util.AppUtils
import com.bririlor.live.R
import com.bririlor.service.base.MChatActivity
import com.bririlor.service.model.PayProductInfoBean
import com.bririlor.service.model.Product
import live.binding.LiveDialogRechargeBinding
import com.chad.library.adapter.base.BaseQuickAdapter

class RechargeDialog(mContext: MChatActivity) : BaseBottomDialog(mContext) {
    /**
     * Read only while the view is set up, so changes after onViewCreated are not shown.
     */
    private var productInfo: PayProductInfoBean? = null
    private var payListener: PayListener? = null
    private val context = mContext
    private val adapter: RechargeProductAdapter = RechargeProductAdapter(null)
    /**
     * Replaced in setupRecyclerView by a copy of productInfo.productList, and becomes null when
     * either of those is null.
     */
    private var products: MutableList<Product>? = mutableListOf()
    /**
     * -1 means nothing is picked, and both pay rows refuse to act until a product is tapped.
     */
    private var selectedIndex = -1 //选中的下标
    private val itemDecoration = ItemSpaceDecoration()
    private lateinit var binding: LiveDialogRechargeBinding

    /**
     * Both setters return this so they can be chained before the dialog is shown.
     */
    fun setProductInfo(data: PayProductInfoBean): RechargeDialog {
        this.productInfo = data
        return this
    }

    fun setPayListener(onPayListener: PayListener): RechargeDialog {
        this.payListener = onPayListener
        return this
    }

    override fun getLayoutId(): Int {
        return R.layout.live_dialog_recharge_layout
    }

    @SuppressLint("SetTextI18n")
    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        binding = LiveDialogRechargeBinding.bind(view)

        binding.tvDiamond.text = "我的钻石：${productInfo?.userDiamond}"

        setupRecyclerView()

        //动态判断要显示的支付方式
        showPayMethods()
    }

    override fun setupClickListeners() {
        setDebouncedClickListeners(
            binding.llPayAli,
            binding.llPayWx
        ) {
            // Both pay rows share this handler, so the selection check covers either pay method.
            if (selectedIndex < 0) {
                ToastHelper.show("请选择充值内容")
                return@setDebouncedClickListeners
            }
            // Returns silently only when products is null; selectedIndex always comes from a
            // tapped position in the list shown.
            val product = products?.get(selectedIndex) ?: return@setDebouncedClickListeners
            when (it) {
                binding.llPayAli -> {//支付宝
                    // Alipay is reported as code 2 and WeChat below as code 1, the same codes
                    // showPayMethods reads from payCfg.
                    payListener?.onPay(2, product.productId)
                }
                binding.llPayWx -> {//微信
                    // The WeChat app package must be installed; if it is not, a toast is shown and
                    // the dialog stays open.
                    if (!AppUtils.isAppInstalled("com.tencent.mm")) {
                        ToastHelper.show(R.string.str_not_installed_wx)
                        return@setDebouncedClickListeners
                    }
                    payListener?.onPay(1, product.productId)
                }
            }
            // Reached only after onPay; every early return above keeps the dialog open.
            dismiss()
        }
    }

    fun getPayListener(): PayListener? = payListener

    override fun shouldFullScreen(): Boolean = false

    /**
     * Calls setViewInvisible(true) on the row whose code appears in payCfg; other codes are
     * ignored, and rows for codes that are absent keep their layout state.
     */
    private fun showPayMethods() {
        productInfo?.payCfg?.forEach {
            if (it.payType == 1) {//1微信 2支付宝
                binding.llPayWx.setViewInvisible(true)
            }
            if (it.payType == 2) {
                binding.llPayAli.setViewInvisible(true)
            }
        }
    }

    private fun setupRecyclerView() {
        binding.rvRecharge.layoutManager = LinearLayoutManager(context, RecyclerView.HORIZONTAL, false)
        // Next the change animation is set to zero, so re-binding a row on selection swaps its
        // look at once.
        binding.rvRecharge.adapter = adapter
        (binding.rvRecharge.itemAnimator)?.setChangeDuration(0)
        //设置间距
        binding.rvRecharge.addItemDecoration(itemDecoration)

        adapter.setOnItemClickListener { adapter, view, position ->
            selectProduct(adapter, view, position)
        }

        //设置数据
        products = productInfo?.productList?.toMutableList()
        // products is assigned before setList, so selectProduct indexes the same list the rows
        // were built from.
        adapter.setList(products)
    }

    /**
     * Tapping the selected row again does nothing; otherwise every flagged item is cleared and
     * redrawn, then the tapped one is flagged. Example: item 1 is selected and item 3 is tapped,
     * so item 1 is cleared and notified, selectedIndex becomes 3, and item 3 is flagged and
     * notified.
     */
    private fun selectProduct(adapter: BaseQuickAdapter<*, *>, view: View, position: Int) {
        if (selectedIndex == position) {
            return
        }
        // Scans the whole list rather than the old index, so any item that came in already flagged
        // is cleared too.
        products!!.forEachIndexed { index, item ->
            if (item.isSelected) {
                item.isSelected = false
                this.adapter.notifyItemChanged(index)
            }
        }
        selectedIndex = position
        products?.get(selectedIndex)?.isSelected = true
        this.adapter.notifyItemChanged(selectedIndex)
    }

    /**
     * Receives the pay-type code and the tapped product's productId.
     */
    interface PayListener {
        fun onPay(payType: Int, productId: Int)
    }
}
