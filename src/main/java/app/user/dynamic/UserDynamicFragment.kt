/*
 * Shows one user's dynamic posts as a paged, refreshable list backed by DynamicViewModel. The
 * first page loads when the fragment becomes visible with no items. Later pages come from the
 * load-more listener, and each pagingList emission is mapped to typed items that replace or extend
 * the adapter data. Like, delete and error results arrive through LiveData observers, which
 * dismiss the loading dialog shown when the request began. LiveBus channels keep like and comment
 * counts in step with changes posted from elsewhere.
 */
package app.user.dynamic

import android.os.Bundle
import android.view.View
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import app.binding.UserDynamicBinding
import app.common.GlideImageLoader
import app.common.ToastHelper
import app.ext.dpToPx
import app.gift.HintDialog
import app.gift.HintMsgDialog
import app.gift.SimpleListDialog
import app.router.PageRouter
import app.ui.base.BaseRefreshFragment
import app.ui.dynamic.ImageGridAdapter
import app.user.UserSession
import app.util.LiveBus
import com.airbnb.lottie.LottieAnimationView
import com.bririlor.service.model.BasePagingBean
import com.bririlor.service.model.SimpleBottomListBean
import com.bririlor.service.model.vo.UserDynamicItemVo
import com.bririlor.user.R
import com.bririlor.user.dynamic.DynamicCommonAdapter
import com.hitomi.tilibrary.style.index.CircleIndexIndicator
import com.chad.library.adapter.base.listener.OnItemChildClickListener
import com.chad.library.adapter.base.listener.OnItemClickListener
import com.hitomi.tilibrary.style.progress.ProgressBarIndicator
import com.hitomi.tilibrary.transfer.TransferConfig
import com.hitomi.tilibrary.transfer.Transferee
import app.binding3.FragmentViewBinding

/** 个人资料使用 */
class UserDynamicFragment : BaseRefreshFragment() {

    private val glideImageLoader by lazy { GlideImageLoader.create(hostContext()) }
    private val imagePreview by lazy { Transferee.getDefault(hostContext()) }

    private val bindingDelegate = FragmentViewBinding(UserDynamicBinding::class.java, this)
    private val binding: UserDynamicBinding by bindingDelegate

    private lateinit var viewModel: DynamicViewModel

    /**
     * The profile owner's id, 0 until setUid is called; it picks whose posts load and whether
     * delete is allowed.
     */
    private var uid = 0L
    /**
     * This is the last page received; its current_page decides which page load-more requests next.
     */
    private var pagingData: BasePagingBean<*>? = null

    private val adapter: DynamicCommonAdapter by lazy {
        DynamicCommonAdapter(hostContext(), 3)
    }

    override fun getLayoutId() = R.layout.fragment_user_dynamic


    override fun initView(view: View, savedInstanceState: Bundle?) {
        initRecycler()

    }

    private fun initRecycler() {
        binding.recyclerView.layoutManager = LinearLayoutManager(
            hostContext(), RecyclerView.VERTICAL, false
        )
        binding.recyclerView.adapter = adapter
        emptyView.setIconRes(R.drawable.ic_empty_no_data_note)
            .setHintContent("没有发现任何动态")
        emptyView.setTextMarginTop(dpToPx(4))
        adapter.setEmptyView(emptyView)
        // The empty view is registered but disabled, so nothing shows until a response arrives.
        adapter.isUseEmpty = false

    }

    override fun initViewModel() {
        viewModel = getViewModel(DynamicViewModel::class.java)
    }

