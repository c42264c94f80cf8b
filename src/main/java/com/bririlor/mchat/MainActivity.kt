/*
 * Hosts the app's main screen: a five-page pager that is switched only from a custom bottom tab
 * bar, plus the global listeners that live as long as this screen does. The base activity's hooks
 * (before, initViewModel, init, observe, onClick) set it up, and init and observe reach both view
 * models through nullable fields, so initViewModel must have run first or their calls are silently
 * skipped. Config data flows from MainViewModel into handleAppConfigs, which connects the IM
 * client and caches the configs for the daily dialogs. Incoming IM messages arrive on LiveBus and
 * are dispatched by conversation type and object name into call routing, stored prefs or dialogs.
 * Sign-in, update and youth-mode dialogs are chained through pendingDialogState and cachedConfigs
 * so that they appear one after another.
 */
package com.bririlor.mchat

import android.animation.AnimatorSet
import android.animation.ObjectAnimator
import android.content.Intent
import android.net.Uri
import android.os.Bundle
import android.os.Handler
import android.os.Looper
import android.text.TextUtils
import android.view.View
import androidx.appcompat.app.AppCompatActivity
import androidx.fragment.app.Fragment
import androidx.lifecycle.Observer
import androidx.lifecycle.lifecycleScope
import binding.MainActivityBinding
import app.util.LiveBus
import com.shuyu.gsyvideoplayer.GSYVideoManager
import com.shuyu.gsyvideoplayer.cache.CacheFactory
import com.shuyu.gsyvideoplayer.cache.ProxyCacheManager
import com.shuyu.gsyvideoplayer.player.IjkPlayerManager
import com.shuyu.gsyvideoplayer.player.PlayerFactory
import com.alibaba.android.arouter.facade.annotation.Route
import com.blankj.utilcode.util.ActivityUtils
import com.blankj.utilcode.util.LogUtils
import com.blankj.utilcode.util.NetworkUtils
import com.blankj.utilcode.util.ToastUtils
import com.umeng.umlink.MobclickLink
import com.umeng.umlink.UMLinkListener
import com.xiaosuiyue.glive.R
import com.bririlor.common.utils.NotificationCompatUtils
import com.bririlor.login.ui.onekey.OneKeyLoginActivity
import com.bririlor.service.base.MChatActivity
import com.bririlor.service.componse.activity.TransferStationActivity
import com.bririlor.service.constants.C
import com.bririlor.service.core.IMCore
import com.bririlor.service.event.ExitAppEvent
import com.bririlor.service.event.IMConnectionStatus
import com.bririlor.service.event.IMReceiveMessageEvent
import com.bririlor.service.event.NoMoneyEvent
import com.bririlor.service.event.ReCallEvent
import com.bririlor.service.event.UnAuthEvent
import com.bririlor.service.http.ApiException
import com.bririlor.service.model.AppConfigs
import com.bririlor.service.model.GiftBean
import com.bririlor.service.model.SignInBean
import com.bririlor.service.model.SignInSuccessBean
import com.bririlor.service.model.UpdateData
import com.bririlor.service.model.UserdataCompleteBean
import com.bririlor.service.model.im.IMCustomAnchorPassedMessage
import com.bririlor.service.model.im.IMCustomCallInviteMessage
import com.bririlor.service.model.im.IMCustomCallMissionAskMessage
import com.bririlor.service.model.im.IMCustomGiftBannerMessage
import com.bririlor.service.model.im.IMCustomIntimacyMessage
import com.bririlor.service.model.im.IMCustomLogMessage
import com.bririlor.service.model.im.IMCustomURLMessage
import com.bririlor.service.model.im.MessageAnchorPassedBean
import com.bririlor.service.model.im.MessageCallInviteBean
import com.bririlor.service.oss.SimpleUploadFileProgressListener
import app.common.AppLogger
import app.common.AppPrefs
import app.common.DownloadListener
import app.common.Downloader
import common.FileStorage
import app.common.LogAssist
import common.SvgaPreloader
import app.common.ToastHelper
import dialog.DialogManager
import app.gift.HintDialog
import app.gift.HintMsgDialog
import app.gift.UpdateDialog
import app.ui.dynamic.DynamicTabFragment
import app.ext.resolveColor
import app.ext.setDebouncedClickListeners
import app.ext.setFragmentAdapter
import app.ext.setViewGone
import app.ext.setViewInvisible
import app.home.HomeFragment
import io.rong.imlib.RongIMClient
import io.rong.imlib.model.Conversation
import io.rong.imlib.model.Message
import io.rong.imlib.model.MessageContent
import message.MessageMainFragment
import app.goddess.MineFragment
import prompt.TipDialog
import prompt.YouthModeDialog
import recommend.VideoRecommendFragment
import repository.MainViewModel
import app.pay.SignInSuccessDialog
import app.router.PageRouter
import signin.SignInDialog
import app.user.UserSession
import com.blankj.utilcode.util.FileUtils
import app.common.JsonUtils as GiftUtils
import com.blankj.utilcode.util.StringUtils
import com.blankj.utilcode.util.TimeUtils
import app.binding3.ViewBindingDelegate
import app.live.SignInViewModel
import com.blankj.utilcode.util.AppUtils

/**
 * 主页面 MainActivity —— 整个 APP 的壳子。
 */
@Route(path = "/app/main")
class MainActivity : MChatActivity() {
    /**
     * Wall-clock millis taken in init. Call invites whose sentTime is older than this are treated
     * as stale and dropped; for example, a message sent at 1000 is ignored when startTime is 5000.
     */
    private var startTime: Long = 0

    /**
     * Page positions inside fragments; they must match the order of that list. selectTab and
     * updateTabText compare against these values, and the click handler uses them both for the tab
     * bar and for the pager.
     */
    private var homeTabIndex = 0
    private val dynamicTabIndex = 1
    private val videoTabIndex = 2
    private val messageTabIndex = 3
    private val meTabIndex = 4
    /**
     * Assigned in initViewModel. Every use goes through ?., so a call made before assignment does
     * nothing instead of failing.
     */
    private var mainViewModel: MainViewModel? = null
    private var signInViewModel: SignInViewModel? = null
    private var updateDialog: UpdateDialog? = null
    /**
     * Last configs accepted by handleAppConfigs. They are kept so the daily dialogs can be shown
     * later, once the sign-in dialog flow has finished.
     */
    private var cachedConfigs: AppConfigs? = null
    /**
     * Dialog chaining flag. handleAppConfigs sets it to 2, and onSignInSuccess reads it and resets
     * it to 0. The empty-list and cancel paths in handleSignInList read it without resetting it.
     */
    private var pendingDialogState = 0
    /**
     * Fragments are created eagerly as fields so this activity can call into them directly
     * (expandMenu, onFragmentShown, refreshList, showUserAvatarState) without looking them up.
     */
    private val homeFragment = HomeFragment()
    private val dynamicFragment = DynamicTabFragment()
    private val videoFragment = VideoRecommendFragment()
    private val messageFragment = MessageMainFragment()
    /**
     * List order defines the page indices: home 0, dynamic 1, video 2, message 3, mine 4. The mine
     * fragment is not kept in a field because nothing here calls into it.
     */
    private val fragments: List<Fragment> = listOf(homeFragment, dynamicFragment, videoFragment, messageFragment, MineFragment())

