/*
 * Drives the profile tab: it binds user, wallet, price and VIP data from MineViewModel's LiveData
 * into FragmentMeBinding views, sends taps on its many rows to PageRouter destinations, and runs
 * two carousels: an image banner and a text banner of ban notices. Room mode starts with a tap on
 * vQuickMatchLayout. It then goes through runtime permissions, a floating-window permission check,
 * a room-type dialog and a password dialog, and ends in viewModel.switchMode. The chosen value
 * waits in mode and is applied to the switch, the floating view and the Black_mode preference only
 * when modeData emits. viewModel is lateinit and is read by onViewCreated, observeData, onResume
 * and the click handlers, so initViewModel has to run before any of them.
 */
package app.goddess

import android.Manifest
import android.annotation.SuppressLint
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.lifecycle.Observer
import app.ext.dpToPx
import app.ext.isNumeric
import app.ext.resolveColor
import app.ext.setDebouncedClickListeners
import app.ext.setViewGone
import app.ext.setViewInvisible
import app.banner.HomeBannerAdapter
import app.binding.FragmentMeBinding
import app.common.AppPrefs
import app.common.FloatWindowDialogs
import app.common.ImageLoader
import app.common.PermissionRequester
import app.floatwindow.FloatVisibilityListener
import app.gift.BlackModeDialog
import app.gift.FloatMessageManager
import app.gift.HintMsgDialog
import app.gift.PasswordInputDialog
import app.gift.PermissionDialog
import com.blankj.utilcode.util.ClipboardUtils
import com.blankj.utilcode.util.ThreadUtils
import com.lzf.easyfloat.permission.PermissionUtils
import app.router.PageRouter
import app.ui.base.BaseBindingFragment
import app.user.UserSession
import app.util.LiveBus
import com.blankj.utilcode.util.NetworkUtils
import com.blankj.utilcode.util.ToastUtils
import com.umeng.analytics.MobclickAgent
import com.bririlor.service.event.IMReceiveMessageEvent
import com.bririlor.service.http.ApiException
import com.bririlor.service.model.AppOnlineCustomerServiceBean
import com.bririlor.service.model.BanUsersBean
import com.bririlor.service.model.HomeBannerBean
import com.bririlor.service.model.UserCenterInfoBean
import com.bririlor.service.model.UserQueryRealStatusBean
import com.bririlor.service.model.UserWalletBean
import com.bririlor.user.R
import com.youth.banner.config.IndicatorConfig
import com.youth.banner.indicator.CircleIndicator

/**
 * 我的 Fragment
 *
 * 包含用户信息展示、快捷匹配房间模式控制 (含权限拦截)、轮播通告 Banner 等。
 */
class MineFragment : BaseBindingFragment() {

    /**
     * Text lines for the ban-notice banner. observeData only ever appends to this list and never
     * clears it, and the full list is passed to the adapter each time.
     */
    private val banMessages = ArrayList<String>()

    /**
     * Built on first use, which is initBanner or startBannerAutoLoop, wrapping banMessages from
     * the start.
     */
    private val bannerAdapter: TextBannerAdapter by lazy {
        TextBannerAdapter(banMessages)
    }

    
    private lateinit var viewModel: MineViewModel

    /**
     * Room mode picked by the user: 0 closes the room, 1 comes from the video button and 2 from
     * the voice button. It is set before switchMode is called, and the modeData observer reads
     * whatever value it holds when the emission arrives.
     */
    private var mode = 0

    /**
     * 显示房间类型（语音房/视频房）选择对话框
     */
    private fun showRoomTypeDialog() {
        // The left button maps to roomType 2 and the right to 1. showPasswordDialog uses the same
        // numbers for its title, so 2 gives the voice-room title and 1 the video-room title.
        val blackModeDialog =
                BlackModeDialog(
                        272,
                        200,
                        true
                )
        blackModeDialog.leftText = "语音房"
        blackModeDialog.rightText = "视频房"
        blackModeDialog.message = "开启我的房间"
        blackModeDialog.leftClickListener = View.OnClickListener {
            showPasswordDialog(2)
            blackModeDialog.dismiss()
        }
        blackModeDialog.rightClickListener = View.OnClickListener {
            showPasswordDialog(1)
            blackModeDialog.dismiss()
        }
        // Shown through childFragmentManager, like every dialog in this class, so it belongs to
        // this fragment rather than the activity.
        blackModeDialog.show(childFragmentManager)
    }

