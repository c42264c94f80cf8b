/*
 * Hosts the home screen: a ViewPager2 of list pages with a tab indicator, a search button and the
 * free-video voucher flow. initView gives the pager an adapter whose page count is tabTitles.size
 * and whose pages are HomeListFragment instances keyed by a target id, then setupTabs ties the
 * indicator to the pager. initViewModel has to run before observeData, because observeData
 * dereferences the lateinit avVm. onPause and onResume walk the list pages the pager has created
 * to stop and restart their banners.
 */
package app.home

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.Fragment
import androidx.lifecycle.Observer
import androidx.viewpager2.adapter.FragmentStateAdapter
import app.common.AppPrefs
import app.common.ToastHelper
import app.databinding.FragmentHomeBinding
import app.ext.bindViewPager
import app.ext.setTabNavigator
import app.ext.setDebouncedClickListeners
import app.gift.HintDialog
import app.live.LiveRoomViewModel
import app.live.TvWallRuleViewModel
import app.router.PageRouter
import app.ui.base.BaseBindingFragment
import app.user.UserSession
import com.bririlor.service.model.im.MessageCallInviteBean

class HomeFragment : BaseBindingFragment() {

    private lateinit var binding: FragmentHomeBinding
    lateinit var avVm: LiveRoomViewModel
    private var voucherViewModel: TvWallRuleViewModel? = null
    private var freeVideoViewModel: FreeVideoViewModel? = null
    private val tabTitles = listOf("热门","新人", "聊过")

    override fun createViewBinding(
        inflater: LayoutInflater,
        container: ViewGroup?,
        attachToRoot: Boolean
    ): View {
        binding = FragmentHomeBinding.inflate(inflater, container, attachToRoot)
        return binding.root
    }

    override fun initView(view: View, savedInstanceState: Bundle?) {
        binding.vp2.adapter = object : FragmentStateAdapter(this) {
            override fun createFragment(position: Int): Fragment {
                // Maps a tab position to the target id its list page loads. For example, the
                // second tab gets "4" and the third gets "3", and an unmatched position falls back
                // to "1".
                val targetId = when (position) {
                    0 -> "1"
                    1 -> "4"
                    2 -> "3"
                    3 -> "9"
                    else -> "1"
                }
                return HomeListFragment.newInstance(targetId)
            }

            override fun getItemCount(): Int = tabTitles.size
        }
        setupTabs()
    }

    private fun setupTabs() {
        // Tab labels come from a copy of tabTitles, grey when unselected and black when selected.
        binding.vp2.setTabNavigator(binding.vp2.context, tabTitles.toMutableList(), binding.magicIndicator, normalColorValue = "#999999", selectedColorValue = "#000000")
        binding.vp2.bindViewPager(binding.magicIndicator)
    }

    fun loadList(targetId: String) {
        avVm.requestPermissionThenCall("HOME_LIST", targetId, "1")
    }

    override fun initViewModel() {
        avVm = getViewModel(LiveRoomViewModel::class.java)
        freeVideoViewModel =
            getViewModel(FreeVideoViewModel::class.java)
    }

    override fun observeData() {
        voucherViewModel?.error?.observe(this) { e ->
            dismissLoadingDialog()
            ToastHelper.show(e.errorMessage)
        }

        // Any error hides the loading dialog and toasts the error's message.
        avVm.error.observe(this) { e ->
            dismissLoadingDialog()
            ToastHelper.show(e.errorMessage)
        }
        // Each call invite emitted by the live-room model starts a call screen.
        avVm.callInvite.observe(this, CallInviteObserver())
        freeVideoViewModel?.freeVideoVoucher?.observe(this) {
            // Only a voucher with status 1 opens the claim dialog. Its callback holds both the
            // dialog and this fragment, so confirming dismisses the dialog and asks the free-video
            // model to refresh.
            if (it.status == 1) {
                val dialog = HintDialog(272, 139, false).apply {
                    setMessage("恭喜获得一张免费视频卷")
                    setCancelText("取消")
                    setConfirmText("领取")
                    setListener(VoucherDialogCallback(this, this@HomeFragment))
                }
                dialog.show(requireActivity().supportFragmentManager)
            }
        }
        freeVideoViewModel?.receiveSuccess?.observe(this, ReceiveSuccessObserver())

        // 初始化首次领取试看卡
        if (UserSession.gender == 1) {
            // Requesting feeds freeVideoVoucher, whose observer above decides whether the dialog
            // appears.
            freeVideoViewModel?.requestVoucher()
            AppPrefs.put("isFirstFreeVideo", false)
        }
    }

    override fun initListeners() {
        setDebouncedClickListeners(binding.ivSearch) { v ->
            when (v) {
                binding.ivSearch -> {
                    PageRouter.openSearchUser()
                }
            }
        }
    }

    internal class ReceiveSuccessObserver : Observer<Boolean> {
        /**
         * Shows the success toast on every emission, whatever the Boolean value.
         */
        override fun onChanged(t: Boolean) {
            ToastHelper.show("领取成功")
        }
    }

    /**
     * 弹窗结果回调
     */
    internal class VoucherDialogCallback(
        private val dialog: HintDialog,
        private val fragment: HomeFragment
    ) : HintDialog.ConfirmListener {
        override fun onConfirm() {
            dialog.dismiss()
            fragment.freeVideoViewModel?.refresh()
        }
    }

    private class CallInviteObserver : Observer<MessageCallInviteBean> {
        override fun onChanged(t: MessageCallInviteBean) {
            PageRouter.startCall(t)
        }
    }

    override fun onPause() {
        super.onPause()
        // binding is set only in createViewBinding, so this guard keeps the loop below from
        // throwing if that has not run.
        if (!::binding.isInitialized) return
        val count = binding.vp2.adapter?.itemCount ?: 0
        for (i in 0 until count) {
            // Pages not created yet, or that are not HomeListFragment, yield null and are skipped.
            val f = findChildFragment(i) as? HomeListFragment
            f?.stopBanner()
        }
    }

    override fun onResume() {
        super.onResume()
        userVisibleHint = true
        // userVisibleHint is set before the guard, so it is set even when binding is not ready.
        if (!::binding.isInitialized) return
        val count = binding.vp2.adapter?.itemCount ?: 0
        for (i in 0 until count) {
            val f = findChildFragment(i) as? HomeListFragment
            f?.startBanner()
        }
    }
}