    /**
     * Confirm action of the anchor-passed dialog. It clears the session, then posts exit_app with
     * code 0 and an empty message, which the exit_app observer turns into logout(""), and finally
     * closes this screen.
     */
    private fun onAnchorPassedConfirm(view: View) {
        AppLogger.log("MainActivity退出登录", "showAnchorPassedDialog方法")
        UserSession.logout()
        LiveBus.getChannel("exit_app").post(ExitAppEvent(0, ""))
        finish()
    }

    override fun getLayoutId(): Int {
        return R.layout.activity_main
    }

    /**
     * Runs the base hook first, then configures the video player globals.
     */
    override fun before() {
        super.before()
        initSdks()
    }

    /**
     * Turns an API error from the view model into an exit event with code 5, which the exit_app
     * observer sends straight to logout().
     */
    private fun postExitEvent(e: ApiException) {
        // Digits-only messages are replaced with a fixed re-login text. For example, "401" becomes
        // that text while "token expired" passes through. TextUtils.isDigitsOnly also returns true
        // for an empty string, so "" gets the fixed text too.
        val msg = if (!TextUtils.isDigitsOnly(e.errorMessage)) e.errorMessage else "账号异常，请重新登录"
        LiveBus.getChannel("exit_app").post(ExitAppEvent(5, msg))
    }

    /**
     * Any parcelable Message under "ImMessage" switches to the message tab. The message content
     * itself is not read here.
     */
    fun handleIntentMessage(intent: Intent?) {
        val message = intent?.getParcelableExtra<Message>("ImMessage")
        if (message != null) {
            selectTab(messageTabIndex)
            this.binding.viewPager.setCurrentItem(messageTabIndex, false)
        }
    }

    /**
     * Marks the IM link as down and clears the session before toasting. The finish call is posted
     * to a view, so it runs on a later main-thread pass; it finishes the other activities in the
     * stack and keeps only OneKeyLoginActivity.
     */
    private fun logout(msg: String?) {
        IMCore.liveDataIMIsConnect.postValue(false)
        UserSession.logout()
        ToastHelper.show(msg)
        binding.tabMeLayout.post { ActivityUtils.finishOtherActivities(OneKeyLoginActivity::class.java, true) }
    }

    /**
     * The offscreen limit equals the page count (5), so every page stays alive and switching tabs
     * never recreates a fragment.
     */
    override fun init(bundle: Bundle?) {
        (this.binding.viewPager.setFragmentAdapter(this, this.fragments)).offscreenPageLimit = fragments.size
        // Swiping is disabled, so the tab bar click handler is the only way to change pages.
        this.binding.viewPager.isUserInputEnabled = false
        // Baseline for the stale call-invite check in the im_receive_message observer.
        startTime = TimeUtils.getNowMills()
        // DialogManager is attached here because checkUpdate and checkYouthMode later ask it
        // whether a dialog may be shown.
        DialogManager.attach(this)
        // Handles the launch deep link first, then the one-shot tip guide, then the youth-mode
        // lock.
        initDeepLinkAndInstall()
        showTipIfNeeded()
        checkYouthModePassword()
        // The results come back through the signInViewModel observers registered in observe():
        // signInList, signInSuccess and userdataComplete.
        this.signInViewModel?.loadSignInStatus()
        val isFemale = UserSession.gender == 2 //是不是女性
        if (isFemale) {
            // For gender 2 the video tab is hidden, but its page stays in the pager at index 2.
            this.binding.tabVideoLayout.setViewGone(true)
        }
        observeGlobalEvents()

        this.mainViewModel?.urlLiveData?.observe(this, UrlObserver())
    }

    /**
     * Both view models must be assigned here, before init and observe dereference them.
     */
    override fun initViewModel() {
        this.mainViewModel = getActivityViewModel(MainViewModel::class.java)
        this.signInViewModel = getActivityViewModel(SignInViewModel::class.java)
    }

    private val binding: MainActivityBinding by ViewBindingDelegate(MainActivityBinding::class.java, this)

    /**
     * Read by the sign-in dialog's cancel callback to decide whether the daily dialogs should
     * follow.
     */
    fun getPendingDialogState(): Int {
        return this.pendingDialogState
    }

    override fun loadData() {
        super.loadData()
        this.currentFocus
    }

    /**
     * Only fetches for a non-empty id, and only when the current user's gender is 2. An empty
     * jjr_id from a deep link is skipped.
     */
    private fun fetchUserInfoInternal(id: String?) {
        if (!(id == null || id.isEmpty()) && UserSession.gender == 2) {
            this.mainViewModel?.fetchUserInfo(id)
        }
    }

    /**
     * Skips a null or empty inviter id. onLink calls this only on the first link it handles,
     * before isFirst is set.
     */
    private fun fetchInviteInfoInternal(inviterId: String?) {
        if (!(inviterId == null || inviterId.isEmpty())) {
            this.mainViewModel?.fetchInviteInfo(inviterId)
        }
    }

