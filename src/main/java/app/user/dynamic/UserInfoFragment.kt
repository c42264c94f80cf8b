/*
 * Shows a user's profile: labelled attribute rows, hobby labels, a grid of public album items, a
 * horizontal strip of dynamic media and a grid of private album items. The host passes a
 * UserBasicInfoBean to setUserInfo, which asks vm for the dynamic list, fills the rows and splits
 * the albums into the public and private grids; private items are blurred off the main thread
 * before they are added. Clicking a public item plays its video or opens the Transferee viewer.
 * Clicking a locked private item asks to unlock; on confirm, vm.checkPrivateAlbum runs and
 * albumCheckResult later updates that row. initViewModel must run before setUserInfo, since vm is
 * lateinit.
 */
package app.user.dynamic

import android.graphics.Bitmap
import android.graphics.BitmapFactory
import android.graphics.Rect
import android.graphics.drawable.Drawable
import android.os.Bundle
import android.text.TextUtils
import android.view.View
import android.widget.TextView
import androidx.lifecycle.lifecycleScope
import androidx.recyclerview.widget.GridLayoutManager
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import app.ui.base.BaseRefreshFragment
import com.blankj.utilcode.util.ImageUtils
import com.blankj.utilcode.util.SpanUtils
import com.bumptech.glide.Glide
import com.bumptech.glide.load.engine.DiskCacheStrategy
import com.bumptech.glide.request.RequestOptions
import com.bumptech.glide.request.target.CustomTarget
import com.bumptech.glide.request.transition.Transition
import com.chad.library.adapter.base.BaseQuickAdapter
import com.bririlor.service.model.Album
import com.bririlor.service.model.UserBasicInfoBean
import com.bririlor.user.R
import app.binding.UserInfoBinding
import app.gift.HintMsgDialog
import app.ext.dpToPx
import app.ext.emptyToDefault
import app.ext.launchScope
import app.ext.resolveColor
import app.ext.setViewGone
import com.hitomi.tilibrary.style.index.CircleIndexIndicator
import com.chad.library.adapter.base.listener.OnItemClickListener
import com.hitomi.tilibrary.transfer.TransferConfig
import com.hitomi.tilibrary.transfer.Transferee
import com.hitomi.tilibrary.style.progress.ProgressBarIndicator
import app.router.PageRouter
import app.user.UserSession
import app.common.AppLogger
import app.common.GlideImageLoader
import app.common.ToastHelper
import app.binding3.FragmentViewBinding
import java.net.URL

class UserInfoFragment : BaseRefreshFragment() {
    /**
     * Stays 0 until setSelectedUserId is called; it is the user whose dynamic page opens when the
     * dynamic strip is clicked.
     */
    private var selectedUserId: Long = 0
    /**
     * Created on first use and destroyed in onDestroyView.
     */
    private val imageLoader by lazy { Transferee.getDefault(hostContext()) }
    private val glideImageLoader by lazy { GlideImageLoader.create(hostContext()) }
    /**
     * A getter, not a stored builder, so every preview starts from a new config and earlier source
     * lists or indexes never carry over.
     */
    private val imagePreviewBuilder: TransferConfig.Builder
        get() {
            val placeholderRes = R.drawable.icon_image_placeholder
            return TransferConfig.build()
                .setMissPlaceHolder(placeholderRes)
                .setErrorPlaceHolder(placeholderRes)
                .setProgressIndicator(ProgressBarIndicator())
                .setIndexIndicator(CircleIndexIndicator())
                .setImageLoader(glideImageLoader)
                .setOffscreenPageLimit(2)
                .enableHideThumb(false)
                .enableJustLoadHitPage(true)
                .enableDragPause(true)
        }
    private val binding by FragmentViewBinding(UserInfoBinding::class.java, this)

    /**
     * Public album items (types 1 and 2), at most six shown at a time.
     */
    private val photoAdapter = AlbumImageAdapter();

    /**
     * Private album items, added one by one as their blurred bitmaps become ready.
     */
    private val paidAlbumAdapter = AlbumLockAdapter()

    private val dynamicAdapter = DynamicImageAdapter()

