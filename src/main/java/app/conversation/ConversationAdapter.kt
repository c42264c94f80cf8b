/*
 * Binds chat message rows in a list. Each ConversationItemVo wraps an IM Message, and its item
 * type picks a layout registered in init. convert first runs bindHeader on every row, then hands
 * the row to a binder chosen by view type; that binder casts the message content and fills in
 * text, images or icons. Outgoing rows finish in bindSendStatus, which shows one status view,
 * while incoming rows only get the voice unread marker. Voice clips share one lazily built
 * VoicePlayer: the Lottie view goes into the play data map, the player callbacks animate that
 * view, and currentVoiceView keeps only one animation running.
 */
package app.conversation

import android.annotation.SuppressLint
import android.app.Activity
import android.content.Context
import android.net.Uri
import android.text.Spannable
import android.text.SpannableString
import android.text.SpannableStringBuilder
import android.text.TextUtils
import android.text.method.LinkMovementMethod
import android.text.style.ClickableSpan
import android.text.style.ForegroundColorSpan
import android.view.View
import android.widget.ImageView
import android.widget.TextView
import androidx.constraintlayout.widget.ConstraintLayout
import app.common.AppLogger
import app.common.ImageLoader
import app.common.JsonUtils
import app.common.VoicePlayer
import app.ext.dpToPx
import app.ext.formatDuration
import app.ext.formatTimestamp
import app.ext.isNumeric
import app.ext.resolveColor
import app.ext.setViewGone
import app.router.PageRouter
import app.user.UserSession
import com.airbnb.lottie.LottieAnimationView
import com.chad.library.adapter.base.BaseMultiItemQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.qmuiteam.qmui.layout.QMUILinearLayout
import com.bririlor.service.core.IMCore
import com.bririlor.service.model.im.IMCustomCallDurationMessage
import com.bririlor.service.model.im.IMCustomCancelInviteMessage
import com.bririlor.service.model.im.IMCustomConversationGiftMessage
import com.bririlor.service.model.im.IMCustomDenyInviteMessage
import com.bririlor.service.model.im.IMCustomIncomeMessage
import com.bririlor.service.model.im.IncomeBean
import com.bririlor.service.model.im.TextMessageExtraLikeBean
import com.bririlor.service.model.vo.ConversationItemVo
import com.bririlor.service.model.vo.IMCustomConversationGiftBean
import com.bririlor.user.R
import de.hdodenhof.circleimageview.CircleImageView
import io.rong.imlib.model.Message
import io.rong.message.HQVoiceMessage
import io.rong.message.ImageMessage
import io.rong.message.TextMessage

class ConversationAdapter(context: Context) : BaseMultiItemQuickAdapter<ConversationItemVo, BaseViewHolder>(null) {
    /**
     * Read at bind time by bindHeader and bindText. Value 3 uses the cl_txt_msg container and
     * tv_msg text view, and value 4 changes which side's avatar is replaced by the launcher icon;
     * rows already bound keep their old look until they are rebound.
     */
    var chatMode = 0
    private var vip = false

    fun setStyleType(type: Int) {
        chatMode = type
    }

    fun setVip(isVip: Boolean) {
        vip = isVip
    }

    /**
     * Built on first access, which includes a call to releasePlayer or stopPlayback. Every
     * callback gets back the data map passed to play: the playing event restarts that row's
     * animation, and the stopped, paused and reset events all rewind it.
     */
    private val voicePlayer: VoicePlayer by lazy {
        VoicePlayer().apply {
            setCallback(VoicePlayer.Event.playing()) { _, data ->
                playVoiceAnimation(data)
            }.setCallback(VoicePlayer.Event.stopped()) { _, data ->
                stopVoiceAnimation(data)
            }.setCallback(VoicePlayer.Event.paused()) { _, data ->
                stopVoiceAnimation(data)
            }.setCallback(VoicePlayer.Event.reset()) { _, data ->
                stopVoiceAnimation(data)
            }
        }
    }

    /**
     * The animation of the voice row started most recently. playVoice rewinds it before another
     * clip starts, and releasePlayer clears it so no row view stays referenced.
     */
    private var currentVoiceView: LottieAnimationView? = null