    /**
     * Registers every listener for this screen. Observers registered with observe(this) stop with
     * the lifecycle. The observeForever ones are stored in the lateinit fields below, which are
     * assigned even when mainViewModel is null, so onDestroy can remove them. Because onDestroy
     * reads those fields, observe must have run before the activity is destroyed.
     */
    override fun observe() {
        //账号未认证
        LiveBus.getChannelWithType("un_anuth", UnAuthEvent::class.java).observe(this, UnAuthObserver())
        //已对TA隐身，提示解除隐身
        LiveBus.getChannelWithType("invisible", UnAuthEvent::class.java).observe(this, Observer<UnAuthEvent> { event ->
            val activity = ActivityUtils.getTopActivity() as AppCompatActivity
            // The dialog is shown on the top activity's fragment manager, so it appears over
            // whatever screen is in front, not only over this one.
            val hintDialog = HintDialog(272, 139, false)
            hintDialog.setMessage("您已对TA隐身，是否解除隐身？")
            hintDialog.setCancelText("取消")
            hintDialog.setConfirmText("解除隐身")
            hintDialog.setListener(object : HintDialog.ConfirmListener {
                override fun onConfirm() {
                    // The unblock request's result comes back through unblockLiveData and ends in
                    // onUnblockResult.
                    this@MainActivity.mainViewModel?.handleUnAuth(event.message, 0)
                    hintDialog.dismiss()
                }
            })
            hintDialog.show(activity.supportFragmentManager)
        })
        // Registered with observeForever, so the result toast appears even while this screen is
        // not in the foreground.
        this.mainViewModel?.unblockLiveData?.observeForever(object : Observer<Int?> {
            override fun onChanged(value: Int?) {
                onUnblockResult(value)
            }
        })
        // Central logout path. Code 1 first calls kickOut and then logs out with a fixed message.
        // Code 0 and every other code log out with the event's own msg; for example, postExitEvent
        // sends code 5 and onAnchorPassedConfirm sends code 0 with "".
        LiveBus.getChannelWithType("exit_app", ExitAppEvent::class.java).observe(this, Observer<ExitAppEvent> { exitAppEvent ->
            App.getInstance().onExitApp()
            AppLogger.log("MainActivity退出登录", "msg: " + exitAppEvent.msg + " , code: " + exitAppEvent.code)
            AppLogger.log("消息---  退出app")
            val code = exitAppEvent.code
            if (code != 0) {
                if (code == 1) {
                    this@MainActivity.mainViewModel?.kickOut { logout("您的账号在其他地方登录") }
                } else {
                    logout(exitAppEvent.msg)
                }
            } else {
                logout(exitAppEvent.msg)
            }
        })
        // Any post on this channel refreshes the unread count. The posted string is ignored.
        LiveBus.getChannelWithType("im_refresh_unread_count", String::class.java).observe(this, Observer<String> {
            this@MainActivity.mainViewModel?.refreshUnread()
        })
        // Refreshes configs only when the network is up. The result arrives through
        // refreshConfigsLiveData and ends in handleRefreshedConfigs.
        LiveBus.getChannelWithType("app_refresh_config", String::class.java).observe(this, Observer<String> {
            if (NetworkUtils.isConnected()) {
                this@MainActivity.mainViewModel?.refreshConfigs { }
            }
        })
        // Only the CONNECTED status triggers an unread refresh. handleAppConfigs posts CONNECTED
        // itself when the client is already connected, so this path also runs on a config reload.
        LiveBus.getChannelWithType("im_connection_status", IMConnectionStatus::class.java).observe(this, Observer<IMConnectionStatus> { status ->
            val connectionStatus: RongIMClient.ConnectionStatusListener.ConnectionStatus = status.status
            if (connectionStatus == RongIMClient.ConnectionStatusListener.ConnectionStatus.CONNECTED) {
                this@MainActivity.mainViewModel?.refreshUnread()
            }
        })
        // Dispatcher for incoming IM messages. Private and system conversations first refresh the
        // unread count. The object name then picks the handler, and each handler returns early so
        // nothing else runs for that message.
        LiveBus.getChannelWithType("im_receive_message", IMReceiveMessageEvent::class.java).observe(this, Observer<IMReceiveMessageEvent> { event ->
            val message: Message = event.message
            val conversationType = message.conversationType
            val type: Conversation.ConversationType = Conversation.ConversationType.PRIVATE
            if (conversationType === type || conversationType === Conversation.ConversationType.SYSTEM) {
                this@MainActivity.mainViewModel?.refreshUnread()
            }
            val content: MessageContent? = message.getContent()
            // This condition is true exactly when the conversation is private.
            if ((if (conversationType === type) 1 else 0) != 0) {
                // Object names are the custom message type tags. An unmatched tag falls through
                // and does nothing more.
                when (message.objectName) {
                    "Mchat:CancelInvite" -> {

                        // The transfer station is cleared only when its target matches this
                        // message's sender.
                        TransferStationActivity.clearIfTargetMatches(message.targetId)
                        return@Observer
                    }
                    "Mchat:Intimacy" -> {
                        // Stores the intimacy bean as JSON under a per-user key prefix plus the
                        // sender id, then posts the sender id on im_intimacy_msg. Any exception is
                        // swallowed so that one bad message does not break this observer.
                        try {
                            val intimacyMessage: IMCustomIntimacyMessage? = content as? IMCustomIntimacyMessage
                            val jsonStr: String = GiftUtils.toJson(intimacyMessage?.bean)
                            AppPrefs.put("${C.SP.getUserKeyPrefix()}${message.targetId}", jsonStr)
                            LiveBus.getChannel("im_intimacy_msg").post(message.targetId.toString()) //亲密度消息
                        } catch (e: Exception) {
                        }
                        return@Observer
                    }
                    "Mchat:CallMission", "Mchat:CallInvite" -> {
                        // Invites sent before this screen started are dropped, because the IM SDK
                        // can replay missed messages after the user comes back online.
                        val sentTime = message.sentTime
                        val start = this@MainActivity.startTime
                        if (start > sentTime) {
                            AppLogger.log("im_custom_av_tag", "融云有粘性事件，假如用户当前不在线，下次上线还是能收到未接消息。这里做个时间阀值，超过时间则丢弃")
                            return@Observer
                        }
                        // Both invite and mission-ask messages provide a call bean. For content of
                        // any other class the bean stays null and is passed to startCall as is.
                        var bean: MessageCallInviteBean? = null
                        if (content is IMCustomCallInviteMessage) {
                            bean = content.getCallInviteBean()
                        } else if (content is IMCustomCallMissionAskMessage) {
                            bean = content.getCallInviteBean()
                        }
                        PageRouter.startCall(bean)
                        return@Observer
                    }
                }
            } else if (conversationType === Conversation.ConversationType.SYSTEM) {
                when (message.objectName) {
                    "Mchat:Log" -> {
                        // Logs are uploaded only when the bean's cont equals the current uid as
                        // text; for example, uid 123 matches cont "123".
                        val logBean = (content as? IMCustomLogMessage)?.bean
                        if (logBean != null && StringUtils.equals(
                                UserSession.uid.toString(), logBean.cont
                            )
                        ) {
                            uploadLog()
                        }
                    }
                    "Mchat:PropMarquee" -> {
                        // The marquee is stored only when some activity is on top and that
                        // activity's simple class name is not ConversationActivity. The check
                        // compares class names as strings, so renaming that activity changes this
                        // behaviour.
                        try {
                            val activity = ActivityUtils.getTopActivity()
                            if (activity == null) {
                                return@Observer
                            }
                            if (StringUtils.equals(activity.javaClass.simpleName, "ConversationActivity")) {
                                return@Observer
                            } else {
                                val marquee = (content as? IMCustomGiftBannerMessage)?.getContent()
                                AppPrefs.put(C.SP.getPropMarqueeKey(), marquee)
                            }
                        } catch (e: Exception) {
                        }
                    }
                    "Mchat:AnchorPassed" -> {
                        // Shows the re-login dialog for anchor approval.
                        showAnchorPassedDialog(message)
                    }
                    "Mchat:NsUrl" -> {
                        // The URL list is saved as JSON only when it is non-empty, so an empty
                        // list keeps the previously saved one.
                        val netUrlMessage = content as IMCustomURLMessage
                        val urlList = netUrlMessage.bean
                        if (!urlList.isEmpty()) {
                            AppPrefs.put("NetUrlList", GiftUtils.toJson(netUrlMessage.bean))
                        }

                        return@Observer
                    }
                }
            }
        }
        )
        // Main view model errors only close the loading dialog here. API errors that should log
        // the user out go through setErrorHandler instead.
        this.mainViewModel?.errorLiveData?.observe(this, Observer<ApiException> {
            this@MainActivity.dismissLoadingDialog()
        })
        // Each observeForever observer is kept in a field so onDestroy can pass the same instance
        // to removeObserver.
        liveDataTotalUnreadCountObserver = Observer { updateUnreadBadge(it) }
        this.mainViewModel?.unreadCountLiveData?.observeForever(liveDataTotalUnreadCountObserver)
        liveDataRefreshAppConfigsObserver = Observer { handleRefreshedConfigs(it) }
        this.mainViewModel?.refreshConfigsLiveData?.observeForever(liveDataRefreshAppConfigsObserver)
        liveDataAppConfigsObserver = Observer { handleAppConfigs(it) }
        this.mainViewModel?.configsLiveData?.observeForever(liveDataAppConfigsObserver)
        liveDataKickOutObserver = Observer { onKickOut(it) }
        this.mainViewModel?.kickOutLiveData?.observeForever(liveDataKickOutObserver)
        // Sign-in errors close the loading dialog and show the server's message.
        this.signInViewModel?.errorLiveData?.observe(this, Observer<ApiException> { error ->
            this@MainActivity.dismissLoadingDialog()
            ToastHelper.show(error.errorMessage)
        })
        this.signInViewModel?.signInState?.observe(this, SignInStateObserver())
        this.signInViewModel?.signInSuccess?.observe(this, Observer<SignInSuccessBean> { bean ->
            onSignInSuccess(bean)
        })
        this.signInViewModel?.signInList?.observe(this, Observer<List<SignInBean>> { list ->
            handleSignInList(list)
        })
        // Stores both completion flags. checkWomanProfileStatus reads only the file flag.
        this.signInViewModel?.userdataComplete?.observe(this, Observer<UserdataCompleteBean> { bean ->
            AppPrefs.put("woman_file_complete", bean.is_userdata_complete == 1)
            AppPrefs.put("woman_pic_complete", bean.is_album_complete == 1)
            checkWomanProfileStatus()
        })
        this.mainViewModel?.refreshUserLiveData?.observe(this, Observer<Any?> {
            UserSession.postConfigRefresh()
        })
        // Errors routed through this handler become exit events with code 5, and the exit_app
        // observer then logs the user out.
        this.mainViewModel?.setErrorHandler { postExitEvent(it) }
        // fetchGiftList runs right after its observer is attached, so the result reaches
        // onGiftList.
        liveDataGiftListObserver = Observer { onGiftList(it) }
        this.mainViewModel?.giftLiveData?.observeForever(liveDataGiftListObserver)
        this.mainViewModel?.fetchGiftList()
    }

