/*
 * Shows one community post above its comment list, with a comment bar that sits on top of the soft
 * keyboard. The routed post becomes the only item of the post list, and observe asks
 * CommunityViewModel for its comments once every observer is attached. Child-view clicks on the
 * post open a profile, a chat, the report menu or an image preview, or start a follow, like or
 * sollatix request. Each request shows a loading dialog, and its LiveData result or error
 * dismisses that dialog and redraws the item with a payload number. LiveBus events for remark
 * names and sollatix status update every item with a matching uid, and this screen posts comment
 * and follow results back on LiveBus.
 */
package com.bririlor.user.dynamic

import com.hitomi.tilibrary.style.index.CircleIndexIndicator
import com.hitomi.tilibrary.style.progress.ProgressBarIndicator
import com.hitomi.tilibrary.transfer.TransferConfig
import com.hitomi.tilibrary.transfer.Transferee
import app.ui.dynamic.CommentAdapter
import app.ui.dynamic.ImageGridAdapter
import android.graphics.Rect
import android.os.Bundle
import android.view.View
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import app.binding3.ViewBindingDelegate
import com.airbnb.lottie.LottieAnimationView
import com.alibaba.android.arouter.facade.annotation.Autowired
import com.alibaba.android.arouter.facade.annotation.Route
import com.blankj.utilcode.util.KeyboardUtils
import com.blankj.utilcode.util.NetworkUtils
import com.bririlor.service.base.MChatActivity
import com.bririlor.service.event.UserSollatixStatusEvent
import com.bririlor.service.event.UserRemarksNameEvent
import com.bririlor.service.model.DynamicCommentBean
import com.bririlor.service.model.SimpleBottomListBean
import com.bririlor.service.model.UserSollatixListBean
import com.bririlor.service.model.UserDynamicBean
import com.bririlor.service.model.vo.UserDynamicItemVo
import com.bririlor.user.R
import app.binding.ActivityDynamicDetailsBinding
import app.common.GlideImageLoader
import app.common.ToastHelper
import app.decoration.GridDecorationBase
import app.gift.SollatixSelectDialog
import app.gift.HintMsgDialog
import app.gift.SimpleListDialog
import app.util.LiveBus
import app.ext.dpToPx
import app.ext.setDebouncedClickListeners
import app.router.PageRouter
import app.user.UserSession
import com.blankj.utilcode.util.TimeUtils
import app.dynamic.CommunityViewModel

@Route(path = "/user/dynamic_details")
class DynamicDetailsActivity : MChatActivity() {

    /**
     * Set by the generated injector. When it is null the post list stays empty, and the comment
     * calls send the text "null" as the post id.
     */
    @JvmField
    @Autowired(name = "userDynamicItemVo")
    var dynamicItem: UserDynamicItemVo? = null

    private var viewModel: CommunityViewModel? = null
    /**
     * Null makes applyKeyboardMargin show the plain comment hint, and the comment button resets it
     * to null.
     */
    private var replyToName: String? = null

    /**
     * Read once, when dynamicAdapter is first created, so it must be injected before
     * initDynamicList runs.
     */
    @JvmField
    @Autowired(name = "type")
    var type: Int = -1

    private val binding: ActivityDynamicDetailsBinding by ViewBindingDelegate(ActivityDynamicDetailsBinding::class.java, this)
    /**
     * Created on first use, so it takes whatever value type holds at that moment.
     */
    private val dynamicAdapter: DynamicCommonAdapter by lazy { DynamicCommonAdapter(this, type) }
    /**
     * Starts empty and is replaced as a whole by the comment list result.
     */
    private val commentAdapter = CommentAdapter(mutableListOf())
    /**
     * Created lazily. onDestroy always touches it, so it is created there if no image was ever
     * previewed.
     */
    private val imagePreview by lazy { Transferee.getDefault(this) }
    private val imageLoader: GlideImageLoader by lazy { GlideImageLoader.create(this) }