    override fun observeData() {
        // For each item whose post id matches, flips isLike and adjusts likeNum. For example,
        // unliked with 5 becomes liked with 6, and liked with 0 becomes unliked and stays 0. The
        // loop does not stop at the first match, so duplicate ids are all updated.
        LiveBus.getChannelWithType("dynamic_like", Long::class.java).observe(this) {
            val list = adapter.data
            if (list.isEmpty()) {
                return@observe
            }
            for ((position, item) in list.withIndex()) {
                val bean = item.dynamicBean
                if (bean.id == it) {
                    bean.isLike = !bean.isLike
                    bean.likeNum = if (bean.isLike) bean.likeNum + 1
                    else if (bean.likeNum == 0L) bean.likeNum
                    else bean.likeNum - 1
                    // Notified with payload 4, a partial change rather than a full rebind.
                    adapter.notifyItemChanged(position, 4)
                }
            }
        }
        // Adds one comment to every item matching the posted id and notifies it with payload 5.
        LiveBus.getChannelWithType("dynamic_comment", Long::class.java).observe(this) {
            val list = adapter.data
            if (list.isEmpty()) {
                return@observe
            }
            for ((position, item) in list.withIndex()) {
                val bean = item.dynamicBean
                if (bean.id == it) {
                    bean.commentNum += 1
                    adapter.notifyItemChanged(position, 5)
                }
            }
        }
        viewModel.errorLiveData().observe(this) {
            dismissLoadingDialog()
            // Code -1200 only opens the recharge dialog. Any other error shows a toast, ends
            // refresh or load-more without paging data, and updates the empty state.
            if (it.errorCode == -1200) {
                showRechargeDialog()
            } else {
                ToastHelper.show(it.errorMessage)
                finishRefreshWithPaging(binding.refreshLayout, null)
                notifyEmptyAdapter(adapter, 3)
            }
        }
        // The emitted value is the adapter position to rebind; the like count was already changed
        // locally on tap.
        viewModel.likeResult.observe(this) {
            dismissLoadingDialog()
            adapter.notifyItemChanged(it, 1)
        }
        viewModel.rcvPosition.observe(this) {
            dismissLoadingDialog()
            ToastHelper.show(it.any as String)
        }
        // The emitted value is the position that was passed to deleteDynamic, so the same row is
        // removed.
        viewModel.deleteResult.observe(this) {
            dismissLoadingDialog()
            adapter.removeAt(it)
            // 检查加载更多状态
            finishRefreshWithPaging(binding.refreshLayout, null)
            notifyEmptyAdapter(adapter, 1)
        }
        viewModel.pagingList.observe(this) { paging ->
            pagingData = paging
            val data = paging.data
            val items = ArrayList<UserDynamicItemVo>()
            // 按动态类型和图片数量选择条目布局
            data.forEach {
                // Type 1 becomes view type 4. Type 2 becomes 3 with more than one image, else 2: a
                // type-2 post with 3 images gets 3, one with 1 image gets 2. Any other type is
                // dropped.
                when (it.type) {
                    1 -> {
                        items.add(UserDynamicItemVo(it, 4))
                    }
                    2 -> {
                        val viewType = if (it.image.size > 1)
                            3
                        else 2
                        items.add(UserDynamicItemVo(it, viewType))
                    }
                }
            }
            // A first-page result replaces the list, which discards earlier pages on refresh;
            // later pages are appended.
            if (isFirstPage()) {
                adapter.setList(items)
            } else {
                adapter.addData(items)
            }
            // 检查加载更多状态
            finishRefreshWithPaging(binding.refreshLayout, paging)
            notifyEmptyAdapter(adapter, 1)
        }
        binding.refreshLayout.setOnLoadMoreListener {
            // Requests current_page plus one. Before any page has arrived pagingData is null, so
            // this asks for page 1.
            var current = pagingData?.current_page ?: 0
            current += 1
            viewModel.loadDynamicList(getUid().toString(), current)
        }
    }

    override fun initListeners() {
        adapter.setOnItemClickListener(OnItemClickListener { _, _, position ->
            val dynamicItem = adapter.getItem(position)
            // Tapping a row opens that post's details.
            PageRouter.instance.openDynamicDetails(dynamicItem, 1)
        })
        // Only these ids reach childClickListener.
        adapter.addChildClickViewIds(R.id.item_lav_like_icon, R.id.item_iv_delete, R.id.iv_more)
        adapter.setOnItemChildClickListener(childClickListener)
        // Taps inside a post's nested image grid arrive here with that grid's adapter and open the
        // preview on its images.
        adapter.itemChildClickListener = (object : DynamicCommonAdapter.OnItemChildClickListener {
            override fun onItemChildClick(adapter: ImageGridAdapter, v: View, position: Int) {
                showImagePreview(position, adapter.data, v)
            }
        })
    }