    /**
     * Assigned in observe and removed in onDestroy, so they must hold the same instances that were
     * registered.
     */
    private lateinit var liveDataTotalUnreadCountObserver: Observer<Int>

    private lateinit var liveDataRefreshAppConfigsObserver: Observer<AppConfigs>

    private lateinit var liveDataAppConfigsObserver: Observer<AppConfigs>

    private lateinit var liveDataKickOutObserver: Observer<String>

    private lateinit var liveDataGiftListObserver: Observer<GiftBean>

    /**
     * Forwards the result to each top-level fragment in the manager, including fragments that did
     * not start the request. Child fragments of those fragments are not reached from here.
     */
    override fun onActivityResult(requestCode: Int, resultCode: Int, intent: Intent?) {
        super.onActivityResult(requestCode, resultCode, intent)
        for (fragment in this.supportFragmentManager.fragments) {
            if (fragment != null) {
                fragment.onActivityResult(requestCode, resultCode, intent)
            }
        }
    }

    override fun onBackPressed() {
        handleBackPress()
    }

    /**
     * All six views share one click handler, with 250L passed to setDebouncedClickListeners.
     * selectTab only redraws the tab bar, so each branch also moves the pager itself.
     */
    override fun onClick() {
        var tabLayouts = arrayOf<View>(
            this.binding.tabHomePageLayout,
            this.binding.tabDynamicLayout,
            this.binding.tabMsgLayout,
            this.binding.tabVideoLayout,
            this.binding.tabMeLayout,
            this.binding.inviteMainLayout
        )

        tabLayouts.setDebouncedClickListeners(250L) { view ->
            val currentItem = this.binding.viewPager.getCurrentItem()
            // Tapping home while it is already current does nothing.
            if (view == this.binding.tabHomePageLayout) {
                if (currentItem != this.homeTabIndex) {
                    this.selectTab(this.homeTabIndex)
                    this.binding.viewPager.setCurrentItem(this.homeTabIndex, false)
                }
            } else if (view == this.binding.tabDynamicLayout) {
                // A second tap on the current dynamic tab expands that fragment's menu instead of
                // switching pages.
                if (currentItem == this.dynamicTabIndex) {
                    this.dynamicFragment.expandMenu(true)
                } else {
                    this.selectTab(this.dynamicTabIndex)
                    this.binding.viewPager.setCurrentItem(this.dynamicTabIndex, false)
                }
            } else if (view == this.binding.tabVideoLayout) {
                // Video and me switch every time, even when they are already current.
                this.selectTab(this.videoTabIndex)
                this.binding.viewPager.setCurrentItem(this.videoTabIndex, false)
            } else if (view == this.binding.tabMsgLayout) {
                // A second tap on the current message tab calls the fragment's shown hook instead
                // of switching pages.
                if (currentItem == this.messageTabIndex) {
                    this.messageFragment.onFragmentShown()
                } else {
                    this.selectTab(this.messageTabIndex)
                    this.binding.viewPager.setCurrentItem(this.messageTabIndex, false)
                }
            } else if (view == this.binding.tabMeLayout) {
                this.selectTab(this.meTabIndex)
                this.binding.viewPager.setCurrentItem(this.meTabIndex, false)
                // On the first me-tab tap by a gender-2 user, the flag is saved before the
                // animation is scheduled, so the invite animation plays only once. It starts 800
                // ms later.
                if (!AppPrefs.getBoolean("showInvite", false) && UserSession.gender == 2) {
                    AppPrefs.put("showInvite", true)
                    val viewGroup = this.binding.inviteMainLayout
                    viewGroup.postDelayed({ this.playInviteAnimation() }, 800)
                }
            } else if (view == this.binding.inviteMainLayout) {
                // Tapping the invite badge hides its container and opens the invite page.
                this.binding.inviteMainRootLayout.setViewGone(true)
                PageRouter.openInvite()
            }
        }
    }