    /**
     * 显示密码设置对话框
     */
    private fun showPasswordDialog(roomType: Int) {
        val passwordDialog =
                PasswordInputDialog(
                        272,
                        250,
                        true
                )
        passwordDialog.cancelText = "取消"
        passwordDialog.confirmText = "立即开启"
        passwordDialog.message = "其他用户输入密码后会直接进入语音/视频聊天"
        // roomType 2 gives 设置语音房密码; any other value, including 1, gives 设置视频房密码.
        passwordDialog.title = "设置" + (if (roomType == 2) "语音房" else "视频房") + "密码"
        passwordDialog.cancelListener = View.OnClickListener { passwordDialog.dismiss() }
        passwordDialog.confirmListener = View.OnClickListener {
            // An input such as "12345" fails this check. The toast appears and the listener
            // returns before dismiss, so the dialog stays open for another try.
            if (passwordDialog.inputText.isEmpty() ||
                            passwordDialog.inputText.length < 6
            ) {
                ToastUtils.showShort("请输入6位数字密码")
                return@OnClickListener
            }
            // mode is assigned before the request because the modeData observer reads this field,
            // not the emitted value, to decide how to update the switch and floating view.
            mode = roomType
            // The password and the mode as a string, for example "2" for a voice room, go to the
            // view model. The switch itself is not touched until modeData emits.
            viewModel.switchMode(passwordDialog.inputText, mode.toString())
            passwordDialog.dismiss()
        }
        passwordDialog.show(childFragmentManager)
    }

    /**
     * 显示关闭房间确认对话框
     */
    private fun showCloseRoomDialog() {
        val hintDialog =
                HintMsgDialog(
                        272,
                        221,
                        false
                )
        hintDialog.setCancelText("取消")
        hintDialog.setConfirmText("立即关闭")
        hintDialog.setTitle("关闭我的房间")
        hintDialog.setMessage("关闭我的房间，语音/视频恢复正常模式")
        hintDialog.setCancelListener { hintDialog.dismiss() }
        hintDialog.setConfirmListener {
            // Closing sends mode 0 with an empty password. The modeData observer then unchecks the
            // switch, hides the floating view and stores 0 under Black_mode.
            mode = 0
            viewModel.switchMode(
                    "",
                    mode.toString()
            )
            hintDialog.dismiss()
        }
        hintDialog.setCancelBackground(R.drawable.bg_corner_radius_f6f6f6_21)
        hintDialog.setConfirmBackground(R.drawable.bg_gradual_lr_ff217b_ffbe49_21)
        hintDialog.show(childFragmentManager)
    }

    /** 显示实名认证提示对话框 */
    private fun showRealNameDialog() {
        val hintDialog =
                HintMsgDialog(
                        272,
                        185,
                        true
                )
        hintDialog.setTitle("提现需先通过实名认证,请前往用户认证中心。")
        hintDialog.setCancelText("取消")
        hintDialog.setConfirmText("前往认证")
        hintDialog.setCancelListener { hintDialog.dismiss() }
        hintDialog.setConfirmListener {
            hintDialog.dismiss()
            // The same reset-then-route pairing is used by the rlMyUserAuthLayout click in
            // initListeners.
            UserSession.resetSollatixTime()
            PageRouter.instance.openAuthCenter()
        }
        hintDialog.show(childFragmentManager)
    }

    /** 刷新通告数据并开启 Banner 自动轮播 */
    private fun startBannerAutoLoop() {
        // Passes the whole accumulated list each time, so the banner holds every notice appended
        // so far. isAutoLoop and start then resume scrolling.
        bannerAdapter.setDatas(banMessages)
        binding.textBanner.isAutoLoop(true)
        binding.textBanner.start()
    }

    override fun createViewBinding(
            inflater: LayoutInflater,
            container: ViewGroup?,
            attachToParent: Boolean
    ): View {
        // binding is lateinit and assigned only here, so any view access before createViewBinding
        // runs would throw.
        binding = FragmentMeBinding.inflate(inflater, container, attachToParent)
        return binding.root
    }

