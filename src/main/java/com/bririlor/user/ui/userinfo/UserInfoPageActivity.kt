/*
 * Shows a user's profile page. The route extras supply the user id, avatar and name, onVisible
 * asks for basic info once, and the basicInfo observer runs updateUserInfo, which fills the
 * header, badges, buttons and the profile fragment. The buttons and the "more" popup call three
 * view models. Each request shows a loading dialog, and the matching result or error observer
 * dismisses it. The follow state is kept in the cached basicInfo value, which the follow observers
 * change in place. A lazily built VoicePlayer plays the voice clip, and its callbacks keep the
 * animation and icon in step with playback.
 */
package com.bririlor.user.ui.userinfo

import android.app.Activity
import android.content.Intent
import android.os.Bundle
import android.text.TextUtils
import android.view.View
import android.widget.ImageView
import android.widget.TextView
import androidx.core.net.toUri
import androidx.fragment.app.Fragment
import com.alibaba.android.arouter.facade.annotation.Autowired
import com.alibaba.android.arouter.facade.annotation.Route
import com.google.android.material.appbar.AppBarLayout
import com.bririlor.service.base.MChatActivity
import com.bririlor.service.event.UserSollatixStatusEvent
import com.bririlor.service.event.UserRemarksNameEvent
import com.bririlor.service.model.SeeWxBean
import com.bririlor.service.model.UserBasicInfoBean
import com.bririlor.user.R
import app.user.dynamic.UserDynamicFragment
import app.user.dynamic.UserInfoFragment
import app.user.dynamic.UserInfoViewModel
import app.gift.SollatixSelectDialog
import app.gift.HintMsgDialog
import app.gift.PasswordInputDialog
import app.common.ImageLoader
import app.common.ToastHelper
import app.common.VoicePlayer
import app.binding.ActivityUserInfoPageBinding
import app.binding3.ViewBindingDelegate
import app.live.LiveRoomViewModel
import app.live.SetWxViewModel
import app.goddess.SeeWxDialog
import app.router.PageRouter
import app.util.LiveBus
import app.user.UserSession
import app.ext.dpToPx
import app.ext.resolveColor
import app.ext.initCommonTypeMagicIndicator
import app.ext.statusBarHeight
import app.ext.setDebouncedClickListeners
import app.ext.setFragmentAdapter
import app.ext.setViewGone
import app.ext.setViewInvisible
import kotlin.math.abs
import com.qmuiteam.qmui.widget.popup.QMUIPopup
import com.qmuiteam.qmui.widget.popup.QMUIPopups
import com.qmuiteam.qmui.skin.QMUISkinManager

@Route(path = "/user/user_info_page")
class UserInfoPageActivity : MChatActivity() {
    /**
     * The binding is created by the delegate from ActivityUserInfoPageBinding. Every view access
     * below goes through it.
     */
    private val binding by ViewBindingDelegate(ActivityUserInfoPageBinding::class.java, this)

    /**
     * The three view models are nullable because initViewModel assigns them. Every use goes
     * through ?., so a call made before that point does nothing.
     */
    private var userInfoViewModel: UserInfoViewModel? = null
    private var chatViewModel: LiveRoomViewModel? = null
    private var seeWxViewModel: SetWxViewModel? = null
    /**
     * This holds the last popup shown by showMorePopup, so each menu item's click can dismiss it.
     */
    private var popupWindow: QMUIPopup? = null

    /**
     * This is filled from the "userId" extra by the generated injector. A missing extra leaves it
     * at 0, and init rejects that value.
     */
    @JvmField
    @Autowired(name = "userId")
    var userId: Long = 0
    /**
     * This starts true, so the first onVisible loads the profile. onVisible then clears it, and
     * later visits do not reload.
     */
    var needRefresh = true
    /**
     * These two are lateinit and are set only when initTitleBar returns non-null. That is why
     * updateUserInfo checks isInitialized before touching them.
     */
    private lateinit var rightIcon: ImageView
    private lateinit var tvRightTitle: TextView
    private val profileFragment = UserInfoFragment()
    private val dynamicFragment = UserDynamicFragment()
    /**
     * The pager list holds only profileFragment. It lines up one-to-one with tabTitles, which has
     * one entry. dynamicFragment still receives the uid and scroll calls.
     */
    private val fragments: MutableList<Fragment> =
        mutableListOf(profileFragment)
    /**
     * A value of 2 picks the first title in showRoomPasswordDialog. Any other value, including the
     * initial 1, picks the second.
     */
    private var roomType = 1

