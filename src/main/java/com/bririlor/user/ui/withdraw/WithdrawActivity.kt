/*
 * Runs the withdrawal screen: the user picks an amount from one of two item lists, chooses Alipay
 * or bank card, and submits. On init it asks the view model for withdrawal setup data. Its
 * observer stores the payout accounts, selects a payment method and fills the quick list.
 * Switching tabs swaps the shared adapter between the quick and normal lists. Tapping an item
 * opens a confirm dialog, or a longer notice on the first tap of each day, which stores the chosen
 * amount and flag and requests auth status. Only when both auth flags equal 1 does the auth
 * observer submit the withdrawal with those stored fields.
 */
package com.bririlor.user.ui.withdraw

import android.annotation.SuppressLint
import android.os.Bundle
import android.text.TextUtils
import android.view.View
import androidx.lifecycle.Observer
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.viewpager.widget.ViewPager
import com.alibaba.android.arouter.facade.annotation.Autowired
import com.alibaba.android.arouter.facade.annotation.Route
import com.bririlor.service.base.MChatActivity
import com.bririlor.service.http.ApiException
import com.bririlor.service.model.UserQueryRealStatusBean
import com.bririlor.service.model.UserWalletBean
import com.bririlor.service.model.WithDrawInitBean
import com.bririlor.service.model.WithdrawBean
import com.bririlor.user.R
import app.binding.ActivityWithdrawNewBinding
import com.blankj.utilcode.util.TimeUtils
import app.gift.HintDialog
import app.gift.HintMsgDialog
import app.user.UserSession
import app.common.AppPrefs
import app.common.ToastHelper
import app.wallet.WithdrawAdapter
import app.wallet.WithdrawViewModel
import app.router.PageRouter
import app.ext.setTabNavigator
import app.ext.setTabNavigator2
import app.ext.setDebouncedClickListeners
import app.ext.setViewGone
import app.ext.setViewListAdapter
import app.binding3.ViewBindingDelegate
import net.lucode.hackware.magicindicator.ViewPagerHelper

@Route(path = "/user/withdraw")
class WithdrawActivity : MChatActivity() {

    private val binding by ViewBindingDelegate(ActivityWithdrawNewBinding::class.java, this)
    /**
     * Tab order matters: pageChangeListener maps index 0 to withdraw_item_quick and index 1 to
     * withdraw_item.
     */
    private val tabTitles = listOf("秒到金豆兑换", "普通金豆兑换")
    private val adapter = WithdrawAdapter()
    /**
     * When both this and alipayAccount are empty, item taps open the bind-payment dialog instead
     * of a confirm dialog.
     */
    private var bankCardNumber = ""
    private var alipayAccount = ""
    /**
     * 2 means Alipay and 3 means bank card; on submit only the account matching this value is
     * sent, and the other is passed as null.
     */
    private var payType = 2
    private var realName = ""
    /**
     * Written by the confirm dialogs and read later by the auth-status observer, so together with
     * isQpay it holds the last confirmed item.
     */
    private var rmb = ""
    private var isQpay = ""
    var viewModel: WithdrawViewModel? = null

    /**
     * Filled from the intent extra "flag" by the injector class; it picks the income label and
     * which income and detail pages open, and it is passed on submit.
     */
    @Autowired(name = "flag")
    @JvmField
    var isInvite = false

    @Autowired(name = "beans")
    @JvmField
    public var beans: Int = 0
    /**
     * Makes showErrorDialog show its dialog at most once per activity instance, even if the init
     * data arrives again.
     */
    var isTipShown: Boolean = false


    override fun getLayoutId(): Int = R.layout.activity_withdraw_new

    override fun initViewModel() {
        viewModel = getActivityViewModel(WithdrawViewModel::class.java)
    }


    override fun init(savedInstanceState: Bundle?) {
        binding.moneyCountText.text = if (isInvite) "邀请收益" else "我的收益"
        binding.backIcon.setOnClickListener {
            finish()
        }
        binding.moneyCountText.setOnClickListener {
            PageRouter.openIncome(if (isInvite) 1 else 0)
        }
        binding.rightIncomeText.setOnClickListener {
            PageRouter.openWithdrawDetail(isInvite)
        }

        // The two empty placeholder pages give the pager and indicator two tabs; the items
        // themselves live in the one recycler view below.
        binding.vp.setViewListAdapter(listOf(View(this), View(this)))
        binding.vp.setTabNavigator2(this, tabTitles.toMutableList(), binding.magicIndicator, true, 1.0f, 16)
        ViewPagerHelper.bind(binding.magicIndicator, binding.vp)
        binding.vp.addOnPageChangeListener(pageChangeListener)

        binding.explainContentText.setText(R.string.str_with_draw_rule)
        binding.recyclerView.layoutManager = LinearLayoutManager(this)
        binding.recyclerView.adapter = adapter

        // The response is handled by the initLiveData observer in observe().
        viewModel?.loadWithDrawInit()
    }

