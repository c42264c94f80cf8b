/*
 * Shows a bottom dialog where the user picks a recharge product from a three-column grid and
 * starts payment through one of two pay rows. bindData must run before the view is created. It
 * stores the product and pay-config lists and preselects a product, and onViewCreated then hands
 * those lists to the adapter and the pay rows only once. Taps on the grid move selectedIndex. The
 * pay rows read the chosen item's productId from the adapter and pass it, with a pay-type code, to
 * the PayListener.
 */
package app.ui.dialog

import android.graphics.Rect
import android.os.Bundle
import android.view.View
import androidx.recyclerview.widget.GridLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.blankj.utilcode.util.NetworkUtils
import com.blankj.utilcode.util.AppUtils
import com.bririlor.service.R
import com.bririlor.service.base.MChatActivity
import com.bririlor.service.constants.U
import com.bririlor.service.model.PayCfg
import com.bririlor.service.model.Product
import com.bririlor.service.model.QuickProductInfoBean
import app.common.ToastHelper
import app.binding2.QuickRechargeDialogBinding
import app.ext.dpToPx
import app.ext.setDebouncedClickListeners
import app.ext.setViewInvisible
import com.chad.library.adapter.base.BaseQuickAdapter
import app.router.PageRouter
import app.ui.base.BaseBottomDialog
import app.pay.QuickPayAdapter as QuickRechargeAdapter

class QuickRechargeDialog(private val mContext: MChatActivity) : BaseBottomDialog(mContext) {

    private val adapter = QuickRechargeAdapter()
    /**
     * -1 means nothing is chosen. Any other value is an adapter position, set either by bindData
     * or by a tap on the grid.
     */
    private var selectedIndex = -1
    var payListener: PayListener? = null
        private set

    var productList: List<Product>? = ArrayList()
    var payCfgList: List<PayCfg>? = ArrayList()
    private lateinit var binding: QuickRechargeDialogBinding

    override fun getLayoutId() = R.layout.dialog_quick_recharge_layout