    override fun onViewCreated(view: View, bundle: Bundle?) {
        super.onViewCreated(view, bundle)
        // The two visibility updates run 500 ms later on the view's message queue.
        // rlMyLevelLayout's flag comes from getGender() == 2 and the service row's flag from
        // getIsCustomer().
        binding.rlOfficialServiceLayout.postDelayed({
            setViewGone(binding.rlMyLevelLayout, UserSession.getGender() == 2)
            setViewGone(binding.rlOfficialServiceLayout, UserSession.getIsCustomer())
        },
        500)
        // initBanner attaches bannerAdapter before any ban notices arrive and asks the view model
        // for the image banners.
        viewModel.initData()
        initBanner()
    }

    /**
     * Keeps flagData observed with a handler that does nothing, so the LiveData has an active
     * observer while this fragment is started.
     */
    private class BooleanObserver : Observer<Boolean?> {
        override fun onChanged(bool: Boolean?) {
            // 仅订阅，不处理结果
        }
    }

    /** 已具备权限时选择房间类型，否则先弹出权限提示对话框 */
    private fun checkCameraPermission() {
        // Uses the easyfloat PermissionUtils floating-window check. If it passes, the room-type
        // dialog opens straight away with no further prompt.
        if (PermissionUtils.checkPermission(getHostActivity())) {
            showRoomTypeDialog()
        } else {
            FloatWindowDialogs.showRoomFloatWindowDialog(
                    childFragmentManager,
                    object : PermissionDialog.PermissionListener {
                        // Confirm only dismisses the dialog. It is onCancel that starts the
                        // permission request, and RoomPermissionCallback continues the flow when
                        // the result is positive.
                        override fun onConfirm(dialog: PermissionDialog) {
                            dialog.dismiss()
                        }

                        override fun onCancel(dialog: PermissionDialog) {
                            dialog.dismiss()
                            PermissionUtils.requestPermission(
                                    getHostActivity(),
                                    RoomPermissionCallback(this@MineFragment)
                            )
                        }
                    }
            )
        }
    }

    /** 房间权限结果回调 */
    private class RoomPermissionCallback(private val fragment: MineFragment) :
            FloatVisibilityListener {
        /**
         * visible true resumes the flow at showRoomTypeDialog. false hides the floating view under
         * the "qmt" key, the same key used by the close paths in modeData and bindUserInfo.
         */
        override fun onVisibilityChanged(visible: Boolean) {
            if (visible) {
                fragment.showRoomTypeDialog()
            } else {
                FloatMessageManager.hideFloat("qmt")
            }
        }
    }

    /** 模式切换权限结果回调 */
    private class ModeSwitchPermissionCallback(
            private val dialog: PermissionDialog,
            private val fragment: MineFragment
    ) : FloatVisibilityListener {
        /**
         * The dialog is dismissed whatever the result. On success the switch is checked and quick
         * match shown directly, without switchMode and without a Black_mode write, because
         * bindUserInfo has already stored aac_state before this callback can exist.
         */
        override fun onVisibilityChanged(visible: Boolean) {
            dialog.dismiss()
            if (visible) {
                fragment.binding.switchMode.setChecked(true)
                FloatMessageManager.showQuickMatch()
            }
        }
    }

    override fun initViewModel() {
        viewModel =
                getViewModel(
                        MineViewModel::class.java
                )
    }