    private lateinit var vm: DynamicViewModel
    /**
     * The full public list, even when only six are shown; the viewer reads it so that hidden items
     * can still be paged to.
     */
    private var selectedAlbums: MutableList<Album> = mutableListOf()
    /**
     * Private albums in arrival order, except that type 5 items are moved to the front.
     */
    private var allAlbums: MutableList<Album> = mutableListOf()

    /**
     * Index of the private item whose unlock was confirmed; the albumCheckResult observer updates
     * this row.
     */
    private var position = 0;

    /**
     * One instance is shared by both grids, which is fine because it keeps no state.
     */
    private val itemSpacingDecoration = ItemSpacingDecoration()

    override fun getLayoutId(): Int = R.layout.fragment_user_info
    override fun initView(view: View, bundle: Bundle?) {
        // This page has no pull-to-refresh; its data comes only from setUserInfo.
        setRefreshEnabled(false)
        binding.rcvImg.run {
            layoutManager = GridLayoutManager(hostContext(), 3, RecyclerView.VERTICAL, false)
            addItemDecoration(itemSpacingDecoration)
            adapter = photoAdapter.apply {
                // The empty view is set up now but kept hidden (isUseEmpty false) until
                // setUserInfo finds no public album.
                getEmptyView().setIconRes(R.drawable.ic_empty_no_data_image).setHintContent("暂无图片").setTextMarginTop(1.dpToPx()).setSize(218.dpToPx(), 190.dpToPx())
                setEmptyView(getEmptyView())
                isUseEmpty = false
                addChildClickViewIds(R.id.item_qmui_iv_img)
                // onPhotoItemClick is declared further down, but property initializers run at
                // construction, before initView, so it is already set here.
                setOnItemClickListener(onPhotoItemClick)
            }
        }

        binding.rvDynamic.run {
            layoutManager = LinearLayoutManager(hostContext(), RecyclerView.HORIZONTAL, false)
            adapter = dynamicAdapter
        }
        binding.rvPhoto.run {
            layoutManager = GridLayoutManager(hostContext(), 3, RecyclerView.VERTICAL, false)
            addItemDecoration(itemSpacingDecoration)
            adapter = paidAlbumAdapter.apply {
                isUseEmpty = false
                addChildClickViewIds(R.id.item_qmui_iv_img)
                setOnItemClickListener(onPaidItemClick)
            }
        }
    }

    override fun initViewModel() {
        super.initViewModel()
        vm = getViewModel(DynamicViewModel::class.java)
    }

    override fun observeData() {
        super.observeData()
        vm.getErrorLiveData().observe(this) {
            dismissLoadingDialog()
            // Error code -1200 opens the recharge dialog; every other error is shown as a toast.
            // The loading dialog is dismissed in both cases.
            if (it.errorCode == -1200) {
                showRechargeDialog()
            } else {
                ToastHelper.show(it.errorMessage)
            }
        }

        vm.albumCheckResult.observe(this) {
            // A non-empty expire_date is what onPaidItemClick checks to skip the unlock dialog, so
            // this one write makes the row viewable.
            paidAlbumAdapter.data[position].expire_date = it.expire_date
            paidAlbumAdapter.notifyItemChanged(position)
        }

        vm.pagingList.observe(this) {
            // Flattens the posts into one URL list, each post's video first and then its images;
            // posts [video v, images a,b] and [image c] give [v, a, b, c]. The section title is
            // hidden when the list is empty.
            val result = mutableListOf<String>()
            it.data.forEach { item ->
                if (!item.video.isNullOrEmpty()) result.add(item.video!!)
                item.image.forEach { img -> result.add(img) }
            }
            dynamicAdapter.setList(result)
            binding.tvDyTitle.setViewGone(result.isEmpty())
        }

        // Every item opens the same dynamic page for selectedUserId; the tapped index is not used.
        dynamicAdapter.setOnItemClickListener { adapter, view1, i ->
            onPhotoItemClicked(adapter, view1, i)
        }
    }

    private fun onPhotoItemClicked(
        adapter: BaseQuickAdapter<*, *>,
        view: View,
        position: Int
    ) {
        PageRouter.openUserDynamicPage(getSelectedUserId())
    }

