/*
 * Shows a VIP purchase screen whose content comes from the viewModel's vipData: each emission
 * fills the profile header, rebuilds the product list, reveals the payment rows and sets the ad
 * line. Which product is chosen lives in the isSelected flag of each VipProduct held by the
 * adapter; onItemClick rewrites those flags and payWithSelectedProduct reads them back when a
 * payment row is tapped. After a successful Alipay or WeChat payment, the data is reloaded and the
 * UserSession timers are reset.
 */
package com.bririlor.user.ui.me

import app.user.UserSession
import app.goddess.VipPriceAdapter
import android.annotation.SuppressLint
import android.graphics.Rect
import android.os.Bundle
import android.text.Html
import android.view.View
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.blankj.utilcode.util.AppUtils
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.listener.OnItemClickListener
import com.bririlor.service.base.AbsReChargeActivity
import com.bririlor.service.model.PayAliResult
import com.bririlor.service.model.PayCfg
import com.bririlor.service.model.PayWxBaseResp
import com.bririlor.service.model.VipProduct
import com.bririlor.user.R
import app.binding.VipPayBinding
import app.common.ImageLoader
import app.common.ToastHelper
import app.decoration.GridDecorationBase
import app.binding3.ViewBindingDelegate
import app.ext.dpToPx
import app.ext.resolveColor
import app.ext.setDebouncedClickListeners
import app.ext.setViewGone
import app.ext.setViewVisible
import app.router.PageRouter

class OneActivity : AbsReChargeActivity(), OnItemClickListener {

    private val binding: VipPayBinding by ViewBindingDelegate(VipPayBinding::class.java, this)

    /**
     * Reloads vipData so the header and products reflect the new membership, and resets both
     * UserSession times.
     */
    override fun onAliPaySuccess(resultStatus: PayAliResult) {
        viewModel?.refresh()
        UserSession.resetRefreshTime()
        UserSession.resetSollatixTime()

    }

    override fun onWxPaySuccess(resultStatus: PayWxBaseResp) {
        viewModel?.refresh()
        UserSession.resetRefreshTime()
        UserSession.resetSollatixTime()
    }

    @SuppressLint("NotifyDataSetChanged")
    override fun onItemClick(
        adapter: BaseQuickAdapter<*, *>,
        view: View,
        position: Int,
    ) {
        // Clicks from any adapter that is not a VipPriceAdapter are ignored.
        val vipAdapter =
            adapter as? VipPriceAdapter ?: return

        val allProducts = vipAdapter.data
        if (allProducts.isEmpty()) return

        // Clears every selected item first, notifying only the rows that changed, so after the
        // click just one product is selected.
        allProducts.forEachIndexed { index, vipProduct ->
            if (vipProduct.isSelected) {
                vipProduct.isSelected = false
                vipAdapter.notifyItemChanged(index)
            }
        }

        val clickedProduct = allProducts[position]
        // The clicked item was just cleared, so this toggle always sets it to true; tapping the
        // already selected product keeps it selected instead of deselecting it.
        clickedProduct.isSelected = !clickedProduct.isSelected

        vipAdapter.notifyItemChanged(position)
    }

    private fun payWithSelectedProduct(payType: Int) {

        val vipAdapter =
            binding.priceList.adapter as? VipPriceAdapter ?: return

        val allProducts = vipAdapter.data
        if (allProducts.isEmpty()) return

        // lastOrNull picks the final selected item, which still yields one product if incoming
        // data marks several as selected.
        val selectedProduct = allProducts.lastOrNull { it.isSelected }

        // Without a selection nothing happens and no feedback is shown.
        if (selectedProduct == null) return

        notifyPayFailed(payType, selectedProduct.productId)
    }

    /**
     * Only rows whose payType appears in the list are made visible; no row is hidden here, so a
     * row shown by an earlier emission stays visible.
     */
    private fun showPayMethods(payCfg: List<PayCfg>) {
        for (p in payCfg) {
            if (p.payType == 1) {
                binding.llPayAli.setViewVisible(true)
            }
            if (p.payType == 2) {
                binding.llPayWx.setViewVisible(true)
            }
        }
    }

    private fun showVipProducts(products: List<VipProduct>) {
        // A new adapter is created on every vipData emission, which drops any selection made on
        // the previous list.
        val vipPriceAdapter = VipPriceAdapter(products)
        vipPriceAdapter.setOnItemClickListener(this)
        binding.priceList.adapter = vipPriceAdapter
    }