    override fun observeData() {
        // Every API error shows its message and closes the loading dialog that onResume shows.
        viewModel.errorData.observe(this, Observer<ApiException> { apiException ->
            ToastUtils.showShort(
                    apiException.errorMessage
            )
            dismissLoadingDialog()
        })
        viewModel.onlineCustomer.observe(this, Observer<AppOnlineCustomerServiceBean> { bean ->
            dismissLoadingDialog()
            // targetId is turned into a string; the empty second argument and the trailing 3 are
            // passed unchanged.
            PageRouter.instance.openConversation(bean.targetId.toString() + "",
                    "",
                    bean.targetName,
                    3)
        })
        viewModel.banners.observe(this, Observer<List<HomeBannerBean>> { banners ->
            bindBanners(banners)
        })
        viewModel.realNameStatus.observe(this, Observer<UserQueryRealStatusBean> { data ->
            UserSession.resetSollatixTime()
            // When the status equals 1 the anchor center is opened; otherwise the real-name
            // dialog is shown.
            val ucShimingAuthIng = 1
            if (data.shimingAuth == ucShimingAuthIng && data.shimingAuth == ucShimingAuthIng) {
                UserSession.resetSollatixTime()
                PageRouter.instance.openAnchorCenter()
            } else {
                showRealNameDialog()
            }
        })
        // The count view's visibility flag follows whether the list is non-empty, and its text is
        // set only then, so three messages give "3". An empty list leaves the previous text in
        // place.
        viewModel.unreadMessages.observe(this, Observer<List<*>> { messages ->
            dismissLoadingDialog()
            binding.tvUnreadCount.let { tvUnreadCount -> setViewInvisible(tvUnreadCount, !messages.isEmpty()) }
            if (!messages.isEmpty()) {
                binding.tvUnreadCount.text = messages.size.toString()
            }
        })
        // The emitted value is ignored and the result is read from mode. 0 unchecks the switch and
        // hides the float, 1 or 2 checks it and shows quick match, and the same mode is saved
        // under Black_mode.
        viewModel.modeData.observe(this, Observer<Any> { data ->
            if (mode == 0) {
                binding.switchMode.setChecked(false)
                FloatMessageManager.hideFloat("qmt")
            } else {
                binding.switchMode.setChecked(true)
                FloatMessageManager.showQuickMatch()
            }
            AppPrefs.put(
                    "Black_mode",
                    mode
            )
        })
        // Each emission closes the loading dialog and rebinds the whole profile. That includes
        // bindUserInfo's Black_mode write and its handling of the switch and floating view.
        viewModel.userInfo.observe(this, Observer<UserCenterInfoBean> { userInfo ->
            dismissLoadingDialog()
            bindUserInfo(userInfo)
        })
        viewModel.flagData.observe(this, BooleanObserver())
        // Listens on the im_receive_message bus channel. Only messages whose objectName is
        // Mchat:AacStateChanged call refreshUserInfo; all other IM messages are ignored here.
        LiveBus.getChannelWithType(
                        "im_receive_message",
                        IMReceiveMessageEvent::class.java
                )
                .observe(this, Observer<IMReceiveMessageEvent> { event ->
                    if (event.message.objectName == "Mchat:AacStateChanged") {
                        viewModel.refreshUserInfo()
                    }
                })
        viewModel.videoPriceData.observe(this, Observer<String> { videoPrice ->
            dismissLoadingDialog()
            // A numeric price such as "30" is written into the cached userInfo as 30, so later
            // rebinds in onResume show it. A non-numeric value skips that and only resets the
            // session timer.
            if (isNumeric(videoPrice)) {
                val userInfo = viewModel.userInfo.value
                if (userInfo != null) {
                    userInfo.videoPrice = videoPrice.toInt()
                }
            } else {
                UserSession.resetSollatixTime()
            }

            // The label is set in both cases, for example "30钻石/分钟". Unlike bindUserInfo, this
            // path shows "0钻石/分钟" rather than 免费 for a zero price.
            binding.tvVideoPrice.setText(videoPrice + "钻石/分钟")
        })
        // Wallet updates change only the bean and diamond labels, not the cached userInfo, so a
        // later rebind from cache shows the cached figures again.
        viewModel.walletData.observe(this, Observer<UserWalletBean> { wallet ->
            bindWallet(wallet.diamond, wallet.bean)
        })
        viewModel.banUsers.observe(this, Observer<List<BanUsersBean>> { banUsers ->
            for (account in banUsers) {
                // Each uid keeps characters 0-1, then "**", then characters 4-5, as many of them
                // as a short uid has, e.g. "1234567" becomes "12**56".
                // Entries are appended and never cleared, so every emission adds to the messages
                // already shown.
                banMessages.add(
                        account.uid.take(2) +
                                "**" +
                                account.uid.drop(4).take(2) +
                                " 因“" +
                                account.reason_category +
                                "”违规被封号"
                )
            }
            // The banner is restarted once per emission, after all of that emission's entries are
            // appended, even when banUsers is empty.
            startBannerAutoLoop()
        })
        // User info is requested right after the observers are registered. onResume may request it
        // again if userInfo is still null and no refresh is pending.
        viewModel.loadUserInfo()
    }