    /**
     * Every number registered here is matched in convert, which sends each sent/received pair to
     * the same binder; type 11 has only a received layout.
     */
    init {
        addItemType(1, R.layout.item_conversation_text_sent)
        addItemType(2, R.layout.item_conversation_text_receive)
        addItemType(3, R.layout.item_conversation_image_sent)
        addItemType(4, R.layout.item_conversation_image_receive)
        addItemType(7, R.layout.item_conversation_voice_sent)
        addItemType(8, R.layout.item_conversation_voice_receive)
        addItemType(9, R.layout.item_conversation_gift_sent)
        addItemType(10, R.layout.item_conversation_gift_receive)
        addItemType(
            11,
            R.layout.item_conversation_income_notify_receive
        )
        addItemType(12, R.layout.item_conversation_cancel_invite_sent)
        addItemType(13, R.layout.item_conversation_cancel_invite_receive)
        addItemType(14, R.layout.item_conversation_deny_invite_sent)
        addItemType(15, R.layout.item_conversation_deny_invite_receive)
        addItemType(16, R.layout.item_conversation_call_finish_sent)
        addItemType(17, R.layout.item_conversation_call_finish_receive)
    }

    /**
     * bindHeader runs before the type check, so avatar, time and container visibility are
     * refreshed even for a type the when does not cover. Any direction other than RECEIVE is
     * treated as outgoing.
     */
    override fun convert(holder: BaseViewHolder, item: ConversationItemVo) {
        val msg = item.message
        val isReceive = msg.messageDirection == Message.MessageDirection.RECEIVE
        bindHeader(holder, item, msg, isReceive)
        // The holder's view type, not the message content, picks the binder. This keeps the view
        // ids each binder looks up in step with the inflated layout.
        val type = holder.itemViewType
        when (type) {
            1, 2 -> bindText(
                holder,
                item,
                msg,
                isReceive
            )
            3, 4 -> bindImage(
                holder,
                item,
                msg,
                isReceive
            )
            7, 8 -> bindVoice(
                holder,
                item,
                msg,
                isReceive
            )
            9, 10 -> bindGift(
                holder,
                item,
                msg,
                isReceive
            )
            11 -> bindIncome(holder, item, msg, isReceive)
            12, 13 -> bindCancelInvite(
                holder,
                item,
                msg,
                isReceive
            )
            14, 15 -> bindDenyInvite(
                holder,
                item,
                msg,
                isReceive
            )
            16, 17 -> bindCallFinish(
                holder,
                item,
                msg,
                isReceive
            )
        }
    }

    /**
     * Partial rebind path for rows notified with a payload. The base call runs first, then payload
     * 1 refreshes only the send-status views without reloading text or images.
     */
    override fun convert(holder: BaseViewHolder, item: ConversationItemVo, payloads: List<Any>) {
        super.convert(holder, item, payloads)
        // Only the first payload is examined, and any value other than 1 causes no extra work.
        val payload = payloads[0]
        val msg = item.message ?: return

        val isReceive = msg.messageDirection == Message.MessageDirection.RECEIVE
        when (payload) {
            1 -> {
                bindSendStatus(holder, item, isReceive)
            }
        }
    }

    /**
     * Like the other binders, it casts with as? and returns on a mismatch, so a row whose content
     * does not fit its view type keeps only what bindHeader set.
     */
    private fun bindCallFinish(
        holder: BaseViewHolder,
        item: ConversationItemVo,
        msg: Message,
        isReceive: Boolean
    ) {
        val content = msg.content as? IMCustomCallDurationMessage ?: return
        // Send status is bound before the bean check, so the status views are still updated when
        // the call bean is null.
        bindSendStatus(holder, item, isReceive)
        val callBean = content.bean ?: return
        val call_type = callBean.sysType

        // The duration label is formatDuration of the bean's duration after a fixed prefix.
        val duration = "通话时长 ${formatDuration(callBean.duration)}"
        // The receiver sees receiveMsg and the sender sees sendMsg; the fixed text is used only
        // when that side's field is null.
        val desText = if (isReceive) callBean.receiveMsg ?: "通话已结束"
        else callBean.sendMsg ?: "通话已结束"
        // sysType 2 picks the voice-call icon, and any other value, including unknown ones, picks
        // the video-call icon. Direction then picks the sent or received variant.
        val dRes = if (isReceive) {
            if (call_type == 2) R.drawable.icon_conversation_voice_call_receive_icon
            else R.drawable.icon_conversation_video_call_receive_icon
        } else {
            if (call_type == 2) R.drawable.icon_conversation_voice_call_sent_icon
            else R.drawable.icon_conversation_video_call_sent_icon
        }
        holder.setText(R.id.item_tv_content, duration).setImageResource(R.id.item_iv_icon, dRes)
            .setText(R.id.tv_des, desText)
    }

