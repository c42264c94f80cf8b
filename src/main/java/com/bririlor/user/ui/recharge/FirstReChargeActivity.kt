/*
 * Shows a first-recharge offer page. Offer data from the view model inherited from
 * AbsReChargeActivity fills a three-column grid and the rule text, and picks the action button's
 * label. firstRechargeBean keeps the latest offer data, and the button's action depends on its
 * isPayed flag. A product result opens a QuickRechargeDialog that forwards the chosen product and
 * pay type to notifyPayStarted. Either payment-success callback closes that dialog and reloads the
 * page, while back and the title back icon both leave to the recharge page.
 */
package com.bririlor.user.ui.recharge

import android.os.Bundle
import androidx.recyclerview.widget.GridLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.alibaba.android.arouter.facade.annotation.Route
import com.bririlor.service.base.AbsReChargeActivity
import com.bririlor.service.model.FirstReChargeBean
import com.bririlor.service.model.PayAliResult
import com.bririlor.service.model.PayWxBaseResp
import com.bririlor.user.R
import app.binding.FirstRechargeBinding
import app.common.ImageLoader
import app.common.ToastHelper
import app.binding3.ViewBindingDelegate
import app.ui.dialog.QuickRechargeDialog
import app.ext.setDebouncedClickListeners
import app.adapter.recharge.FirstRechargeAdapter
import app.router.PageRouter

@Route(path = "/user/first_recharge")
class FirstReChargeActivity : AbsReChargeActivity() {
    private val binding by ViewBindingDelegate(FirstRechargeBinding::class.java, this)
    private var adapter: FirstRechargeAdapter? = null
    private var firstRechargeBean: FirstReChargeBean? = null
    private var payDialog: QuickRechargeDialog? = null

    override fun getLayoutId(): Int = R.layout.activity_first_recharge

    override fun init(savedInstanceState: Bundle?) {
        applyImmersionBar(false)
        initTitleBar(binding)?.setBackIconClickListener {
            exitToRecharge()
        }
        setupRecycler()
    }

    override fun onClick() {
        setDebouncedClickListeners(binding.tvBtn) {
            if (it == binding.tvBtn) {
                handleRechargeClick()
            }
        }
    }

    private fun handleRechargeClick() {
        // Clicks do nothing until firstRechargeLiveData has delivered data at least once.
        val bean = firstRechargeBean ?: return
        if (bean.isPayed) {
            val list = bean.list
            if (list.isNullOrEmpty()) return
            val hasPending = list.map { it.isActive }.any { it }
            if (hasPending) {
                val item = list.firstOrNull { it.isActive } ?: return
                getViewModel()?.pay(item.id)
            }
        } else {
            // Every observer below dismisses the loading dialog, so whichever result comes back,
            // including an error, closes it.
            showLoadingDialog()
            getViewModel()?.loadFirstRecharge()
        }
    }

    override fun observe() {
        super.observe()
        getViewModel()?.errorLiveData()?.observe(this) { error ->
            dismissLoadingDialog()
            ToastHelper.show(error.errorMessage)
        }
        getViewModel()?.productLiveData()?.observe(this) { product ->
            dismissLoadingDialog()
            // A new dialog is built for each product emission. payDialog always points at the
            // newest one, and that is the one the payment-success callbacks dismiss.
            payDialog = QuickRechargeDialog(this)
            payDialog?.bindData(product)
            payDialog?.setPayListener(object : QuickRechargeDialog.PayListener {
                override fun onPay(productId: Int, payType: Int) {
                    notifyPayStarted(productId, payType)
                }

                override fun onMoreRecharge(dialog: QuickRechargeDialog) {
                    payDialog?.dismiss()
                    // Routing and finish are posted to run after this callback returns, so they
                    // happen after the dismiss call.
                    binding.ivContent.post {
                        PageRouter.openRecharge()
                        finish()
                    }
                }
            })
            payDialog?.show()
        }
        getViewModel()?.firstRechargeLiveData()?.observe(this) { data ->
            dismissLoadingDialog()
            firstRechargeBean = data
            val listData = data.list
            // A null or empty list gives the adapter a fresh empty list, and any other list is
            // passed as a mutable copy.
            adapter?.setNewInstance(if (listData.isNullOrEmpty()) ArrayList() else listData.toMutableList())
            val ruleTxt = data.rule
            binding.ruleText.text = ruleTxt ?: ""
            // Unpaid data always sets the first label. Paid data picks one label when any item is
            // active and another when none is. Paid data with a null or empty list leaves the
            // current label unchanged.
            if (data.isPayed) {
                val items = data.list
                if (!items.isNullOrEmpty()) {
                    val flags = items.map { it.isActive }
                    if (flags.any { it }) {
                        binding.tvBtn.text = "领取"
                    } else {
                        binding.tvBtn.text = "已领取"
                    }
                }
            } else {
                binding.tvBtn.text = "立即充值"
            }
            ImageLoader.loadImageBasic(binding.ivTitle, data.titleUrl)
            ImageLoader.loadImageBasic(binding.ivContent, data.contentUrl)
        }
        getViewModel()?.signInStateLiveData()?.observe(this) {
            dismissLoadingDialog()
            // Only a true state shows the toast and reloads. A false state just closes the loading
            // dialog.
            if (it.state) {
                ToastHelper.show("领取成功")
                getViewModel()?.refresh()
            }
        }
        // The initial data request is issued after every observer above is attached.
        getViewModel()?.refresh()
    }

    override fun onWxPaySuccess(response: PayWxBaseResp) {
        payDialog?.dismiss()
        getViewModel()?.refresh()
    }

    override fun onAliPaySuccess(response: PayAliResult) {
        payDialog?.dismiss()
        getViewModel()?.refresh()
    }

    private fun setupRecycler() {
        // The grid has three columns and scrolls vertically.
        val layoutManager = GridLayoutManager(this, 3, RecyclerView.VERTICAL, false)
        binding.recyclerView.layoutManager = layoutManager
        // sets an item animator duration to zero
        binding.recyclerView.itemAnimator?.let {
            it.setChangeDuration(0L)
        }
        adapter = FirstRechargeAdapter(ArrayList())
        binding.recyclerView.adapter = adapter
    }

    override fun onBackPressed() {
        exitToRecharge()
    }

    /**
     * Shared by the title back icon and the system back press, so both leave the same way.
     */
    private fun exitToRecharge() {
        PageRouter.openRecharge()
        finish()
    }
}