    private val childClickListener = OnItemChildClickListener { adapter, view, position ->
        val item = this.adapter.getItem(position)
        when (view.id) {
            R.id.item_iv_delete -> {
                // Delete works only on the signed-in user's own profile; elsewhere the tap does
                // nothing.
                if (UserSession.getUid() == getUid()) {
                    val dialog = HintDialog(272, 139, false)
                    dialog.setMessage("确定删除该动态吗？")
                    dialog.setListener(object : HintDialog.ConfirmListener {
                        override fun onConfirm() {
                            dialog.dismiss()
                            showLoadingDialog()
                            val id = item.dynamicBean.id
                            // The row position travels with the request, so deleteResult can
                            // remove the same row.
                            viewModel.deleteDynamic(id.toString(), position)
                        }
                    })
                    dialog.showDialog(childFragmentManager)
                }
            }
            R.id.item_lav_like_icon -> {
                val lottieView = view as? LottieAnimationView ?: return@OnItemChildClickListener
                val bean = item.dynamicBean
                val isLike = bean.isLike
                // Only an unliked post responds: the animation plays and the count rises before
                // the request is sent.
                if (!isLike) {
                    if (isLike) lottieView.setProgress(0f)
                    else lottieView.playAnimation()
                    bean.isLike = !isLike
                    bean.likeNum = if (bean.isLike) bean.likeNum + 1
                    else if (bean.likeNum == 0L) bean.likeNum
                    else bean.likeNum - 1
                    showLoadingDialog()
                    viewModel.like(bean.id, position)
                }
            }
            R.id.iv_more -> {
                showReportDialog(item.dynamicBean.uid)
            }
        }
    }

    /**
     * The preview binds to the RecyclerView that directly contains the tapped view, matches
     * thumbnails by item_qmui_iv_img, and starts at the tapped index.
     */
    private fun showImagePreview(position: Int, images: List<String>, view: View) {
        imagePreview.apply(
            buildImageOptions().setNowThumbnailIndex(position).setSourceUrlList(images)
                .bindRecyclerView(view.parent as RecyclerView, R.id.item_qmui_iv_img)
        ).show()
    }

    /**
     * A single-entry sheet: picking the entry tagged "1" opens the report page for the post
     * author's uid and closes the sheet.
     */
    private fun showReportDialog(uid: Long) {
        val tags = mutableListOf(SimpleBottomListBean("举报", "1"))
        val reportDialog = SimpleListDialog(hostContext())
        reportDialog.setItems(tags)
        reportDialog.setSelection { adapter, view, position ->
            val item = adapter.getItemOrNull(position)
            if (item is SimpleBottomListBean) {
                if (item.tag == "1") {
                    // 举报
                    PageRouter.instance.openReport(uid.toString())
                    reportDialog.dismiss()
                }
            }
        }
        reportDialog.show()
    }

    /**
     * Uses the placeholder for missing and failed images, keeps two pages offscreen, loads only
     * the current page, keeps thumbnails visible and pauses on drag.
     */
    private fun buildImageOptions(): TransferConfig.Builder {
        return TransferConfig.build()
            .setMissPlaceHolder(R.drawable.icon_image_placeholder)
            .setErrorPlaceHolder(R.drawable.icon_image_placeholder)
            .setProgressIndicator(ProgressBarIndicator())
            .setIndexIndicator(CircleIndexIndicator())
            .setImageLoader(glideImageLoader)
            .setOffscreenPageLimit(2).enableHideThumb(false).enableJustLoadHitPage(true)
            .enableDragPause(true)
    }

    fun getUid(): Long = uid

    /**
     * Must be called before the fragment first becomes visible, or the initial load uses uid 0.
     */
    fun setUid(uid: Long) {
        this.uid = uid
    }

    override fun onDestroyView() {
        // Releases the image preview before the view is torn down.
        imagePreview.destroy()
        super.onDestroyView()
    }


    override fun onVisible() {
        super.onVisible()
        // Loads only while no items are shown and the adapter reports no empty view, so returning
        // to a filled list does not reload it.
        if (adapter.data.isEmpty()
            && !adapter.hasEmptyView()
        ) {
            viewModel.loadDynamicList(uid.toString())
        }
    }

    /**
     * A two-button dialog: cancel just closes it, and confirm closes it and opens the recharge
     * page.
     */
    private fun showRechargeDialog() {
        val dialog = HintMsgDialog(272, 221, false)
        dialog.setTitle("您的余额不足")
        dialog.setMessage("充值后就可以和Ta聊天了\n别让Ta等太久哦～")
        dialog.setCancelText("取消")
        dialog.setConfirmText("立即充值")
        dialog.setCancelListener {
            dialog.dismiss()
        }
        dialog.setConfirmListener {
            dialog.dismiss()
            PageRouter.instance.openRecharge()
        }
        dialog.showDialog(childFragmentManager)
    }

    fun scrollToTop() {
        // Jumps only when attached and the list is idle, so a scroll or fling already in progress
        // is left alone.
        if (isAdded && binding.recyclerView.scrollState == RecyclerView.SCROLL_STATE_IDLE) {
            binding.recyclerView.scrollToPosition(0)
        }
    }


}
