/*
 * Invite screen that shows invite earnings and lets the user copy their invite code, open related
 * pages and share an invite link. An ExchangeViewModel supplies data through LiveData. Each
 * inviteLiveData result is stored in inviteBean, and updateInviteView redraws the page and resets
 * it to tab 1. Click handlers, setTab and the share dialog all read inviteBean, which is null
 * until the first result arrives, so actions that need it do nothing before then. tabIndex records
 * the selected tab, and onResume uses it to decide whether to reload.
 */
package com.bririlor.user.ui.withdraw

import android.annotation.SuppressLint
import android.graphics.Color
import android.os.Bundle
import com.alibaba.android.arouter.facade.annotation.Route
import com.bririlor.service.base.MChatActivity
import com.bririlor.service.constants.U
import com.bririlor.service.event.WeChatShareEvent
import com.bririlor.service.model.InviteBean
import com.bririlor.user.R
import app.binding.InviteActivityBinding
import com.blankj.utilcode.util.ClipboardUtils
import com.blankj.utilcode.util.TimeUtils
import app.common.AppPrefs
import app.common.ToastHelper
import app.common.WeChatShare
import app.ext.setDebouncedClickListeners
import app.ext.setViewGone
import app.ext.setViewInvisible
import app.gift.HintMsgDialog
import app.gift.MsgTipDialog
import app.gift.ShareDialog
import app.live.ExchangeViewModel
import app.router.PageRouter
import app.user.UserSession
import app.util.LiveBus
import app.wallet.InviteDialog
import wallet.InviteRuleDialog
import app.binding3.ViewBindingDelegate

/**
 * 邀请主页
 */
@Route(path = "/user/invite")
class InviteActivity : MChatActivity() {
    private val binding: InviteActivityBinding by
    ViewBindingDelegate(InviteActivityBinding::class.java, this)
    private var viewModel: ExchangeViewModel? = null
    private var inviteBean: InviteBean? = null
    /**
     * Selected tab: 1 is income, 2 is master, 3 is invite count. It starts at 1, so the first
     * onResume loads data.
     */
    private var tabIndex = 1
    override fun getLayoutId(): Int = R.layout.activity_invite


    override fun init(savedInstanceState: Bundle?) {
        initTitleBar(binding)
    }

    override fun initViewModel() {
        viewModel = getActivityViewModel(ExchangeViewModel::class.java)
    }

    override fun observe() {
        // A WeChatShareEvent posted on the "wChatShareCode" channel asks the view model to
        // refresh, so counts can change after sharing.
        LiveBus.getChannelWithType(
            "wChatShareCode", WeChatShareEvent::class.java
        ).observe(this) {
            viewModel?.refresh()
        }
        viewModel?.errorLiveData?.observe(this) {
            // Every observer that ends a request dismisses the loading dialog, so an error or a
            // result never leaves it showing.
            dismissLoadingDialog()
            ToastHelper.show(it.errorMessage)
        }

        viewModel?.inviteLiveData?.observe(this) {
            dismissLoadingDialog()
            inviteBean = it
            //刷新界面
            updateInviteView()

        }

        viewModel?.ruleLiveData?.observe(this) {
            dismissLoadingDialog()
            // The rule dialog is built from whatever ruleLiveData delivers. The ivRule click opens
            // a web page instead.
            InviteRuleDialog(it).show(supportFragmentManager)
        }

        viewModel?.realStatusLiveData?.observe(this) {
            // Sharing goes ahead only when both auth flags equal 1. Any other combination, such as
            // 1 and 0, shows the auth prompt instead.
            if (it.shimingAuth == 1 && it.zhenrenAuth == 1) {
                shareInviteLink()
            } else {
                showRealNameDialog()
            }

        }
    }