    fun setUserInfo(info: UserBasicInfoBean) {
        // Runs before the isAdded check, so the dynamic list is requested even when the views
        // cannot be filled yet.
        vm.loadDynamicList(info.id.toString())

        if (!isAdded) return

        // Only the own-profile case changes the hobby title; otherwise the layout's text stays.
        if (info.isSelf) {
            binding.tvHobbyTitle.text = getString(R.string.str_me_de_hobby)
        }

        // Each row is built the same way: a grey label span and then a dark value span, with the
        // value passed through emptyToDefault (with 未知 for the attribute rows).
        SpanUtils.with(binding.tvUserId)
            .append("ID：").setForegroundColor(R.color.color_ff999999.resolveColor())
            .append(info.id.toString().emptyToDefault("")).setForegroundColor(R.color.color_ff333333.resolveColor())
            .create()

        SpanUtils.with(binding.tvCity)
            .append(getString(R.string.str_city)).setForegroundColor(R.color.color_ff999999.resolveColor())
            .append(info.cityName.emptyToDefault("未知")).setForegroundColor(R.color.color_ff333333.resolveColor())
            .create()

        SpanUtils.with(binding.tvJob)
            .append(getString(R.string.str_job)).setForegroundColor(R.color.color_ff999999.resolveColor())
            .append(info.job.emptyToDefault("未知")).setForegroundColor(R.color.color_ff333333.resolveColor())
            .create()

        SpanUtils.with(binding.tvHeight)
            .append(getString(R.string.str_height)).setForegroundColor(R.color.color_ff999999.resolveColor())
            .append(info.height.emptyToDefault("未知")).setForegroundColor(R.color.color_ff333333.resolveColor())
            .create()

        SpanUtils.with(binding.tvEmotionalState)
            .append(getString(R.string.str_emotional_state)).setForegroundColor(R.color.color_ff999999.resolveColor())
            .append(info.emotion.emptyToDefault("未知")).setForegroundColor(R.color.color_ff333333.resolveColor())
            .create()

        SpanUtils.with(binding.tvAcceptAppointment)
            .append(getString(R.string.str_accept_appointment)).setForegroundColor(R.color.color_ff999999.resolveColor())
            .append(info.isdate.emptyToDefault("未知")).setForegroundColor(R.color.color_ff333333.resolveColor())
            .create()

        SpanUtils.with(binding.tvWeight)
            .append(getString(R.string.str_weight)).setForegroundColor(R.color.color_ff999999.resolveColor())
            .append(info.weigth.emptyToDefault("未知")).setForegroundColor(R.color.color_ff333333.resolveColor())
            .create()

        SpanUtils.with(binding.tvConstellation)
            .append(getString(R.string.str_constellation)).setForegroundColor(R.color.color_ff999999.resolveColor())
            .append(info.xingzuo.emptyToDefault("未知")).setForegroundColor(R.color.color_ff333333.resolveColor())
            .create()

        info.hobby.forEach { s ->
            binding.fblHobby.addView(createLabelView(s ?: ""))
        }

        // Each group is hidden when its list is empty.
        binding.groupTrait.setViewGone(info.tag.size <= 0)
        binding.groupHobby.setViewGone(info.hobby.size <= 0)

        // 过滤已审核的相册：type 1/2 进公开相册，其余进私密相册（type 5 置前）
        val album = mutableListOf<Album>()
        allAlbums.clear()
        info.album.forEach {
            if (it.audit == 0) {
                if (it.type != 2 && it.type != 1) {
                    if (it.type == 5) {
                        allAlbums.add(0, it)
                    } else {
                        allAlbums.add(it)
                    }
                } else {
                    album.add(it)
                }
            }
        }

        // With 8 public items, the first 6 are shown, showMore is set and selectedAlbums keeps all
        // 8 for the viewer.
        if (album.isNotEmpty()) {
            photoAdapter.isUseEmpty = false
            selectedAlbums.clear()
            selectedAlbums.addAll(album)
            photoAdapter.showMore = false
            val albums = if (album.size > 6) {
                photoAdapter.showMore = true
                album.take(6)
            } else {
                album
            }
            photoAdapter.setList(albums)
        } else {
            photoAdapter.showMore = false
            selectedAlbums.clear()
            photoAdapter.isUseEmpty = true
            // When there are no public items, the grid gets a fixed 254dp height so the empty view
            // has room.
            binding.rcvImg.layoutParams.height = 254.dpToPx()
            binding.rcvImg.requestLayout()
            photoAdapter.notifyDataSetChanged()
        }

        if (allAlbums.isNotEmpty()) {
            paidAlbumAdapter.isUseEmpty = false
            // imageMode is the diamond cost shown in the unlock dialog; locked is true on one's
            // own profile, which skips that dialog in onPaidItemClick.
            paidAlbumAdapter.imageMode = info.pAlbumDiamond
            paidAlbumAdapter.locked = info.isSelf

            // Items reach paidAlbumAdapter only after their blur is ready. Type 5 items load their
            // first frame through Glide and are inserted at index 0 when the load finishes; the
            // others are downloaded and decoded here and then appended. The final grid order
            // therefore follows completion order, not allAlbums order. Errors go to the last
            // lambda, which logs them.
            lifecycleScope.launchScope({
                allAlbums.forEach { albumBean ->
                    if (albumBean.type == 5) {
                        Glide.with(UserSession.getAppContext())
                            .setDefaultRequestOptions(RequestOptions().frame(0).centerCrop())
                            .asBitmap()
                            .load(albumBean.url)
                            .diskCacheStrategy(DiskCacheStrategy.ALL)
                            .into(object : CustomTarget<Bitmap>() {
                                override fun onLoadCleared(placeholder: Drawable?) {}
                                override fun onResourceReady(resource: Bitmap, transition: Transition<in Bitmap>?) {
                                    // If blurring throws, the unblurred frame is stored instead,
                                    // so the item is still added.
                                    try {
                                        albumBean.burlBitmap = ImageUtils.fastBlur(resource, 0.1f, 25f)
                                        val position = 0
                                        // activity is null once the fragment is detached, and then
                                        // the insert is skipped.
                                        activity?.runOnUiThread {
                                            paidAlbumAdapter.addData(position, albumBean)
                                        }
                                    } catch (e: Exception) {
                                        albumBean.burlBitmap = resource
                                        val position = 0
                                        activity?.runOnUiThread {
                                            paidAlbumAdapter.addData(position, albumBean)
                                        }
                                    }
                                }
                            })
                    } else {
                        // Blocking read of the whole image through URLConnection; the stream is
                        // closed after decoding and the bitmap is scaled to 0.1 before the blur.
                        val url = URL(albumBean.url)
                        val connection = url.openConnection()
                        connection.doInput = true
                        connection.connect()
                        val inputStream = connection.inputStream
                        val bitmap = BitmapFactory.decodeStream(inputStream)
                        inputStream.close()
                        albumBean.burlBitmap = ImageUtils.fastBlur(bitmap, 0.1f, 25f)
                        requireActivity().runOnUiThread {
                            paidAlbumAdapter.addData(albumBean)
                        }
                    }
                }
            }, {}, { AppLogger.log(it.toString()) })
        } else {
            // With no private albums, the whole private section and its divider are hidden.
            binding.tvPhoto.setViewGone(true)
            binding.flPhoto.setViewGone(true)
            binding.vLine8.setViewGone(true)
        }
    }

