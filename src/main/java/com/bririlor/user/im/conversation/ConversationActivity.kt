/*
 * Runs a one-to-one chat screen. It pages message history into a flipped list and sends text,
 * image, voice and gift messages through ConversationViewModel, most of them after a check round
 * trip. It also mirrors send, delete, recall, read-receipt and typing events that arrive from
 * IMCore and LiveBus channels. Around the chat it drives gift and prize-game dialogs, recharge and
 * payment through MemberViewModel and PayCore, calls through LiveRoomViewModel, an intimacy header
 * with an upgrade animation, and a queue of marquee banners played one at a time. Nearly every
 * result arrives as LiveData registered in observe(), and each registration uses ?. on its view
 * model, so initViewModel has to run before observe or those observers are silently skipped.
 * userType selects the layout and features, and a conversationUser result can change it
 * mid-session.
 */
package com.bririlor.user.im.conversation

import android.animation.Animator
import android.animation.AnimatorSet
import android.animation.ObjectAnimator
import android.annotation.SuppressLint
import android.content.Intent
import android.graphics.Color
import android.graphics.Rect
import android.graphics.Typeface
import android.net.Uri
import android.os.Bundle
import android.os.Handler
import android.os.Looper
import android.os.Message
import android.text.InputFilter
import android.text.TextUtils
import android.view.KeyEvent
import android.view.View
import android.view.animation.AccelerateDecelerateInterpolator
import android.view.animation.BounceInterpolator
import android.view.animation.LinearInterpolator
import android.widget.TextView
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.lifecycle.Observer
import androidx.lifecycle.lifecycleScope
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import animation.AnimatorFactory.EmptyAnimatorListener
import cache.UserCache
import com.alibaba.android.arouter.facade.annotation.Autowired
import com.alibaba.android.arouter.facade.annotation.Route
import com.blankj.utilcode.util.KeyboardUtils
import com.blankj.utilcode.util.NetworkUtils
import com.blankj.utilcode.util.PermissionUtils
import com.blankj.utilcode.util.SpanUtils
import com.blankj.utilcode.util.ToastUtils
import com.luck.picture.lib.entity.LocalMedia
import com.scwang.smart.refresh.classics.ClassicsAbstract
import com.scwang.smart.refresh.layout.simple.SimpleBoundaryDecider
import com.bririlor.service.base.MChatActivity
import com.bririlor.service.constants.C
import com.bririlor.service.core.IMCore
import com.bririlor.service.core.PayCore
import com.bririlor.service.event.IMConnectionStatus
import com.bririlor.service.event.IMRecallMessageEvent
import com.bririlor.service.event.IMReceiveMessageEvent
import com.bririlor.service.event.IMSentMessageEvent
import com.bririlor.service.event.UserRemarksNameEvent
import com.bririlor.service.http.ApiException
import com.bririlor.service.model.CheckGiftType
import com.bririlor.service.model.CheckImageType
import com.bririlor.service.model.CheckTxtType
import com.bririlor.service.model.CheckVoiceType
import com.bririlor.service.model.ConversationUserBean
import com.bririlor.service.model.GameNow
import com.bririlor.service.model.GameResult
import com.bririlor.service.model.Gift
import com.bririlor.service.model.GiftBean
import com.bririlor.service.model.IntimacyBean
import com.bririlor.service.model.MyRewardProps
import com.bririlor.service.model.PayAliResult
import com.bririlor.service.model.PayWxBaseResp
import com.bririlor.service.model.PrizeDrawBean
import com.bririlor.service.model.QuickProductInfoBean
import com.bririlor.service.model.RcvPositionAnyBean
import com.bririlor.service.model.UserSollatixGiftCountBean
import com.bririlor.service.model.UserConversationInfoCardBean
import com.bririlor.service.model.UserLorleDexBean
import com.bririlor.service.model.UserRemarkNameBean
import com.bririlor.service.model.im.IMCustomCallDurationMessage
import com.bririlor.service.model.im.IMCustomCancelInviteMessage
import com.bririlor.service.model.im.IMCustomConversationGiftMessage
import com.bririlor.service.model.im.IMCustomDenyInviteMessage
import com.bririlor.service.model.im.IMCustomGiftBannerMessage
import com.bririlor.service.model.im.MessageCallInviteBean
import com.bririlor.service.model.im.MessageGiftBannerBean
import com.bririlor.service.model.im.MessageIntimacyBean
import com.bririlor.service.model.vo.IMDeleteMessageResult
import com.bririlor.service.model.vo.IMRecallMessageResult
import com.bririlor.service.model.vo.IMSentImageMessageProgressVo
import com.bririlor.service.model.vo.IMSentMessageResult
import com.bririlor.service.model.vo.IMSentVoiceMessageProgressVo
import com.bririlor.service.view.EmojiView
import com.bririlor.service.view.GameStatusView
import com.bririlor.user.R
import app.binding.ImConversationBinding
import app.binding.ConversationUserInfoCardBinding
import app.common.AppLogger
import app.common.AppPrefs
import app.common.ImageLoader
import app.common.PermissionRequester
import app.common.RingtonePlayer as SoundPlayer
import app.common.ToastHelper
import app.common.loadImage
import app.conversation.ConversationAdapter
import app.conversation.ConversationViewModel
import app.conversation.UserLorleDexAdapter
import app.conversation.StartRuleDialog
import conversation.UpgradeAnimatorListener
import conversation.UpgradeHintRunnable
import app.conversation.UserCardAdapter
import app.binding3.ViewBindingDelegate
import app.gift.HintMsgDialog
import app.gift.BlessingDialog
import app.gift.GiftAnimDialog
import app.gift.GiftDialog
import app.gift.PasswordInputDialog
import app.gift.FloatMessageManager
import app.gift.PrizeMoreDialog
import app.gift.PrizeSingleDialog
import app.gift.RecordVoiceDialog
import app.gift.RewardDialog
import app.ext.setDebouncedClickListeners
import app.ext.resolveColor
import app.ext.dpToPx
import app.ext.fadeIn
import app.ext.fadeOut
import app.ext.isVisible
import app.ext.launchTask
import app.ext.setViewGone
import app.ext.setViewVisible
import app.ext.setDebouncedClickListeners
import com.blankj.utilcode.util.ClipboardUtils
import com.blankj.utilcode.util.ColorUtils
import com.blankj.utilcode.util.ImageUtils
import com.blankj.utilcode.util.GsonUtils
import com.blankj.utilcode.util.RegexUtils
import com.blankj.utilcode.util.ScreenUtils
import com.blankj.utilcode.util.SizeUtils
import com.blankj.utilcode.util.StringUtils
import com.blankj.utilcode.util.ThreadUtils
import io.rong.imlib.MessageTag
import io.rong.imlib.RongIMClient
import io.rong.imlib.model.Conversation
import io.rong.imlib.typingmessage.TypingStatus
import io.rong.message.HQVoiceMessage
import io.rong.message.ImageMessage
import io.rong.message.TextMessage
import keyboard.KeyboardHeightObserver
import keyboard.KeyboardHeightProvider
import com.chad.library.adapter.base.listener.OnItemChildClickListener
import com.chad.library.adapter.base.listener.OnItemChildLongClickListener
import com.qmuiteam.qmui.widget.popup.QMUIPopup
import com.qmuiteam.qmui.widget.popup.QMUIPopups
import app.router.PageRouter
import app.user.UserSession
import app.conversation.LorleDexBottomDialog
import sheet.IntimacyDialog
import app.ui.dialog.QuickRechargeDialog
import com.qmuiteam.qmui.skin.QMUISkinManager
import com.qmuiteam.qmui.span.QMUITouchableSpan
import app.util.InputLimitFilter
import app.util.LiveBus
import app.util.PictureCallbackAdapter
import app.util.PictureSelectorHelper
import app.util.TextWatcherAdapter
import app.util.WnrCharFilter
import app.live.MemberViewModel
import app.live.LiveRoomViewModel
import java.lang.ref.WeakReference
import com.bririlor.service.R as ServiceR
import io.rong.imlib.model.Message as ImMessage
import com.blankj.utilcode.util.LogUtils

@SuppressLint("MissingPermission")
@Route(path = "/user/im_conversation")
class ConversationActivity : MChatActivity(), KeyboardHeightObserver {

    /**
     * Id of the other side, used in every IM and API call and as the suffix of the intimacy cache
     * key. When it is made only of digits, it is parsed to Long to open the profile page. The
     * value rong_system_notice skips the peer user lookup.
     */
    @JvmField
    @Autowired(name = "targetId")
    var targetId: String = ""

    /**
     * Avatar drawn beside received rows. It is replaced by the conversation user result, and by
     * the info card's avatar when that avatar is not empty.
     */
    @JvmField
    @Autowired(name = "targetAvatarUrl")
    var targetAvatarUrl: String = ""

    /**
     * Title text. It is replaced by remark-name events and by the conversation user result, and it
     * is put back into the title when the peer stops typing.
     */
    @JvmField
    @Autowired(name = "targetName")
    var targetName: String = ""

    /**
     * Peer role read by initUiByRole: 2 gives a read-only SYSTEM conversation, 3 a reduced private
     * chat, and any other value the full chat. Only 1 enables the info card, intimacy, the avatar
     * profile link and the text check before sending. The conversationUser observer rewrites it to
     * 1 or 3.
     */
    @JvmField
    @Autowired(name = "userType")
    var userType: Int = 0

    private val binding: ImConversationBinding by ViewBindingDelegate(
        ImConversationBinding::class.java,
        this
    )

    /**
     * Profile card inflated once in init without a parent, so that loadUserInfoCard can later
     * attach its root as the adapter header.
     */
    private lateinit var headerBinding: ConversationUserInfoCardBinding
    /**
     * Data index 0 holds the oldest loaded message and the last index the newest, because history
     * pages are inserted at 0 while new and sent messages are appended.
     */
    private val messageAdapter = ConversationAdapter(this)
    private val albumAdapter = UserCardAdapter()
    private var chatViewModel: ConversationViewModel? = null
    private var gameViewModel: LiveRoomViewModel? = null
    var payViewModel: MemberViewModel? = null
        private set
    /**
     * Latest intimacy result. It stays null until fetchIntimacy answers, and while it is null both
     * intimacy dialog triggers do nothing.
     */
    private var intimacyBean: IntimacyBean? = null
    private var messageLayoutManager: LinearLayoutManager? = null
    private var longPressPopup: QMUIPopup? = null
    private var morePopup: QMUIPopup? = null
    /**
     * Set by showGiftDialog and cleared by a gift check result. The giftInfo observer reads it to
     * decide between showing the gift dialog and only refreshing its diamond count, so the refetch
     * after sending a gift does not reopen the dialog.
     */
    private var canShowGift = true
    /**
     * open_state of the last prize draw. While it is 0, the rule item is hidden from the more
     * popup, the popup is shorter, and gifts from the prize tab are refused.
     */
    private var prizeOpenState = 0
    private var lorleDexPopup: LorleDexBottomDialog? = null
    private var giftDialog: GiftDialog? = null
    /**
     * Value of a check result's data field that marks the checked content as passed.
     */
    private val successTag = "success"
    /**
     * Set by initUiByRole and passed to every history fetch except the one after state restore:
     * SYSTEM for userType 2, PRIVATE otherwise.
     */
    private var conversationType = Conversation.ConversationType.PRIVATE
    private var quickPayDialog: QuickRechargeDialog? = null
    /**
     * Animator sets reused by every banner, one for the short version and one for the scrolling
     * version. Both share animationEndListener, and onDestroy cancels both.
     */
    private val lotteryAnimatorSet = AnimatorSet()
    private val lotteryScrollAnimatorSet = AnimatorSet()
    /**
     * Scroll speed of overflowing banner text, in pixels per millisecond. An overflow of 200 px
     * scrolls for 200 / 0.08 = 2500 ms.
     */
    private val scrollFactor = 0.08f
    /**
     * Call type of the last startCall. The password dialog reads it for its title and reuses it
     * for the retry with a password.
     */
    private var userType2 = 0
    private var rewardPropsDialog: RewardDialog? = null
    /**
     * Prize animation dialog, created on first use. Its isAnimating flag gates prize-tab sends,
     * and its source field decides whether showPrizeList plays the prize sound.
     */
    val prizeDialog: GiftAnimDialog by lazy { GiftAnimDialog() }
    private var mediaPlayer: SoundPlayer? = null
    /**
     * Height reported while the keyboard is hidden (zero or below). It is subtracted from later
     * heights before they are stored and applied to the emoji panel.
     */
    private var keyboardBaseHeight = 0
    /**
     * keyboardShown follows the last reported height. skipKeyboardEvent makes
     * onKeyboardHeightChanged ignore exactly one report.
     */
    private var keyboardShown = false
    private var skipKeyboardEvent = false
    /**
     * Created in initInput. onResume, onPause and onDestroy dereference it with !!, so initInput
     * must have run before any of them.
     */
    private var keyboardHelper: KeyboardHeightProvider? = null
    private var avatarAnimatorSet: AnimatorSet? = null
    private var upgradeAnimatorSet: AnimatorSet? = null
    /**
     * Pending marquee banners, taken from the front one at a time. bannerRunning is true from the
     * start of a banner until its animation ends.
     */
    private var bannerQueue: MutableList<MessageGiftBannerBean> = ArrayList()
    private var bannerRunning = false