    @SuppressLint("MissingPermission")
    override fun initListeners() {
        // All listed views share one debounced handler, which dispatches by checking the tapped
        // view's identity (===). Taps while offline are dropped with a toast before any branch
        // runs.
        setDebouncedClickListeners(
                binding.ivIdCppy,
                binding.tvEditInfo,
                binding.rlEarningLayout,
                binding.rlEarningLayoutMan,
                binding.rlMyUserAuthLayout,
                binding.rlBeautyLayout,
                binding.rlMyAlbumLayout,
                binding.rlVideoPriceLayout,
                binding.rlVoicePriceLayout,
                binding.rlMyHomePageLayout,
                binding.civAvatar,
                binding.tvName,
                binding.tvId,
                binding.lltFans,
                binding.lltFollow,
                binding.lltMiyou,
                binding.rlRechargeAnchor,
                binding.rlMyVip,
                binding.rlMyVipMan,
                binding.rlMyVisitorsLayout,
                binding.clAnchorLzLayout,
                binding.rlOfficialServiceLayout,
                binding.rlMyLevelLayout,
                binding.rlSettingLayout,
                binding.vQuickMatchLayout,
                binding.rlInviteLayout,
                binding.rlInviteLayout2,
                binding.rlInviteLayout3,
                binding.rlInviteLayout4,
                binding.rlInviteLayout5,
                binding.rlSollatixSettingLayout,
                binding.rltWelfareCenter
        ) { v ->
                    if (!NetworkUtils.isConnected()) {
                        ToastUtils.showShort("请检查网络连接~")
                        return@setDebouncedClickListeners
                    }

                    if (v === binding.rltWelfareCenter) {
                        PageRouter.instance.openWelfare()
                    } else if (v === binding.ivIdCppy) {
                        // Copies tvId's displayed text, which bindUserInfo sets with the ID：
                        // prefix, for example "ID：123".
                        ClipboardUtils.copyText(binding.tvId.text)
                        ToastUtils.showShort("已复制")
                    } else if (v === binding.rlSettingLayout) {
                        PageRouter.instance.openSetting()
                    } else if (v === binding.tvEditInfo) {
                        UserSession.resetSollatixTime()
                        PageRouter.instance.openUserInfoModify()
                    } else if (v === binding.rlEarningLayoutMan) {
                        PageRouter.instance.openIncome()
                    } else if (v === binding.rlEarningLayout) {
                        PageRouter.instance.openIncome()
                    } else if (v === binding.rlMyUserAuthLayout) {
                        UserSession.resetSollatixTime()
                        PageRouter.instance.openAuthCenter()
                    } else if (v === binding.rlBeautyLayout) {
                        PageRouter.instance.requestBeautyPermissions()
                    } else if (v === binding.rlMyAlbumLayout) {
                        PageRouter.instance.openAlbum()
                    } else if (v === binding.rlVideoPriceLayout) {
                        // The video row passes "1" and the voice row "2", the same numbering that
                        // showPasswordDialog uses for video and voice rooms.
                        PageRouter.instance.openVideoCallPrice("1")
                    } else if (v === binding.rlVoicePriceLayout) {
                        PageRouter.instance.openVideoCallPrice("2")
                    } else if (v === binding.rlMyHomePageLayout ||
                            v === binding.civAvatar ||
                            v === binding.tvName ||
                            v === binding.tvId
                    ) {
                        PageRouter.instance.openUserInfoPage(
                                UserSession.uid,
                                UserSession.getAvatar(),
                                UserSession.getNickname()
                        )
                    } else if (v === binding.lltFans) {
                        PageRouter.instance.openFans()
                    } else if (v === binding.lltFollow) {
                        PageRouter.instance.openFollow()
                    } else if (v === binding.lltMiyou) {
                        PageRouter.instance.openMiyou()
                    } else if (v === binding.rlRechargeAnchor) {
                        UserSession.resetSollatixTime()
                        PageRouter.instance.openRecharge()
                    } else if (v === binding.rlMyVip) {
                        PageRouter.instance.openVip()
                    } else if (v === binding.rlMyVipMan) {
                        PageRouter.instance.openVip()
                    } else if (v === binding.rlMyVisitorsLayout) {
                        PageRouter.instance.openVisitor(getString(R.string.str_my_visitor))
                    } else if (v === binding.clAnchorLzLayout) {
                        UserSession.resetSollatixTime()
                        PageRouter.instance.openAnchorCenter()
                    } else if (v === binding.rlOfficialServiceLayout) {
                        PageRouter.instance.openCustomService()
                    } else if (v === binding.vQuickMatchLayout) {
                        // Ignored until user info has loaded. A checked switch offers to close the
                        // room; otherwise the permission chain in requestPermissions starts.
                        if (viewModel.userInfo.value != null) {
                            if (binding.switchMode.isChecked) {
                                showCloseRoomDialog()
                            } else {
                                requestPermissions()
                            }
                        }
                    } else if (v === binding.rlMyLevelLayout) {
                        PageRouter.instance.openMyLevel()
                    } else if (v === binding.rlSollatixSettingLayout) {
                        PageRouter.instance.openSollatixSetting()
                    } else if (v === binding.rlInviteLayout) {
                        PageRouter.instance.openBeAnchor()
                    } else if (v === binding.rlInviteLayout2) {
                        // 无跳转
                    } else if (v === binding.rlInviteLayout3) {
                        PageRouter.instance.openInviteOther()
                    } else if (v === binding.rlInviteLayout5) {
                        val userInfo = viewModel.userInfo.value
                        if (userInfo != null) {
                            val shareInfo = LinkedHashMap<String, String>()
                            shareInfo.put("inviteShareUrl",
                                    userInfo.inviteShareUrl ?: "")
                            shareInfo.put("inviteShareTitle",
                                    userInfo.inviteShareTitle ?: "")
                            shareInfo.put(
                                    "inviteShareContent",
                                    userInfo.inviteShareContent ?: ""
                            )
                            PageRouter.instance.openInvite()
                        }
                    }
                }
    }

