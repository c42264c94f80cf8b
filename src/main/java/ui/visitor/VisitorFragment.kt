/*
 * Shows the user's visitors as a paged list that can be refreshed and extended by loading more,
 * and asks the presenter for the first page when the fragment becomes visible with no rows. The
 * refresh listener sets the first-page flag and calls the presenter, and the paging observer reads
 * that flag to either replace the list or append to it. On the first page for a non-VIP user, a
 * VIP prompt appears once and a blurred snapshot of the list is placed on the background image.
 * The accost flow goes from a row button to a selection dialog, then to the presenter, then back
 * through positionLiveData, which redraws only that row's buttons. Remark-name events rename a
 * matching row in place.
 */
package ui.visitor

import android.os.Bundle
import android.view.View
import androidx.lifecycle.Observer
import androidx.lifecycle.lifecycleScope
import androidx.recyclerview.widget.LinearLayoutManager
import app.ext.setViewInvisible
import app.gift.SollatixSelectDialog
import app.gift.HintMsgDialog
import app.common.AppLogger
import app.common.ToastHelper
import app.router.PageRouter
import app.ui.base.BaseRefreshFragment
import app.user.UserSession
import app.util.LiveBus
import app.binding.FragmentVisitorBinding
import app.binding3.FragmentViewBinding
import com.blankj.utilcode.util.ConvertUtils
import com.blankj.utilcode.util.ImageUtils
import com.scwang.smart.refresh.layout.api.RefreshLayout
import com.scwang.smart.refresh.layout.listener.OnRefreshLoadMoreListener
import com.bririlor.service.event.UserSollatixStatusEvent
import com.bririlor.service.event.UserRemarksNameEvent
import com.bririlor.service.model.BasePagingBean
import com.bririlor.service.model.UserSollatixListBean
import com.bririlor.service.model.UserMyVisitorBean
import com.bririlor.user.R
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext

class VisitorFragment : BaseRefreshFragment() {

    /**
     * Assigned in initViewModel, so every call goes through a safe call and does nothing while it
     * is null.
     */
    var presenter: VisitorViewModel? = null
    private val binding: FragmentVisitorBinding by FragmentViewBinding(FragmentVisitorBinding::class.java, this)
    private val adapter: VisitorAdapter = VisitorAdapter()
    /**
     * Last page received; onLoadMore asks for current_page + 1, e.g. page 3 gives loadPage(4), and
     * null gives loadPage(1).
     */
    var pagingData: BasePagingBean<UserMyVisitorBean>? = null
    /**
     * Keeps the VIP prompt and blur to one time per fragment instance, even when a later refresh
     * delivers the first page again.
     */
    private var blurShown = false
    override fun getLayoutId(): Int? {
        return R.layout.fragment_visitor
    }

    private fun setupRecyclerView() {
        binding.run {
            recyclerView.layoutManager = LinearLayoutManager(hostContext(), LinearLayoutManager.VERTICAL, false)
            recyclerView.adapter = adapter
        }

        getEmptyView().setIconRes(R.drawable.ic_empty_no_data_person)
            .setHintContent("当前暂无访客")


        adapter.setEmptyView(getEmptyView())  // 初始化空布局
        // Keeps the empty layout from showing before any response has arrived.
        adapter.isUseEmpty = false
    }



    override fun initView(view: View, savedInstanceState: Bundle?) {
        setupRecyclerView()
    }

    override fun initViewModel() {
        presenter = getViewModel(VisitorViewModel::class.java)
    }

    private fun showVipPromptDialog() {
        val dialog = HintMsgDialog(272, 190).apply {
            setTitle("查看访客记录")
            setMessage("谁偷偷看过你，开通VIP立即查看")
            setCancelText("取消")
            setConfirmText("开通VIP")
            // Both buttons finish the host activity, so closing the prompt also leaves the page.
            setCancelListener {
                dismiss()
                activity?.finish()
            }
            setConfirmListener {
                dismiss()
                // 跳转到VIP开通页面
                PageRouter.openOne()
                activity?.finish()
            }
        }
        dialog.show(parentFragmentManager)
    }

    private fun showSollatixDialog(targetId: String, bean: UserMyVisitorBean, position: Int) {
        val dialog = SollatixSelectDialog()
        dialog.setSollatixContent(targetId)
        // The position is passed back through onSend so the result can be matched to its row.
        dialog.setSelectedPosition(position)
        dialog.setListener(object : SollatixSelectDialog.SollatixSendListener {
            override fun onSend(userId: String, sollatixBean: UserSollatixListBean, position: Int) {
                dialog.dismiss()
                // The loading dialog is closed by either the positionLiveData observer or the
                // errorLiveData observer.
                showLoadingDialog()
                presenter?.sollatix(userId, sollatixBean.id.toString(), position)
            }
        })
        dialog.show(childFragmentManager)
    }