    public override fun onClick() {
        adapter.setOnItemChildClickListener { _, _, position ->
            if (TextUtils.isEmpty(bankCardNumber) && TextUtils.isEmpty(alipayAccount)) {
                showBindPaymentDialog()
            } else {
                // Compares the stored value with today's date formatted as yyyy-MM-dd, so the
                // first tap on any new day, or the first tap ever, takes this branch.
                if (AppPrefs.getString(
                        "isFirstTixian",
                        ""
                    ) != TimeUtils.millis2String(
                        System.currentTimeMillis(),
                        "yyyy-MM-dd"
                    )
                ) {
                    showFirstWithdrawConfirm(adapter.getItem(position))
                    // Today's date is saved as soon as the notice opens, before the user confirms,
                    // so cancelling it still skips the notice for the rest of that day.
                    AppPrefs.putString(
                        "isFirstTixian",
                        TimeUtils.millis2String(
                            System.currentTimeMillis(),
                            "yyyy-MM-dd"
                        )
                    )
                    return@setOnItemChildClickListener
                }
                showWithdrawConfirm(adapter.getItem(position))
            }
        }

        val views = arrayOf<View>(binding.ivExchange, binding.llCard, binding.llAli)
        views.setDebouncedClickListeners {
            when (it) {
                //兑换金豆
                binding.ivExchange

                -> {
                    PageRouter.openExchange(false)
                }
                // 选择银行卡
                binding.llCard

                -> {
                    // Only payType and the check marks change; the loaded account values stay as
                    // they are.
                    payType = 3
                    binding.ivAliChoose.setViewGone(true)
                    binding.ivCardChoose.setViewGone(false)
                }

                //选择支付宝
                binding.llAli

                -> {
                    payType = 2
                    binding.ivAliChoose.setViewGone(false)
                    binding.ivCardChoose.setViewGone(true)
                }
            }
        }
    }

    // 选择支付宝
    fun applyAliSelection() {
        // Same effect as tapping llAli; the init observer calls it when an Alipay account exists.
        payType = 2
        binding.ivAliChoose.setViewGone(false)
        binding.ivCardChoose.setViewGone(true)
    }

    // 选择银行卡
    fun applyCardSelection() {
        payType = 3
        binding.ivAliChoose.setViewGone(true)
        binding.ivCardChoose.setViewGone(false)
    }

    @SuppressLint("SetTextI18n")
    override fun observe() {
        // Any error from the view model closes the loading dialog and shows its message; the cast
        // assumes every error is an ApiException.
        viewModel?.getErrorLiveData()?.observe(this, Observer {
            val apiException = it as ApiException
            dismissLoadingDialog()
            ToastHelper.show(apiException.errorMessage)
        })
        // A result string means submission finished; after the toast the screen closes.
        viewModel?.withdrawResult?.observe(this, Observer<String> {
            dismissLoadingDialog()
            ToastHelper.show(it)
            finish()
        })
        viewModel?.initLiveData?.observe(this, Observer<WithDrawInitBean> {
            dismissLoadingDialog()
            // walletLiveData also writes this view, and it reloads on every resume, so whichever
            // response arrives last is shown.
            binding.explainTitleText.text = it.withdraw_bean.toString()
            binding.rightTitleText.text = "+${it.today_income}"
            realName = it.real_name
            // Alipay wins when both accounts exist. With neither account, the stored fields stay
            // empty and the auth-center prompt is shown.
            if (it.bank_card_number.isEmpty() && it.alipay_account.isEmpty()) {
                showErrorDialog("请先绑定支付宝或银行卡账号")
            } else if (it.alipay_account.isNotEmpty()) {
                bankCardNumber = it.bank_card_number
                alipayAccount = it.alipay_account
                applyAliSelection()
            } else if (it.bank_card_number.isNotEmpty()) {
                bankCardNumber = it.bank_card_number
                alipayAccount = it.alipay_account
                applyCardSelection()
            }
            // The quick list is shown, matching the first tab being selected at start; if
            // withdraw_item_quick is empty the list is not filled at all.
            if (it.withdraw_item_quick.isNotEmpty()) {
                adapter.setList(it.withdraw_item_quick)
            }

        })
        viewModel?.walletLiveData?.observe(this, Observer<UserWalletBean> {
            dismissLoadingDialog()
            binding.explainTitleText.text = it.bean
        })
        viewModel?.authStatusLiveData?.observe(this, Observer<UserQueryRealStatusBean> {
            val standardSp = it
            // Both flags must equal 1. Any other pair, for example shimingAuth 1 with zhenrenAuth
            // 0, shows the real-name dialog instead.
            if (standardSp.shimingAuth == 1 && standardSp.zhenrenAuth == 1) {
                showLoadingDialog()
                binding.vp.getCurrentItem()
                // With payType 2 the last two arguments are (null, alipayAccount); with 3 they are
                // (bankCardNumber, null).
                viewModel?.submitWithDraw(
                    rmb,
                    isQpay,
                    isInvite,
                    realName,
                    if (payType == 2) null else bankCardNumber,
                    if (payType == 2) alipayAccount else null
                )
            } else {
                showRealNameDialog()
            }
        })
    }


