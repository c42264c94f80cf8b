/*
 * Shows VIP products in a three-column grid, an agreement checkbox and two pay rows, and turns
 * taps into pay requests. init sets up the grid and asks viewModel for VIP info. observe receives
 * each VipBean and fills the product list, protocol link, expiry line and pay rows. The pay rows
 * and the checkbox keep their state in view tags, which onClick reads back to gate and start a
 * pay. Both payment-success callbacks fetch VIP info again, so the screen refreshes through the
 * same observer.
 */
package com.bririlor.user.ui.me

import android.annotation.SuppressLint
import android.os.Bundle
import androidx.lifecycle.Observer
import androidx.recyclerview.widget.GridLayoutManager
import com.alibaba.android.arouter.facade.annotation.Route
import com.blankj.utilcode.util.AppUtils
import com.blankj.utilcode.util.ToastUtils
import com.bririlor.service.base.AbsReChargeActivity
import com.bririlor.service.model.PayAliResult
import com.bririlor.service.model.PayCfg
import com.bririlor.service.model.PayWxBaseResp
import com.bririlor.service.model.VipBean
import com.bririlor.user.R
import app.common.AppPrefs
import app.common.ToastHelper
import app.binding.VipBinding
import app.binding3.ViewBindingDelegate
import app.ext.setDebouncedClickListeners
import app.ext.setViewGone
import app.ext.setViewInvisible
import app.router.PageRouter
import app.user.UserSession
import ui.vip.VipProductAdapter

@Route(path = "/user/one")
class VIPActivity:AbsReChargeActivity() {
    /**
     * viewModel2 is the product grid adapter; its selected position, set by item clicks, decides
     * which productId startPay uses.
     */
    private val viewModel2 by lazy { VipProductAdapter() }
    private val binding by ViewBindingDelegate(VipBinding::class.java, this)
    override fun onAliPaySuccess(resultStatus: PayAliResult) {
        // After a successful payment, VIP info is fetched again so the expiry date and pay rows
        // refresh; the reset calls clear UserSession's refresh and sollatix timers.
        viewModel?.fetchVipInfo()
        UserSession.resetRefreshTime()
        UserSession.resetSollatixTime()
    }

    /**
     * Mirrors onAliPaySuccess for the WeChat result, so both success paths refetch VIP info and
     * reset the same UserSession timers.
     */
    override fun onWxPaySuccess(resultStatus: PayWxBaseResp) {
        viewModel?.fetchVipInfo()
        UserSession.resetRefreshTime()
        UserSession.resetSollatixTime()
    }

    /**
     * With no item selected it returns without calling anything; otherwise it passes the pay type
     * from the tapped row's tag and the selected product's id to the base class's notifyPayFailed.
     */
    private fun startPay(payType: Int) {
        val vipProduct = viewModel2.getSelectedItem() ?: return
        notifyPayFailed(payType, vipProduct.productId)
    }

    /**
     * Each config's payType is stored as a string tag on its row for the click handler to parse
     * back. Type 1 goes to the WeChat row, and types 2, 4 and 5 share the Alipay row, so with
     * configs [2, 5] that row's tag ends as "5". Other types touch no row.
     */
    private fun showPayMethods(payCfgs: List<PayCfg>) {
        payCfgs.forEach {
            if (it.payType == 1) {
                binding.llPayWx.tag = it.payType.toString()
                binding.llPayWx.setViewInvisible(true)
            }
            if (it.payType == 2 || it.payType == 4 || it.payType == 5) {
                binding.llPayAli.setViewInvisible(true)
                binding.llPayAli.tag = it.payType.toString()
            }
        }
    }

    override fun getLayoutId(): Int = R.layout.activity_vip