    private fun bindCancelInvite(
        holder: BaseViewHolder,
        item: ConversationItemVo,
        msg: Message,
        isReceive: Boolean
    ) {
        // Same steps as bindCallFinish without a duration line: the side-specific text, or a fixed
        // fallback, goes into item_tv_content next to the same icon choice.
        val content = msg.content as? IMCustomCancelInviteMessage ?: return
        bindSendStatus(holder, item, isReceive)
        val callBean = content.bean ?: return
        val call_type = callBean.sysType
        val desText = if (isReceive) callBean.receiveMsg ?: "已取消"
        else callBean.sendMsg ?: "已取消"
        val dRes = if (isReceive) {
            if (call_type == 2) R.drawable.icon_conversation_voice_call_receive_icon
            else R.drawable.icon_conversation_video_call_receive_icon
        } else {
            if (call_type == 2) R.drawable.icon_conversation_voice_call_sent_icon
            else R.drawable.icon_conversation_video_call_sent_icon
        }
        holder.setText(R.id.item_tv_content, desText).setImageResource(R.id.item_iv_icon, dRes)
    }

    private fun bindDenyInvite(
        holder: BaseViewHolder,
        item: ConversationItemVo,
        msg: Message,
        isReceive: Boolean
    ) {
        // Built the same way as bindCancelInvite; only the message class and the fallback text
        // differ.
        val content = msg.content as? IMCustomDenyInviteMessage ?: return
        bindSendStatus(holder, item, isReceive)
        val callBean = content.bean ?: return
        val call_type = callBean.sysType
        val desText = if (isReceive) callBean.receiveMsg ?: "已拒绝"
        else callBean.sendMsg ?: "已拒绝"
        val dRes = if (isReceive) {
            if (call_type == 2) R.drawable.icon_conversation_voice_call_receive_icon
            else R.drawable.icon_conversation_video_call_receive_icon
        } else {
            if (call_type == 2) R.drawable.icon_conversation_voice_call_sent_icon
            else R.drawable.icon_conversation_video_call_sent_icon
        }
        holder.setText(R.id.item_tv_content, desText).setImageResource(R.id.item_iv_icon, dRes)
    }

    private fun bindIncome(
        holder: BaseViewHolder,
        item: ConversationItemVo,
        msg: Message,
        isReceive: Boolean
    ) {
        // Shows only the message text, with an empty string for null. Send status is not bound for
        // this type.
        val content = msg.content as? IMCustomIncomeMessage ?: return
        holder.setText(R.id.item_tv_content, content.content ?: "")
    }

    private fun bindGift(
        holder: BaseViewHolder,
        item: ConversationItemVo,
        msg: Message,
        isReceive: Boolean
    ) {
        val content = msg.content as? IMCustomConversationGiftMessage ?: return
        // Example: gift name "Rose" with count 3 gives "送出 Rose x3". A received row with income 50
        // then adds a new line "+50金豆", and a sent row with cost 20 adds "-20钻石"; a value of 0
        // adds nothing.
        val desContent = StringBuilder("送出 ").append(content.bean.giftName).append(" x")
            .append(content.bean.count)
        val gb: IMCustomConversationGiftBean = content.bean
        var infoContent = ""
        infoContent = if (isReceive) {
            if (gb.income != 0L) "\n+${content.bean.income}金豆" else ""
        } else {
            if (gb.cost != 0L) "\n-${content.bean.cost}钻石" else ""
        }
        holder.setText(R.id.item_tv_gift_count, desContent.append(infoContent).toString())
        ImageLoader.loadImageBasic(
            holder.getView(R.id.item_iv_gift_icon),
            content.bean.giftUrl
        )
        // Send status is bound only after the text and icon are set.
        bindSendStatus(holder, item, isReceive)
    }