    /**
     * This is injected from the "avatar" extra and used only when opening a private conversation.
     */
    @Autowired(name = "avatar")
    @JvmField
    var avatar: String = ""

    /**
     * This is injected from the "name" extra. It is used for the conversation and as the fallback
     * remark name in the remark event.
     */
    @Autowired(name = "name")
    @JvmField
    var name: String = ""

    private val tabTitles: MutableList<String> = mutableListOf("资料")
    /**
     * The player is built on first use. The playing event starts the animation and shows the pause
     * icon. The completed, stopped and failed events all reset the animation to frame 0 and show
     * the play icon. onDestroy calls release, so the player gets created even if nothing was ever
     * played.
     */
    private val playerViewModel by lazy {
        VoicePlayer()
            .setCallback(VoicePlayer.Event.playing()) { _, _ ->
                pauseVoice()
            }
            .setCallback(VoicePlayer.Event.completed()) { _, _ ->
                resetVoicePlayer()
            }
            .setCallback(VoicePlayer.Event.stopped()) { _, _ ->
                resetVoicePlayer()
            }
            .setCallback(VoicePlayer.Event.failed()) { _, _ ->
                resetVoicePlayer()
            }
    }

    override fun getLayoutId(): Int = R.layout.activity_user_info_page

    override fun init(savedInstanceState: Bundle?) {
        // An id of 0 or below ends setup at once: a toast, then finish, and the return skips all
        // view wiring.
        if (userId <= 0) {
            ToastHelper.show("数据异常，请稍后再试~")
            finish()
            return
        }
        // If the title bar is not there, the right icon and title stay uninitialized and get no
        // listeners.
        initTitleBar(binding)?.let {
            rightIcon = it.ivRightIcon
            tvRightTitle = it.tvRightTitle
            setDebouncedClickListeners(rightIcon, tvRightTitle) { view ->
                when (view) {
                    // The popup opens only after basic info has loaded, and it receives the
                    // current isFollow flag. Before that the tap is ignored.
                    rightIcon -> {
                        userInfoViewModel?.basicInfo?.value?.apply {
                            showMorePopup(isFollow)
                        }
                    }
                    tvRightTitle -> {
                        PageRouter.openUserInfoModify()
                    }
                }
            }
        }
        dynamicFragment.setUid(userId)
        profileFragment.setSelectedUserId(userId)

        binding.apply {
            // The collapsing toolbar stops at the sum of the four views' statusBarHeight values,
            // so that much stays on screen when it is fully collapsed.
            val minHeight =
                appTitleBarLayout.statusBarHeight + clCenterInfoLayout.statusBarHeight +
                        vTopCoverLine.statusBarHeight +
                        magicIndicator.statusBarHeight
            collapsingToolbar.minimumHeight = minHeight
        }
        binding.vp2
            .setFragmentAdapter(this, fragments)
            .setOffscreenPageLimit(fragments.size)
        binding.vp2.initCommonTypeMagicIndicator(this, binding.magicIndicator, tabTitles)
        // Swiping is turned off, so pages change only through the indicator.
        binding.vp2.isUserInputEnabled = false
    }

    override fun initViewModel() {
        userInfoViewModel = getActivityViewModel(UserInfoViewModel::class.java)
        chatViewModel = getActivityViewModel(LiveRoomViewModel::class.java)
        seeWxViewModel = getActivityViewModel(SetWxViewModel::class.java)
    }