    /**
     * Sends the request; strikeup is set on the item only once the call succeeds.
     */
    private inner class SollatixCallback(
        private val dialog: SollatixSelectDialog,
        private val activity: DynamicDetailsActivity,
        private val bean: UserDynamicBean
    ) : SollatixSelectDialog.SollatixSendListener {
        /**
         * The picker closes first. The loading dialog is then dismissed by the sollatix result
         * observer or by the error observer. The post author's uid is sent, not the userId
         * argument.
         */
        override fun onSend(userId: String, sollatixBean: UserSollatixListBean, position: Int) {
            dialog.dismiss()
            activity.showLoadingDialog()
            activity.viewModel?.sollatixUser(bean.uid.toString(), sollatixBean.id.toString(), position)
        }
    }

    /**
     * Gives every comment row 16dp of space above it, on top of the offsets set by the base grid
     * decoration.
     */
    private class ItemSpaceDecoration : GridDecorationBase() {
        override fun getItemOffsets(outRect: Rect, view: View, parent: RecyclerView, state: RecyclerView.State) {
            super.getItemOffsets(outRect, view, parent, state)
            val position = parent.getChildLayoutPosition(view)
            outRect.top = 16.dpToPx()
        }
    }

    // Keeps the comment input bar above the soft keyboard and hides it once the keyboard closes
    private fun applyKeyboardMargin(bottomMargin: Int) {
        val params = binding.keyboardLayout.layoutParams as ConstraintLayout.LayoutParams
        params.bottomMargin = bottomMargin
        binding.keyboardLayout.layoutParams = params

        // The listener passes the keyboard height. For example, 800 raises the bar by 800 and
        // shows it focused, and 0 hides the bar. A negative value changes only the margin.
        if (bottomMargin > 0) {
            binding.keyboardLayout.visibility = View.VISIBLE
            if (replyToName == null) {
                binding.contentEdit.hint = "请输入评论"
            } else {
                binding.contentEdit.hint = "回复@$replyToName"
            }
            // Focus is requested so that typing goes straight into the comment field once the bar
            // appears.
            binding.contentEdit.isFocusable = true
            binding.contentEdit.isFocusableInTouchMode = true
            binding.contentEdit.requestFocus()
        } else if (bottomMargin == 0) {
            binding.keyboardLayout.visibility = View.GONE
        }
    }

    private fun showSollatixDialog(userId: String, bean: UserDynamicBean, position: Int) {
        val dialogSelectGift = SollatixSelectDialog()
        dialogSelectGift.setSollatixContent(userId)
        dialogSelectGift.setSelectedPosition(position)
        // The callback holds this dialog so that it can dismiss it when the user sends.
        dialogSelectGift.setListener(SollatixCallback(dialogSelectGift, this, bean))
        dialogSelectGift.show(supportFragmentManager)
    }