    override fun onPause() {
        // onPageEnd runs before super.onPause and onPageStart after super.onResume, so the me_tab
        // page span covers the resumed period.
        MobclickAgent.onPageEnd("me_tab")
        super.onPause()
    }

    override fun onResume() {
        super.onResume()
        // The saved last_timestamp string, or "0" if none was saved, is passed to the view model
        // on every resume.
        viewModel.setLastTimestamp(AppPrefs.getString("last_timestamp", "0")!!)
        MobclickAgent.onPageStart("me_tab")
        // The loading dialog shown here is closed by the userInfo, unreadMessages, videoPriceData,
        // onlineCustomer and errorData observers.
        showLoadingDialog(true)
        // When trySollatixRefresh reports a pending refresh, user info is reloaded. Otherwise the
        // cached value is rebound, or loaded on first entry.
        if (UserSession.trySollatixRefresh()) {
            viewModel.refreshUserInfo()
        } else {
            var userInfo = viewModel.userInfo.value
            if (userInfo == null) {
                viewModel.loadUserInfo()
            } else {
                bindUserInfo(userInfo)
            }
        }

        // Wallet refresh is throttled by shouldRefresh. Because lastRefreshTime starts at
        // construction, a resume within 30 s of creation skips it.
        if (shouldRefresh()) {
            viewModel.refreshWallet()
        }
    }

    /**
     * Set when the fragment is constructed rather than to zero, so the first 30-second window is
     * counted from creation.
     */
    private var lastRefreshTime: Long = System.currentTimeMillis()

    private fun initBanner() {
        binding.textBanner.setAdapter(bannerAdapter)
        // Swiping is turned off, so the text banner moves only through auto loop, and its click
        // listener does nothing.
        binding.textBanner.setUserInputEnabled(false)
        bannerAdapter.setOnBannerListener { data, position -> }

        viewModel.loadBanners()
    }