    override fun observe() {
        // -2000 shows the message and closes the page. -1200 opens the recharge prompt instead of
        // a toast. Any other code only shows the message. Every branch dismisses the loading
        // dialog first.
        userInfoViewModel?.errorLiveData()?.observe(this) {
            dismissLoadingDialog()
            when (it.errorCode) {
                -2000 -> {
                    ToastHelper.show(it.errorMessage)
                    finish()
                }
                -1200 -> {
                    showRechargeDialog()
                }
                else -> ToastHelper.show(it.errorMessage)
            }
        }
        // This is the result of the direct greet sent for a non-female viewer. The payload is cast
        // to String without a check. Passing isFemale() (false on this path) leaves the button
        // enabled.
        userInfoViewModel?.sollatixResult?.observe(this) {
            dismissLoadingDialog()
            setSollatixEnabled(UserSession.isFemale())
            ToastHelper.show(it.any as String)
            UserSession.postSollatixStatus(UserSollatixStatusEvent(userId.toString(), true, 5))
        }
        // This is the result of a greet sent from the selection dialog. A payload that is not a
        // map is ignored. A missing "string" or "userId" key becomes the text "null" through the
        // template.
        userInfoViewModel?.sollatixSendResult?.observe(this) {
            dismissLoadingDialog()
            setSollatixEnabled(UserSession.isFemale())
            (it.any as? MutableMap<*, *>)?.let { map ->
                val text = "${map["string"]}"
                val uid = "${map["userId"]}"
                ToastHelper.show(text)
                UserSession.postSollatixStatus(UserSollatixStatusEvent(uid, true, 5))
            }
        }
        // This follows the remark-name request made in onActivityResult. A null remark name is
        // shown as "null" in the name text, while the posted event falls back to the injected
        // name.
        userInfoViewModel?.remarkNameResult?.observe(this) {
            dismissLoadingDialog()
            val callbackMsg = it.msg
            val callbackUserId = it.userId
            val callbackRemarkName = it.remarkName
            ToastHelper.show(callbackMsg ?: "")
            binding.nameText.text = "$callbackRemarkName"

            val event = UserRemarksNameEvent(callbackUserId, callbackRemarkName ?: name)
            LiveBus.getChannel("user_remarks_name").post(event)
        }
        // The cached basicInfo is marked as followed in place, so the next popup and button tap
        // see isFollow true.
        userInfoViewModel?.followUser?.observe(this) {
            userInfoViewModel?.basicInfo?.value?.isFollow = true
            binding.tvFollow.setViewGone(true)
            dismissLoadingDialog()
            ToastHelper.show("关注成功")
        }
        // After unfollowing, the button comes back only when the viewed user's gender is 2 and the
        // viewer's is 1. If basic info was never loaded, the button stays hidden.
        userInfoViewModel?.followState?.observe(this) {
            userInfoViewModel?.basicInfo?.value?.apply {
                isFollow = false
                binding.tvFollow.setViewGone(gender != 2 || UserSession.getGender() != 1)
            } ?: kotlin.run {
                binding.tvFollow.setViewGone(true)
            }

            dismissLoadingDialog()
            ToastHelper.show("取关成功")
        }
        // Both the signature result and the nickname result close the page after the toast. The
        // nickname request comes from the VIP-only popup row.
        userInfoViewModel?.signature?.observe(this) {
            ToastHelper.show(it)
            dismissLoadingDialog()
            finish()
        }
        userInfoViewModel?.nickname?.observe(this) {
            ToastHelper.show(it)
            dismissLoadingDialog()
            finish()
        }
        userInfoViewModel?.basicInfo?.observe(this) {
            updateUserInfo(it)
            dismissLoadingDialog()
        }
        // This covers call errors only. -1200 leads to the recharge prompt, and there is no
        // close-page case as there is for the profile errors.
        chatViewModel?.errorLiveData()?.observe(this) {
            dismissLoadingDialog()
            when (it.errorCode) {
                -1200 -> {
                    showRechargeDialog()
                }
                else -> ToastHelper.show(it.errorMessage)
            }
        }
        // An invite without a user asks for the room password and keeps the loading dialog open.
        // An invite with a user dismisses the dialog and starts the call.
        chatViewModel?.callInvite?.observe(this) {
            if (it.user == null) {
                showRoomPasswordDialog()
            } else {
                dismissLoadingDialog()
                PageRouter.startCall(it)
            }
        }
        seeWxViewModel?.errorLiveData()?.observe(this) {
            dismissLoadingDialog()
            ToastHelper.show(it.errorMessage)
        }
        // A successful check opens SeeWxDialog, and its action makes the "SEE_WX" call request.
        seeWxViewModel?.seeWxResult?.observe(this) {
            showSeeWxDialog(it)
        }

        // Both lists are scrolled to the top whenever the bar is not fully collapsed. For example,
        // with a scroll range of 600, an offset of -300 triggers the scroll and -600 does not.
        binding.appBarLayout.addOnOffsetChangedListener(AppBarLayout.OnOffsetChangedListener { appBarLayout, verticalOffset ->
            if (abs(verticalOffset) < appBarLayout.totalScrollRange) {
                profileFragment.scrollToTop()
                dynamicFragment.scrollToTop()
            }
        })
    }

    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)

        // Only a RESULT_OK with data goes on. 88 is the request code that showMorePopup passes to
        // openTextInput for the remark name. A missing extra becomes "" and the text is trimmed
        // before sending.
        if (Activity.RESULT_OK == resultCode) {
            data ?: return
            when (requestCode) {
                88 -> {
                    val content = data.getStringExtra("str_content") ?: ""
                    showLoadingDialog()
                    userInfoViewModel?.updateRemarkName(userId.toString(), content.trim())
                }
            }
        }
    }

    override fun onClick() {
        setDebouncedClickListeners(
            binding.llVoiceLayout,
            binding.llVideoLayout,
            binding.llPrivateMessageLayout,
            binding.llSollatixLayout,
            binding.tvFollow,
            binding.rltSeeWx
        ) {
            when (it) {
                binding.rltSeeWx -> {
                    seeWxViewModel?.requestSeeWx(userId)
                }
                binding.tvFollow -> {
                    userInfoViewModel?.basicInfo?.value?.apply {
                        // Tapping follow on your own profile does nothing. Otherwise the cached
                        // flag decides: when already following, loadFollowState runs, and its
                        // observer clears the flag; when not, loadFollowUser runs.
                        if (isSelf) return@setDebouncedClickListeners
                        showLoadingDialog()
                        if (isFollow) {
                            userInfoViewModel?.loadFollowState(userId.toString())
                        } else {
                            userInfoViewModel?.loadFollowUser(userId.toString())
                        }
                    }
                }
                binding.llVoiceLayout -> {
                    // Nothing happens until basic info has loaded and includes a voice URL. After
                    // that the tap toggles between stopping and restarting playback.
                    val bi = userInfoViewModel?.basicInfo?.value ?: return@setDebouncedClickListeners
                    val voiceUrl = bi.voice
                    if (TextUtils.isEmpty(voiceUrl)) {
                        return@setDebouncedClickListeners
                    }

                    if (playerViewModel.isPlaying()) {
                        stopPlayer()
                    } else {
                        playVoice(voiceUrl!!)
                    }
                }
                binding.llVideoLayout -> {
                    sendInfoCard()
                }
                binding.llPrivateMessageLayout -> {
                    startPrivateChat()
                }
                binding.llSollatixLayout -> {
                    // A female viewer picks a greeting in a dialog, which goes through
                    // sendSollatix. Any other viewer sends a direct greet with the argument 0.
                    if (UserSession.isFemale()) {//会弹框
                        showSollatixDialog(userId.toString())
                    } else {//打招呼
                        showLoadingDialog()
                        userInfoViewModel?.sollatix(userId.toString(), 0)
                    }
                }
            }
        }
    }

    override fun onDestroy() {
        // The player is released before super.onDestroy, while the activity still exists.
        playerViewModel.release()
        super.onDestroy()
    }

    override fun onHidden() {
        super.onHidden()
        // Leaving the page stops playback, and the stopped callback resets the voice icon.
        stopPlayer()
    }

    override fun onVisible() {
        super.onVisible()
        if (needRefresh) {
            showLoadingDialog()
            userInfoViewModel?.loadBasicInfo(userId.toString())
            needRefresh = false
        }
    }

    private fun updateUserInfo(bi: UserBasicInfoBean) {
        // The follow button stays hidden for someone already followed. Otherwise it shows only for
        // the same gender pair as in the unfollow observer, for example viewed gender 2 and viewer
        // gender 1.
        binding.llOnlineStatueLayout.setViewInvisible(bi.isOnline)

        if (bi.isFollow) {
            binding.tvFollow.setViewGone(true)
        } else {
            binding.tvFollow.setViewGone(bi.gender != 2 || UserSession.getGender() != 1)
        }
        binding.itemTvBlackStatus.setViewInvisible(bi.isBusy)

        binding.nameText.text = bi.name ?: ""
        // Only a VIP with gender 1 gets the colored name and the first flag. A VIP with gender 2
        // gets the second flag instead.
        if (bi.isVip && bi.gender == 1) {
            binding.nameText.setTextColor(resolveColor(R.color.color_ffff5969))
            binding.ivVipFlag.setViewInvisible(true)
        } else if (bi.isVip && bi.gender == 2) {
            binding.ivVipFlagWoman.setViewInvisible(true)
        }
        binding.introduceText.text = bi.signature ?: ""

        binding.authBadge.visibility = if (bi.zhenrenAuth == 1) View.VISIBLE else View.GONE
        // On your own page the bottom action bar and the more icon are hidden, and the edit title
        // is shown in their place.
        binding.bottomLayout.visibility = if (bi.isSelf) View.GONE else View.VISIBLE
        binding.bottomMask.visibility = if (bi.isSelf) View.INVISIBLE else View.VISIBLE
        if (::rightIcon.isInitialized) {
            rightIcon.visibility = if (bi.isSelf) View.GONE else View.VISIBLE
        }
        if (::tvRightTitle.isInitialized) {
            tvRightTitle.visibility = if (bi.isSelf) View.VISIBLE else View.GONE
        }
        binding.ageText.text = "${bi.age ?: 0}"

        // For anchorWx 0 the WeChat entry is hidden. For 1 and 2 it is shown with different
        // labels. Any other value leaves the entry as it was.
        when (bi.anchorWx) {
            0 -> {
                binding.rltSeeWx.setViewInvisible(false)
            }
            1 -> {
                binding.rltSeeWx.setViewInvisible(true)
                binding.wxTipText.text = "查看微信"
            }
            2 -> {
                binding.rltSeeWx.setViewInvisible(true)
                binding.wxTipText.text = "邀请微信"
            }
        }

        val level = bi.level
        var bgResId = 0
        var iconResId = 0
        // The level picks one of four tiers. For example, level 7 falls in 6..10 and uses the
        // tier-2 resources. Level 0 or above 1000 leaves both resource ids at 0.
        when (level) {
            in 1..5 -> {
                bgResId = R.drawable.icon_level_1_bg
                iconResId = R.drawable.icon_level_1_icon
            }
            in 6..10 -> {
                bgResId = R.drawable.icon_level_2_bg
                iconResId = R.drawable.icon_level_2_icon
            }
            in 11..15 -> {
                bgResId = R.drawable.icon_level_3_bg
                iconResId = R.drawable.icon_level_3_icon
            }
            in 16..1000 -> {
                bgResId = R.drawable.icon_level_4_bg
                iconResId = R.drawable.icon_level_4_icon
            }
        }
        binding.levelIcon.setImageResource(iconResId)
        binding.llLevelLayout.setBackgroundResource(bgResId)
        binding.levelText.text = level.toString()
        binding.llLevelLayout.setViewGone(true)
        val isBoy = (bi.gender == 1)
        binding.ageIcon.setImageResource(if (isBoy) R.drawable.icon_gender_boy else R.drawable.icon_gender_girl)
        binding.ageLayout.setBackgroundResource(
            if (isBoy) R.drawable.bg_corner_radius_b867ff_all
            else R.drawable.bg_corner_radius_ff6892_11
        )

        // A null price becomes -1. The text then reads that value, but the layout is hidden anyway
        // because the price is not above 0. Female viewers never see the price.
        val videoPrice = bi.videoPrice ?: -1
        binding.videoPriceText.text = "(${videoPrice}${"钻石"}/分钟)"
        when {
            UserSession.isFemale() -> {
                binding.llVideoPriceLayout.setViewGone(true)
            }
            !bi.isAnchor || videoPrice <= 0 -> {
                binding.llVideoPriceLayout.setViewGone(true)
            }
            else -> {
                binding.llVideoPriceLayout.setViewInvisible(true)
            }
        }

        val voice = bi.voice
        val voiceLength = bi.voiceLength
        binding.tvVoiceLength.text = "${voiceLength ?: ""}s"
        // The voice row shows only when both the URL and the length are non-empty. In that case
        // the clip starts playing automatically each time basic info arrives.
        if (voice.isNullOrEmpty() || voiceLength.isNullOrEmpty()) {
            binding.tvVoiceLength.setViewGone(true)
            binding.llVoiceLayout.setViewGone(true)
        } else {
            binding.tvVoiceLength.setViewInvisible(true)
            binding.llVoiceLayout.setViewInvisible(true)
            playVoice(voice)
        }

        // isStrikeup true disables the greet button, because setSollatixEnabled's argument means
        // "already greeted".
        setSollatixEnabled(bi.isStrikeup)

        ImageLoader.loadImageBasic(
            binding.ivAvatar,
            bi.avatar ?: "",
            isCircle = false,
            placeholder = R.drawable.bg_user_info_page_bg
        )
        // The loaded info is passed on to the profile tab last, after the header is filled.
        profileFragment.setUserInfo(bi)
    }

    private fun playVoice(voiceUrl: String) {
        // The string is turned into a Uri with toUri. Playing also starts the animation through
        // the playing callback.
        playerViewModel.play(this, voiceUrl.toUri())
    }

    /**
     * The popup is inflated again on every call. It shows the row for hiding from the list only to
     * a VIP viewer, and labels the follow item from the isFollow value passed in.
     */
    private fun showMorePopup(isFollow: Boolean) {
        val inflate =
            layoutInflater.inflate(R.layout.dialog_popup_user_info_page_layout, null)
        val tvPullInvisible = inflate.findViewById<TextView>(R.id.tv_pull_invisible)
        val lineInvisible = inflate.findViewById<View>(R.id.line_invisible)
        tvPullInvisible.setViewGone(!UserSession.isVip())
        lineInvisible.setViewGone(!UserSession.isVip())
        tvPullInvisible.setOnClickListener {
            popupWindow?.dismiss()
            showLoadingDialog()
            userInfoViewModel?.loadNickname(userId.toString())
        }
        inflate.findViewById<TextView>(R.id.tv_report).setOnClickListener {
            reportUser()
            popupWindow?.dismiss()
        }
        inflate.findViewById<TextView>(R.id.tv_pull_black).setOnClickListener {
            blockUser()
            popupWindow?.dismiss()
        }
        inflate.findViewById<TextView>(R.id.tv_remarks_name).setOnClickListener {
            popupWindow?.dismiss()
            val title = getString(R.string.str_remarks_name)
            val confirm = getString(R.string.str_save)
            PageRouter.openTextInput(
                this, 88, true, title, confirm, 10, "", "请输入备注名", true
            )
        }
        inflate.findViewById<TextView>(R.id.tv_focus).apply {
            if (isFollow) {
                text = "已关注"
            } else {
                text = "关注"
            }
            setOnClickListener {
                popupWindow?.dismiss()
                // The follow request is posted to run on a later pass of the main loop, after the
                // popup has been dismissed.
                binding.magicIndicator.post {
                    if (isFollow) {
                        showLoadingDialog()
                        userInfoViewModel?.loadFollowState(userId.toString())
                    } else {
                        showLoadingDialog()
                        userInfoViewModel?.loadFollowUser(userId.toString())
                    }
                }
            }
        }

        // The popup is 140 by 194 dp and anchored to popupAnchor. The new instance replaces the
        // stored one that the item clicks dismiss.
        val windowWidth = dpToPx(140)
        val windowHeight = dpToPx(194)
        popupWindow = QMUIPopups
            .popup(this, windowWidth, windowHeight)
            .view(inflate)
            .animStyle(2)
            .offsetYIfBottom(dpToPx(-16))
            .preferredDirection(1)
            .shadow(false)
            .offsetX(0)
            .arrow(false)
            .edgeProtection(0)
            .skinManager(QMUISkinManager.defaultInstance(this))
            .onDismiss { }
            .show(binding.popupAnchor)
    }

    /**
     * The method is synchronized on the activity. Each call builds a new dialog with the first
     * option preselected. Picking an option dismisses the dialog and sends that option's id and
     * action, and the result arrives at sollatixSendResult.
     */
    @Synchronized
    private fun showSollatixDialog(
        userId: String,
    ) {
        val dialog = SollatixSelectDialog()
        dialog.setUserId(userId)
        dialog.setSelectedPosition(0)
        dialog.setListener { uid, sollatixBean, action ->
            dialog.dismiss()
            showLoadingDialog()
            userInfoViewModel?.sendSollatix(uid, sollatixBean.id.toString(), action)
        }
        dialog.show(supportFragmentManager)
    }

    private fun showRoomPasswordDialog() {
        val dialog = PasswordInputDialog(272, 250, true)
        dialog.cancelText = "取消"
        dialog.confirmText = "立即开启"
        dialog.message = "输入密码后直接和TA进入语音/视频聊天"
        val title = "${if (roomType == 2) "语音房" else "视频房"}密码"
        dialog.title = title
        dialog.cancelListener = View.OnClickListener {
            dialog.hideKeyboard()
            dialog.dismiss()
        }
        dialog.confirmListener = View.OnClickListener {
            // Any input shorter than 6 characters is rejected and the dialog stays open. With 6 or
            // more, the call request is sent again with the password as the fourth argument.
            if (dialog.inputText.length == 0 || dialog.inputText.length < 6) {
                ToastHelper.show("请输入6位数字密码")
                return@OnClickListener
            }
            chatViewModel?.requestPermissionThenCall(
                "INFO",
                userId.toString(),
                "1",
                dialog.inputText
            )
            // The keyboard is hidden before dismiss on both the cancel and confirm paths.
            dialog.hideKeyboard()
            dialog.dismiss()
        }
        dialog.show(supportFragmentManager)
    }

    /**
     * Both buttons dismiss the dialog, and only the confirm button opens the recharge page.
     */
    private fun showRechargeDialog() {
        val dialog = HintMsgDialog(272, 221)
        dialog.setTitle("您的余额不足")
        dialog.setMessage("充值后就可以和Ta聊天了\n别让Ta等太久哦～")
        dialog.setCancelText("取消")
        dialog.setConfirmText("立即充值")
        dialog.setCancelListener {
            dialog.dismiss()
        }
        dialog.setConfirmListener {
            dialog.dismiss()
            PageRouter.openRecharge()
        }
        dialog.show(supportFragmentManager)
    }


    private fun startPrivateChat() {
        // The chat opens with the injected avatar and name rather than the loaded basic info.
        PageRouter.openConversation(
            userId.toString(),
            avatar,
            name,
            1
        )
    }

    /**
     * This uses the same call request as the password dialog, but without a password. An invite
     * that comes back without a user triggers the password prompt.
     */
    private fun sendInfoCard() {
        chatViewModel?.requestPermissionThenCall(
            "INFO",
            userId.toString(),
            "1"
        )
    }

    private fun blockUser() {
        showLoadingDialog()
        userInfoViewModel?.pullBlack(userId.toString())
    }

    private fun pauseVoice() {
        binding.voiceAnimation.playAnimation()
        binding.voiceIcon.setImageResource(R.drawable.icon_rec_item_voice_pause)
    }

    private fun resetVoicePlayer() {
        binding.voiceAnimation.cancelAnimation()
        binding.voiceAnimation.setProgress(0f)
        binding.voiceIcon.setImageResource(R.drawable.icon_rec_item_voice_play)
    }

    private fun stopPlayer() {
        playerViewModel.stop()
    }

    private fun reportUser() {
        PageRouter.openReport(userId.toString())
    }

    /**
     * The two observers pass isFemale(). So after a greet, a female viewer gets a disabled, grey
     * button, while any other viewer's button stays enabled.
     */
    private fun setSollatixEnabled(isEnabled: Boolean) {
        if (isEnabled) {
            binding.llSollatixLayout.isEnabled = false
            binding.llSollatixLayout.setBackgroundResource(R.drawable.bg_gradual_lr_dadada_a3a3a3_23)
        } else {
            binding.llSollatixLayout.isEnabled = true
            binding.llSollatixLayout.setBackgroundResource(R.drawable.bg_user_ds_bg)
        }
    }

    private fun showSeeWxDialog(bean: SeeWxBean) {
        val dialog = SeeWxDialog(bean)
        dialog.setCallBack(object : SeeWxDialog.ActionCallback {
            override fun onAction() {
                chatViewModel?.requestPermissionThenCall(
                    "SEE_WX",
                    userId.toString(),
                    "1"
                )
            }
        })
        dialog.show(supportFragmentManager)
    }

    companion object
}