    private fun initDynamicList() {
        // The routed post is the list's only item.
        dynamicItem?.let { dynamicAdapter.addData(it) }

        binding.contentRecycler.layoutManager = LinearLayoutManager(this, LinearLayoutManager.VERTICAL, false)
        binding.contentRecycler.adapter = dynamicAdapter

        // Only these child ids reach the listener below.
        dynamicAdapter.addChildClickViewIds(
            R.id.item_civ_avatar,
            R.id.item_iv_chat,
            R.id.item_iv_sollatix,
            R.id.item_lav_like_icon,
            R.id.iv_more,
            R.id.tiv_comment
        )
        dynamicAdapter.setOnItemChildClickListener { _, view, position ->
            if (!NetworkUtils.isConnected()) {
                ToastHelper.show("网络异常，请检查网络连接")
                return@setOnItemChildClickListener
            }
            val vo = dynamicAdapter.getItem(position)
            when (view.id) {
                R.id.tiv_comment -> {
                    // Clearing the reply target before opening the keyboard makes
                    // applyKeyboardMargin show the plain comment hint.
                    replyToName = null
                    KeyboardUtils.showSoftInput()
                }
                R.id.item_civ_avatar -> {
                    // A null avatar or user name is passed as an empty string.
                    PageRouter.openUserInfoPage(vo.dynamicBean.uid, vo.dynamicBean.avatar ?: "", vo.dynamicBean.userName ?: "")
                }
                R.id.item_iv_sollatix -> {
                    // Female users pick an sollatix from a dialog; everyone else sends a like
                    // straight away with a loading dialog shown.
                    if (UserSession.isFemale) {
                        showSollatixDialog(vo.dynamicBean.uid.toString(), vo.dynamicBean, position)
                    } else {
                        showLoadingDialog()
                        viewModel?.likeUser(vo.dynamicBean.uid.toString(), 0)
                    }
                }
                R.id.item_iv_chat -> {
                    PageRouter.openConversation(vo.dynamicBean.uid.toString(), vo.dynamicBean.avatar ?: "", vo.dynamicBean.userName, 1)
                }
                R.id.item_lav_like_icon -> {
                    // A click on a view that is not a Lottie view is ignored.
                    val animationView = view as? LottieAnimationView ?: return@setOnItemChildClickListener
                    val bean = vo.dynamicBean
                    val isLike = bean.isLike
                    // A post that is already liked cannot be unliked from here, so the click does
                    // nothing.
                    if (isLike) return@setOnItemChildClickListener
                    if (!isLike) {
                        animationView.playAnimation()
                    } else {
                        animationView.setProgress(0f)
                    }
                    // The flag and the count change before the request is made. For example,
                    // likeNum 3 becomes 4 at once. An error result shows a message but leaves this
                    // local change in place.
                    bean.isLike = !isLike
                    bean.likeNum = if (bean.isLike) bean.likeNum + 1 else if (bean.likeNum != 0L) bean.likeNum - 1 else 0
                    // The request carries the post id and the adapter position. The follow result
                    // then redraws that position with payload 1.
                    viewModel?.followUser(bean.id, position)
                }
                R.id.iv_more -> {
                    showReportMenu(vo.dynamicBean.uid)
                }
            }
        }
        // Image grid clicks open the preview with the grid's full URL list, starting at the
        // clicked picture.
        dynamicAdapter.itemChildClickListener = (object : DynamicCommonAdapter.OnItemChildClickListener {
            override fun onItemChildClick(adapter: ImageGridAdapter, view: View, position: Int) {
                showImages(position, adapter.data, view)
            }
        })
    }

    private fun initCommentList() {
        binding.commentRecycler.addItemDecoration(ItemSpaceDecoration())
        binding.commentRecycler.layoutManager = LinearLayoutManager(this, LinearLayoutManager.VERTICAL, false)
        binding.commentRecycler.adapter = commentAdapter
        // Tapping a comment row only opens the keyboard, which brings up the input bar.
        commentAdapter.setOnItemClickListener { _, _, position ->
            val dynamicCommentBean = commentAdapter.getItem(position) ?: return@setOnItemClickListener
            KeyboardUtils.showSoftInput()
        }
    }

    private fun showReportMenu(uid: Long) {
        val dialogSelectGift = SimpleListDialog(this)
        // The menu has a single entry tagged "1". Picking it opens the report page for the post
        // author and closes the menu.
        dialogSelectGift.setItems(mutableListOf(SimpleBottomListBean("举报", "1")))
        dialogSelectGift.setSelection { adapter, _, position ->
            val bean = adapter.getItemOrNull(position) as? SimpleBottomListBean
            if (bean?.tag == "1") {
                PageRouter.openReport(uid.toString())
                dialogSelectGift.dismiss()
            }
        }
        dialogSelectGift.show()
    }

    private fun buildImagePreview(): TransferConfig.Builder {
        // The same drawable is used for both missing and failed images.
        val resId = R.drawable.icon_image_placeholder
        // Missing and error placeholders, progress bar and circle index indicators, the Glide loader,
        // two offscreen pages, thumbnail hiding off, only the hit page loaded, drag pause on
        return TransferConfig.build()
            .setMissPlaceHolder(resId)
            .setErrorPlaceHolder(resId)
            .setProgressIndicator(ProgressBarIndicator())
            .setIndexIndicator(CircleIndexIndicator())
            .setImageLoader(imageLoader)
            .setOffscreenPageLimit(2)
            .enableHideThumb(false)
            .enableJustLoadHitPage(true)
            .enableDragPause(true)
    }