    private fun bindVoice(
        holder: BaseViewHolder,
        item: ConversationItemVo,
        msg: Message,
        isReceive: Boolean
    ) {
        val content = msg.content as? HQVoiceMessage ?: return
        // The duration is shown as whole seconds with an "s" suffix, for example 12 becomes "12s".
        val seconds = content.duration
        // A local file path is preferred over the remote URL, so a clip stored on the device plays
        // from it. If both are null, the row still takes taps but plays nothing.
        val uri = if (content.localPath != null) content.localPath
        else if (content.fileUrl != null) content.fileUrl
        else null
        holder.setText(R.id.item_tv_content, "${seconds}s")
        // The listener is reassigned on every bind and captures this row's msg and uri, so a
        // recycled view plays its current message.
        holder.getView<View>(R.id.v_voice_click).setOnClickListener {
            // For an incoming clip, a tap replaces the received status, reports the read to IMCore
            // and refreshes the unread marker. All of this happens before the uri check, so it
            // runs even when nothing can play.
            if (isReceive) {
                msg.receivedStatus = Message.ReceivedStatus(2)
                IMCore.setMessageVoiceRead(msg.messageId)
                bindVoiceUnread(holder, item)
            }
            if (uri == null) return@setOnClickListener
            playVoice(uri, holder.getView<LottieAnimationView>(R.id.item_lav_voice))
        }
        bindSendStatus(holder, item, isReceive)
    }

    @SuppressLint("SetTextI18n")
    private fun bindText(
        holder: BaseViewHolder,
        item: ConversationItemVo,
        msg: Message,
        isReceive: Boolean
    ) {
        val content = msg.content as? TextMessage ?: return
        // The target view must match the container bindHeader shows for the same chatMode.
        val tvContent =
            if (chatMode == 3) holder.getView<TextView>(R.id.tv_msg) else holder.getView<TextView>(
                R.id.item_tv_content
            )
        val extra = content.extra
        // Non-empty extra is checked for the like marker by substring, not by parsing. Extra
        // without the marker shows the plain content.
        if (!TextUtils.isEmpty(extra)) {
            try {
                if (extra.contains("type\":\"like")) {
                    val likeExtraBean = JsonUtils.fromJson(extra, TextMessageExtraLikeBean::class.java)
                    // The like bean's name becomes the span text and its uid goes to
                    // UserProfileSpan for navigation. For example, name "Ann" and msg " liked
                    // this" give "Ann liked this", with only "Ann" colored and clickable.
                    tvContent.text = SpannableStringBuilder().apply {
                        val uid = likeExtraBean.name ?: ""
                        val realUid = likeExtraBean.uid ?: ""
                        val msg = likeExtraBean.msg ?: ""
                        val avatar = likeExtraBean.avatar ?: ""
                        val uidSpan =
                            SpannableString(uid)
                        uidSpan.setSpan(
                            UserProfileSpan(realUid, this@ConversationAdapter, avatar, uid),
                            0,
                            uidSpan.length,
                            Spannable.SPAN_EXCLUSIVE_EXCLUSIVE
                        )
                        uidSpan.setSpan(
                            ForegroundColorSpan(resolveColor(R.color.color_ff68a9ff)),
                            0,
                            uidSpan.length,
                            Spannable.SPAN_EXCLUSIVE_EXCLUSIVE
                        )
                        append(uidSpan)
                        append(msg)
                        // Without LinkMovementMethod the TextView would not pass taps to the
                        // ClickableSpan.
                        tvContent.movementMethod = LinkMovementMethod.getInstance()
                    }
                } else {
                    tvContent.text = content.content ?: ""
                }
            } catch (e: Exception) {
                e.printStackTrace()
                tvContent.text = content.content ?: ""
                AppLogger.log("ConversationAdapter的text()发生异常","textMessage.extra to json :$extra")
            }
        } else {
            tvContent.text = content.content ?: ""
        }

        bindSendStatus(holder, item, isReceive)

        //送礼/私信，如果这条消息是主播发给用户的，且extra不为空，并且extra中有用户收益信息，就显示
        holder.setGone(R.id.tv_income, true)
        // tv_income is hidden just above on every bind, so a recycled row never keeps an old
        // value. It is shown only when all four conditions hold; for example, income 30 becomes
        // "+30金豆".
        if (!isReceive && UserSession.gender == 2 && !extra.isNullOrEmpty() && extra.contains("income")) {
            val incomeMsgBean: IncomeBean = JsonUtils.fromJson(extra, IncomeBean::class.java)
            holder.setGone(R.id.tv_income, false)
            holder.setText(R.id.tv_income, "+" + incomeMsgBean.income + "金豆")
        }
    }