    /**
     * Scales the invite view on both axes through 0.5, 1.0, 1.2 and back to 1.0, with both
     * animators running together over 800 ms.
     */
    private fun playInviteAnimation() {
        val animatorSet = AnimatorSet()
        val ofFloat = ObjectAnimator.ofFloat(
            this.binding.inviteMainLayout,
            "scaleX",
            *floatArrayOf(0.5f, 1.0f, 1.2f, 1.0f)
        )
        animatorSet.play(
            ObjectAnimator.ofFloat(
                this.binding.inviteMainLayout,
                "scaleY",
                *floatArrayOf(0.5f, 1.0f, 1.2f, 1.0f)
            )
        )
            .with(ofFloat)
        animatorSet.setDuration(800)
        animatorSet.start()
        this.binding.inviteMainRootLayout.setViewInvisible(true)
    }


    /**
     * The update dialog's listener is cleared before it is dismissed, so no download callback
     * reaches a finished screen. The forever observers are then removed and the IM client is
     * disconnected.
     */
    override fun onDestroy() {
        this.updateDialog?.setListener(null)
        this.updateDialog?.dismiss()
        this.updateDialog = null

        mainViewModel?.giftLiveData?.removeObserver(liveDataGiftListObserver)
        mainViewModel?.unreadCountLiveData?.removeObserver(liveDataTotalUnreadCountObserver)
        mainViewModel?.configsLiveData?.removeObserver(liveDataAppConfigsObserver)
        mainViewModel?.refreshConfigsLiveData?.removeObserver(liveDataRefreshAppConfigsObserver)
        mainViewModel?.kickOutLiveData?.removeObserver(liveDataKickOutObserver)

        IMCore.disconnect()
        super.onDestroy()
    }

    /**
     * Receives both install parameters and link parameters from the deep-link SDK. onInstall hands
     * the URI back to handleUMLinkURI with this same listener, so its parameters arrive in onLink.
     */
    private val umLinkListener = object : UMLinkListener {
        override fun onInstall(map: HashMap<String, String>?, uri: Uri?) {
            LogUtils.d(GiftUtils.toJson(uri), GiftUtils.toJson(map))

            if ((map != null && map.isNotEmpty()) || uri.toString().isNotEmpty()) {
                if (uri.toString().isNotEmpty()) {
                    MobclickLink.handleUMLinkURI(this@MainActivity, uri, this)
                }
            }
        }

        // Reads three map keys: jjr_id for the user info fetch, inviter_id for the invite fetch,
        // and tgr_code for the code bind. isFirst is false only until the first non-empty map
        // arrives, so only that first link fetches invite info. For example, the first link
        // fetches it and a second link skips it.
        override fun onLink(path: String?, map: HashMap<String, String>?) {
            LogUtils.d(GiftUtils.toJson(path), GiftUtils.toJson(map))
            if (map != null && map.isNotEmpty()) {
                fetchUserInfoInternal(map["jjr_id"])
                LogUtils.d(AppPrefs.getBoolean("isFirst"))
                if (!AppPrefs.getBoolean("isFirst")) {
                    fetchInviteInfoInternal(map["inviter_id"])
                }
                AppPrefs.put("isFirst", true)
                LogUtils.d(AppPrefs.getBoolean("isFirst"))
                bindTgrCodeInternal(map["tgr_code"])
            }
        }

        override fun onError(error: String?) {

        }

    }

    /**
     * A new intent first passes its data through the deep-link handler. backFlag true returns to
     * the home tab; otherwise the intent is checked for an IM message.
     */
    override fun onNewIntent(intent: Intent?) {
        super.onNewIntent(intent)
        MobclickLink.handleUMLinkURI(this, intent?.getData(), umLinkListener)
        val booleanExtra = intent?.getBooleanExtra("backFlag", false) == true
        if (booleanExtra) {
            this.selectTab(homeTabIndex)
            this.binding.viewPager.setCurrentItem(homeTabIndex, false)
        } else {
            this.handleIntentMessage(intent)
        }
    }

    override fun onResume() {
        super.onResume()
        mainViewModel?.onResumeRefresh()
    }

    /**
     * Only customers refresh configs when the screen becomes visible, and only while the network
     * is connected.
     */
    override fun onVisible() {
        if (UserSession.getIsCustomer() && NetworkUtils.isConnected()) {
            this.mainViewModel?.refreshConfigs { }
        }
    }

    override fun onHidden() {
    }


    /**
     * Sets process-wide player options: the player manager class and a proxy cache manager for
     * video playback.
     */
    fun initSdks() {
        IjkPlayerManager.setLogLevel(8)
        GSYVideoManager.instance().init(this)
        PlayerFactory.setPlayManager(IjkPlayerManager::class.java)
        CacheFactory.setCacheManager(ProxyCacheManager::class.java)
    }

    /**
     * Skips a null or empty code, so deep links without tgr_code bind nothing.
     */
    private fun bindTgrCodeInternal(code: String?) {
        if (!(code == null || code.isEmpty())) {
            this.mainViewModel?.bindTgrCode(code)
        }
    }

    /**
     * One-shot flag: it is cleared before the guide is scheduled, so the tip shows at most once
     * per set flag, 1 s after init.
     */
    fun showTipIfNeeded() {
        if (AppPrefs.getBoolean("isShowTip")) {
            AppPrefs.put("isShowTip", false)
            this.binding.inviteMainRootLayout.postDelayed({ this.showTipGuide() }, 1000)
        }
    }

    fun showTipGuide() {
        val tipDialog = TipDialog()
        tipDialog.show(supportFragmentManager)
    }

    /**
     * The launch intent's link is handled on every start. Install parameters are requested only
     * while isFirst is false, 2 s later, and they arrive through umLinkListener.onInstall.
     */
    fun initDeepLinkAndInstall() {
        MobclickLink.handleUMLinkURI(this, intent.data, umLinkListener)
        if (!AppPrefs.getBoolean("isFirst")) {
            Handler(Looper.getMainLooper()).postDelayed({
                fetchInstallParams()
            }, 2000)

        }
    }