    /**
     * The clicked view's parent must be the grid's RecyclerView, because its item_qmui_iv_img
     * children are bound to the preview as thumbnails.
     */
    private fun showImages(position: Int, items: List<String>, view: View) {
        imagePreview.apply(
            buildImagePreview()
                .setNowThumbnailIndex(position)
                .setSourceUrlList(items)
                .bindRecyclerView(view.parent as RecyclerView, R.id.item_qmui_iv_img)
        )
            .show()
    }

    // Adapter positions are shifted by the header count
    private fun refreshItem(position: Int, payload: Int) {
        // The payload selects which part of the item redraws: 1 for follow, 2 for sollatix, 3 for
        // name, 5 for comment count.
        dynamicAdapter.notifyItemChanged(position + dynamicAdapter.headerLayoutCount, payload)
    }

    /**
     * Shown for error code -1200. Confirming opens the recharge page, and cancelling only closes
     * the dialog.
     */
    private fun showRechargeDialog() {
        val dialog = HintMsgDialog(272, 221)
        dialog.setTitle("您的余额不足")
        dialog.setMessage("充值后就可以和Ta聊天了\n别让Ta等太久哦～")
        dialog.setCancelText("取消")
        dialog.setConfirmText("立即充值")
        dialog.setCancelListener { dialog.dismiss() }
        dialog.setConfirmListener {
            dialog.dismiss()
            PageRouter.openRecharge()
        }
        dialog.show(supportFragmentManager)
    }

    override fun getLayoutId(): Int {
        return R.layout.activity_dynamic_details
    }

    override fun init(savedInstanceState: Bundle?) {
        initTitleBar(binding)
        // Every change in keyboard height goes through applyKeyboardMargin, which shows, moves or
        // hides the comment bar.
        KeyboardUtils.registerSoftInputChangedListener(this) { applyKeyboardMargin(it) }
        initDynamicList()
        initCommentList()
    }

    override fun initViewModel() {
        // This must run before observe. While viewModel is null, none of its LiveData is observed
        // and no comments are requested.
        viewModel = getActivityViewModel(CommunityViewModel::class.java)
    }