    private fun bindImage(
        holder: BaseViewHolder,
        item: ConversationItemVo,
        msg: Message,
        isReceive: Boolean
    ) {
        // The corner radius is set before the content cast, and getViewOrNull lets a layout
        // without this container skip the step.
        holder.getViewOrNull<QMUILinearLayout>(R.id.item_qmui_image_layout)?.setRadius(dpToPx(8))
        val content = msg.content as? ImageMessage ?: return
        // The first non-null source wins, tried in this order: local path, local uri, remote uri,
        // thumbnail. If all are null, null is passed to the loader along with the placeholder
        // images.
        val thumUri = if (content.localPath != null) content.localPath
        else if (content.localUri != null) content.localUri
        else if (content.remoteUri != null) content.remoteUri
        else if (content.thumUri != null) content.thumUri
        else null
        ImageLoader.loadImageBasic(
            holder.getView<ImageView>(R.id.item_iv_content),
            thumUri,
            placeholder = R.drawable.icon_image_placeholder,
            error = R.drawable.icon_image_placeholder
        )
        // Status is bound last, after the image request starts.
        bindSendStatus(holder, item, isReceive)
    }

    /**
     * The previous row's animation is rewound by hand before the switch. The new view goes into
     * the data map under "lav", where the player callbacks read it back.
     */
    private fun playVoice(uri: Uri?, lav: LottieAnimationView) {
        if (uri == null) return
        //逻辑改成,全局只有一条在播放
        currentVoiceView?.apply {
            cancelAnimation()
            setProgress(0f)
        }
        currentVoiceView = lav
        AppLogger.log(uri.path.toString())
        voicePlayer.play(context, uri, mutableMapOf(Pair("lav", lav)))
    }

    /**
     * Releases the shared player and drops the view reference. Calling it before any playback
     * first creates the player through the lazy property.
     */
    fun releasePlayer() {
        voicePlayer.release()
        currentVoiceView = null
    }

    private fun onVoicePlayStateChanged(isPlaying: Boolean) {
        //TODO 监听播放状态，调整动画

    }

    /**
     * Incoming rows only get the voice unread marker. Outgoing rows first rewind the sending
     * animation, then show exactly one of sending animation, failure icon or read label based on
     * sentStatus.
     */
    private fun bindSendStatus(holder: BaseViewHolder, item: ConversationItemVo, isReceive: Boolean) {
        if (isReceive) {
            bindVoiceUnread(holder, item)
            return
        }
        val lav = holder.getView<LottieAnimationView>(R.id.item_lav_status_sending)
        //先重置发送中的动画状态
        lav.progress = 0f
        // Rewinding before the when stops a recycled row that was sending from animating once its
        // status has changed.
        lav.cancelAnimation()

        when (item.message.sentStatus) {
            Message.SentStatus.SENDING -> {
                holder.setGone(R.id.item_iv_status_sent_failure, true)
                    .setGone(R.id.item_tv_status_read, true)
                    .setGone(R.id.item_tv_status_voice_unread, true)
                    .setVisible(R.id.item_lav_status_sending, true)
                lav.playAnimation()
            }
            // SENT and READ show the same read label and differ only in its text.
            Message.SentStatus.SENT -> {
                holder.setGone(R.id.item_iv_status_sent_failure, true)
                    .setVisible(R.id.item_tv_status_read, true)
                    .setGone(R.id.item_tv_status_voice_unread, true)
                    .setGone(R.id.item_lav_status_sending, true)
                    .setText(R.id.item_tv_status_read, "未读")
            }
            Message.SentStatus.FAILED -> {
                holder.setVisible(R.id.item_iv_status_sent_failure, true)
                    .setGone(R.id.item_tv_status_read, true)
                    .setGone(R.id.item_tv_status_voice_unread, true)
                    .setGone(R.id.item_lav_status_sending, true)
            }
            Message.SentStatus.READ -> {
                holder.setGone(R.id.item_iv_status_sent_failure, true)
                    .setVisible(R.id.item_tv_status_read, true)
                    .setGone(R.id.item_tv_status_voice_unread, true)
                    .setGone(R.id.item_lav_status_sending, true)
                    .setText(R.id.item_tv_status_read, "已读")
            }
            else -> {}
        }
    }