    override fun onClick() {
        setDebouncedClickListeners(
            arrayOf(
                binding.ivRule,
                binding.ivRule,
                binding.tvOtherInvite,
                binding.tvInvite,
                binding.vCopyAnchor,
                binding.ivWithdraw,
                binding.ivExchange,
                binding.ivDetails,
                binding.ivIncome,
                binding.ivMaster,
                binding.ivInvite,
            )
        ) {
            // The handler compares the clicked view with each bound view and runs the first branch
            // that matches.
            if (it === binding.ivRule) {
                PageRouter.instance.openWebView("邀请规则", U.App.inviteRuleUrl())
            } else if (it === binding.tvOtherInvite) {
                PageRouter.instance.openInviteOther()
            } else if (it === binding.tvInvite) {
                //判断是否弹过提示框
                val today = AppPrefs.getString("showMsgTipDialog", "")
                // The stored value is compared with today's date as "yyyy-MM-dd". On a mismatch,
                // which includes the default "" when nothing has been stored, MsgTipDialog is
                // shown instead of onInviteClick. This file only reads that key.
                if (today != TimeUtils.getNowString(
                        TimeUtils.getSafeDateFormat(
                            "yyyy-MM-dd"
                        )
                    )
                ) {
                    MsgTipDialog().show(supportFragmentManager)
                } else {
                    viewModel?.onInviteClick()
                }
            } else if (it === binding.vCopyAnchor) {
                // Copies the whole label text, including the "我的邀请码:" prefix that updateInviteView
                // puts in front of the code.
                ClipboardUtils.copyText(binding.tvIntroduceCodeAnchor.text)
                ToastHelper.show("已复制")
            } else if (it === binding.ivWithdraw) {
                UserSession.resetSollatixTime()
                // Withdraw opens only after data has loaded, and it passes the current incomeBean
                // balance.
                inviteBean?.let {
                    PageRouter.instance.openWithdraw(true, it.incomeBean)
                }
            } else if (it === binding.ivExchange) {
                PageRouter.instance.openExchange()
            } else if (it == binding.ivDetails) {
                if (inviteBean!=null) {
                    // Details opens a page only on tab 2 or 3. On tab 1, or before data has
                    // loaded, the click does nothing.
                    if (tabIndex == 2) {
                        PageRouter.instance.openInviteIncome()
                    } else if (tabIndex == 3) {
                        PageRouter.instance.openInviteNumber()
                    }
                }
            } else if (it == binding.ivIncome) {
                setTab(1)
            } else if (it == binding.ivMaster) {
                setTab(2)
            } else if (it == binding.ivInvite) {
                setTab(3)
            }
        }
    }


    override fun onResume() {
        super.onResume()
        // Data is reloaded on resume only while tab 1 is selected. Returning to the screen on tab
        // 2 or 3 keeps the old data.
        if (tabIndex == 1) {
            viewModel?.loadData()
        }
    }

    //刷新界面信息
    @SuppressLint("SetTextI18n")
    private fun updateInviteView() {
        inviteBean?.let {
            //判断是否显示event 信息
            if (it.eventInviteUserCnt != 0) {
                setViewGone(binding.tvText33, false)
                binding.tvText1.text = "${it.rechargePercent}%+5%"
                //弹dialog
                showEventDialog(it.eventInviteUserCnt)
            } else {
                setViewGone(binding.tvText33, true)
                binding.tvText1.text = "${it.rechargePercent}%"
            }
            binding.tvIntroduceCodeAnchor.text = "我的邀请码:${it.inviteCode}"
            binding.tvText3.text = "${it.incomePercent}%"
            // Every data update switches back to tab 1, whatever tab was selected before.
            setTab(1)

            val ads = it.marquee
            if (ads != null) {
                if (ads.isNotEmpty()) {
                    var msg = ""
                    // Marquee items are joined with six spaces between them, with none after the
                    // last. For example, ["a","b"] becomes "a      b".
                    for (i in ads.indices) {
                        val item = ads[i]
                        msg += item
                        if (i != ads.size - 1) msg += "      "
                    }
                    // msg can be empty only when the list is a single empty string. Two empty
                    // items still give six spaces.
                    if (msg.isNotEmpty()){
                        setViewInvisible(binding.tvAd,true)
                        binding.tvAd.text = msg
                    }else{
                        setViewGone(binding.tvAd,true)
                    }

                } else {
                    setViewGone(binding.tvAd, true)
                }
            } else {
                setViewGone(binding.tvAd, true)
            }
        }

    }


    //分享
    private fun shareInviteLink() {
        // Missing fields fall back to empty strings, so the dialog can still open before data
        // arrives.
        val shareUrl = inviteBean?.inviteShareUrl ?: ""
        val shareTitle = inviteBean?.inviteShareTitle ?: ""
        val shareContent = inviteBean?.inviteShareContent ?: ""
        try {
            val shareDialog = ShareDialog(this)
            // The URL is stored on the dialog and read back when a target is chosen.
            shareDialog.content = shareUrl
            shareDialog.listener = object : ShareDialog.ShareListener {
                override fun chat(dialog: ShareDialog) {
                    dialog.dismiss()
                    // scene 0: chat session
                    WeChatShare.shareWebpage(
                        shareDialog.content,
                        0,
                        shareTitle,
                        shareContent,
                        com.bririlor.service.R.drawable.ic_launcher_round
                    )
                }

                override fun pyq(dialog: ShareDialog) {
                    dialog.dismiss()
                    // scene 1: moments
                    WeChatShare.shareWebpage(
                        shareDialog.content,
                        1,
                        shareTitle,
                        shareContent,
                        com.bririlor.service.R.drawable.ic_launcher_round
                    )
                }
            }
            shareDialog.show()
        } catch (e: NumberFormatException) {
            e.printStackTrace()
        }
    }