    override fun observe() {
        super.observe()

        // Only items whose uid matches and whose name differs are renamed and redrawn with payload
        // 3. For example, targetId "42" matches uid 42L through toString.
        LiveBus.getChannelWithType("user_remarks_name", UserRemarksNameEvent::class.java)
            .observe(this, { event ->
                val targetId = event.targetId
                val remarksName = event.remarksName
                val dataList = dynamicAdapter.data
                if (!dataList.isNullOrEmpty()) {
                    dataList.forEachIndexed { index, any ->
                        val bean = (any as UserDynamicItemVo).dynamicBean
                        val uid = bean.uid
                        if (uid.toString() == targetId && bean.userName != remarksName) {
                            bean.userName = remarksName
                            refreshItem(index, 3)
                        }
                    }
                }
            })

        // Sollatix status changes from elsewhere are copied onto every item by the same uid.
        LiveBus.getChannelWithType("user_sollatix_status", UserSollatixStatusEvent::class.java)
            .observe(this, { event ->
                val targetId = event.targetId
                val status = event.status
                val dataList = dynamicAdapter.data
                if (!dataList.isNullOrEmpty()) {
                    dataList.forEachIndexed { index, any ->
                        val bean = (any as UserDynamicItemVo).dynamicBean
                        val uid = bean.uid
                        if (uid.toString() == targetId) {
                            bean.strikeup = status
                            refreshItem(index, 2)
                        }
                    }
                }
            })

        // This handles failures from every request, so it always dismisses the loading dialog
        // first.
        viewModel?.errorLiveData?.observe(this, { exception ->
            dismissLoadingDialog()
            // -1200: balance too low
            if (exception.errorCode == -1200) {
                showRechargeDialog()
            } else {
                ToastHelper.show(exception.errorMessage)
            }
        })

        viewModel?.followResultLiveData?.observe(this, { position ->
            dismissLoadingDialog()
            refreshItem(position, 1)

            // The routed post's id is posted, whatever position was followed.
            LiveBus.getChannel("dynamic_like").post(dynamicItem?.dynamicBean?.id)
        })

        viewModel?.sollatixResultLiveData?.observe(this, { result ->
            dismissLoadingDialog()
            val position = result.position
            // getItemOrNull returns null for an out-of-range position, so no flag is set for it,
            // but the redraw below still runs.
            dynamicAdapter.getItemOrNull(position)?.dynamicBean?.strikeup = true
            refreshItem(position, 2)
            // When the result carries no map, no toast is shown and no status event is posted. A
            // missing key reads as the text "null".
            val map = result.any as? MutableMap<*, *>
            if (map != null) {
                val string = map["string"].toString()
                val userId = map["userId"].toString()
                ToastHelper.show(string)
                // Broadcasts the sollatix so that other screens, and this screen's own listener,
                // mark the user as accosted.
                UserSession.postSollatixStatus(UserSollatixStatusEvent(userId, true, 7))
            }
        })
        // Strikeup is not set directly here. The item is redrawn with payload 2, and the status
        // event posted below updates matching items by uid.
        viewModel?.likeResultLiveData?.observe(this, { result ->
            dismissLoadingDialog()
            val position = result.position
            refreshItem(position, 2)
            val map = result.any as? MutableMap<*, *>
            if (map != null) {
                val string = map["string"].toString()
                val userId = map["userId"].toString()
                ToastHelper.show(string)
                UserSession.postSollatixStatus(UserSollatixStatusEvent(userId, true, 7))
            }
        })

        // Each result replaces the whole comment list.
        viewModel?.commentListLiveData?.observe(this, { list ->
            dismissLoadingDialog()
            commentAdapter.setNewData(list.toMutableList())
        })
        // The sent text comes back as content. The input is cleared, and a local comment with id
        // 0, the session user's details and the current time is inserted at the top without
        // reloading.
        viewModel?.replyResultLiveData?.observe(this, { content ->
            dismissLoadingDialog()
            ToastHelper.show("发表成功")
            binding.contentEdit.setText("")

            val dynamicCommentBean = DynamicCommentBean(
                0,
                UserSession.uid,
                UserSession.nickname,
                content,
                UserSession.avatar,
                TimeUtils.millis2String(TimeUtils.getNowMills(), "yyyy-MM-dd HH:mm:ss")
            )
            commentAdapter.addData(0, dynamicCommentBean)
            // The post's comment count goes up by one, and adapter position 0 is redrawn with
            // payload 5.
            dynamicItem?.dynamicBean?.let { it.commentNum++ }
            dynamicAdapter.notifyItemChanged(0, 5)

            // The post id is posted on "dynamic_comment" after a successful comment.
            LiveBus.getChannel("dynamic_comment").post(dynamicItem?.dynamicBean?.id)
        })

        try {
            // Requested only after every observer above is attached. Exceptions thrown by this
            // call are swallowed.
            viewModel?.loadCommentList(dynamicItem?.dynamicBean?.id.toString())
        } catch (ignored: Exception) {
        }
    }

    override fun onClick() {
        // Taps closer together than 250 ms are ignored.
        setDebouncedClickListeners(binding.tvSend, interval = 250L) { v ->
            when (v) {
                binding.tvSend -> {
                    val s = binding.contentEdit.text.toString()
                    // Empty text is never sent, but text made only of spaces is sent.
                    if (s.isEmpty()) return@setDebouncedClickListeners
                    try {
                        viewModel?.commentOnCommunity(dynamicItem?.dynamicBean?.id.toString(), s)
                        // Hiding the keyboard makes applyKeyboardMargin hide the bar, while the
                        // text stays until the reply result clears it.
                        KeyboardUtils.hideSoftInput(this)
                    } catch (ignored: Exception) {
                    }
                }
            }
        }
    }

    override fun onDestroy() {
        // The preview is released before the base class tears the activity down.
        imagePreview.destroy()
        super.onDestroy()
    }
}