    /**
     * Shows the send button only while the box holds text, and sends a text typing status to the
     * peer on every change, including deletions.
     */
    private val inputTextWatcher = object : TextWatcherAdapter() {
        override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {
            if (binding.etContent.text.length > 0) {
                binding.tvSend.fadeIn(100L)
            } else {
                binding.tvSend.fadeOut(200L)
            }
            IMCore.sendTypingStatus(targetId, "RC:TxtMsg")
        }
    }

    /**
     * Handles taps on parts of a row, with position used as a data index into messageAdapter.
     * Every tap first closes the keyboard and the emoji panel.
     */
    private val itemChildClickListener = OnItemChildClickListener { _, view, position ->
        hideInputPanels()
        val message = messageAdapter.getItem(position).message
        val id = view.id
        if (id == R.id.item_civ_avatar) {
            // The avatar opens the profile only for userType 1, only on received rows, and only
            // when targetId is all digits, so that toLong below gets a number.
            if (userType == 1) {
                if (message.messageDirection != ImMessage.MessageDirection.RECEIVE) {
                    return@OnItemChildClickListener
                }
                if (!RegexUtils.isMatch("[0-9]*", targetId)) {
                    return@OnItemChildClickListener
                }
                PageRouter.openUserInfoPage(targetId.toLong(), targetAvatarUrl, targetName)
            }
        } else if (id == R.id.item_iv_status_sent_failure) {
            // The failure icon asks to delete the message for everyone. The deleteAllResult
            // observer then removes the row and sends the content again, choosing the send call by
            // content type.
            if (!NetworkUtils.isConnected()) {
                ToastHelper.show("请检查网络连接~")
                return@OnItemChildClickListener
            }
            chatViewModel?.deleteMessageForAll(message, position)
        } else if (id == R.id.item_iv_content) {
            val content = message.content
            if (content !is ImageMessage) {
                return@OnItemChildClickListener
            }
            // Prefers the local copy, then the local URI, then the remote URI, and the thumbnail
            // last.
            val uri: Uri? = content.localPath ?: content.localUri ?: content.remoteUri ?: content.thumUri
            PageRouter.openFullScreenImage(false, uri)
        } else if (id == R.id.item_ll_content_layout || id == R.id.item_iv_icon || id == R.id.item_tv_content) {
            // Tapping a record of a declined, cancelled or finished call starts a new call of the
            // type its sysType maps to in handleCallSysType. Other contents do nothing.
            when (val content = message.content) {
                is IMCustomDenyInviteMessage -> handleCallSysType(content.bean?.sysType)
                is IMCustomCancelInviteMessage -> handleCallSysType(content.bean?.sysType)
                is IMCustomCallDurationMessage -> handleCallSysType(content.bean?.sysType)
            }
        }
    }

    /**
     * Main-looper handler that starts the next banner on message 0. An exception from
     * showNextBanner is caught here, and the message is still reported as handled.
     */
    private val bannerHandler = Handler(Looper.getMainLooper()) { msg ->
        if (msg.what == 0) {
            try {
                showNextBanner()
            } catch (e: Exception) {
            }
        }
        true
    }

    /**
     * End listener shared by both banner animator sets. It marks the banner finished and posts
     * message 0 so the queue moves on. AnimatorSet.cancel also fires onAnimationEnd, which is why
     * onDestroy removes the listeners before cancelling.
     */
    private val animationEndListener = object : EmptyAnimatorListener() {
        override fun onAnimationEnd(animation: Animator) {
            bannerRunning = false
            val message = Message.obtain()
            message.what = 0
            bannerHandler.sendMessage(message)
        }
    }

    /**
     * A long press opens the row menu. Only the text body passes true together with its text,
     * which adds the copy item. The listener returns false, so the long click is not reported as
     * consumed.
     */
    private val itemChildLongClickListener = OnItemChildLongClickListener { _, view, position ->
        hideInputPanels()
        val vo = messageAdapter.getItem(position)
        when (view.id) {
            R.id.item_tv_content -> showMessageMenu(view, vo.message, position, true, (view as TextView).text.toString())
            R.id.item_iv_content -> showMessageMenu(view, vo.message, position, false)
            R.id.item_voice_layout -> showMessageMenu(view, vo.message, position, false)
            R.id.item_gift_layout -> showMessageMenu(view, vo.message, position, false)
            R.id.item_ll_content_layout -> showMessageMenu(view, vo.message, position, false)
            R.id.v_voice_click -> showMessageMenu(view, vo.message, position, false)
        }
        false
    }

    override fun getLayoutId(): Int = R.layout.activity_im_conversation

    override fun before() {
        super.before()
    }

    /**
     * Builds the static parts in order: header card, title, the VIP-dependent phrase entry (popup
     * button for VIP, inline row otherwise), role layout, list, paging and input. It then builds
     * the warning tip, whose middle span opens the report page for targetId.
     */
    override fun init(bundle: Bundle?) {
        headerBinding = ConversationUserInfoCardBinding.bind(
            layoutInflater.inflate(R.layout.item_conversation_user_info_card, null, false)
        )
        binding.tvTitle.text = targetName
        binding.llLorleDexLayout.setViewGone(!UserSession.isVip)
        binding.rcvUserOftenTxt.setViewGone(UserSession.isVip)
        initUiByRole()
        initRecyclerView()
        initRefresh()
        initInput()
        // If building the span throws, the tip keeps its layout text.
        try {
            val highlightColor = ColorUtils.getColor(R.color.color_fffea100)
            val highlightColor2 = ColorUtils.getColor(R.color.color_fffea100)
            val transparentColor = ColorUtils.getColor(R.color.color_transparent)
            val transparentColor2 = ColorUtils.getColor(R.color.color_transparent)
            val reportSpan = object : QMUITouchableSpan(highlightColor, highlightColor2, transparentColor, transparentColor2) {
                override fun onSpanClick(widget: View) {
                    PageRouter.openReport(targetId)
                }
            }
            reportSpan.setIsNeedUnderline(true)
            SpanUtils.with(binding.tvTips)
                .append(" 官方提醒：凡是以裸聊、线下见面等为由索要礼物或要求加微信QQ转账的行为均为诈骗！请")
                .setForegroundColor(ColorUtils.getColor(R.color.color_white))
                .append("立即举报")
                .setClickSpan(reportSpan)
                .append("，平台将严肃处理！")
                .setForegroundColor(ColorUtils.getColor(R.color.color_white))
                .create()
        } catch (e: Exception) {
        }
    }

    /**
     * All three models are activity-scoped. payViewModel is also readable from outside through its
     * public getter.
     */
    override fun initViewModel() {
        chatViewModel = getActivityViewModel(ConversationViewModel::class.java)
        gameViewModel = getActivityViewModel(LiveRoomViewModel::class.java)
        payViewModel = getActivityViewModel(MemberViewModel::class.java)
    }