    //显示邀请响应
    private fun showEventDialog(count: Int) {
        // "displayCnt" holds the highest event count already handled. A dialog is considered only
        // when a larger count arrives.
        val displayCount = AppPrefs.getInt("displayCnt", 0)
        if (displayCount < count) {
            // The new count is saved before the times check, so a count that reaches the cap is
            // also marked as handled. For example, stored 3 and count 5 saves 5.
            AppPrefs.putInt("displayCnt", count)
            //弹窗次数 只弹两次
            val times = AppPrefs.getInt("displayTimes", 0)
            // "displayTimes" caps the dialog at two showings: it shows at 0 and at 1, then returns
            // from 2 on.
            if (times > 1) return
            val dialog = InviteDialog()
            dialog.show(supportFragmentManager)
            // The counter is increased only when a dialog was actually shown.
            AppPrefs.putInt("displayTimes", times+1)
        }
    }

    //实名认证弹窗
    private fun showRealNameDialog() {
        val dialog = HintMsgDialog(272, 185, true)
        dialog.setTitle("邀请需先通过实名认证,真人认证,请前往用户认证中心。")
        dialog.setCancelText("取消")
        dialog.setConfirmText("前往认证")
        dialog.setCancelListener { dialog.dismiss() }
        // Confirming closes the dialog, resets the session time and opens the auth center.
        dialog.setConfirmListener {
            dialog.dismiss()
            UserSession.resetSollatixTime()
            PageRouter.instance.openAuthCenter()
        }
        dialog.show(supportFragmentManager)
    }

    @SuppressLint("SetTextI18n")
    private fun setTab(m: Int) {
        tabIndex = m
        if (m == 1) {
            binding.ivIncome.setBackgroundResource(R.drawable.bg_corner_radius_ffffff_top_16)
            binding.ivMaster.setBackgroundColor(Color.TRANSPARENT)
            binding.ivInvite.setBackgroundColor(Color.TRANSPARENT)
            binding.ivIncome.setTextColor(Color.parseColor("#FF4126"))
            binding.ivMaster.setTextColor(Color.parseColor("#333333"))
            binding.ivInvite.setTextColor(Color.parseColor("#333333"))
            binding.tvCountTitle.text = "收益余额(金豆)"
            // Tab 1 shows incomeBean. If no data has loaded yet, the previous count text stays.
            inviteBean?.let {
                binding.tvCount.text = "${it.incomeBean}"
            }
            setViewInvisible(binding.ivWithdraw, true)
            setViewInvisible(binding.ivExchange, true)
            setViewInvisible(binding.ivDetails, false)
        } else if (m == 2) {
            binding.ivIncome.setBackgroundColor(Color.TRANSPARENT)
            binding.ivMaster.setBackgroundResource(R.drawable.bg_corner_radius_ffffff_top_16)
            binding.ivInvite.setBackgroundColor(Color.TRANSPARENT)
            binding.ivIncome.setTextColor(Color.parseColor("#333333"))
            binding.ivMaster.setTextColor(Color.parseColor("#FF4126"))
            binding.ivInvite.setTextColor(Color.parseColor("#333333"))
            binding.tvCountTitle.text = "本日邀请总收益(金豆)"
            inviteBean?.let {
                // Tab 2 shows todayBean.
                binding.tvCount.text = "${it.todayBean}"
            }
            setViewInvisible(binding.ivWithdraw, false)
            setViewInvisible(binding.ivExchange, false)
            setViewInvisible(binding.ivDetails, true)
        } else if (m == 3) {
            binding.ivIncome.setBackgroundColor(Color.TRANSPARENT)
            binding.ivMaster.setBackgroundColor(Color.TRANSPARENT)
            binding.ivInvite.setBackgroundResource(R.drawable.bg_corner_radius_ffffff_top_16)
            binding.ivIncome.setTextColor(Color.parseColor("#333333"))
            binding.ivMaster.setTextColor(Color.parseColor("#333333"))
            binding.ivInvite.setTextColor(Color.parseColor("#FF4126"))
            binding.tvCountTitle.text = "成功邀请(人)"
            inviteBean?.let {
                // Tab 3 shows inviteUserCnt.
                binding.tvCount.text = it.inviteUserCnt.toString()
            }

            setViewInvisible(binding.ivWithdraw, false)
            setViewInvisible(binding.ivExchange, false)
            setViewInvisible(binding.ivDetails, true)
        }
    }

    companion object
}