    private fun setupBanner(banners: List<HomeBannerBean>) {
        // Runs on every banners emission and builds a new HomeBannerAdapter each time.
        // addBannerLifecycleObserver registers the banner against this fragment's lifecycle.
        binding.bannerCard.setRadius(dpToPx(12))
        val adapter = HomeBannerAdapter(banners)
        binding.homeBanner
                .setAdapter(adapter)
                .addBannerLifecycleObserver(this)
                .setIndicator(CircleIndicator(hostContext()))
                .setIndicatorGravity(IndicatorConfig.Direction.RIGHT)
                .setIndicatorMargins(
                        IndicatorConfig.Margins(0, 0, dpToPx(10), dpToPx(5))
                )
                .setIndicatorNormalColor(resolveColor(R.color.color_white_40))
                .setIndicatorSelectedColor(resolveColor(R.color.color_white))
        // The adapter is also its own click listener, so tap handling for image banners lives in
        // HomeBannerAdapter.
        adapter.setOnBannerListener(adapter)
        binding.homeBanner.isAutoLoop(true)
        binding.homeBanner.start()
    }

    /** 距上次刷新超过 30 秒时返回 true 并记录本次时间 */
    private fun shouldRefresh(): Boolean {
        val currentTime = System.currentTimeMillis()
        // The comparison is strictly greater than 30000 ms. If the window started at t, a call at
        // t+30000 returns false, while one at t+30001 returns true and moves the window to that
        // time.
        if (currentTime - lastRefreshTime > 30000) {
            lastRefreshTime = currentTime
            return true
        }
        return false
    }

    private fun requestPermissions() {
        try {
            // CAMERA, WRITE_EXTERNAL_STORAGE and RECORD_AUDIO must all be granted before the
            // floating-window check is reached. If any is denied, a toast is posted to the main
            // thread and the app's system settings page opens.
            PermissionRequester.requestPermissions(
                    null,
                    { allGranted, granted, deniedForever, denied ->
                        if (allGranted) {
                            checkCameraPermission()
                        } else {
                            ThreadUtils.getMainHandler().post(
                                    {
                                        ToastUtils.showLong("请开启【读写权限，相机权限，录音权限】，避免影响功能正常使用！")
                                        com.blankj.utilcode.util.PermissionUtils.launchAppDetailsSettings()
                                    }
                            )
                        }
                    },
                    Manifest.permission.CAMERA,
                    Manifest.permission.WRITE_EXTERNAL_STORAGE,
                    Manifest.permission.RECORD_AUDIO
            )
        } catch (e: Exception) {
        }
    }

    /** 绑定Banner列表数据到控件 */
    private fun bindBanners(banners: List<HomeBannerBean>) {
        setupBanner(banners)
    }