    override fun initData() {
        super.initData()
    }

    /**
     * position is the index into list to open at; any exception while building or showing the
     * viewer is printed and dropped.
     */
    fun showImageViewer(position: Int, list: List<String>) {
        try {
            imageLoader.apply(
                imagePreviewBuilder.setSourceUrlList(list).setNowThumbnailIndex(position).create()
            ).show()
        } catch (e: Exception) {
            e.printStackTrace()
        }
    }

    private fun showRechargeDialog() {
        val dialog = HintMsgDialog(272, 221).apply {
            setTitle("您的余额不足")
            setMessage("充值后就可以解锁私密视频/照片了")
            setCancelText("取消")
            setConfirmText("立即充值")
            setCancelListener { dismiss() }
            // Confirm closes the dialog first and then navigates to the recharge page.
            setConfirmListener { dismiss(); PageRouter.openRecharge() }
        }
        dialog.showDialog(childFragmentManager)
    }

    fun showUnlockDialog(id: Int, position: Int) {
        val dialog = HintMsgDialog(272, 190).apply {
            setTitle("解锁私密照片/视频")
            // The price shown is paidAlbumAdapter.imageMode, which is set from pAlbumDiamond in
            // setUserInfo.
            setMessage("花费${paidAlbumAdapter.imageMode}钻石,5分钟内可免费查看")
            setCancelText("取消")
            setConfirmText("确认")
            setCancelListener { dismiss() }
            setConfirmListener {
                dismiss()
                vm.checkPrivateAlbum(id.toString())
                this@UserInfoFragment.position = position
            }
        }
        dialog.showDialog(childFragmentManager)
    }