    override fun init(savedInstanceState: Bundle?) {
        initTitleBar(binding)
        // Gender 2 passes true for the man image and gender 1 passes true for the woman image; any
        // other value passes false to both.
        binding.ivDescMan.setViewGone(UserSession.gender ==2)
        binding.ivDescWoman.setViewGone(UserSession.gender ==1)
        val isItemAnimator = binding.vipDescList.itemAnimator
        if (isItemAnimator != null) { // item动画时长设为0
            isItemAnimator.setChangeDuration(0)
        }
        val gridLayoutManager = GridLayoutManager(this, 3)
        binding.vipDescList.layoutManager = gridLayoutManager
        binding.vipDescList.adapter = viewModel2
        viewModel?.fetchVipInfo()
        // The agreement checkbox keeps its state in its tag, "1" for checked and "0" for
        // unchecked, seeded from the saved VIP_CHECK flag; the Alipay click reads this tag.
        val vipCheck = AppPrefs.getBoolean("VIP_CHECK", false)
        if (vipCheck) {
            binding.cbCheck.tag = "1"
            binding.cbCheck.setImageResource(R.drawable.checkbox_checked)
        } else {
            binding.cbCheck.tag = "0"
            binding.cbCheck.setImageResource(R.drawable.checkbox_unchecked)
        }
    }

    @SuppressLint("SetTextI18n")
    override fun observe() {
        super.observe()
        // Every VipBean emission rebuilds the list, protocol link, stored VIP flag, expiry line
        // and pay rows; the protocol URL kept in the tag is what a protocol tap opens.
        viewModel?.getVipInfo()?.observe(this, Observer { data: VipBean ->
            viewModel2.setList(data.vipInfoList)
            binding.tvVipProtocol.text = data.protocolText
            binding.tvVipProtocol.tag = data.protocolUrl
            UserSession.isVip = data.isVip
            if (data.isVip) {
                binding.tvVipDate.setViewInvisible(true)
                // A null expireDate shows the label with nothing after it.
                binding.tvVipDate.text = "会员有效期: ${data.expireDate ?: ""}"
            } else {
                binding.tvVipDate.setViewInvisible(false)
            }
            showPayMethods(data.payCfg)
        })
    }

    override fun onClick() {

        super.onClick()
        viewModel2.setOnItemClickListener { adapter, view, position ->
            viewModel2.setSelectedPosition(position)
        }
        binding.let {
            setDebouncedClickListeners(
                it.llPayAli, it.llPayWx, it.tvVipProtocol, it.cbCheck
            ) { view ->
                if (view == binding.cbCheck) {
                    // 修改 Tag 和图片
                    val currentTag = binding.cbCheck.tag
                    // A tag of "0" means this tap turns the box on, and any other tag turns it
                    // off. Only the on state is written to VIP_CHECK.
                    val isChecked = currentTag == "0"
                    binding.cbCheck.tag = if (isChecked) "1" else "0"
                    binding.cbCheck.setImageResource(if (isChecked) R.drawable.checkbox_checked else R.drawable.checkbox_unchecked)
                    if (isChecked) {
                        AppPrefs.put("VIP_CHECK", true)
                    }
                } else if (view == binding.llPayAli) {
                    // Only the Alipay row requires the agreement box; the WeChat row instead
                    // requires the WeChat package to be installed.
                    if (binding.cbCheck.tag == "0") {
                        ToastUtils.showShort("如您同意，请点击“勾选会员协议”并接受我们的服务，感谢您的信任")
                        return@setDebouncedClickListeners
                    }
                    // The tag must hold a number string set by showPayMethods, since toInt parses
                    // it.
                    startPay(binding.llPayAli.tag.toString().toInt())
                } else if (view == binding.llPayWx) {
                    if (!AppUtils.isAppInstalled("com.tencent.mm")) {
                        ToastHelper.show(R.string.str_not_installed_wx)
                        return@setDebouncedClickListeners
                    }
                    startPay(binding.llPayWx.tag.toString().toInt())
                } else if (view == binding.tvVipProtocol) {
                    // An empty URL tag makes the tap do nothing.
                    if(binding.tvVipProtocol.tag.toString().isEmpty()){
                        return@setDebouncedClickListeners
                    }
                    PageRouter.openWebView("会员协议", binding.tvVipProtocol.tag.toString())
                }
            }
        }
    }

}