    private fun fetchInstallParams() {
        LogUtils.d("获取第一次安装数据")
        MobclickLink.getInstallParams(this, true, umLinkListener)
    }

    /**
     * Gender 1 is skipped. For everyone else a missing file flag reads as false, so the profile
     * editor opens until the flag is saved as true.
     */
    private fun checkWomanProfileStatus() {
        if (UserSession.gender == 1) {
            return
        }
        val incomplete = !AppPrefs.getBoolean("woman_file_complete", false)
        if (incomplete) {
            PageRouter.openUserInfoModify(true)
        }
    }

    /**
     * Any non-empty stored youth-mode password opens the youth-mode page with argument 1 at
     * startup.
     */
    fun checkYouthModePassword() {
        val sequence = AppPrefs.getString("youth_mode_password", "")
        if (!(sequence == null || sequence.isEmpty())) {
            PageRouter.openYouthMode(1)
        }
    }

    /**
     * The badge shows pending invites plus unread messages, is hidden at zero or below, and is
     * capped in text. For example, 3 plus 120 shows "99+", and 2 plus 5 shows "7".
     */
    private fun updateUnreadBadge(integer: Int) {
        val total = UserSession.inviteCount + integer
        binding.unreadCountText.setViewGone(total <= 0)
        val countText = if (total <= 99) total.toString() else "99+"
        binding.unreadCountText.text = countText

        AppLogger.log("未读数     top -- ${UserSession.inviteCount}   --   ${integer}")
    }

    /**
     * Refreshed configs are stored and checked for an update only when they carry an IM token and
     * a positive uid; otherwise they are dropped. Unlike handleAppConfigs, this path never
     * finishes the screen.
     */
    private fun handleRefreshedConfigs(configs: AppConfigs) {
        dismissLoadingDialog()
        val uid: Long = configs.uid
        if (!TextUtils.isEmpty(configs.imtoken) && uid > 0L) {
            UserSession.appConfigs = configs
            checkUpdate(configs)
        }
    }

    /**
     * Configs are stored before they are validated. Valid ones (a non-empty IM token and uid > 0)
     * set status "2" for female users, connect IM or reuse the connection, cache the configs for
     * the daily dialogs and check for an update. Invalid ones show a re-login toast and close this
     * screen.
     */
    private fun handleAppConfigs(configs: AppConfigs) {
        val uid: Long = configs.uid
        UserSession.appConfigs = configs
        if (!TextUtils.isEmpty(configs.imtoken) && uid > 0L) {
            if (UserSession.isFemale) {
                this.mainViewModel?.setStatus("2")
            }
            // If the client is already connected, CONNECTED is reposted instead, so the unread
            // refresh observer still runs.
            if (!IMCore.liveDataIMIsConnect.value!!) {
                IMCore.connectRong(
                    UserSession.imToken,
                    object : IMCore.IMConnectCallbackEx() {
                        override fun onSuccess(userId: String?) {
                        }

                        override fun onError(code: RongIMClient.ConnectionErrorCode?) {
                        }

                        // The message list is refreshed once the IM local database has opened
                        // successfully, since that is when conversations can be read.
                        override fun onDatabaseOpened(status: RongIMClient.DatabaseOpenStatus?) {
                            if (status === RongIMClient.DatabaseOpenStatus.DATABASE_OPEN_SUCCESS) {
                                this@MainActivity.messageFragment.refreshList()
                            }
                        }
                    }
                )
            } else {
                AppLogger.log("消息---   main --- post")
                LiveBus.getChannel("im_connection_status").post(
                    IMConnectionStatus(RongIMClient.ConnectionStatusListener.ConnectionStatus.CONNECTED)
                )
            }
            this.messageFragment.showUserAvatarState()
            dismissLoadingDialog()
            // The daily dialogs wait for these configs until the sign-in dialog is done.
            cachedConfigs = configs
            // State 2 tells the sign-in callbacks to continue with the daily dialogs once the
            // sign-in dialog is done.
            pendingDialogState = 2
            checkUpdate(configs)
            return
        }
        AppLogger.log("MainActivity退出登录")
        ToastHelper.show("账号异常，请重新登录")
        finish()
    }

    /**
     * The posted message is ignored and a fixed "logged in elsewhere" text is shown.
     */
    private fun onKickOut(msg: String?) {
        AppLogger.log("MainActivity退出登录", "您的账号在其他地方登录，通话过程中账号被踢下线 要掉的接口")
        logout("您的账号在其他地方登录")
    }

    /**
     * Preloads the SVGA animation of each gift in the normal, plus and vip lists. Null or empty
     * lists are skipped.
     */
    private fun onGiftList(bean: GiftBean) {
        // 更新弹窗未显示时才预加载礼物动画
        if (this.updateDialog == null) {
            val normalList = bean.normalList
            val plusList = bean.plusList
            val vipList = bean.vipList
            if (!normalList.isNullOrEmpty()) {
                for (gift in normalList) {
                    SvgaPreloader.preload(gift.svgaUrl)
                }
            }
            if (!plusList.isNullOrEmpty()) {
                for (gift in plusList) {
                    SvgaPreloader.preload(gift.svgaUrl)
                }
            }
            if (!vipList.isNullOrEmpty()) {
                for (gift in vipList) {
                    SvgaPreloader.preload(gift.svgaUrl)
                }
            }
        }
    }

    /**
     * Closes the loading dialog and shows a fixed success toast. The posted value is not read.
     */
    private fun onUnblockResult(result: Int?) {
        dismissLoadingDialog()
        ToastHelper.show("解除成功")
    }