    @SuppressLint("ClickableViewAccessibility", "SetTextI18n")
    override fun observe() {
        LiveBus.getChannelWithType("user_remarks_name", UserRemarksNameEvent::class.java)
            .observe(this, Observer { event: UserRemarksNameEvent ->
                if (event.targetId == targetId) {
                    targetName = event.remarksName
                    binding.tvTitle.text = targetName
                }
            })
        LiveBus.getChannelWithType("refresh_sollatix_gift_count", String::class.java)
            .observe(this, Observer { _: String ->
                chatViewModel?.fetchSollatixGiftCount()
            })
        // When the keyboard opens, the list follows to the newest row: smoothly if the last
        // visible position is past size − 8, by a jump otherwise. With 50 messages, a last visible
        // position of 45 (> 42) scrolls smoothly, while 30 jumps.
        KeyboardUtils.registerSoftInputChangedListener(this) { height ->
            if (height > 0) {
                val lastVisible = messageLayoutManager?.findLastVisibleItemPosition() ?: 0
                if (lastVisible > messageAdapter.data.size - 8) {
                    smoothScrollToBottom()
                } else {
                    scrollToBottom()
                }
            }
        }
        // hideInputPanels returns false, so the touch is not consumed and the list keeps
        // scrolling.
        binding.rcvMessages.setOnTouchListener { _, _ -> hideInputPanels() }
        // Limits input to 32 through InputLimitFilter, which toasts its limit when input goes past
        // it. WnrCharFilter runs after it in the filter array.
        val limitFilter = InputLimitFilter(32)
        limitFilter.setOnExceedListener { max ->
            ToastHelper.show("最多输入 $max 个字哦~")
        }
        binding.etContent.filters = arrayOf<InputFilter>(limitFilter, WnrCharFilter.wnrCharFilter())
        binding.etContent.addTextChangedListener(inputTextWatcher)
        observeRealtime()

        // Every chat API error re-enables send and closes the loading dialog. -2000 toasts and
        // closes the screen, and -1200 opens the recharge hint. -800 opens the intimacy dialog,
        // whose button leads to the gift dialog, but only if an intimacy result is already held.
        // Any other code just toasts.
        chatViewModel?.errorLiveData?.observe(this, Observer { e: ApiException ->
            setSendEnabled(true)
            dismissLoadingDialog()
            when (e.errorCode) {
                -2000 -> {
                    ToastHelper.show(e.errorMessage)
                    finish()
                }
                -1200 -> {
                    hideInputPanels()
                    showRechargeDialog(e.errorMessage)
                }
                -800 -> {
                    intimacyBean?.let { bean ->
                        val dialog = IntimacyDialog(bean, targetAvatarUrl, targetId)
                        dialog.showDialog(supportFragmentManager)
                        dialog.setListener {
                            dialog.dismiss()
                            showGiftDialog()
                        }
                    }
                }
                else -> ToastHelper.show(e.errorMessage)
            }
        })
        // Call and game errors also re-enable send. -1200 opens the recharge hint, and everything
        // else toasts.
        gameViewModel?.errorLiveData?.observe(this, Observer { e: ApiException ->
            setSendEnabled(true)
            dismissLoadingDialog()
            if (e.errorCode == -1200) {
                hideInputPanels()
                showRechargeDialog(e.errorMessage)
            } else {
                ToastHelper.show(e.errorMessage)
            }
        })
        payViewModel?.errorLiveData?.observe(this, Observer { e: ApiException ->
            dismissLoadingDialog()
            ToastUtils.showShort(e.errorMessage)
        })
        // The order map must hold payType as Int and data and orderNo as String, or the casts
        // throw. payType 1 goes to PayCore.wxPay, whose answer comes back on the wChatPayCode
        // channel. 2 runs PayCore.aliPay in lifecycleScope and handles the result directly. Any
        // other value only closes the loading dialog.
        payViewModel?.orderInfo?.observe(this, Observer { map: Map<String, Any?> ->
            dismissLoadingDialog()
            val payType = map["payType"] as Int
            val data = map["data"] as String
            val orderNo = map["orderNo"] as String
            if (payType == 1) {
                PayCore.wxPay(orderNo, data)
            } else if (payType == 2) {
                launchTask(
                    lifecycleScope,
                    { handleAliPayResult(PayCore.aliPay(this@ConversationActivity, orderNo, data)) },
                    { dismissLoadingDialog() },
                    { }
                )
            } else {
                dismissLoadingDialog()
            }
        })
        LiveBus.getChannelWithType("wChatPayCode", PayWxBaseResp::class.java)
            .observe(this, Observer { resp: PayWxBaseResp ->
                handleWxPayResult(resp)
            })
        // Each quick-product result builds a new recharge dialog. Picking a product requests an
        // order, which returns through the orderInfo observer above, and the other button opens
        // the full recharge page.
        payViewModel?.quickProductInfo?.observe(this, Observer { bean: QuickProductInfoBean ->
            dismissLoadingDialog()
            quickPayDialog = QuickRechargeDialog(this)
            quickPayDialog?.bindData(bean)
            quickPayDialog?.setPayListener(object : QuickRechargeDialog.PayListener {
                override fun onPay(payType: Int, productId: Int) {
                    showLoadingDialog()
                    payViewModel?.loadOrderInfo(payType, productId)
                }

                override fun onMoreRecharge(dialog: QuickRechargeDialog) {
                    dialog.dismiss()
                    PageRouter.openRecharge()
                }
            })
            quickPayDialog?.show()
        })
        // After a remark-name update, the new name (or the current one if absent) is posted on
        // user_remarks_name. The first observer in this method receives it for this targetId and
        // puts it in the title.
        chatViewModel?.remarkName?.observe(this, Observer { bean: UserRemarkNameBean ->
            dismissLoadingDialog()
            val msg = bean.msg
            val userId = bean.userId
            val remarkName = bean.remarkName
            ToastHelper.show(msg ?: "")
            LiveBus.getChannel("user_remarks_name")
                .post(UserRemarksNameEvent(userId, remarkName ?: targetName))
        })
        // Shows the returned text and, for non-VIP users, fetches the counter again.
        chatViewModel?.rcvPositionAny?.observe(this, Observer { bean: RcvPositionAnyBean ->
            dismissLoadingDialog()
            ToastHelper.show(bean.any as String)
            if (!UserSession.isVip) {
                chatViewModel?.fetchSollatixGiftCount()
            }
        })
        chatViewModel?.sollatixGiftCount?.observe(this, Observer { bean: UserSollatixGiftCountBean ->
            dismissLoadingDialog()
            binding.tvSollatixCount.text = bean.cnt.toString()
        })
        // giftBean is kept from the first result only, while the diamond count is replaced on
        // every result. canShowGift chooses between showing the dialog and refreshing its count;
        // the VIP gifts are updated either way.
        chatViewModel?.giftInfo?.observe(this, Observer { bean: GiftBean ->
            dismissLoadingDialog()
            if (giftDialog?.giftBean == null) {
                giftDialog?.giftBean = bean
            }
            giftDialog?.diamondCount = bean.diamond
            if (canShowGift) {
                giftDialog?.show()
            } else {
                giftDialog?.refreshDiamondCount()
            }
            giftDialog?.updateVipGifts(giftDialog?.giftBean?.vipList)
        })
        chatViewModel?.giftList?.observe(this, Observer { list: List<Gift> ->
            dismissLoadingDialog()
            giftDialog?.updateUserProps(list)
        })
        chatViewModel?.userStatus?.observe(this, Observer { text: String ->
            dismissLoadingDialog()
            ToastHelper.show(text)
        })
        chatViewModel?.userAlias?.observe(this, Observer { text: String ->
            dismissLoadingDialog()
            ToastHelper.show(text)
        })
        // An invite without a user asks for a room password. The password dialog then retries
        // startCall with the same call type.
        gameViewModel?.callInvite?.observe(this, Observer { bean: MessageCallInviteBean ->
            if (bean.user == null) {
                showPasswordDialog()
            } else {
                dismissLoadingDialog()
                PageRouter.startCall(bean)
            }
        })
        chatViewModel?.oftenTexts?.observe(this, Observer { list: List<UserLorleDexBean> ->
            dismissLoadingDialog()
            if (UserSession.isVip) {
                showLorleDexPopup(list)
            } else {
                showOftenTexts(list)
            }
        })
        // Updates the item at the returned index in the VIP phrase popup.
        chatViewModel?.resultCode?.observe(this, Observer { index: Int? ->
            dismissLoadingDialog()
            lorleDexPopup?.updateItem(index)
        })
        // The card is rendered with action 2, so loadUserInfoCard never fetches it again from
        // here.
        chatViewModel?.infoCard?.observe(this, Observer { _: UserConversationInfoCardBean ->
            loadUserInfoCard(2)
        })
        // The peer's profile is cached, posted on im_user_refresh_info, and used to reset avatar,
        // name and userType before the role layout is reapplied. userType becomes 1 for a user
        // when the current account is not a customer, and 3 otherwise. Non-users get a fixed
        // title, and only userType 1 loads intimacy.
        chatViewModel?.conversationUser?.observe(this, Observer { bean: ConversationUserBean ->
            UserCache.save(bean)
            LiveBus.getChannel("im_user_refresh_info").post(bean)
            targetAvatarUrl = bean.avatar
            targetName = bean.name
            userType = if (bean.isUser && !UserSession.isCustomer) 1 else 3
            initUiByRole()
            binding.tvTitle.text = targetName
            binding.tvTitle.setTextColor(resolveColor(if (bean.isVip) R.color.color_ffff5969 else R.color.color_white))
            messageAdapter.setVip(bean.isVip)
            if (!bean.isUser) {
                binding.tvTitle.text = "官方客服"
            }
            if (userType == 1) {
                chatViewModel?.fetchIntimacy(targetId)
            }
        })
        chatViewModel?.intimacy?.observe(this, Observer { bean: IntimacyBean ->
            intimacyBean = bean
            binding.tvLv.text = "lv.${bean.intimacyLevel}"
        })
        // open_state 1 starts the game status countdown. Any other value only updates
        // prizeOpenState.
        chatViewModel?.prizeDraw?.observe(this, Observer { bean: PrizeDrawBean ->
            LogUtils.d(GsonUtils.toJson(bean))
            prizeOpenState = bean.open_state
            if (bean.open_state == 1) {
                initGameStatus(bean)
            }
        })
        chatViewModel?.gameNow?.observe(this, Observer { now: GameNow ->
            binding.gameStatusView.setSecondsFromMillis(now.now)
        })
        // A round result sets the next countdown and the won gift on the status view, adds a star
        // to the gift dialog, and shows personal rewards when the result carries them.
        chatViewModel?.gameResult?.observe(this, Observer { result: GameResult ->
            AppLogger.log(GsonUtils.toJson(result))
            binding.gameStatusView.setSecondsFromTime(result.timestamp)
            binding.gameStatusView.setGift(result.reward_result.name, result.reward_result.icon)
            giftDialog?.addStar(result.reward_result.name)
            if (result.my_reward_props != null) {
                showRewardProps(result.my_reward_props)
            }
        })
        chatViewModel?.rewardRecord?.observe(this, Observer { list: List<String> ->
            AppLogger.log(GsonUtils.toJson(list))
            giftDialog?.initStars(list)
        })
        chatViewModel?.roundId?.observe(this, Observer { _: String ->
            dismissLoadingDialog()
        })
        // The system notice id is not a user, so no profile is fetched for it.
        if (targetId != "rong_system_notice") {
            chatViewModel?.fetchConversationUser(targetId)
        }
        loadUserInfoCard(1)
        // -1 requests the first page. Later pages pass the messageId of the oldest loaded row.
        chatViewModel?.fetchMessages(targetId, -1, conversationType)
        if (!UserSession.isVip) {
            chatViewModel?.fetchSollatixGiftCount()
            chatViewModel?.fetchOftenTexts()
        }
        if (userType == 1) {
            loadIntimacyFromCache(targetId)
        }
        loadCachedBanner()
    }