    override fun observeData() {
        // Finds the first row whose id, as a string, equals targetId and whose name differs. It
        // sets the new name, refreshes that row with payload 2 so only the name is redrawn, and
        // stops the loop. Example: targetId "42" matches row 5 named "A" with remark "B", which
        // gives notifyItemChanged(5, 2).
        LiveBus.getChannelWithType("user_remarks_name", UserRemarksNameEvent::class.java).observe(this@VisitorFragment) {
            val targetId = it.targetId
            val remarksName = it.remarksName
            // 对于客户信息，根据ID更新名称
            adapter.data.let { list ->
                if (list.isNotEmpty()) {
                    list.forEachIndexed { index, visitorDto ->
                        AppLogger.log("msgList --- targetId ${targetId}   index" + index + "  size" + list.size)
                        if (visitorDto.id.toString() == targetId && visitorDto.name != remarksName) {
                            visitorDto.name = remarksName
                            adapter.notifyItemChanged(index, 2)
                            return@let
                        }

                    }
                }
            }
        }

        binding.srl.setOnRefreshLoadMoreListener(refreshListener)

        presenter?.run {
            // A failed request ends the refresh with no paging data and passes 2 to
            // notifyEmptyAdapter, where a successful load passes 1.
            errorLiveData().observe(this@VisitorFragment) { execption ->
                dismissLoadingDialog()
                ToastHelper.show(execption.errorMessage)
                binding.srl.finishRefreshWithPaging(null)
                adapter.notifyEmptyAdapter(2)
            }
        }

        presenter?.run {
            pagingLiveData().observe(this@VisitorFragment, Observer {
                dismissLoadingDialog()
                pagingData = it

                val list = it.data
                // The flag is set by setFirstPage in onRefresh and cleared by setNotFirstPage in
                // onLoadMore.
                if (isFirstPage()) {
                    binding.recyclerView.scrollToPosition(0)
                    adapter.setList(list)
                    // 非VIP首次加载时弹出开通提示，并模糊显示列表
                    if (!UserSession.isVip() && !blurShown) {
                        showVipPromptDialog()
                        binding.backgroundImage.setOnClickListener {
                            showVipPromptDialog()
                        }

                        blurShown = true
                        val view = binding.fltRootX
                        view.setViewInvisible(false)
                        // Posting defers the snapshot to a later main-thread message, so the newly
                        // set rows can be drawn before fltRootX is captured.
                        binding.recyclerView.post() {
                            val viewBitmap = ConvertUtils.view2Bitmap(binding.fltRootX)
                            // lifecycleScope ties the blur job to the fragment's lifecycle, so it
                            // is cancelled when the fragment is destroyed.
                            lifecycleScope.launch(Dispatchers.Default) {
                                // Blurring the captured view with radius 24 runs on a
                                // background dispatcher; only setting the image returns to the
                                // main thread.
                                val renderScriptBlur = ImageUtils.renderScriptBlur(viewBitmap, 24f, true)
                                withContext(Dispatchers.Main) {
                                    binding.backgroundImage.background = null
                                    binding.backgroundImage.setImageBitmap(renderScriptBlur)
                                }
                            }
                        }
                    } else {
                        // For VIP users, or once the prompt has already been shown, fltRootX gets
                        // setViewInvisible(true) instead of false.
                        binding.fltRootX.setViewInvisible(true)
                        binding.backgroundImage.background = null
                    }
                    // The background is cleared on every first page; in the blur branch the
                    // blurred bitmap is set later, on the main thread.
                    binding.backgroundImage.background = null
                } else {
                    // Pages after the first are appended to the rows already shown.
                    adapter.addData(list)
                }
                binding.srl.finishRefreshWithPaging(it)
                adapter.notifyEmptyAdapter(1)
            })
        }
        presenter?.run {
            // Marks the accosted row's isStrikeup and refreshes it with payload 1, which redraws
            // only its buttons. For a female user the accost button is then swapped for chat.
            // getItemOrNull skips the flag if the position is out of range.
            positionLiveData().observe(this@VisitorFragment, Observer {
                dismissLoadingDialog()
                adapter.getItemOrNull(it.position)?.isStrikeup = true
                adapter.notifyItemChanged(it.position, 1)
                // Reads the "string" and "userId" entries; a missing entry becomes the text "null"
                // through toString.
                val data = it.any as? MutableMap<String, Any?>
                data?.let {
                    val string = it["string"].toString()
                    val userId = it["userId"].toString()
                    ToastHelper.show(string)
                    // 搭讪成功，通知更新搭讪状态
                    UserSession.postSollatixStatus(UserSollatixStatusEvent(userId, true, 8));
                }
            })
        }

    }

    override fun initListeners() {
        // Only views registered here trigger the child click listener.
        adapter.addChildClickViewIds(R.id.item_iv_chat, R.id.item_iv_sollatix)
        adapter.setOnItemChildClickListener { _, view, position ->
            val data = adapter.getItem(position)
            if (view.id == R.id.item_iv_chat) {
                // The chat button opens a conversation, passing empty strings for a missing avatar
                // or name.
                PageRouter.openConversation(data.id.toString(), data.avatar ?: "", data.name ?: "", 1)

            }

            // 发起搭讪
            if (view.id == R.id.item_iv_sollatix) {
                showSollatixDialog(data.id.toString(), data, position)
            }
        }

        adapter.setOnItemClickListener { _, view, position ->
            val data = adapter.getItem(position)
            // Tapping anywhere else on the row opens the visitor's profile page.
            PageRouter.openUserInfoPage(data.id, data.avatar ?: "", data.name)
        }
    }


    override fun onVisible() {
        super.onVisible()

        /**
         * 尝试自动加载操作
         */
        if (adapter.data.size == 0 && !adapter.hasEmptyView()) {
            showLoadingDialog()
            presenter?.refresh()
        }
    }

    override fun onInvisible() {
        super.onInvisible()
    }

    private val refreshListener: OnRefreshLoadMoreListener = object : OnRefreshLoadMoreListener {
        override fun onRefresh(refreshLayout: RefreshLayout) {
            // The first-page flag must be set before refresh so the paging observer replaces the
            // list instead of appending.
            setFirstPage()
            presenter?.refresh()
        }

        override fun onLoadMore(refreshLayout: RefreshLayout) {
            setNotFirstPage()
            presenter?.loadPage((pagingData?.current_page ?: 0).plus(1))
        }
    }


}