    /**
     * Sets the checked icon for the chosen tab and unchecked icons for the rest. An index that
     * matches none of the five leaves every icon unchanged.
     */
    private fun selectTab(index: Int) {
        if (index == homeTabIndex) {
            binding.ivTabHome.setImageResource(R.drawable.icon_tab_home_check)
            binding.ivTabDynamic.setImageResource(R.drawable.icon_tab_dynamic_uncheck)
            binding.ivTabVideo.setImageResource(R.drawable.icon_tab_video_uncheck)
            binding.ivTabMsg.setImageResource(R.drawable.icon_tab_message_uncheck)
            binding.ivTabMe.setImageResource(R.drawable.icon_tab_my_uncheck)
            binding.tabBarLayout.setBackgroundColor(resolveColor(R.color.color_white))
        } else if (index == dynamicTabIndex) {
            binding.ivTabHome.setImageResource(R.drawable.icon_tab_home_uncheck)
            binding.ivTabDynamic.setImageResource(R.drawable.icon_tab_dynamic_check)
            binding.ivTabVideo.setImageResource(R.drawable.icon_tab_video_uncheck)
            binding.ivTabMsg.setImageResource(R.drawable.icon_tab_message_uncheck)
            binding.ivTabMe.setImageResource(R.drawable.icon_tab_my_uncheck)
            binding.tabBarLayout.setBackgroundColor(resolveColor(R.color.color_white))
        } else if (index == videoTabIndex) {
            binding.ivTabHome.setImageResource(R.drawable.icon_tab_home_uncheck)
            binding.ivTabDynamic.setImageResource(R.drawable.icon_tab_dynamic_uncheck)
            binding.ivTabVideo.setImageResource(R.drawable.icon_tab_video_check)
            binding.ivTabMsg.setImageResource(R.drawable.icon_tab_message_uncheck)
            binding.ivTabMe.setImageResource(R.drawable.icon_tab_my_uncheck)
            binding.tabBarLayout.setBackgroundColor(resolveColor(R.color.color_white))
        } else if (index == messageTabIndex) {
            binding.ivTabHome.setImageResource(R.drawable.icon_tab_home_uncheck)
            binding.ivTabDynamic.setImageResource(R.drawable.icon_tab_dynamic_uncheck)
            binding.ivTabVideo.setImageResource(R.drawable.icon_tab_video_uncheck)
            binding.ivTabMsg.setImageResource(R.drawable.icon_tab_message_check)
            binding.ivTabMe.setImageResource(R.drawable.icon_tab_my_uncheck)
            binding.tabBarLayout.setBackgroundColor(resolveColor(R.color.color_white))
        } else if (index == meTabIndex) {
            binding.ivTabHome.setImageResource(R.drawable.icon_tab_home_uncheck)
            binding.ivTabDynamic.setImageResource(R.drawable.icon_tab_dynamic_uncheck)
            binding.ivTabVideo.setImageResource(R.drawable.icon_tab_video_uncheck)
            binding.ivTabMsg.setImageResource(R.drawable.icon_tab_message_uncheck)
            binding.ivTabMe.setImageResource(R.drawable.icon_tab_my_check)
            binding.tabBarLayout.setBackgroundColor(resolveColor(R.color.color_white))
        }
        updateTabText(index)
    }

    /**
     * Highlights the chosen tab's label and greys the rest. An unknown index leaves every label
     * unchanged.
     */
    fun updateTabText(index: Int) {
        if (index == homeTabIndex) {
            binding.tvTabHome.setTextColor(resolveColor(R.color.color_ffff7c31))
            binding.tvTabDynamic.setTextColor(resolveColor(R.color.color_ff333333))
            binding.tvTabVideo.setTextColor(resolveColor(R.color.color_ff333333))
            binding.tvTabMsg.setTextColor(resolveColor(R.color.color_ff333333))
            binding.tvTabMe.setTextColor(resolveColor(R.color.color_ff333333))
        } else if (index == dynamicTabIndex) {
            binding.tvTabHome.setTextColor(resolveColor(R.color.color_ff333333))
            binding.tvTabDynamic.setTextColor(resolveColor(R.color.color_ffff7c31))
            binding.tvTabVideo.setTextColor(resolveColor(R.color.color_ff333333))
            binding.tvTabMsg.setTextColor(resolveColor(R.color.color_ff333333))
            binding.tvTabMe.setTextColor(resolveColor(R.color.color_ff333333))
        } else if (index == videoTabIndex) {
            binding.tvTabHome.setTextColor(resolveColor(R.color.color_ff333333))
            binding.tvTabDynamic.setTextColor(resolveColor(R.color.color_ff333333))
            binding.tvTabVideo.setTextColor(resolveColor(R.color.color_ffff7c31))
            binding.tvTabMsg.setTextColor(resolveColor(R.color.color_ff333333))
            binding.tvTabMe.setTextColor(resolveColor(R.color.color_ff333333))
        } else if (index == messageTabIndex) {
            binding.tvTabHome.setTextColor(resolveColor(R.color.color_ff333333))
            binding.tvTabDynamic.setTextColor(resolveColor(R.color.color_ff333333))
            binding.tvTabVideo.setTextColor(resolveColor(R.color.color_ff333333))
            binding.tvTabMsg.setTextColor(resolveColor(R.color.color_ffff7c31))
            binding.tvTabMe.setTextColor(resolveColor(R.color.color_ff333333))
        } else if (index == meTabIndex) {
            binding.tvTabHome.setTextColor(resolveColor(R.color.color_ff333333))
            binding.tvTabDynamic.setTextColor(resolveColor(R.color.color_ff333333))
            binding.tvTabVideo.setTextColor(resolveColor(R.color.color_ff333333))
            binding.tvTabMsg.setTextColor(resolveColor(R.color.color_ff333333))
            binding.tvTabMe.setTextColor(resolveColor(R.color.color_ffff7c31))
        }
    }

    /**
     * Only anchor-passed content shows a dialog. An empty or null title or body is replaced with a
     * default, so the !! calls below never see null. The button leads to onAnchorPassedConfirm.
     */
    private fun showAnchorPassedDialog(message: Message) {
        val content = message.content
        val passedMessage = content as? IMCustomAnchorPassedMessage
        if (passedMessage != null) {
            val bean: MessageAnchorPassedBean? = passedMessage.bean
            var title: String? = bean?.title
            var cont: String? = passedMessage.bean?.cont
            if (TextUtils.isEmpty(title)) {
                title = "认证审核"
            }
            if (TextUtils.isEmpty(cont)) {
                cont = "您的认证已通过审核，请重新登录账号。"
            }
            val hintMsgDialog = HintMsgDialog(272, 221, false)
            hintMsgDialog.setDualButton(true)
            hintMsgDialog.setMessage(cont!!)
            hintMsgDialog.setTitle(title!!)
            hintMsgDialog.setSingleText("重新登录")
            hintMsgDialog.setSingleListener { view -> onAnchorPassedConfirm(view) }
            hintMsgDialog.showDialog(supportFragmentManager)
        }
    }

    /**
     * With no sign-in items, the daily dialogs run at once when state is 2. Otherwise the sign-in
     * dialog shows: signing in ends in onSignInSuccess through signInSuccess, and cancelling goes
     * to the daily dialogs when state is 2.
     */
    private fun handleSignInList(list: List<SignInBean>?) {
        if (list.isNullOrEmpty()) {
            if (pendingDialogState == 2) {
                val configs = cachedConfigs
                if (configs != null) {
                    showDailyDialogs(configs)
                }
            }
            return
        }
        val signInDialog = SignInDialog(false, list.toMutableList())
        signInDialog.setCallback(object : SignInDialog.SignInCallback {
            override fun onSignIn() {
                this@MainActivity.signInViewModel?.signIn()
            }

            override fun cancel() {
                if (this@MainActivity.getPendingDialogState() == 2) {
                    val configs = this@MainActivity.cachedConfigs
                    if (configs != null) {
                        showDailyDialogs(configs)
                    }
                }
            }
        })
        signInDialog.showDialog(supportFragmentManager)
    }