    override fun onResume() {
        super.onResume()
        // Runs on every resume, so the balance picks up changes made on pages opened from here,
        // such as the exchange page.
        viewModel?.loadWallet()
    }


    // 打开绑定支付方式对话框
    fun showBindPaymentDialog() {
        // Both of its buttons close the dialog, and confirming also opens the auth center.
        val i = HintMsgDialog(272, 185, true)
        i.setTitle("温馨提醒")
        i.setMessage("请在【我的】-【认证中心】绑定支付方式")
        i.setConfirmText("前往绑定")
        i.setCancelListener(View.OnClickListener { v ->
            i.dismiss()
        })
        i.setConfirmListener(View.OnClickListener { v: View? ->
            i.dismiss()
            UserSession.resetSollatixTime()
            PageRouter.openAuthCenter()
        })
        i.show(supportFragmentManager)
    }

    fun showErrorDialog(message: String?) {
        // Returns early once the dialog has been shown, so repeated init results never stack more
        // dialogs.
        if (isTipShown!!) {
            return
        }
        val i = HintDialog(272, 139, false)
        i.setMessage(message)
        i.setCancelText("取消")
        i.setConfirmText("前往认证")
        i.setListener(object : HintDialog.ConfirmListener {
            override fun onConfirm() {
                UserSession.resetSollatixTime()
                PageRouter.openAuthCenter()
                // Unlike the other dialogs, confirming this one also closes the activity, since no
                // payout account is bound.
                finish()
            }
        })
        i.show(supportFragmentManager)
        isTipShown = true
    }

    // 显示实名认证提示弹窗
    fun showRealNameDialog() {
        val i = HintMsgDialog(272, 185, true)
        i.setTitle("提现需先通过实名认证，真人认证，请前往用户认证中心。")
        i.setCancelText("取消")
        i.setConfirmText("前往认证")
        i.setCancelListener(View.OnClickListener { v ->
            i.dismiss()
        })
        i.setConfirmListener(View.OnClickListener { v: View? ->
            i.dismiss()
            UserSession.resetSollatixTime()
            PageRouter.openAuthCenter()
        })
        i.show(supportFragmentManager)
    }

    // 显示提现确认弹窗
    fun showWithdrawConfirm(bean: WithdrawBean) {
        val i = HintDialog(272, 139, false)
        i.setMessage("是否确认提现" + bean.rmb + "元")
        i.setCancelText("取消")
        i.setConfirmText("继续提现")
        i.setListener(object : HintDialog.ConfirmListener {
            override fun onConfirm() {
                // The values are stored before the auth request, because the auth observer reads
                // rmb and isQpay when it submits.
                rmb = bean.rmb
                isQpay = bean.is_qpay
                viewModel?.loadAuthStatus()
            }
        })
        i.show(supportFragmentManager)
    }


    /**
     * Shown instead of showWithdrawConfirm on the first item tap of a day. Confirming continues
     * with the same auth check and then closes the dialog.
     */
    fun showFirstWithdrawConfirm(bean: WithdrawBean) {
        val i = HintDialog(272, 180, false)
        i.setMessage("根据国家相关规定，提现账户绑定手机号，必须为本人实名办理的手机号码，请核对后填写。")
        i.setCancelText("取消")
        i.setConfirmText("继续提现")
        i.setListener(object : HintDialog.ConfirmListener {
            override fun onConfirm() {
                rmb = bean.rmb
                isQpay = bean.is_qpay
                viewModel?.loadAuthStatus()
                i.dismiss()
            }
        })
        i.show(supportFragmentManager)
    }

    // 页面切换监听器
    private val pageChangeListener = object : ViewPager.SimpleOnPageChangeListener() {
        // Reads the latest init data kept in the LiveData. Before that data arrives, value is null
        // and setList receives null.
        override fun onPageSelected(position: Int) {
            super.onPageSelected(position)
            if (position == 0) {
                adapter.setList(viewModel?.initLiveData?.value?.withdraw_item_quick)
            } else {
                adapter.setList(viewModel?.initLiveData?.value?.withdraw_item)
            }
        }
    }

}