    /**
     * Only voice content changes the marker: isListened hides it, otherwise it is shown. Other
     * content leaves the marker untouched.
     */
    private fun bindVoiceUnread(holder: BaseViewHolder, item: ConversationItemVo) {
        val msg = item.message ?: return
        if (msg.content is HQVoiceMessage) {
            if (msg.receivedStatus.isListened) {
                holder.setGone(R.id.item_tv_status_voice_unread, true)
            } else {
                holder.setVisible(R.id.item_tv_status_voice_unread, true)
            }
        }
    }

    private fun bindHeader(
        holder: BaseViewHolder,
        item: ConversationItemVo,
        msg: Message,
        isReceive: Boolean
    ) {
        // url holds either a drawable id or item.avatarUrl, and both are passed to the same
        // loader. In chatMode 4 the launcher icon replaces the received-side avatar unless the
        // session is a customer, in which case it replaces the sent-side avatar. A failed load
        // also shows the launcher icon.
        val ava = holder.getViewOrNull<CircleImageView>(R.id.item_civ_avatar)
        ava?.apply {
            val url =
                if (chatMode == 4 && !UserSession.isCustomer) {
                    //主播
                    if (isReceive) R.drawable.ic_launcher_round else item.avatarUrl
                } else if (chatMode == 4 && UserSession.isCustomer) {
                    //客户
                    if (!isReceive) R.drawable.ic_launcher_round else item.avatarUrl
                } else item.avatarUrl
            ImageLoader.loadImageBasic(this, url, error = R.drawable.ic_launcher_round)
        }
        // The two containers get opposite visibility arguments based on chatMode == 3, so a layout
        // shows only the one that matches the mode.
        holder.getViewOrNull<ConstraintLayout>(R.id.cl_txt_msg)
            ?.setViewGone(chatMode != 3)
        holder.getViewOrNull<ConstraintLayout>(R.id.cl_msg)
            ?.setViewGone(chatMode == 3)
        // item_tv_time follows the item's isShowTime flag. tv_time below gets the same text, but
        // its visibility is not changed here.
        holder.getViewOrNull<TextView>(R.id.item_tv_time)?.apply {
            text = msg.sentTime.formatTimestamp()
            setViewGone(!item.isShowTime)
        }
        holder.getViewOrNull<TextView>(R.id.tv_time)?.apply {
            text = msg.sentTime.formatTimestamp()
        }
    }

    /**
     * Expects the map built in playVoice, with the row's view stored under "lav". Playback starts
     * from frame 0.
     */
    private fun playVoiceAnimation(any: Any?) {
        val map = any as? Map<String, Any>
        map?.apply {
            val lav = get("lav") as LottieAnimationView
            lav.progress = 0f
            lav.playAnimation()
        }
    }

    /**
     * Rewinds the view to frame 0 after cancelling, so the icon goes back to its resting frame on
     * stop, pause or reset.
     */
    private fun stopVoiceAnimation(any: Any?) {
        val map = any as? Map<String, Any>
        map?.apply {
            val lav = get("lav") as LottieAnimationView
            lav.cancelAnimation()
            lav.progress = 0f
        }
    }

    /**
     * 停止播放
     */
    fun stopPlayback() {
        // Unlike releasePlayer, this keeps both the player and currentVoiceView for later clips.
        voicePlayer.stop()
    }

    /**
     * Carries the uid, avatar and name from the like extra into the clickable name span built in
     * bindText.
     */
    class UserProfileSpan(
        private val uid: String,
        private val adapter: ConversationAdapter,
        private val avatar: String,
        private val name: String,
    ) :
        ClickableSpan() {
        override fun onClick(widget: View) {
            // A non-numeric uid makes the tap do nothing. Otherwise the current screen is finished
            // when the adapter's context is an Activity, and a conversation opens with this uid,
            // avatar and name, passing 1 as the last argument.
            if (!isNumeric(uid)) {
                return
            }
            (adapter.context as? Activity)?.finish()
            PageRouter.instance.openConversation(
                uid,
                avatar,
                name,
                1
            )
        }
    }
}