    override fun onDestroyView() {
        // Releases the viewer before the base class tears down the view.
        imageLoader.destroy()
        super.onDestroyView()
    }

    fun scrollToTop() {
        if (isAdded) {
            // Guarded so that a call while detached does not touch the view binding.
            binding.nsv.scrollTo(0, 0)
        }
    }

    fun getSelectedUserId(): Long = selectedUserId

    fun setSelectedUserId(userId: Long) {
        this.selectedUserId = userId
    }

    fun createLabelView(labelText: String): View {
        // Inflated with no parent, so layout_* attributes on the item's root are not applied; the
        // flow layout gives the label its own params when the view is added.
        val labelView = layoutInflater.inflate(R.layout.item_label_layout, null)
        labelView.findViewById<TextView>(R.id.item_tv_label).text = labelText
        return labelView
    }

    private class ItemSpacingDecoration : RecyclerView.ItemDecoration() {
        override fun getItemOffsets(
            outRect: Rect,
            view: View,
            parent: RecyclerView,
            state: RecyclerView.State
        ) {
            super.getItemOffsets(outRect, view, parent, state)
            // Every item gets 8dp above and 4dp on each side, so neighbours in a row are 8dp
            // apart.
            outRect.top = 8.dpToPx()
            outRect.left = 4.dpToPx()
            outRect.right = 4.dpToPx()
        }
    }

    private val onPhotoItemClick =
        OnItemClickListener { adapter, view, position ->
            val bean = photoAdapter.getItem(position)
            // Type 1 items are videos: the URL is passed as both arguments, and an empty video URL
            // makes the click do nothing.
            if (bean.type == 1) {
                if (!TextUtils.isEmpty(bean.video)) {
                    PageRouter.openFullVideo(
                        bean.video ?: "",
                        bean.video ?: ""
                    )
                }
            } else {
                // When more than six items exist, the viewer pages through the full list in
                // selectedAlbums; otherwise through the adapter's items.
                val sourceList = photoAdapter.data.let {
                    if (it.isEmpty()) return@OnItemClickListener
                    if (selectedAlbums.size > 6) selectedAlbums else it
                }
                // 过滤视频类型并提取图片 URL
                val urlAlbums = sourceList.filterNot { it.type == 1 }
                val urls = urlAlbums.map {
                    if (it.type == 1) {
                        ""
                    } else {
                        it.url ?: ""
                    }
                }.toList()

                if (urls.isEmpty()) return@OnItemClickListener
                // The viewer list has no videos, so the tapped index is shifted by the number of
                // videos before it. Source [img, video, img, img] with a tap at 3: one video
                // before it gives start 2, which is the third of the three image URLs.
                val videoCount = sourceList.take(position).count { it.type == 1 }
                val start = if (videoCount > 0) position - videoCount else position
                showImageViewer(start, urls)
            }
        }

    private val onPaidItemClick =
        OnItemClickListener { adapter, view, position ->
            if (paidAlbumAdapter.getItem(position).expire_date.isNullOrEmpty() && !UserSession.isVip() && !paidAlbumAdapter.locked) {
                showUnlockDialog(paidAlbumAdapter.getItem(position).no, position)
            } else {
                val albumBean = paidAlbumAdapter.getItem(position)
                // Type 5 items open as full-screen video; all other private items open alone in
                // the image viewer.
                if (albumBean.type == 5) {
                    if (albumBean.url.isNullOrEmpty()) return@OnItemClickListener
                    PageRouter.openFullVideo(
                        albumBean.url ?: "",
                        albumBean.url ?: ""
                    )
                } else {
                    showImageViewer(0, listOf(albumBean.url!!))
                }
            }
        }
}