    /**
     * A null server name or avatar falls back to the session value, and the session is written
     * only when the value differs. For example, a null name keeps the stored nickname and causes
     * no write.
     */
    private fun bindUserInfo(data: UserCenterInfoBean) {
        val nickname = UserSession.getNickname()
        val avatar = UserSession.getAvatar()
        val isMale = UserSession.isMale()

        val newNickname = data.name ?: nickname
        val newAvatar = data.avatar ?: avatar
        val uid = UserSession.uid

        if (newNickname != nickname) {
            UserSession.setNickname(newNickname)
        }
        if (newAvatar != avatar) {
            UserSession.avatar = newAvatar
        }

        // Customer-service accounts get a fixed display name and the launcher icon in place of
        // their avatar. tvNickname still shows the real nickname.
        binding.tvName.text = if (UserSession.getIsCustomer()) "晴空客服" else newNickname
        binding.tvNickname.text = newNickname
        binding.tvId.text = "ID：" + uid

        // The placeholder and error image follow gender: 1 gets the boy icon, and any other value
        // gets the girl icon.
        val placeholderRes: Int =
                if (UserSession.getGender() == 1) {
                    R.drawable.icon_avatar_boy
                } else {
                    R.drawable.icon_avatar_girl
                }

        ImageLoader.loadImageBasic(binding.civAvatar,
                if (UserSession.getIsCustomer()) R.drawable.ic_launcher_round else newAvatar,
                skipMemoryCache = false,
                placeholder = placeholderRes, error = placeholderRes)

        val diamond = data.diamond
        val userBean = data.bean
        val fansNum = data.fansNum
        val focusNum = data.focusNum
        val inviteShow = data.inviteShow
        val isAuth = data.isAuth
        val zRealName = data.zhenrenAuth
        val videoPrice = data.videoPrice
        val voicePrice = data.voicePrice
        val isMission = data.isMission

        // The rlSollatixSettingLayout and llAnchorLayout flags come from !isMale. The real-person
        // badge flag comes from zhenrenAuth != 1, and rlMyUserAuthLayout is always passed true.
        setViewGone(binding.rlSollatixSettingLayout, !isMale)
        setViewGone(binding.rlMyUserAuthLayout, true)
        setViewGone(binding.ivRealAuth, zRealName != 1)
        binding.tvAuthStatus.text = if (isAuth) "已认证" else "未认证"

        binding.tvFans.setText("" + fansNum)
        binding.tvFollow.setText("" + focusNum)
        binding.tvIntimacy.setText("" + data.intimacyNum)
        // A video price of 0 shows 免费, while a voice price of 0 shows 0钻石/分钟.
        binding.tvVideoPrice.setText(if (videoPrice == 0) "免费" else videoPrice.toString() + "钻石/分钟")
        binding.tvVoicePrice.setText(voicePrice.toString() + "钻石/分钟")

        bindWallet(diamond, userBean)

        val isVip = data.isVip
        // Three cases: VIP with gender 1, which also recolours tvName; VIP with gender 2; and
        // everyone else. VIP users with any other gender value fall into the last branch.
        if (isVip && UserSession.getGender() == 1) {
            setViewInvisible(binding.ivVipAvatarFrame, true)
            setViewInvisible(binding.ivVipFlag, true)
            setViewGone(binding.ivVipFlagWoman, true)
            binding.tvName.setTextColor(resolveColor(R.color.color_ffff5969))
        } else if (isVip && UserSession.getGender() == 2) {
            setViewGone(binding.ivVipAvatarFrame, true)
            setViewInvisible(binding.ivVipFlagWoman, true)
            setViewGone(binding.ivVipFlag, true)
        } else {
            setViewInvisible(binding.ivVipAvatarFrame, false)
            setViewGone(binding.ivVipFlag, true)
            setViewGone(binding.ivVipFlagWoman, true)
        }

        setViewGone(binding.llAnchorLayout, !isMale)

        // The server's aac_state drives the switch here, and the mode field is not updated. A
        // non-zero value checks the switch if floating permission exists and otherwise asks for
        // it; 0 unchecks the switch and hides the float.
        AppPrefs.put("Black_mode", data.aac_state)
        if (data.aac_state != 0) {
            // onResume rebinds cached user info, so this permission dialog can be offered again on
            // every resume while aac_state is non-zero and permission is missing.
            if (PermissionUtils.checkPermission(getHostActivity())) {
                binding.switchMode.setChecked(true)
                FloatMessageManager.showQuickMatch()
            } else {
                FloatWindowDialogs.showRoomFloatWindowDialog(
                        childFragmentManager,
                        object : PermissionDialog.PermissionListener {
                            override fun onConfirm(dialog: PermissionDialog) {
                                dialog.dismiss()
                            }

                            override fun onCancel(dialog: PermissionDialog) {
                                dialog.dismiss()
                                PermissionUtils.requestPermission(
                                        getHostActivity(),
                                        ModeSwitchPermissionCallback(dialog, this@MineFragment)
                                )
                            }
                        }
                )
            }
        } else {
            binding.switchMode.setChecked(false)
            FloatMessageManager.hideFloat("qmt")
        }
    }

    private fun bindWallet(diamond: String?, bean: String?) {
        // Building the text by string concatenation means a null bean or diamond is shown as the
        // text "null".
        binding.tvBean.setText("" + bean)
        binding.tvDiamond.setText("" + diamond)
    }

    /**
     * Assigned in createViewBinding and read by almost every method, including
     * ModeSwitchPermissionCallback through its fragment reference.
     */
    private lateinit var binding: FragmentMeBinding
}