    // Joins all entries into a single marquee line
    private fun showRechargeAd(list: List<String>?) {
        if (list.isNullOrEmpty()) {
            binding.tvRechargeAd.setViewGone(true)
            return
        }

        // Entries are separated by six spaces with none after the last, e.g. ["a", "b"] becomes "a
        // b".
        var s = ""
        list.forEachIndexed { i, value ->
            s += value
            if (i != list.lastIndex) {
                s += "      "
            }
        }

        // A list made only of empty strings joins to "", so the view is hidden in that case too.
        if (s.isNotEmpty()) {
            binding.tvRechargeAd.setViewVisible(true)
            binding.tvRechargeAd.text = s
        } else {
            binding.tvRechargeAd.setViewGone(true)
        }
    }

    override fun getLayoutId(): Int {
        return R.layout.activity_one
    }

    override fun init(savedInstanceState: Bundle?) {
        initTitleBar(binding)

        val itemAnimator = binding.priceList.itemAnimator

        if (itemAnimator != null) {
            // Zero add duration makes newly set products appear at once without the add animation.
            itemAnimator.addDuration = 0
        }

        val manager = LinearLayoutManager(this, LinearLayoutManager.HORIZONTAL, false)
        binding.priceList.layoutManager = manager
        binding.priceList.addItemDecoration(object : GridDecorationBase() {
            override fun getItemOffsets(
                outRect: Rect,
                view: View,
                parent: RecyclerView,
                state: RecyclerView.State,
            ) {
                super.getItemOffsets(outRect, view, parent, state)
                val pst = parent.getChildLayoutPosition(view)
                // Every item except the first gets an 8dp left gap, giving spacing between cards
                // but not before the first.
                if (pst != 0) {
                    outRect.left = dpToPx(8)
                }
            }
        })
    }

    @SuppressLint("SetTextI18n")
    override fun observe() {
        super.observe()
        viewModel?.vipData?.observe(this) {
            val gender = UserSession.getGender()
            // A gender of 1 uses the boy avatar; any other value, including unknown, uses the girl
            // avatar.
            val defaultAvatar = if (gender == 1) {
                R.drawable.icon_avatar_boy
            } else {
                R.drawable.icon_avatar_girl
            }
            ImageLoader.loadImage(binding.civAvatar, it.avatar,
                placeholder = defaultAvatar, error = defaultAvatar
            )
            binding.nameText.text = it.name ?: ""
            if (it.isVip) {
                binding.vipDesText.text = "会员有效期: ${it.expireDate ?: ""}"
                binding.vipFlag.setImageResource(R.drawable.ic_one_vip_flag)
                // The name colour is only set in the VIP branch, so it keeps its previous colour
                // for non-VIP data.
                binding.nameText.setTextColor(resolveColor(R.color.color_ffff5969))
            } else {
                binding.vipDesText.text = "您尚未开通VIP"
                binding.vipFlag.setImageResource(R.drawable.ic_one_novip_flag)
            }

            // Exceptions from parsing the protocol HTML are swallowed, leaving the previous
            // protocol text in place.
            try {
                binding.tvVipProtocol.text = Html.fromHtml(it.protocolText)
            } catch (_: Exception) {
            }

            showVipProducts(it.vipInfoList)
            showPayMethods(it.payCfg)
            showRechargeAd(it.payUserList)
        }
        // Refresh runs after the observer is registered, so the first loaded data reaches the
        // handler above.
        viewModel?.refresh()
    }

    override fun onClick() {
        super.onClick()
        setDebouncedClickListeners(
            binding.llPayAli, binding.llPayWx, binding.tvVipProtocol
        ) {
            if (it == binding.llPayAli) {
                payWithSelectedProduct(2)
            } else if (it == binding.llPayWx) {
                // Checks for the WeChat package before starting a WeChat payment and shows a toast
                // instead when it is missing.
                if (!AppUtils.isAppInstalled("com.tencent.mm")) {
                    ToastHelper.show(R.string.str_not_installed_wx)
                    return@setDebouncedClickListeners
                }
                payWithSelectedProduct(1)
            } else if (it == binding.tvVipProtocol) {
                val url = viewModel?.vipData?.value?.protocolUrl

                // A missing vipData value or protocolUrl makes the protocol tap do nothing.
                if (url == null) return@setDebouncedClickListeners

                PageRouter.openWebView("会员协议", url)
            }
        }
    }
}