    /**
     * The state is read and reset before the dialog is shown, so only the first success after a
     * config load continues to the daily dialogs and the guide. For example, state 2 chains them,
     * while a later success at state 0 only dismisses. A null bean still resets the state.
     */
    private fun onSignInSuccess(bean: SignInSuccessBean?) {
        val state = pendingDialogState
        pendingDialogState = 0
        if (bean != null) {
            val successDialog = SignInSuccessDialog(false, bean)
            successDialog.setCallBack(object : SignInSuccessDialog.ClickCallback {
                override fun onConfirm() {
                    if (state == 2) {
                        val configs = this@MainActivity.cachedConfigs
                        if (configs != null) {
                            showDailyDialogs(configs)
                            PageRouter.showDailyGuide()
                        }
                    }
                    successDialog.dismiss()
                }
            })
            successDialog.show(supportFragmentManager)
        }
    }

    /**
     * The youth-mode check runs only when dailyStrikeup is false.
     */
    private fun showDailyDialogs(configs: AppConfigs) {
        if (!configs.dailyStrikeup) {
            checkYouthMode(configs)
        }
    }

    /**
     * Shows the update dialog only when dialogs are allowed, the update flag is set, update data
     * exists with a URL, and the update was not dismissed today. Cancelling saves the current
     * time, so any later check on the same day returns early and drops an existing dialog; the
     * next day it shows again.
     */
    fun checkUpdate(configs: AppConfigs) {
        if (!canShowDialog()) {
            return
        }
        if (!configs.isUpdate) {
            return
        }
        val updateData: UpdateData? = configs.updateData
        if (updateData == null) {
            return
        }
        if (TextUtils.isEmpty(updateData.url)) {
            return
        }
        // 今天已忽略过更新则不再弹出
        if (TimeUtils.isToday(AppPrefs.getLong("update_version"))) {
            this.updateDialog?.dismiss()
            this.updateDialog?.setListener(null)
            this.updateDialog = null
            return
        }
        // The data's isUpdate value is passed both to the dialog and to downloadApk as the
        // forced-update flag.
        val dialog = UpdateDialog(updateData.isUpdate)
        dialog.setUpdateData(updateData)
        dialog.setListener(object : UpdateDialog.UpdateListener {
            override fun onDownload(url: String) {
                downloadApk(url, updateData.isUpdate)
            }

            override fun onCancel(downloading: Boolean) {
                AppPrefs.put("update_version", System.currentTimeMillis())
            }
        })
        this.updateDialog = dialog
        dialog.show(supportFragmentManager)
    }

    /**
     * Skips youth mode whenever an update with a URL is pending, so it never stacks on the update
     * dialog. Otherwise it shows only when dailyYouthMode is set.
     */
    fun checkYouthMode(configs: AppConfigs) {
        if (!canShowDialog()) {
            return
        }
        if (configs.isUpdate && configs.updateData != null) {
            val updateData = configs.updateData
            if (!TextUtils.isEmpty(updateData?.url)) {
                return
            }
        }
        if (configs.dailyYouthMode) {
            val youthModeDialog = YouthModeDialog()
            youthModeDialog.setListener(object : YouthModeDialog.Listener {
                override fun dismiss() {
                }
            })
            youthModeDialog.show(supportFragmentManager)
        }
    }

    /**
     * Saves to a file named after the URL's last segment. An existing file is deleted first; if
     * deletion fails, a timestamped name is used instead. After completion the APK is installed
     * and notifications are cancelled. A non-forced dialog is dismissed on completion or error,
     * while a forced one stays open.
     */
    private fun downloadApk(url: String, isForceUpdate: Boolean) {
        val fileName = FileUtils.getFileName(url)
        val file = FileStorage.getFile(fileName)
        val absolutePath = file.absolutePath
        // 旧文件无法删除时换一个文件名下载
        val savePath = if (file.exists() && !FileUtils.delete(absolutePath))
            FileStorage.getFile("MChatApp" + System.currentTimeMillis() + ".apk").absolutePath
        else absolutePath
        Downloader.download(url, savePath, object : DownloadListener {
            override fun onCompleted(task: com.liulishuo.filedownloader.BaseDownloadTask?) {
                AppUtils.installApp(task?.path)
                NotificationCompatUtils.cancelAll2(this@MainActivity)
                if (!isForceUpdate) {
                    this@MainActivity.updateDialog?.dismiss()
                }
            }

            override fun onError(task: com.liulishuo.filedownloader.BaseDownloadTask?, e: Throwable) {
                // On failure the partial file is deleted so the next attempt starts clean.
                FileUtils.delete(task?.path)
                ToastUtils.showShort("更新失败")
                NotificationCompatUtils.cancelNotification(this@MainActivity, 990)
                if (!isForceUpdate) {
                    this@MainActivity.updateDialog?.dismiss()
                }
            }

            override fun onProgress(task: com.liulishuo.filedownloader.BaseDownloadTask?, speed: Float, sofar: Float, percent: Int) {
                // Each progress callback pushes the integer percent to the update dialog, if one
                // is still open.
                this@MainActivity.updateDialog?.setProgress(percent)
            }
        })
    }

    /**
     * Uploads the RTC logs through LogAssist on the lifecycle scope and logs the returned URLs.
     * Any exception thrown while starting the upload is swallowed.
     */
    private fun uploadLog() {
        try {
            LogAssist(lifecycleScope, object : SimpleUploadFileProgressListener() {
                override fun complete(list: List<String>?) {
                    super.complete(list)
                    AppLogger.log("上传声网日志成功", "urls：$list")
                }
            }, false).rtcLog()
        } catch (e: Exception) {
        }
    }

    /**
     * Shared gate for checkUpdate and checkYouthMode.
     */
    private fun canShowDialog(): Boolean = DialogManager.canShowDialog()

    /**
     * Both observers are bound to this lifecycle and stop when the screen is destroyed.
     */
    fun observeGlobalEvents() {
        LiveBus.getChannelWithType("no_money", NoMoneyEvent::class.java).observe(this, NoMoneyObserver())
        LiveBus.getChannelWithType("error_recall", ReCallEvent::class.java).observe(this, ReCallObserver())
    }
}