    /**
     * Only request 88, the remark-name input opened from the more popup, is handled, and only with
     * result code -1 and non-null data. The trimmed text goes to updateRemarkName.
     */
    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        if (resultCode == -1) {
            if (data == null) {
                return
            }
            if (requestCode == 88) {
                val content = data.getStringExtra("str_content") ?: ""
                showLoadingDialog()
                chatViewModel?.updateRemarkName(targetId, content.trim())
            }
        }
    }

    /**
     * Each listed view accepts one click per 400 ms, and while offline every branch, back
     * included, only toasts.
     */
    override fun onClick() {
        setDebouncedClickListeners(
            arrayOf<View>(
                binding.cltInfo,
                binding.ivBlessingEnter,
                binding.ivBack,
                binding.clSollatixLayout,
                binding.vMore,
                binding.ivVoice,
                binding.llImgLayout,
                binding.ivPicture1,
                binding.llCallVoiceLayout,
                binding.llGiftLayout,
                binding.llCallVideoLayout,
                binding.llLorleDexLayout
            ),
            400L
        ) { v ->
            if (!NetworkUtils.isConnected()) {
                ToastHelper.show("请检查网络连接~")
                return@setDebouncedClickListeners
            }
            when (v) {
                binding.ivBack -> {
                    setResult(0)
                    finish()
                }
                binding.llLorleDexLayout -> {
                    showLoadingDialog()
                    chatViewModel?.fetchOftenTexts()
                }
                binding.vMore -> showMorePopup()
                binding.ivVoice -> toggleVoiceInput()
                binding.llImgLayout, binding.ivPicture1 -> selectPicture()
                binding.llCallVoiceLayout -> startCall(2)
                binding.llCallVideoLayout -> startCall(1)
                binding.llGiftLayout -> showGiftDialog()
                // The counter button needs a loaded count above 0. It then requests the
                // rcvPosition for targetId.
                binding.clSollatixLayout -> {
                    val value = chatViewModel?.sollatixGiftCount?.value as UserSollatixGiftCountBean?
                    if (value == null || value.cnt <= 0) {
                        return@setDebouncedClickListeners
                    }
                    showLoadingDialog()
                    chatViewModel?.fetchRcvPosition(targetId)
                }
                binding.cltInfo -> {
                    intimacyBean?.let { bean ->
                        val dialog = IntimacyDialog(bean, targetAvatarUrl, targetId)
                        dialog.showDialog(supportFragmentManager)
                        dialog.setListener {
                            dialog.dismiss()
                            showGiftDialog()
                        }
                    }
                }
                binding.ivBlessingEnter -> showBlessingDialog()
            }
        }
        // Send accepts one click per 800 ms. For userType 1 the text goes through checkText with
        // the button disabled; the textCheck or error observer re-enables it, and textCheck clears
        // the box. Other roles send and clear the box at once.
        setDebouncedClickListeners(arrayOf<View>(binding.tvSend), 800L) { v ->
            if (!NetworkUtils.isConnected()) {
                ToastHelper.show("请检查网络连接~")
                return@setDebouncedClickListeners
            }
            if (v == binding.tvSend) {
                val content = binding.etContent.text.toString().trim()
                if (TextUtils.isEmpty(content)) {
                    ToastHelper.show("不可发空消息哦~")
                    return@setDebouncedClickListeners
                }
                if (userType == 1) {
                    setSendEnabled(false)
                    chatViewModel?.checkText(targetId, content) { dismissLoadingDialog() }
                } else {
                    sendTextMessage(content)
                }
            }
        }
    }

    /**
     * Order matters here: pending banner messages are dropped and the end listeners removed before
     * the sets are cancelled, because cancel would otherwise run animationEndListener and post
     * another banner. The IM listeners are cleared so IMCore stops calling into this screen.
     */
    override fun onDestroy() {
        bannerHandler.removeCallbacksAndMessages(null)
        lotteryAnimatorSet.removeAllListeners()
        lotteryScrollAnimatorSet.removeAllListeners()
        lotteryAnimatorSet.cancel()
        lotteryScrollAnimatorSet.cancel()
        try {
            binding.tvTips.text = ""
            binding.tvTips.movementMethod = null
        } catch (e: Exception) {
        }
        binding.upgradeAnimView.cancelAnimation()
        avatarAnimatorSet?.cancel()
        upgradeAnimatorSet?.cancel()
        IMCore.setReadReceiptListener(null)
        IMCore.setTypingStatusListener(null)
        messageAdapter.releasePlayer()
        KeyboardUtils.unregisterSoftInputChangedListener(window)
        keyboardHelper!!.close()
        super.onDestroy()
    }

    /**
     * Whenever the screen goes out of view, this stops voice playback, resets the game view and
     * frees the prize sound.
     */
    override fun onHidden() {
        messageAdapter.stopPlayback()
        binding.gameStatusView.reset()
        if (mediaPlayer != null) {
            mediaPlayer?.release()
            mediaPlayer = null
        }
        super.onHidden()
    }

    /**
     * The keyboard observer is attached only between onResume and onPause.
     */
    override fun onPause() {
        super.onPause()
        keyboardHelper!!.setKeyboardHeightObserver(null)
    }

    /**
     * After the activity is recreated, the IM connection is opened again and the first page is
     * fetched once the connection reports CONNECTED. The fetch uses the saved targetId and always
     * PRIVATE, whatever userType is.
     */
    override fun onRestoreInstanceState(savedInstanceState: Bundle) {
        super.onRestoreInstanceState(savedInstanceState)
        IMCore.connectRong(UserSession.imToken)
        LiveBus.getChannelWithType("im_connection_status", IMConnectionStatus::class.java)
            .observe(this, Observer { status: IMConnectionStatus ->
                if (status.status == RongIMClient.ConnectionStatusListener.ConnectionStatus.CONNECTED) {
                    chatViewModel?.fetchMessages(
                        savedInstanceState.getString("targetId")!!,
                        -1,
                        Conversation.ConversationType.PRIVATE
                    )
                }
            })
    }

    override fun onResume() {
        super.onResume()
        keyboardHelper!!.setKeyboardHeightObserver(this)
    }

    /**
     * Saves targetId for onRestoreInstanceState.
     */
    override fun onSaveInstanceState(outState: Bundle) {
        outState.putString("targetId", targetId)
        super.onSaveInstanceState(outState)
    }

    override fun onVisible() {
        super.onVisible()
        // The prize game, reset when the screen hides, starts again from the server's round.
        chatViewModel?.fetchPrizeDraw()
    }

    /**
     * keyboardShown is updated even for the skipped report. A hide report stores the base height
     * and closes the emoji panel. A show report opens the emoji panel and, 200 ms later, scrolls
     * with the 8-row rule and stores and applies height − base under keyHeight. With base 0 and
     * height 830, 830 is stored and applied.
     */
    override fun onKeyboardHeightChanged(height: Int, orientation: Int) {
        LogUtils.d(height, orientation)
        keyboardShown = height > 0
        // Set by the emoji button when it closes an open keyboard. The resulting hide report is
        // swallowed, so the emoji panel, already shown at the keyboard's height, stays where the
        // keyboard was.
        if (skipKeyboardEvent) {
            skipKeyboardEvent = false
            return
        }
        if (height <= 0) {
            keyboardBaseHeight = height
            binding.emoji.setViewGone(true)
        } else {
            binding.emoji.setViewVisible(true)
            binding.emoji.postDelayed({
                val lastVisible = messageLayoutManager?.findLastVisibleItemPosition() ?: 0
                if (lastVisible > messageAdapter.data.size - 8) {
                    smoothScrollToBottom()
                } else {
                    scrollToBottom()
                }
                AppPrefs.putInt("keyHeight", height - keyboardBaseHeight)
                showKeyboardHeight(height - keyboardBaseHeight)
            }, 200L)
        }
    }

    private fun initRecyclerView() {
        // The list is flipped vertically, and the refresh layout is flipped too, so the footer's
        // load-more acts as pull-down-for-older-history at the visual top. The two flips cancel
        // for the rows, which read upright as they are. Removing either flip breaks the direction
        // of paging.
        binding.rcvMessages.scaleY = -1.0f
        // Stacked from the end: when the list gets shorter (the phrases row or the panels under it
        // growing), the newest message stays in view above them.
        messageLayoutManager = LinearLayoutManager(this, 1, false).apply { stackFromEnd = true }
        binding.rcvMessages.layoutManager = messageLayoutManager
        binding.rcvMessages.adapter = messageAdapter
        messageAdapter.addChildClickViewIds(
            R.id.item_iv_status_sent_failure,
            R.id.item_civ_avatar,
            R.id.item_iv_content,
            R.id.item_ll_content_layout,
            R.id.item_iv_icon,
            R.id.item_tv_content
        )
        messageAdapter.setOnItemChildClickListener(itemChildClickListener)
        messageAdapter.addChildLongClickViewIds(
            R.id.item_tv_content,
            R.id.item_iv_content,
            R.id.item_voice_layout,
            R.id.item_gift_layout,
            R.id.item_ll_content_layout,
            R.id.v_voice_click
        )
        messageAdapter.setOnItemChildLongClickListener(itemChildLongClickListener)
    }

    /**
     * Pull-to-refresh is off, so only load-more pages history; it loads automatically near the
     * edge and has no over-scroll. The footer arrow gets its own flip so it reads correctly inside
     * the flipped layout.
     */
    private fun initRefresh() {
        val arrow = binding.footer.findViewById<View>(ClassicsAbstract.ID_IMAGE_ARROW)
        arrow.scaleY = -1.0f
        binding.refreshLayout.setEnableRefresh(false)
        binding.refreshLayout.setEnableAutoLoadMore(true)
        binding.refreshLayout.setEnableOverScrollBounce(false)
        binding.refreshLayout.setEnableOverScrollDrag(false)
        binding.refreshLayout.layout.scaleY = -1.0f
        binding.refreshLayout.setScrollBoundaryDecider(object : SimpleBoundaryDecider() {
            override fun canRefresh(content: View): Boolean = false
        })
        binding.refreshLayout.setOnLoadMoreListener {
            // Older history is requested from the oldest loaded message
            val messageId = messageAdapter.data.firstOrNull()?.message?.messageId ?: -1
            chatViewModel?.fetchMessages(targetId, messageId, conversationType)
        }
    }

    /**
     * Sizes the emoji panel to the last stored keyboard height, or 200 dp before any height has
     * been stored.
     */
    private fun initInput() {
        window.setSoftInputMode(48)
        keyboardHelper = KeyboardHeightProvider(this)
        // The provider starts in a post on the root view, so it runs after that view is attached.
        binding.rootLayout.post { keyboardHelper!!.start() }
        showKeyboardHeight(AppPrefs.getInt("keyHeight", SizeUtils.dp2px(200.0f)))
        binding.etContent.setOnClickListener { }
        // If the keyboard is open, the button only closes it and marks the next keyboard report to
        // be skipped, which leaves the emoji panel shown. Otherwise it toggles the panel and, 100
        // ms later, scrolls with the same 8-row rule if the panel is now shown.
        binding.ivEmoji.setOnClickListener {
            KeyboardUtils.hideSoftInput(this)
            if (keyboardShown) {
                skipKeyboardEvent = true
                return@setOnClickListener
            }
            binding.emoji.setViewGone(binding.emoji.isVisible())
            binding.emoji.postDelayed({
                if (binding.emoji.isVisible()) {
                    val lastVisible = messageLayoutManager?.findLastVisibleItemPosition() ?: 0
                    if (lastVisible > messageAdapter.data.size - 8) {
                        smoothScrollToBottom()
                    } else {
                        scrollToBottom()
                    }
                }
            }, 100L)
        }
        binding.emoji.setupEmojiGrid()
        binding.emoji.listener = (object : EmojiView.EmojiListener {
            // Sends a DEL key down and up to the EditText, so the deletion follows the field's own
            // handling at the cursor, including removing a selection.
            override fun onDelete() {
                val downEvent = KeyEvent(KeyEvent.ACTION_DOWN, KeyEvent.KEYCODE_DEL)
                val upEvent = KeyEvent(KeyEvent.ACTION_UP, KeyEvent.KEYCODE_DEL)
                binding.etContent.onKeyDown(KeyEvent.KEYCODE_DEL, downEvent)
                binding.etContent.onKeyUp(KeyEvent.KEYCODE_DEL, upEvent)
            }

            override fun onEmojiSelected(emoji: String) {
                binding.etContent.text.insert(binding.etContent.selectionStart, emoji)
            }
        })
    }

    /**
     * The resize is posted so it applies after any pending layout pass.
     */
    private fun showKeyboardHeight(height: Int) {
        binding.emoji.post {
            val params = binding.emoji.layoutParams
            params.height = height
            binding.emoji.layoutParams = params
        }
    }

    /**
     * Returns false so that it can double as a touch listener result without consuming the event.
     */
    private fun hideInputPanels(): Boolean {
        binding.emoji.setViewGone(true)
        KeyboardUtils.hideSoftInput(this)
        return false
    }

    /**
     * Registers the realtime handlers: recall, intimacy notices, incoming messages, typing and
     * read receipts from IMCore, then the check, send, progress, delete, recall and history
     * results from the chat model.
     */
    private fun observeRealtime() {
        // A recall removes the first row with the same messageId. Nothing happens when no row
        // matches, and a removal error is dropped.
        LiveBus.getChannelWithType("im_user_recall_msg", IMRecallMessageEvent::class.java)
            .observe(this, Observer { event: IMRecallMessageEvent ->
                val list = messageAdapter.data
                if (list.isNotEmpty()) {
                    var index = 0
                    for (item in list) {
                        if (item.message.messageId == event.message.messageId) {
                            try {
                                messageAdapter.removeAt(index)
                            } catch (e: Exception) {
                            }
                            return@Observer
                        }
                        index++
                    }
                }
            })
        // Only userType 1 shows intimacy upgrades. The posted id is the cache key suffix that
        // loadIntimacyFromCache reads.
        LiveBus.getChannelWithType("im_intimacy_msg", String::class.java)
            .observe(this, Observer { id: String ->
                if (userType == 1) {
                    loadIntimacyFromCache(id)
                }
            })
        LiveBus.getChannelWithType("im_receive_message", IMReceiveMessageEvent::class.java)
            .observe(this, Observer { event: IMReceiveMessageEvent ->
                val message = event.message
                // Marquee messages arrive through the system conversation and go to the banner
                // queue whatever their target. They never become rows, and a malformed one is
                // dropped.
                if (message.conversationType == Conversation.ConversationType.SYSTEM) {
                    val content = message.content
                    if (message.objectName == "Mchat:PropMarquee") {
                        try {
                            val json = (content as? IMCustomGiftBannerMessage)?.content ?: return@Observer
                            enqueueBanner(json)
                            return@Observer
                        } catch (e: Exception) {
                            return@Observer
                        }
                    }
                }
                // Other messages count only when they belong to this target. checkMessageType
                // returns -1 for kinds the list does not show, and those are ignored.
                if (message.targetId == targetId) {
                    val isReceived = message.messageDirection == ImMessage.MessageDirection.RECEIVE
                    val type = IMCore.checkMessageType(message.objectName, isReceived)
                    if (type != -1) {
                        messageAdapter.addData(
                            IMCore.formatMessageData(
                                getLastSentTime(),
                                message,
                                if (isReceived) targetAvatarUrl else UserSession.getAvatar(),
                                type
                            )
                        )
                        // Every incoming row shown here is marked read locally, and a read receipt
                        // is sent with its sentTime.
                        IMCore.setMessageRead(message.messageId)
                        IMCore.sendReadReceiptMessage(targetId, message.sentTime)
                        // Scrolls only when the reader is within 3 rows of the end, so someone
                        // reading older history is not pulled down.
                        val lastVisible = messageLayoutManager?.findLastVisibleItemPosition() ?: 0
                        if (lastVisible > messageAdapter.data.size - 3) {
                            smoothScrollToBottom()
                        }
                        val content = message.content
                        // The gift animation plays only for gifts sent by the peer or by the
                        // current user, and only when the bean carries an animation.
                        if (message.objectName == "Mchat:ConversationGift" &&
                            (StringUtils.equals(message.senderUserId, targetId) ||
                                StringUtils.equals(message.senderUserId, UserSession.getUid().toString()))
                        ) {
                            val svga = (content as? IMCustomConversationGiftMessage)?.bean?.giftSvga
                            if (svga != null) {
                                binding.svgaGift.playSvga(svga)
                            }
                        }
                    }
                }
            })
        IMCore.setTypingStatusListener(object : IMCore.TypingStatusListenerEx {
            override fun onTypingStatusChanged(
                type: Conversation.ConversationType,
                id: String,
                typingStatusSet: Collection<TypingStatus>
            ) {
                // Only the first typing status is read. Text and voice are told apart by comparing
                // with the MessageTag value of TextMessage and HQVoiceMessage. An empty set means
                // typing stopped, and the title is restored.
                if (type == Conversation.ConversationType.PRIVATE && id == targetId) {
                    if (!typingStatusSet.isEmpty()) {
                        val typingContentType = typingStatusSet.iterator().next().typingContentType
                        val textMessageTag = TextMessage::class.java.getAnnotation(MessageTag::class.java)
                        val voiceMessageTag = HQVoiceMessage::class.java.getAnnotation(MessageTag::class.java)
                        if (typingContentType == textMessageTag.value) {
                            setTypingHint("对方正在输入...")
                        } else if (typingContentType == voiceMessageTag.value) {
                            setTypingHint("对方正在讲话...")
                        }
                    } else {
                        setTypingHint(if (userType == 1) targetName else "官方客服")
                    }
                }
            }
        })
        // A receipt for this private chat marks the tail of the list as read.
        IMCore.setReadReceiptListener(object : IMCore.ReadReceiptListenerEx {
            override fun onReadReceiptReceived(message: ImMessage) {
                val type = Conversation.ConversationType.PRIVATE
                if (message.conversationType != type && message.conversationType != type ||
                    message.targetId != targetId
                ) {
                    return
                }
                markLatestRead()
            }
        })
        // A text check result clears the box and re-enables send whether or not the text passed. A
        // pass also records the passed check in UserSession.
        chatViewModel?.textCheck?.observe(this, Observer { type: CheckTxtType ->
            binding.etContent.setText("")
            setSendEnabled(true)
            dismissLoadingDialog()
            if (type.data == successTag) {
                UserSession.markCheckPassed()
            }
        })
        chatViewModel?.imageCheck?.observe(this, Observer { type: CheckImageType ->
            dismissLoadingDialog()
            if (type.data == successTag) {
                chatViewModel?.sendVoiceMessage(targetId, type.filePath)
                UserSession.markCheckPassed()
            }
        })
        chatViewModel?.voiceCheck?.observe(this, Observer { type: CheckVoiceType ->
            dismissLoadingDialog()
            if (type.data == successTag) {
                chatViewModel?.sendVoiceMessageWithDuration(targetId, type.filePath, type.duration)
                UserSession.markCheckPassed()
            }
        })
        // After a gift check, the gift info is fetched again with canShowGift false, so the dialog
        // only refreshes its count, and the prize animation dialog is toggled.
        chatViewModel?.giftCheck?.observe(this, Observer { type: CheckGiftType ->
            dismissLoadingDialog()
            canShowGift = false
            chatViewModel?.fetchGiftInfo()
            showPrizeList()
            if (type.data == successTag) {
                UserSession.markCheckPassed()
            }
        })
        // Send results come in pairs of channels. Status 1 on the first channel of a pair appends
        // a new row with that channel's fixed type code. The second channel of each pair passes
        // status 2 or 3 to handleSentResult, which updates a row already in the list.
        chatViewModel?.sentTextResult?.observe(this, Observer { result: IMSentMessageResult ->
            if (result.status == 1) {
                appendMessage(result.message, 1)
            }
        })
        chatViewModel?.sentTextRetryResult?.observe(this, Observer { result: IMSentMessageResult ->
            handleSentResult(result)
        })
        chatViewModel?.sentResult?.observe(this, Observer { result: IMSentMessageResult ->
            if (result.status == 1) {
                appendMessage(result.message, 5)
            }
        })
        chatViewModel?.sentResultAlt?.observe(this, Observer { result: IMSentMessageResult ->
            handleSentResult(result)
        })
        chatViewModel?.sentImageResult?.observe(this, Observer { result: IMSentMessageResult ->
            if (result.status == 1) {
                appendMessage(result.message, 3)
            }
        })
        chatViewModel?.sentImageRetryResult?.observe(this, Observer { result: IMSentMessageResult ->
            handleSentResult(result)
        })
        // Upload progress for an image or a voice message marks the matching row as sending.
        chatViewModel?.imageProgress?.observe(this, Observer { vo: IMSentImageMessageProgressVo ->
            markMessageSending(vo.message.messageId)
        })
        chatViewModel?.sentVoiceResult?.observe(this, Observer { result: IMSentMessageResult ->
            if (result.status == 1) {
                appendMessage(result.message, 7)
            }
        })
        chatViewModel?.sentVoiceRetryResult?.observe(this, Observer { result: IMSentMessageResult ->
            handleSentResult(result)
        })
        chatViewModel?.voiceProgress?.observe(this, Observer { vo: IMSentVoiceMessageProgressVo ->
            markMessageSending(vo.message.messageId)
        })
        chatViewModel?.sentGiftResult?.observe(this, Observer { result: IMSentMessageResult ->
            if (result.status == 1) {
                appendMessage(result.message, 9)
            }
        })
        chatViewModel?.sentGiftRetryResult?.observe(this, Observer { result: IMSentMessageResult ->
            handleSentResult(result)
        })
        // position comes from the failure-icon tap. The row is removed and the content is sent
        // again by its type: voice with its duration, gift with its bean's fields. A gift without
        // a bean is only removed.
        chatViewModel?.deleteAllResult?.observe(this, Observer { result: IMDeleteMessageResult? ->
            dismissLoadingDialog()
            if (result != null) {
                val message = result.message
                val position = result.position
                if (position >= 0 && message != null) {
                    messageAdapter.removeAt(position)
                    when (val content = message.content) {
                        is HQVoiceMessage -> chatViewModel?.sendVoiceMessageWithDuration(targetId, content.localPath.toString(), content.duration)
                        is ImageMessage -> chatViewModel?.sendVoiceMessage(targetId, content.localPath.toString())
                        is IMCustomConversationGiftMessage -> {
                            val bean = content.bean
                            if (bean != null) {
                                chatViewModel?.sendCustomGift(
                                    targetId,
                                    bean.giftId,
                                    bean.giftName,
                                    bean.giftUrl,
                                    bean.count,
                                    bean.giftSvga
                                )
                            }
                        }
                    }
                }
            }
        })
        // Recall and delete results remove the row only when the position is 0 or above and the
        // message is present.
        chatViewModel?.recallResult?.observe(this, Observer { result: IMRecallMessageResult? ->
            dismissLoadingDialog()
            if (result != null) {
                val message = result.message
                val position = result.position
                if (position >= 0 && message != null) {
                    messageAdapter.removeAt(position)
                }
            }
        })
        chatViewModel?.deleteResult?.observe(this, Observer { result: IMDeleteMessageResult? ->
            dismissLoadingDialog()
            if (result != null) {
                val message = result.message
                val position = result.position
                if (position >= 0 && message != null) {
                    messageAdapter.removeAt(position)
                }
            }
        })
        // isFirstPage is read before insertion. Each page is inserted at data index 0, and an
        // empty page ends paging. Only the first page sends a read receipt, using the sentTime of
        // the list's last message, and jumps to the end.
        chatViewModel?.messageList?.observe(this, Observer { list: List<ImMessage> ->
            val isFirstPage = messageAdapter.data.size == 0
            if (list.isEmpty()) {
                binding.refreshLayout.finishLoadMore()
                binding.refreshLayout.setEnableLoadMore(false)
            } else {
                val items = IMCore.formatMessagesData(list, targetAvatarUrl, UserSession.getAvatar())
                messageAdapter.addData(0, items)
                // A page of fewer than 30 rows is treated as the last one. Pages of 30, 30 and 12
                // rows leave load-more switched off after the third.
                if (items.size < 30) {
                    binding.refreshLayout.finishLoadMore()
                    binding.refreshLayout.setEnableLoadMore(false)
                } else {
                    binding.refreshLayout.finishLoadMore()
                }
                if (isFirstPage) {
                    val last = list.lastOrNull()
                    IMCore.sendReadReceiptMessage(targetId, last?.sentTime ?: 0L)
                }
            }
            if (isFirstPage) {
                binding.rcvMessages.scrollToPosition(messageAdapter.itemCount - 1)
            }
        })
    }

    /**
     * Applies the layout for userType, and runs again whenever the conversation user result
     * changes userType. The blessing entry follows lotterySwitch, but is left as it is while
     * appConfigs is null.
     */
    private fun initUiByRole() {
        val defaultAvatarResId = R.drawable.ic_launcher_round
        binding.ivBg.setImageResource(R.drawable.ic_conversation_bg)
        when (userType) {
            2 -> {
                conversationType = Conversation.ConversationType.SYSTEM
                messageAdapter.setStyleType(3)
                binding.llBottomControlLayout.setViewGone(true)
                binding.vMore.setViewGone(true)
                applyRoleLayout(defaultAvatarResId, false)
                binding.ivBg.loadImage("")
                binding.titleLayout.setBackgroundResource(R.color.color_white)
                binding.tvTitle.setTextColor(Color.BLACK)
                binding.ivBg.setBackgroundResource(R.color.color_grey)
                binding.ivBack.setImageResource(R.drawable.icon_back_black)
            }
            3 -> {
                conversationType = Conversation.ConversationType.PRIVATE
                messageAdapter.setStyleType(4)
                binding.llBottomControlLayout.setViewVisible(true)
                binding.llBottomLayout.setViewGone(true)
                binding.ivVoice.setViewGone(true)
                binding.ivPicture1.setViewVisible(true)
                binding.vMore.setViewGone(true)
                binding.llHintLayout.setViewGone(true)
                binding.rcvUserOftenTxt.setViewGone(true)
                applyRoleLayout(defaultAvatarResId, false)
            }
            else -> {
                conversationType = Conversation.ConversationType.PRIVATE
                messageAdapter.setStyleType(UserSession.getGender())
                binding.llHintLayout.setViewVisible(true)
                binding.llBottomControlLayout.setViewVisible(true)
                binding.vMore.setViewVisible(true)
                applyRoleLayout(defaultAvatarResId, true)
            }
        }
        if (UserSession.appConfigs != null) {
            val configs = UserSession.appConfigs
            if (configs != null && configs.lotterySwitch) {
                binding.ivBlessingEnter.setViewVisible(true)
            } else {
                binding.ivBlessingEnter.setViewGone(true)
            }
        }
    }

    /**
     * For the user role, loads the header avatar and both title avatars. For other roles, hides
     * the avatars and the intimacy row and centres the title in its parent at 18sp bold. Any
     * exception is dropped, leaving whatever was already applied.
     */
    private fun applyRoleLayout(defaultAvatarResId: Int, isUserRole: Boolean) {
        try {
            if (isUserRole) {
                ImageLoader.loadTransformedImage(headerBinding.civAvatar, targetAvatarUrl, placeholder = R.drawable.ic_launcher_round, error = R.drawable.ic_launcher_round)
                ImageLoader.loadTransformedImage(binding.civAvatarOther, targetAvatarUrl, placeholder = defaultAvatarResId, error = defaultAvatarResId)
                ImageLoader.loadTransformedImage(binding.civAvatarSelf, UserSession.getAvatar(), placeholder = defaultAvatarResId, error = defaultAvatarResId)
            } else {
                binding.civAvatarOther.setViewGone(true)
                binding.civAvatarSelf.setViewGone(true)
                binding.ivIntimacyLeft.setViewGone(true)
                binding.ivLine.setViewGone(true)
                binding.ivIntimacyRight.setViewGone(true)
                binding.lav.setViewGone(true)
                binding.tvLv.setViewGone(true)
                val layoutParams = binding.tvTitle.layoutParams as ConstraintLayout.LayoutParams
                layoutParams.leftToLeft = 0
                layoutParams.rightToRight = 0
                layoutParams.topToTop = 0
                layoutParams.bottomToBottom = 0
                binding.tvTitle.layoutParams = layoutParams
                binding.tvTitle.textSize = 18.0f
                binding.tvTitle.typeface = Typeface.DEFAULT_BOLD
            }
        } catch (e: Exception) {
        }
    }

    /**
     * Only userType 1 has the card. Action 1 fetches the card when none is held, while action 2
     * (from the infoCard observer) only renders. The header is added once, but the click handler
     * and contents are set again on every render.
     */
    private fun loadUserInfoCard(action: Int) {
        if (userType != 1) {
            return
        }
        val value = chatViewModel?.infoCard?.value as UserConversationInfoCardBean?
        if (value == null) {
            if (action == 1) {
                chatViewModel?.fetchConversationInfoCard(targetId)
            }
            return
        }
        if (!messageAdapter.hasHeaderLayout()) {
            messageAdapter.addHeaderView(headerBinding.root)
            // The card moves every message one position down: the list goes back to the newest.
            scrollToBottom()
        }
        setDebouncedClickListeners(arrayOf<View>(headerBinding.vTopClick)) {
            PageRouter.openUserInfoPage(targetId.toLong(), targetAvatarUrl, targetName)
        }
        // The card's avatar wins when it is not empty, and it also replaces targetAvatarUrl for
        // rows added later.
        var avatar = value.avatar
        if (TextUtils.isEmpty(avatar)) {
            avatar = targetAvatarUrl
        }
        targetAvatarUrl = avatar ?: ""
        ImageLoader.loadTransformedImage(
            headerBinding.civAvatar,
            targetAvatarUrl,
            placeholder = R.drawable.icon_app_placeholder,
            error = R.drawable.icon_app_placeholder
        )
        headerBinding.ivVipAvatarFrame.setViewVisible(value.isVip && UserSession.getGender() == 2)
        val age = value.age
        val job = value.job
        val cityName = value.cityName
        val emotion = value.emotion
        // Joins the fields that are present with " | ": age 25 with a job and an emotion but no
        // city gives the age label, then " | job | emotion".
        val infoBuilder = StringBuilder()
        if (age > 0) infoBuilder.append("年龄:$age")
        if (!TextUtils.isEmpty(job)) infoBuilder.append(" | ").append("$job")
        if (!TextUtils.isEmpty(cityName)) infoBuilder.append(" | ").append("$cityName")
        if (!TextUtils.isEmpty(emotion)) infoBuilder.append(" | ").append("$emotion")
        headerBinding.tvInfo.text = infoBuilder.toString()

        val hobby = value.hobby
        // Shows at most 4 hobby labels under the topic title. With no hobbies, the title line
        // shows the signature instead.
        if (hobby.size > 0) {
            headerBinding.tvHobbyTitle.text = "想聊的话题:"
            headerBinding.llHobby.removeAllViews()
            for (label in hobby.take(4)) {
                headerBinding.llHobby.addView(createHobbyLabel(label ?: ""))
            }
        } else {
            headerBinding.tvHobbyTitle.text = value.signature ?: ""
        }

        // Shows at most 4 album photos in a horizontal list. An empty album shows the empty
        // placeholder instead.
        val album = value.album
        if (!album.isEmpty()) {
            headerBinding.rcvAlbum.layoutManager = LinearLayoutManager(this, 0, false)
            headerBinding.rcvAlbum.adapter = albumAdapter
            albumAdapter.setList(album.take(4))
            headerBinding.llImgEmptyLayout.setViewVisible(false)
        } else {
            headerBinding.llImgEmptyLayout.setViewVisible(true)
        }
    }

    private fun createHobbyLabel(label: String): View {
        val view = layoutInflater.inflate(R.layout.item_conversation_hobby_label_layout, null)
        view.findViewById<TextView>(R.id.item_tv_label).text = label
        return view
    }

    /**
     * sentTime of the newest row, or 0 when the list is empty. It is passed to formatMessageData
     * for every new row.
     */
    private fun getLastSentTime(): Long {
        return messageAdapter.data.lastOrNull()?.message?.sentTime ?: 0L
    }

    /**
     * A disabled send button is dimmed to 20% alpha.
     */
    private fun setSendEnabled(enabled: Boolean) {
        binding.tvSend.isEnabled = enabled
        binding.tvSend.alpha = if (enabled) 1.0f else 0.2f
    }

    /**
     * Runs on the UI thread, so the IM listener can call it from any thread. A null hint clears
     * the title.
     */
    private fun setTypingHint(hint: String?) {
        runOnUiThread { binding.tvTitle.text = hint ?: "" }
    }

    /**
     * Stops the intimacy upgrade animations and hides their layer. It is public so code outside
     * this class can call it.
     */
    fun resetIntimacyUpgrade() {
        binding.upgradeAnimView.cancelAnimation()
        avatarAnimatorSet?.cancel()
        upgradeAnimatorSet?.cancel()
        binding.rltIntimacyUpgrade.setViewGone(true)
    }

    /**
     * Makes the upgrade text and heart visible but at the values the upgrade animators start from
     * (alpha 0, scale 0), with the given text.
     */
    fun showUpgradeHint(beanContent: String) {
        binding.tvUpgradeFunction.setViewVisible(true)
        binding.tvUpgradeFunction.alpha = 0.0f
        binding.tvUpgradeFunction.text = beanContent
        binding.ivHeartBeat.setViewVisible(true)
        binding.ivHeartBeat.scaleX = 0.0f
        binding.ivHeartBeat.scaleY = 0.0f
    }

    /**
     * itemCount includes the header card, so this targets the last adapter position. An empty data
     * list skips the call.
     */
    private fun scrollToBottom() {
        if (messageAdapter.data.isEmpty()) {
            return
        }
        binding.rcvMessages.scrollToPosition(messageAdapter.itemCount - 1)
    }

    /**
     * Animated form of scrollToBottom, with the same empty-list guard.
     */
    private fun smoothScrollToBottom() {
        if (messageAdapter.data.isEmpty()) {
            return
        }
        binding.rcvMessages.smoothScrollToPosition(messageAdapter.itemCount - 1)
    }

    /**
     * Appends a row the current user sent, using the own avatar, scrolls to it and announces it on
     * im_sent_message.
     */
    private fun appendMessage(message: ImMessage, type: Int) {
        val vo = IMCore.formatMessageData(getLastSentTime(), message, UserSession.getAvatar(), type)
        messageAdapter.addData(vo)
        smoothScrollToBottom()
        LiveBus.getChannel("im_sent_message").post(IMSentMessageEvent(message))
    }

    /**
     * Walks from the newest row to the oldest, skipping FAILED and SENDING rows and marking the
     * rest READ, and stops at the first row already READ. Statuses [READ, SENT, SENDING, SENT],
     * oldest first, end as [READ, READ, SENDING, READ].
     */
    private fun markLatestRead() {
        val list = messageAdapter.data
        if (list.size == 0) {
            return
        }
        for (index in list.lastIndex downTo 0) {
            val vo = list[index]
            val message = vo.message
            val status = message.sentStatus.value
            if (status != ImMessage.SentStatus.FAILED.value && status != ImMessage.SentStatus.SENDING.value) {
                val read = ImMessage.SentStatus.READ
                if (status == read.value) {
                    return
                }
                vo.message.sentStatus = read
                IMCore.setMessageRead(message.messageId)
                notifyItemStatus(index, 1)
            }
        }
    }

    /**
     * Searches from the end, where recent sends are. Returns a data index, or -1 when nothing
     * matches.
     */
    private fun findMessagePosition(messageId: Int): Int {
        val items = messageAdapter.data
        if (items.isEmpty()) {
            return -1
        }
        for (i in items.lastIndex downTo 0) {
            if (items[i].message.messageId == messageId) {
                return i
            }
        }
        return -1
    }

    /**
     * Adds the header count to turn a data index into an adapter position. Payload 1 lets the row
     * rebind only its status.
     */
    private fun notifyItemStatus(position: Int, payload: Int) {
        messageAdapter.notifyItemChanged(position + messageAdapter.headerLayoutCount, payload)
    }

    /**
     * Ids not in the list are ignored.
     */
    private fun markMessageSending(messageId: Int) {
        val position = findMessagePosition(messageId)
        if (position < 0) {
            return
        }
        messageAdapter.getItem(position).message.sentStatus = ImMessage.SentStatus.SENDING
        notifyItemStatus(position, 1)
    }

    /**
     * Copies the server's sentTime from the result message into the row.
     */
    private fun markMessageSent(messageId: Int, message: ImMessage) {
        val position = findMessagePosition(messageId)
        if (position < 0) {
            return
        }
        val msg = messageAdapter.getItem(position).message
        msg.sentStatus = ImMessage.SentStatus.SENT
        msg.sentTime = message.sentTime
        notifyItemStatus(position, 1)
    }

    private fun markMessageFailed(messageId: Int, message: ImMessage) {
        val position = findMessagePosition(messageId)
        if (position < 0) {
            return
        }
        val msg = messageAdapter.getItem(position).message
        // Like markMessageSent, this notifies the adapter so the failure icon appears at once.
        msg.sentStatus = ImMessage.SentStatus.FAILED
        msg.sentTime = message.sentTime
        notifyItemStatus(position, 1)
    }

    /**
     * Status 2 marks the row sent and 3 marks it failed. Other values leave it alone.
     */
    private fun handleSentResult(result: IMSentMessageResult) {
        when (result.status) {
            2 -> markMessageSent(result.message.messageId, result.message)
            3 -> markMessageFailed(result.message.messageId, result.message)
        }
    }

    /**
     * On an empty queue, pending messages are cleared and bannerRunning stays false, so the next
     * enqueueBanner restarts the queue. Otherwise it takes the head, fills the banner and animates
     * it, and the end of the animation posts message 0 again.
     */
    private fun showNextBanner() {
        if (bannerQueue.isEmpty()) {
            bannerHandler.removeMessages(0)
            return
        }
        bannerRunning = true
        val bean = bannerQueue.removeAt(0)
        // For VIP users, and only for a banner about another user, tapping the banner closes this
        // chat and opens one with that user.
        if (bean.uid.toString() != targetId && UserSession.isVip) {
            try {
                setDebouncedClickListeners(arrayOf<View>(binding.viewClick)) {
                    finish()
                    PageRouter.openConversation(bean.uid.toString(), bean.avatar ?: "", bean.name, 1)
                }
            } catch (e: Exception) {
            }
        }
        ImageLoader.loadTransformedImage(binding.civCover, bean.avatar)
        val bitmap = ImageUtils.getBitmap(ServiceR.drawable.tv_ic_wall_bless, dpToPx(27), dpToPx(27))
        val type = bean.type
        // Type 1 uses game_name and amount, type 2 uses diamond, and any other type uses toName,
        // propName and cnt. Every variant ends with four copies of the same 27 dp icon.
        if (type == 1) {
            SpanUtils.with(binding.tvLotteryContent)
                .append(bean.name ?: "")
                .setForegroundColor(ColorUtils.getColor(ServiceR.color.color_ffff5969))
                .append("在")
                .setForegroundColor(ColorUtils.getColor(ServiceR.color.color_ff333333))
                .append(bean.game_name ?: "")
                .setForegroundColor(ColorUtils.getColor(ServiceR.color.color_ffff5969))
                .append("中获得")
                .setForegroundColor(ColorUtils.getColor(ServiceR.color.color_ff333333))
                .append(bean.amount.toString())
                .setForegroundColor(ColorUtils.getColor(ServiceR.color.color_ffff5969))
                .append("个钻石")
                .setForegroundColor(ColorUtils.getColor(ServiceR.color.color_ff333333))
                .append("。 掌声祝贺～ ")
                .setForegroundColor(ColorUtils.getColor(ServiceR.color.color_ff333333))
                .appendImage(bitmap).appendImage(bitmap).appendImage(bitmap).appendImage(bitmap)
                .create()
        } else if (bean.type == 2) {
            SpanUtils.with(binding.tvLotteryContent)
                .append(bean.name ?: "")
                .setForegroundColor(ColorUtils.getColor(ServiceR.color.color_ffff5969))
                .append("充值了")
                .setForegroundColor(ColorUtils.getColor(ServiceR.color.color_ff333333))
                .append(bean.diamond.toString())
                .setForegroundColor(ColorUtils.getColor(ServiceR.color.color_ffff5969))
                .append("个钻石")
                .setForegroundColor(ColorUtils.getColor(ServiceR.color.color_ff333333))
                .append("。 掌声祝贺～ ")
                .setForegroundColor(ColorUtils.getColor(ServiceR.color.color_ff333333))
                .appendImage(bitmap).appendImage(bitmap).appendImage(bitmap).appendImage(bitmap)
                .create()
        } else {
            SpanUtils.with(binding.tvLotteryContent)
                .append(bean.name ?: "")
                .setForegroundColor(ColorUtils.getColor(ServiceR.color.color_ffff0000))
                .append(" ")
                .append("送给")
                .setForegroundColor(ColorUtils.getColor(ServiceR.color.color_ff5c5654))
                .append(" ")
                .append(bean.toName ?: "")
                .setForegroundColor(ColorUtils.getColor(ServiceR.color.color_ffff0000))
                .append(" ")
                .append("“" + (bean.propName ?: "") + "“")
                .setForegroundColor(ColorUtils.getColor(ServiceR.color.color_ffff6100))
                .append(" ")
                .append("x${bean.cnt}")
                .setForegroundColor(ColorUtils.getColor(ServiceR.color.color_ffffe900))
                .append("。 掌声祝贺～ ")
                .setForegroundColor(ColorUtils.getColor(ServiceR.color.color_ff333333))
                .appendImage(bitmap).appendImage(bitmap).appendImage(bitmap).appendImage(bitmap)
                .create()
        }
        // Measures the container first. An unknown width falls back to the short version.
        SizeUtils.forceGetViewSize(binding.lotteryContentLayout, object : SizeUtils.OnGetSizeListener {
            override fun onGetSize(view: View?) {
                val width: Int? = view?.width
                val contentWidth = SizeUtils.getMeasuredWidth(binding.tvLotteryContent)
                if (width == null) {
                    showLotteryNow()
                    return
                }
                // Long texts scroll inside the banner before it leaves
                if (contentWidth > width) {
                    showLotteryScroll(contentWidth - width)
                } else {
                    showLotteryNow()
                }
            }
        })
    }

    /**
     * Parses the JSON into a bean and queues it. Message 0 is posted only when no banner is
     * running, because a running banner posts it when it ends.
     */
    private fun enqueueBanner(json: String) {
        val data = GsonUtils.fromJson(json, MessageGiftBannerBean::class.java)
        bannerQueue.add(data)
        if (!bannerRunning) {
            val message = Message.obtain()
            message.what = 0
            bannerHandler.sendMessage(message)
        }
    }

    /**
     * A banner stored in preferences is consumed once: the key is removed before the banner is
     * queued. Errors are dropped.
     */
    private fun loadCachedBanner() {
        try {
            val cache = AppPrefs.getString(C.SP.bannerMessageKey)
            if (!cache.isNullOrEmpty()) {
                AppPrefs.remove(C.SP.bannerMessageKey)
                enqueueBanner(cache)
            }
        } catch (e: Exception) {
        }
    }

    /**
     * Removes the cached upgrade before showing it, so each one is shown only once.
     */
    private fun loadIntimacyFromCache(id: String) {
        val cache = AppPrefs.getString(C.SP.intimacyMessageKey + id)
        if (!cache.isNullOrEmpty()) {
            AppPrefs.remove(C.SP.intimacyMessageKey + id)
            showIntimacyUpgrade(GsonUtils.fromJson(cache, MessageIntimacyBean::class.java))
        }
    }

    private fun copyToClipboard(text: String) {
        ClipboardUtils.copyText(text)
        ToastHelper.show("已复制")
    }

    /**
     * Builds the popup anew on every call. VIP users get the pull-invisible item and its divider.
     * The rule item appears only while the prize game is open, which also grows the popup from 150
     * to 198 dp.
     */
    private fun showMorePopup() {
        val popupView = layoutInflater.inflate(R.layout.dialog_popup_conversation_more_layout, null)
        val pullInvisible = popupView.findViewById<TextView>(R.id.tv_pull_invisible)
        val line = popupView.findViewById<View>(R.id.line_invisible)
        pullInvisible.setViewGone(!UserSession.isVip)
        line.setViewGone(!UserSession.isVip)
        popupView.findViewById<TextView>(R.id.tv_start_rule).setViewGone(prizeOpenState == 0)
        pullInvisible.setOnClickListener {
            morePopup?.dismiss()
            showLoadingDialog()
            chatViewModel?.fetchUserAlias(targetId)
        }
        popupView.findViewById<TextView>(R.id.tv_report).setOnClickListener {
            morePopup?.dismiss()
            PageRouter.openReport(targetId)
        }
        popupView.findViewById<TextView>(R.id.tv_start_rule).setOnClickListener {
            morePopup?.dismiss()
            StartRuleDialog().showDialog(supportFragmentManager)
        }
        popupView.findViewById<TextView>(R.id.tv_pull_black).setOnClickListener {
            morePopup?.dismiss()
            showLoadingDialog()
            chatViewModel?.fetchUserStatus(targetId)
        }
        // Opens the text input page with request code 88, which onActivityResult handles.
        popupView.findViewById<TextView>(R.id.tv_remarks_name).setOnClickListener {
            morePopup?.dismiss()
            PageRouter.openTextInput(
                this,
                88,
                true,
                getString(R.string.str_remarks_name),
                getString(R.string.str_save),
                10,
                "",
                "请输入备注名",
                true
            )
        }
        morePopup = QMUIPopups.popup(this, dpToPx(140), dpToPx(if (prizeOpenState == 0) 150 else 198))
            .view(popupView)
            .animStyle(2)
            .preferredDirection(1)
            .shadow(true)
            .radius(0)
            .arrow(false)
            .edgeProtection(0)
            .skinManager(QMUISkinManager.defaultInstance(this))
            .onDismiss { }
            .show(binding.vMore)
    }

    /**
     * selfSent only controls the copy item and its divider. Delete is always offered and passes
     * the data position to deleteMessage, whose result removes the row.
     */
    private fun showMessageMenu(anchor: View, message: ImMessage, position: Int, selfSent: Boolean, content: String = "") {
        val popupView = layoutInflater.inflate(R.layout.dialog_conversation_item_more_layout, null)
        popupView.findViewById<View>(R.id.v_line).setViewGone(!selfSent)
        popupView.findViewById<TextView>(R.id.tv_copy).setViewGone(!selfSent).setOnClickListener {
            copyToClipboard(content)
            longPressPopup?.dismiss()
        }
        popupView.findViewById<TextView>(R.id.tv_delete).setOnClickListener {
            chatViewModel?.deleteMessage(message, position)
            longPressPopup?.dismiss()
        }
        longPressPopup = QMUIPopups.popup(this, -2, -2)
            .view(popupView)
            .animStyle(0)
            .preferredDirection(0)
            .shadow(false)
            .radius(0)
            .offsetYIfTop(dpToPx(4))
            .arrow(false)
            .edgeProtection(0)
            .skinManager(QMUISkinManager.defaultInstance(this))
            .show(anchor)
    }

    /**
     * Needs network and both storage permissions. An explanation float is shown while the request
     * is pending and hidden when it answers. The first picked item is previewed and then passed to
     * checkImage.
     */
    private fun selectPicture() {
        hideInputPanels()
        if (!NetworkUtils.isConnected()) {
            ToastHelper.show("请检查网络连接~")
            return
        }
        FloatMessageManager.showPermission(this, "存储权限使用说明", "需要获取存储权限用于获取图片后发送图片消息")
        PermissionRequester.requestPermissions(
            null,
            { allGranted, _, _, _ ->
                FloatMessageManager.hideFloat("per")
                if (!allGranted) {
                    ToastHelper.show("需要同意开启权限哦~")
                } else {
                    PictureSelectorHelper.openPickerFull(this, object : PictureCallbackAdapter() {
                        override fun onResult(resultImg: List<LocalMedia>) {
                            binding.ivPreview.setImageURI(Uri.parse("file://${resultImg[0].realPath}"))
                            launchTask(
                                lifecycleScope,
                                { showLoadingDialog() },
                                { chatViewModel?.checkImage(targetId, resultImg[0].realPath) },
                                { dismissLoadingDialog() }
                            )
                        }
                    })
                }
            },
            "android.permission.READ_EXTERNAL_STORAGE",
            "android.permission.WRITE_EXTERNAL_STORAGE"
        )
    }

    /**
     * Switches between text and voice input. Leaving voice restores the send button according to
     * whether text is present; entering voice requires network.
     */
    private fun toggleVoiceInput() {
        if (binding.voiceView.isVisible()) {
            binding.voiceView.setViewGone(true)
            binding.etContent.setViewVisible(true)
            if (binding.etContent.text.length > 0) {
                binding.tvSend.fadeIn(100L)
            } else {
                binding.tvSend.fadeOut(200L)
            }
            return
        }
        hideInputPanels()
        if (!NetworkUtils.isConnected()) {
            ToastHelper.show("请检查网络连接~")
            return
        }
        binding.voiceView.setViewVisible(true)
        binding.etContent.setViewGone(true)
        binding.tvSend.fadeOut(200L)
        val voiceView = binding.voiceView
        voiceView.recordMinDuration = 1L
        voiceView.maxReadDuration = 60
        // Returning false refuses this recording while permissions are requested, so the user has
        // to press again after granting them.
        voiceView.onRecordStartListener = {
            if (PermissionUtils.isGranted(
                    "android.permission.RECORD_AUDIO",
                    "android.permission.WRITE_EXTERNAL_STORAGE"
                )
            ) {
                true
            } else {
                FloatMessageManager.showPermission(
                    this,
                    "存储权限,录音权限使用说明",
                    "需要获取存储权限,录音权限用于录制音频后发送音频信息"
                )
                PermissionRequester.requestPermissions(
                    null,
                    { allGranted, _, _, _ ->
                        FloatMessageManager.hideFloat("per")
                        if (!allGranted) {
                            ToastHelper.show("需要同意开启权限哦~")
                        }
                    },
                    "android.permission.RECORD_AUDIO",
                    "android.permission.WRITE_EXTERNAL_STORAGE"
                )
                false
            }
        }
        voiceView.resultListener = (object : RecordVoiceDialog.RecordResultListener {
            override fun onProgress(volume: Double, duration: Long) {
                AppLogger.log("音频文件  $volume     时长 $duration     --  ${duration / 1000}")
                IMCore.sendTypingStatus(targetId, "RC:HQVCMsg")
            }

            // Duration is converted to whole seconds by integer division: 4750 ms gives 4.
            override fun onFinished(filePath: String, duration: Long) {
                val seconds = duration / 1000
                AppLogger.log("音频文件  $filePath     时长 $duration     --  $seconds")
                chatViewModel?.checkVoiceMessage(targetId, "file://$filePath", seconds.toInt())
            }
        })
    }

    /**
     * An existing dialog is reused: the fetch's giftInfo result shows it, because canShowGift was
     * just set. The first time, the dialog is built and the same fetch shows it.
     */
    private fun showGiftDialog() {
        binding.emoji.setViewGone(true)
        canShowGift = true
        if (giftDialog != null) {
            chatViewModel?.fetchGiftInfo()
            return
        }
        val dialog = GiftDialog(this)
        dialog.listener = (object : GiftDialog.GiftDialogListener {
            override fun onPrizeTabOpened() {
                chatViewModel?.fetchGameNow()
                binding.gameStatusView.GAME_CURRENT
            }

            override fun onRecharge() {
                PageRouter.openRecharge()
            }

            override fun onUserPropsShown() {
                chatViewModel?.fetchGiftList()
            }

            // Prize-tab sends need the game open, the status view in state 1 and no prize
            // animation running. isAnimating is set here and cleared at state 3 or by the recharge
            // hint. Other tabs close the dialog, and the user-props tab refreshes its list. Gift,
            // count and tab are stored on prizeDialog for showPrizeList.
            override fun onSendGift(tabType: String, count: Int, gift: Gift) {
                if (tabType == "prizeList" && prizeOpenState == 0) {
                    ToastHelper.show("《星际探秘》玩法暂未开放")
                    return
                }
                if (tabType == "prizeList" && 1 != binding.gameStatusView.GAME_CURRENT) {
                    ToastHelper.show("请于《星际探秘》状态中赠送礼物")
                    return
                }
                if (tabType == "prizeList") {
                    if (prizeDialog.isAnimating) {
                        return
                    }
                    prizeDialog.isAnimating = true
                }
                sendGiftMessage(tabType, count, gift)
                if (tabType != "prizeList") {
                    giftDialog?.dismiss()
                }
                if (tabType == "userPropList") {
                    chatViewModel?.fetchGiftList()
                }
                prizeDialog.gift = gift
                prizeDialog.propCount = count
                prizeDialog.source = tabType
            }
        })
        giftDialog = dialog
        showLoadingDialog()
        chatViewModel?.fetchGiftInfo()
    }

    /**
     * Sends with source "IM". A missing prop name or image becomes an empty string.
     */
    private fun sendGiftMessage(tabType: String, count: Int, gift: Gift) {
        if (!NetworkUtils.isConnected()) {
            ToastHelper.show("请检查网络连接~")
            return
        }
        chatViewModel?.sendGift(
            tabType,
            targetId,
            gift.propName ?: "",
            gift.propImage ?: "",
            gift.propId,
            count,
            "IM"
        )
    }

    /**
     * Sends straight away and clears the box. It is used for roles without the text check.
     */
    private fun sendTextMessage(text: String) {
        if (TextUtils.isEmpty(text)) {
            ToastHelper.show("不可发空消息哦~")
            return
        }
        chatViewModel?.sendTextMessage(targetId, text)
        binding.etContent.setText("")
    }

    /**
     * Shows personal rewards, starts the countdown from the bean's timestamp, and keeps the gift
     * dialog's tab in step with the game state. At state 3 the result is fetched and prize sends
     * are unlocked.
     */
    private fun initGameStatus(bean: PrizeDrawBean) {
        showRewardProps(bean.my_reward_props)
        binding.gameStatusView.startCountdown(bean.timestamp)
        binding.gameStatusView.setListener(object : GameStatusView.StatusListener {
            override fun onStateChanged(status: Int) {
                giftDialog?.setSelectedTab(status)
                if (status == 3) {
                    chatViewModel?.fetchGameResult()
                    prizeDialog.isAnimating = false
                }
            }

            override fun onTick2() {
                chatViewModel?.fetchGameNow()
            }
        })
    }

    /**
     * Replaces any earlier popup, dismissing it if it is showing. Picking a phrase sends it
     * through checkText.
     */
    private fun showLorleDexPopup(list: List<UserLorleDexBean>) {
        val current = lorleDexPopup
        if (current != null) {
            if (current.isShowing) {
                current.dismiss()
            }
            lorleDexPopup = null
        }
        val popup = LorleDexBottomDialog(this)
        popup.setData(list)
        popup.setOnItemSelectListener { bean: UserLorleDexBean ->
            popup.dismiss()
            chatViewModel?.checkText(targetId, bean.content ?: "") { dismissLoadingDialog() }
        }
        lorleDexPopup = popup
        popup.show()
    }

    /**
     * A null or empty list leaves the row untouched. Clicks read the tapped phrase from the passed
     * list by position.
     */
    private fun showOftenTexts(list: List<UserLorleDexBean>?) {
        if (list.isNullOrEmpty()) {
            return
        }
        binding.rcvUserOftenTxt.layoutManager = LinearLayoutManager(this, 0, false)
        binding.rcvUserOftenTxt.addItemDecoration(object : RecyclerView.ItemDecoration() {
            override fun getItemOffsets(outRect: Rect, view: View, parent: RecyclerView, state: RecyclerView.State) {
                outRect.right = dpToPx(8)
            }
        })
        val lorleDexAdapter = UserLorleDexAdapter(list.toMutableList())
        lorleDexAdapter.setOnItemClickListener { _, _, position ->
            val bean = list[position]
            chatViewModel?.checkText(targetId, bean.content ?: "") { dismissLoadingDialog() }
        }
        binding.rcvUserOftenTxt.adapter = lorleDexAdapter
    }

    /**
     * Both win dialogs lead back to the blessing dialog when the user continues.
     */
    private fun showSelectedImages(list: List<String>) {
        val dialog = PrizeMoreDialog(list)
        dialog.listener = (object : PrizeMoreDialog.PrizeMoreListener {
            override fun onContinue() {
                showBlessingDialog()
            }
        })
        dialog.showDialog(supportFragmentManager)
    }

    private fun showPrizeSingle(data: String) {
        val dialog = PrizeSingleDialog(data)
        dialog.listener = PrizeSingleDialog.OnConfirmListener {
                showBlessingDialog()
        }
        dialog.showDialog(supportFragmentManager)
    }

    /**
     * onError loads the quick product, and the quickProductInfo observer then shows the quick
     * recharge dialog.
     */
    private fun showBlessingDialog() {
        val dialog = BlessingDialog()
        dialog.setBlessingListener(object : BlessingDialog.BlessingListener {
            override fun onSingleWin(data: String) {
                showPrizeSingle(data)
            }

            override fun onError() {
                payViewModel?.loadQuickProduct()
            }

            override fun onMultiWin(data: List<String>?) {
                showSelectedImages(data ?: emptyList())
            }
        })
        dialog.showDialog(supportFragmentManager)
    }

    /**
     * Toggles the prize dialog. Only prize-tab gifts play the sound, and any earlier player is
     * released first.
     */
    private fun showPrizeList() {
        prizeDialog.toggleDisplay(supportFragmentManager)
        if (prizeDialog.source == "prizeList") {
            if (mediaPlayer != null) {
                mediaPlayer?.release()
                mediaPlayer = null
            }
            val player = SoundPlayer(this, "game_gift.mp3", false)
            mediaPlayer = player
            player.play()
        }
    }

    /**
     * Null props show nothing. A single dialog is kept and refilled; claiming dismisses it and
     * sends the roundId, whose result only closes the loading dialog.
     */
    private fun showRewardProps(props: MyRewardProps?) {
        if (props == null) {
            return
        }
        if (rewardPropsDialog != null) {
            rewardPropsDialog!!.setData(props)
            rewardPropsDialog!!.showDialog(supportFragmentManager)
            return
        }
        rewardPropsDialog = RewardDialog()
        rewardPropsDialog!!.listener = (object : RewardDialog.RewardClaimListener {
            override fun onClaim(roundId: String) {
                rewardPropsDialog!!.dismiss()
                chatViewModel?.fetchRoundId(roundId)
            }
        })
        rewardPropsDialog!!.setData(props)
        rewardPropsDialog!!.showDialog(supportFragmentManager)
    }

    /**
     * Clears isAnimating, so a prize-tab send that failed for balance can be tried again. The hint
     * offers the recharge page.
     */
    private fun showRechargeDialog(message: String) {
        prizeDialog.isAnimating = false
        val dialog = HintMsgDialog(272, 221, false)
        dialog.setTitle("您的余额不足")
        dialog.setMessage("充值后就可以和Ta聊天了\n别让Ta等太久哦～")
        dialog.setCancelText("取消")
        dialog.setConfirmText("立即充值")
        dialog.setCancelListener { dialog.dismiss() }
        dialog.setConfirmListener {
            dialog.dismiss()
            PageRouter.openRecharge()
        }
        dialog.showDialog(supportFragmentManager)
    }

    /**
     * The title follows userType2: 2 gives the voice-room text, anything else the video-room text.
     * Confirm needs at least 6 characters and calls again with the same type and the password.
     * Both buttons clear the field.
     */
    private fun showPasswordDialog() {
        val dialog = PasswordInputDialog(272, 250, true)
        dialog.cancelText = "取消"
        dialog.confirmText = "立即开启"
        dialog.message = "输入密码后直接和TA进入语音/视频聊天"
        dialog.title = (if (userType2 == 2) "语音房" else "视频房") + "密码"
        dialog.cancelListener = View.OnClickListener {
            dialog.inputText = ""
            dialog.dismiss()
        }
        dialog.confirmListener = View.OnClickListener {
            if (dialog.inputText.isEmpty() || dialog.inputText.length < 6) {
                ToastHelper.show("请输入6位数字密码")
                return@OnClickListener
            }
            startCall(userType2, dialog.inputText)
            dialog.inputText = ""
            dialog.dismiss()
        }
        dialog.showDialog(supportFragmentManager)
    }

    /**
     * Stores the type for the password dialog. The voice button passes 2 and the video button 1.
     */
    private fun startCall(callType: Int, password: String = "") {
        userType2 = callType
        gameViewModel?.requestPermissionThenCall("IM", targetId, callType.toString(), password)
    }

    /**
     * sysType 1, 3 and 4 start a type-1 call and 2 a type-2 call. Null or other values do nothing.
     */
    private fun handleCallSysType(sysType: Int?) {
        if (sysType != null) {
            when (sysType) {
                1, 3, 4 -> startCall(1)
                2 -> startCall(2)
            }
        }
    }

    /**
     * "9000" opens the result page for the order and closes the quick recharge dialog, "6002"
     * toasts, and "6001" or any other status does nothing.
     */
    private fun handleAliPayResult(result: PayAliResult) {
        when (result.resultStatus) {
            "6001" -> {
            }
            "6002" -> ToastUtils.showShort("网络异常")
            "9000" -> {
                PageRouter.openRechargeResult(result.orderNo)
                quickPayDialog?.dismiss()
            }
        }
    }

    /**
     * errorCode 0 opens the result page and closes the quick recharge dialog, -2 is ignored, and
     * every other code is logged.
     */
    private fun handleWxPayResult(resp: PayWxBaseResp) {
        when (resp.errorCode) {
            -2 -> {
            }
            0 -> {
                PageRouter.openRechargeResult(resp.orderNo)
                quickPayDialog?.dismiss()
            }
            else -> AppLogger.log("支付异常 ${resp.errorCode}")
        }
    }

    /**
     * Updates the level from the bean when one is given, then plays the upgrade layer. The avatars
     * slide in over 1300 ms, the heart and text bounce from 600 ms for 600 ms, and a hint runnable
     * runs 3500 ms after the start. The listener and runnable get a WeakReference to this screen.
     * Ends by fetching intimacy again for userType 1.
     */
    @SuppressLint("SetTextI18n")
    private fun showIntimacyUpgrade(bean: MessageIntimacyBean?) {
        if (bean != null) {
            val level = bean.intimacyLevel
            intimacyBean?.intimacyLevel = level
            binding.tvLv.text = "lv.$level"
        }
        val placeholder = R.drawable.icon_app_placeholder
        ImageLoader.loadTransformedImage(binding.civAvatarOtherLav, targetAvatarUrl, placeholder = placeholder, error = placeholder)
        ImageLoader.loadTransformedImage(binding.civAvatarSelfLav, UserSession.getAvatar(), placeholder = placeholder, error = placeholder)
        // On a 1080 px screen at 3 px per dp, the peer's avatar moves from 0 to 540 − (162 + 6) =
        // 372, and this user's avatar from 1080 to 540 + 6 = 546.
        val otherEndX = (ScreenUtils.getAppScreenWidth() / 2.0f).toInt() - (dpToPx(54) + dpToPx(2))
        val selfStartX = ScreenUtils.getAppScreenWidth()
        val selfEndX = (ScreenUtils.getAppScreenWidth() / 2.0f).toInt() + dpToPx(2)
        binding.rltIntimacyUpgrade.setViewVisible(true)
        binding.upgradeAnimView.playAnimation()
        val scaleX = ObjectAnimator.ofFloat(binding.ivHeartBeat, "scaleX", 0.0f, 1.0f, 0.5f, 1.0f)
        val scaleY = ObjectAnimator.ofFloat(binding.ivHeartBeat, "scaleY", 0.0f, 1.0f, 0.5f, 1.0f)
        val textAlpha = ObjectAnimator.ofFloat(binding.tvUpgradeFunction, "alpha", 0.0f, 1.0f, 0.5f, 1.0f)
        val otherMove = ObjectAnimator.ofFloat(binding.civAvatarOtherLav, "translationX", 0.0f, otherEndX.toFloat())
        val selfMove = ObjectAnimator.ofFloat(binding.civAvatarSelfLav, "translationX", selfStartX.toFloat(), selfEndX.toFloat())
        avatarAnimatorSet = AnimatorSet().apply { playTogether(otherMove, selfMove) }
        avatarAnimatorSet?.interpolator = AccelerateDecelerateInterpolator()
        avatarAnimatorSet?.duration = 1300L
        avatarAnimatorSet?.start()

        upgradeAnimatorSet = AnimatorSet().apply { playTogether(scaleX, scaleY, textAlpha) }
        val reference = WeakReference(this)
        val hint = bean?.content ?: "你们俩的亲密度升级啦！"
        upgradeAnimatorSet?.addListener(UpgradeAnimatorListener(reference, hint))
        upgradeAnimatorSet?.interpolator = BounceInterpolator()
        upgradeAnimatorSet?.duration = 600L
        upgradeAnimatorSet?.startDelay = 600L
        upgradeAnimatorSet?.start()

        ThreadUtils.getMainHandler().postDelayed(UpgradeHintRunnable(reference), 3500L)
        if (userType == 1) {
            chatViewModel?.fetchIntimacy(targetId)
        }
    }

    /**
     * All parts start together. The banner enters from the right in 528 ms, and the exit, delayed
     * 3028 ms, leaves to the left in 528 ms, so the banner rests for 2500 ms. removeAllListeners
     * keeps a single end listener per run.
     */
    private fun showLotteryNow() {
        binding.fltLottery.translationX = ScreenUtils.getScreenWidth().toFloat()
        binding.fltLottery.setViewVisible(true)
        val enter = ObjectAnimator.ofFloat(binding.fltLottery, "translationX", binding.fltLottery.x, 0.0f)
        enter.duration = 528L
        enter.interpolator = LinearInterpolator()
        val exit = ObjectAnimator.ofFloat(
            binding.fltLottery,
            "translationX",
            0.0f,
            -ScreenUtils.getScreenWidth().toFloat()
        )
        exit.duration = 528L
        exit.startDelay = 3028L
        exit.interpolator = LinearInterpolator()
        lotteryAnimatorSet.playTogether(enter, exit)
        lotteryAnimatorSet.removeAllListeners()
        lotteryAnimatorSet.addListener(animationEndListener)
        lotteryAnimatorSet.start()
    }

    /**
     * Enters like the short version, then scrolls the text left by offset from 2178 ms at
     * scrollFactor speed. The exit starts at scrollDuration + 4528 ms and lasts 990 ms. For offset
     * 200, the scroll runs 2178–4678 ms and the exit 7028–8018 ms. Touches on the content are
     * consumed.
     */
    @SuppressLint("ClickableViewAccessibility")
    private fun showLotteryScroll(offset: Int) {
        binding.fltLottery.translationX = ScreenUtils.getScreenWidth().toFloat()
        binding.tvLotteryContent.translationX = 0.0f
        binding.fltLottery.setViewVisible(true)
        binding.lotteryContentLayout.setOnTouchListener { _, _ -> true }
        val enter = ObjectAnimator.ofFloat(binding.fltLottery, "translationX", binding.fltLottery.x, 0.0f)
        enter.duration = 528L
        enter.interpolator = LinearInterpolator()
        val floatOffset = offset.toFloat()
        val scrollDuration = (floatOffset / scrollFactor).toLong()
        val scroll = ObjectAnimator.ofFloat(
            binding.tvLotteryContent,
            "translationX",
            binding.tvLotteryContent.x,
            binding.tvLotteryContent.x - floatOffset
        )
        scroll.duration = scrollDuration
        scroll.startDelay = 2178L
        scroll.interpolator = LinearInterpolator()
        val exit = ObjectAnimator.ofFloat(
            binding.fltLottery,
            "translationX",
            0.0f,
            -ScreenUtils.getScreenWidth().toFloat()
        )
        exit.duration = 990L
        exit.startDelay = scrollDuration + 4528L
        exit.interpolator = LinearInterpolator()
        lotteryScrollAnimatorSet.playTogether(enter, scroll, exit)
        lotteryScrollAnimatorSet.removeAllListeners()
        lotteryScrollAnimatorSet.addListener(animationEndListener)
        lotteryScrollAnimatorSet.start()
    }

    companion object
}