    override fun isCancelable() = false

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        binding = QuickRechargeDialogBinding.bind(view)
        setupRecyclerView()
        showPayMethods()
    }

    override fun setupClickListeners() {
        val clickView = arrayOf(
            binding.ivCancel,
            binding.tvUserAgreement,
            binding.llMoreRecharge,
            binding.llPayAli,
            binding.llPayWx
        )
        clickView.setDebouncedClickListeners {
            // Every view in the array, the cancel icon included, only shows a toast while there is
            // no network connection.
            if (!NetworkUtils.isConnected()) {
                ToastHelper.show("网络异常，请检查网络连接")
                return@setDebouncedClickListeners
            }
            when (it) {
                binding.ivCancel -> dismiss()
                binding.tvUserAgreement -> {
                    PageRouter.openWebView("用户充值协议", U.App.rechargeUrl())
                }

                binding.llMoreRecharge -> {
                    payListener?.onMoreRecharge(this)
                }

                binding.llPayAli -> {
                    // Both pay rows refuse to act until a product has been chosen, so
                    // adapter.getItem below is only reached with an index that was set.
                    if (selectedIndex == -1) {
                        ToastHelper.show("请选择金额")
                        return@setDebouncedClickListeners
                    }
                    val item = adapter.getItem(selectedIndex)
                    payListener?.onPay(2, item.productId)
                }

                binding.llPayWx -> {
                    if (selectedIndex == -1) {
                        ToastHelper.show("请选择金额")
                        return@setDebouncedClickListeners
                    }
                    // This row passes pay type 1 only when the app package named here is
                    // installed. Otherwise it shows a string resource and no payment starts.
                    if (AppUtils.isAppInstalled("com.tencent.mm")) {
                        val item = adapter.getItem(selectedIndex)
                        payListener?.onPay(1, item.productId)
                    } else {
                        ToastHelper.show(R.string.str_not_installed_wx)
                    }
                }
            }
        }
    }

    /**
     * Keeps a single selection. The old item, if any, is cleared and redrawn, then the tapped item
     * is marked. For example, with selectedIndex 1 and a tap at 4, item 1 gets selected = false
     * and notifyItemChanged(1, 1), then item 4 gets true and notifyItemChanged(4, 1). Passing a
     * payload asks RecyclerView for a partial rebind of those rows.
     */
    private val itemClickListener: (BaseQuickAdapter<*, *>, View, Int) -> Unit =
            { _, view, position ->
                if (selectedIndex != -1) {
                    adapter.getItemOrNull(selectedIndex)?.let {
                        // 取消上一个选中项的状态
                        it.selected = false
                        adapter.notifyItemChanged(selectedIndex, 1)
                    }
                }
                selectedIndex = position
                adapter.getItemOrNull(selectedIndex)?.let {
                    // 设置当前选中项的状态
                    it.selected = true
                    adapter.notifyItemChanged(selectedIndex, 1)
                }
            }

    private fun setupRecyclerView() {
        binding.recyclerView.layoutManager =
                GridLayoutManager(mContext, 3, RecyclerView.VERTICAL, false)
        binding.recyclerView.adapter = adapter
        adapter.isUseEmpty = false
        adapter.setOnItemClickListener(itemClickListener)
        binding.recyclerView.addItemDecoration(ItemSpacingDecoration())
        // Applies the preselection from bindData to the model before setList, so the chosen cell
        // is drawn selected from the start. With no products the index is reset to -1. For
        // example, product types [1, 2, 2] give selectedIndex 1, so productList[1].selected
        // becomes true.
        if (selectedIndex != -1 && !productList.isNullOrEmpty()) {
            productList?.get(selectedIndex)?.selected = true
        } else {
            selectedIndex = -1
        }
        adapter.setList(productList)
    }

    class ItemSpacingDecoration : RecyclerView.ItemDecoration() {
        override fun getItemOffsets(
                outRect: Rect,
                view: View,
                parent: RecyclerView,
                state: RecyclerView.State
        ) {
            super.getItemOffsets(outRect, view, parent, state)
            val spacingDp = 4 // 设置间距大小，单位为 dp
            // Every cell gets 4 dp on its left and right and nothing vertically. Neighbouring
            // cells in a row therefore sit 8 dp apart, and the outer cells sit 4 dp from the
            // edges.
            val spacingPx = spacingDp.dpToPx() // 转换为像素
            // 为每个 item 设置左右间距
            outRect.set(spacingPx, 0, spacingPx, 0)
        }
    }

    /**
     * Fluent setter. It is the only way to set payListener from outside, because that property's
     * setter is private.
     */
    fun setPayListener(onPayListener: PayListener): QuickRechargeDialog {
        this.payListener = onPayListener
        return this
    }

    interface PayListener {
        fun onPay(payType: Int, productId: Int)
        fun onMoreRecharge(dialog: QuickRechargeDialog)
    }

    /**
     * Stores both lists and preselects the first product whose type is 2. The return inside
     * forEachIndexed leaves bindData at that first match, so later type-2 items are ignored. A
     * null or empty product list, or one with no type-2 item, leaves selectedIndex unchanged.
     */
    fun bindData(data: QuickProductInfoBean): QuickRechargeDialog {
        this.productList = data.productList
        this.payCfgList = data.payCfg
        productList?.takeIf { it.isNotEmpty() }?.forEachIndexed { index, item ->
            if (item.type == 2) {
                this.selectedIndex = index
                return this
            }
        }
        return this
    }

    /**
     * Each pay config whose payType is 1 or 2 calls setViewInvisible with true on the matching
     * row. Rows with no matching config keep their layout state, and a null payCfgList does
     * nothing.
     */
    private fun showPayMethods() {
        payCfgList?.forEach {
            if (it.payType == 1) {
                setViewInvisible(binding.llPayWx, true)
            }
            if (it.payType == 2) {
                setViewInvisible(binding.llPayAli, true)
            }
        }
    }
}
