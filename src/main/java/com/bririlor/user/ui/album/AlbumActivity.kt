/*
 * Shows and edits the current user's media in four swipeable grid tabs: album photos, videos,
 * private photos and private videos. Each tab is a RecyclerView with its own adapter and
 * child-click listener. A shared add tile sits at the end of a list while there is room. Tapping
 * it asks for permissions, opens a picker, compresses any photos, and passes the files to AlbumVM
 * for upload. Delete taps are confirmed in a dialog, then sent to the view model as a DeleteBean
 * that carries a type code and the adapter position. observe() subscribes to AlbumVM's LiveData
 * and then requests the user's info; each result dismisses the loading dialog and either rebuilds
 * every list in bindUserAlbum or removes one row.
 */
package com.bririlor.user.ui.album

import android.graphics.Rect
import android.os.Bundle
import android.view.View
import android.view.ViewGroup
import androidx.lifecycle.lifecycleScope
import androidx.recyclerview.widget.GridLayoutManager
import androidx.recyclerview.widget.RecyclerView
import androidx.viewpager.widget.ViewPager
import album.AlbumImageAdapter
import album.AlbumVM
import album.AlbumVideoAdapter
import album.DeleteHintDialog
import app.binding.ActivityMyAlbumBinding
import com.alibaba.android.arouter.facade.annotation.Autowired
import com.alibaba.android.arouter.facade.annotation.Route
import com.luck.picture.lib.entity.LocalMedia
import com.bririlor.service.base.MChatActivity
import com.bririlor.service.model.UserBasicInfoBean
import com.bririlor.service.model.UserMyAlbumBean
import com.bririlor.user.R
import app.common.GlideImageLoader
import app.common.PermissionRequester
import app.common.ToastHelper
import app.binding3.ViewBindingDelegate
import app.ui.dialog.SelectTakeDialog
import app.ext.dpToPx
import app.ext.launchScope
import app.ext.setTabNavigator
import app.ext.setViewInvisible
import app.ext.setViewListAdapter
import com.blankj.utilcode.util.FileUtils
import com.blankj.utilcode.util.ConvertUtils
import app.gift.FloatMessageManager
import com.hitomi.tilibrary.style.index.CircleIndexIndicator
import com.chad.library.adapter.base.listener.OnItemChildClickListener
import com.luck.picture.lib.config.PictureMimeType
import net.lucode.hackware.magicindicator.ViewPagerHelper
import com.hitomi.tilibrary.style.progress.ProgressBarIndicator
import com.hitomi.tilibrary.transfer.TransferConfig
import com.hitomi.tilibrary.transfer.Transferee
import app.router.PageRouter
import top.zibin.luban.Luban
import app.user.UserSession
import app.util.PictureCallbackAdapter
import app.util.PictureSelectorHelper

@Route(path = "/user/album")
class AlbumActivity : MChatActivity() {

    /**
     * Fills viewModel. Every use below goes through ?., so any call made while it is still null
     * does nothing.
     */
    override fun initViewModel() {
        viewModel = getActivityViewModel(AlbumVM::class.java)
    }

    private var viewModel: AlbumVM? = null

    /**
     * Both are lazy, so the preview engine and its Glide loader are built only on first use. The
     * getters below hide the Lazy wrappers.
     */
    private val pictureManagerLazy = lazy { Transferee.getDefault(this) }
    private val glideLoaderLazy = lazy { GlideImageLoader.create(this) }
    private val pictureManager get() = pictureManagerLazy.value
    private val glideImageLoader get() = glideLoaderLazy.value

    private val binding: ActivityMyAlbumBinding by ViewBindingDelegate(
        ActivityMyAlbumBinding::class.java, this
    )

    override fun getLayoutId(): Int = R.layout.activity_my_album

    /**
     * Holds the four page views in the same order as tabTitles. setupViewPager and
     * showImagePreview rely on that index order: 1 is the video tab and 2 is the private photo
     * grid.
     */
    private val pageViews = mutableListOf<View>()
    /**
     * Set inside createAlbumRecycler and createPrivatePhotoRecycler. init must run those before
     * showImagePreview can bind a preview to either grid.
     */
    private lateinit var imgRcv: RecyclerView
    private lateinit var privateImgRcv: RecyclerView

    /**
     * Titles for tabs 0 to 3. They must line up with the pageViews order built in init.
     */
    private val tabTitles = mutableListOf("相册", "彩铃视频", "私密照片", "私密视频")

    @JvmField
    @Autowired(name = "isAuto")
    var isAuto = false

    /**
     * Builds all four pages before handing them to the pager, and only then seeds each adapter
     * with the add tile. This way every tab shows an add button before observe()'s first server
     * result arrives.
     */
    override fun init(savedInstanceState: Bundle?) {
        initTitleBar(binding)

        pageViews.add(createAlbumRecycler())
        pageViews.add(createVideoRecycler())
        pageViews.add(createPrivatePhotoRecycler())
        pageViews.add(createPrivateVideoRecycler())
        binding.vp.setViewListAdapter(pageViews)
        setupViewPager()

        albumAdapter.addData(addButtonItem)
        videoAdapter.addData(addButtonItem)
        privatePhotoAdapter.addData(addButtonItem)
        privateVideoAdapter.addData(addButtonItem)
    }

    /**
     * Property initializers run at construction, so these adapters exist before init() wires them
     * into the recyclers, even though they are declared below it.
     */
    private val albumAdapter = AlbumImageAdapter()
    private val privatePhotoAdapter = AlbumImageAdapter()
    private val privateVideoAdapter = AlbumVideoAdapter()
    private val videoAdapter = AlbumVideoAdapter()

    /**
     * One shared add-tile instance is appended to every list. The photo code recognises it by
     * isLocalRes, which keeps it out of previews and lets the delete handler tell whether a tile
     * is already present.
     */
    private val addButtonItem = UserMyAlbumBean(
        "", -1, 0, R.drawable.icon_my_album_add, true
    )

    /**
     * Shared by the album and private photo tabs. bindUserAlbum resets it per item to 10 or 9
     * depending on that item's no, and the add-tile and picker limits read whatever value was set
     * last.
     */
    private var maxCount = 9    //照片总数限制
    /**
     * bindUserAlbum compares against this with <=. So with 5 private videos the add tile still
     * shows, and it disappears from 6 on.
     */
    private var privateLimit = 5    //私密视频限制

    /**
     * Handles taps in the album photo grid. The add tile starts the permission and picker flow
     * with upload type 2, a real photo opens the preview, and the delete icon confirms before
     * asking AlbumVM to remove the photo.
     */
    private val albumClickListener = OnItemChildClickListener { _, view, position ->
        val item = albumAdapter.getItem(position)
        when (view.id) {
            R.id.item_iv_content -> {
                // The add tile is the only local item in this list, so this branch is the upload
                // path.
                if (item.isLocalRes) {
                    // The explanation float is shown before the system prompt and hidden by its
                    // "per" key in the callback, whatever the outcome.
                    FloatMessageManager.showPermission(
                        this,
                        "存储权限,相机权限使用说明",
                        "需要获取存储权限,相机权限用于获取图片,视频,拍照上传发布为个人相册"
                    )
                    PermissionRequester.requestPermissions(
                        null,
                        { allGranted, granted, deniedForever, denied ->
                            run {
                                FloatMessageManager.hideFloat("per")
                                when {
                                    !allGranted -> ToastHelper.show("需要同意开启权限哦~")
                                    else -> showSelectImgDialog(2)
                                }
                            }
                        },
                        "android.permission.CAMERA",
                        "android.permission.WRITE_EXTERNAL_STORAGE",
                        "android.permission.READ_EXTERNAL_STORAGE"
                    )
                } else {
                    // The add tile is always appended last. Filtering it out therefore leaves real
                    // photos at the same indices as their adapter positions, so position works
                    // directly as the start index.
                    showImagePreview(
                        position,
                        albumAdapter.data.filter { item -> !item.isLocalRes }.map { it.url },
                        view
                    )
                }
            }

            R.id.item_iv_delete -> {
                // Items with audit 1 cannot be deleted from here; the tap is ignored with no
                // feedback.
                if (item.audit == 1) {
                    return@OnItemChildClickListener
                }
                val dialog = DeleteHintDialog()
                dialog.hint = ("确定删除图片吗？")
                dialog.confirmListener = (object : DeleteHintDialog.OnConfirmListener {
                    override fun onConfirm() {
                        dialog.dismiss()
                        showLoadingDialog()
                        // DeleteBean(2, position) tells the imageDeleteLiveData observer to remove
                        // that row from albumAdapter once the server answers. The row stays
                        // visible until then.
                        viewModel?.requestImageDelete(
                            item.no,
                            DeleteBean(2, position)
                        )
                    }
                })
                dialog.show(supportFragmentManager)
            }
        }
    }

    /**
     * Same flow as the album listener, but for the private photo grid. Type 4 is used for both
     * upload and delete, so results land in privatePhotoAdapter.
     */
    private val privatePhotoClickListener = OnItemChildClickListener { _, view, position ->
        val item = privatePhotoAdapter.getItem(position)
        when (view.id) {
            R.id.item_iv_content -> {
                if (item.isLocalRes) {
                    FloatMessageManager.showPermission(
                        this,
                        "存储权限,相机权限使用说明",
                        "需要获取存储权限,相机权限用于获取图片,视频,拍照上传发布为个人相册"
                    )
                    PermissionRequester.requestPermissions(
                        null,
                        { allGranted, granted, deniedForever, denied ->
                            run {
                                FloatMessageManager.hideFloat("per")
                                when {
                                    !allGranted -> ToastHelper.show("需要同意开启权限哦~")
                                    else -> showSelectImgDialog(4)
                                }
                            }
                        },
                        "android.permission.CAMERA",
                        "android.permission.WRITE_EXTERNAL_STORAGE",
                        "android.permission.READ_EXTERNAL_STORAGE"
                    )
                } else {
                    showImagePreview(
                        position,
                        privatePhotoAdapter.data.filter { item -> !item.isLocalRes }
                            .map { it.url },
                        view
                    )
                }
            }

            R.id.item_iv_delete -> {
                if (item.audit == 1) {
                    return@OnItemChildClickListener
                }
                val dialog = DeleteHintDialog()
                dialog.hint = ("确定删除图片吗？")
                dialog.confirmListener = (object : DeleteHintDialog.OnConfirmListener {
                    override fun onConfirm() {
                        dialog.dismiss()
                        showLoadingDialog()
                        viewModel?.requestImageDelete(
                            item.no,
                            DeleteBean(4, position)
                        )
                    }
                })
                dialog.show(supportFragmentManager)
            }
        }
    }

    /**
     * Handles the private video grid. Any tap on content, including the add tile, leads to a video
     * pick uploaded as type 5. Play opens the full-screen player, and delete goes through
     * requestVideoDelete.
     */
    private val privateVideoClickListener = OnItemChildClickListener { _, view, position ->
        val item = privateVideoAdapter.getItem(position)
        when (view.id) {
            R.id.item_iv_content -> {
                FloatMessageManager.showPermission(
                    this,
                    "存储权限使用说明",
                    "需要获取存储权限用于获取图片,视频,拍照上传发布为个人相册"
                )
                PermissionRequester.requestPermissions(
                    null,
                    { allGranted, granted, deniedForever, denied ->
                        run {
                            FloatMessageManager.hideFloat("per")
                            // The audit check runs only after the permission answer. The prompt
                            // still appears for audit-1 items before the tap is dropped.
                            if (item.audit == 1) {
                                return@requestPermissions
                            }
                            when {
                                !allGranted -> ToastHelper.show("需要同意开启权限哦~")
                                else -> {
                                    PictureSelectorHelper.openPickerFull(
                                        this,
                                        object : PictureCallbackAdapter() {
                                            override fun onResult(result: MutableList<LocalMedia>) {
                                                // byte2MemorySize divides the byte length by
                                                // 1048576, giving megabytes. A 12,582,912-byte file
                                                // gives 12.0 and is rejected, while exactly 10.0
                                                // passes. Only the first selected file is checked
                                                // and uploaded.
                                                if (ConvertUtils.byte2MemorySize(
                                                        FileUtils.getFileLength(result[0].realPath),
                                                        1048576
                                                    ) > 10.0
                                                ) {
                                                    ToastHelper.show("请上传10MB以内的视频哦~")
                                                    return
                                                }
                                                // The loading dialog stays up until a videoLiveData
                                                // result or an error reaches observe().
                                                showLoadingDialog()
                                                viewModel?.uploadVideo(result[0].realPath, 5)
                                            }
                                        },
                                        PictureMimeType.ofVideo(),
                                        enableCrop = false,
                                        maxVideoSeconds = 30
                                    )
                                }
                            }
                        }
                    },
                    "android.permission.WRITE_EXTERNAL_STORAGE",
                    "android.permission.READ_EXTERNAL_STORAGE"
                )
            }

            R.id.item_iv_play -> {
                // The same video URL is passed for both arguments, and a null URL becomes an empty
                // string.
                PageRouter.openFullVideo(item.url ?: "", item.url ?: "")
            }

            R.id.item_iv_delete -> {
                if (item.audit == 1) {
                    return@OnItemChildClickListener
                }
                val dialog = DeleteHintDialog()
                dialog.hint = ("确定删除视频吗？")
                dialog.confirmListener = (object : DeleteHintDialog.OnConfirmListener {
                    override fun onConfirm() {
                        dialog.dismiss()
                        showLoadingDialog()
                        // DeleteBean type 2 is not 1, so the videoDeleteLiveData observer removes
                        // just this row from privateVideoAdapter.
                        viewModel?.requestVideoDelete(
                            item.no,
                            DeleteBean(2, position)
                        )
                    }
                })
                dialog.show(supportFragmentManager)
            }
        }
    }

    /**
     * Same as the private video listener, but for the public video tab. Uploads use type 1, and
     * deletes use DeleteBean(1, ...), which makes the observer reset videoAdapter to only the add
     * tile.
     */
    private val videoClickListener = OnItemChildClickListener { _, view, position ->
        val item = videoAdapter.getItem(position)
        when (view.id) {
            R.id.item_iv_content -> {
                FloatMessageManager.showPermission(
                    this,
                    "存储权限使用说明",
                    "需要获取存储权限用于获取图片,视频,拍照上传发布为个人相册"
                )
                PermissionRequester.requestPermissions(
                    null,
                    { allGranted, granted, deniedForever, denied ->
                        run {
                            FloatMessageManager.hideFloat("per")
                            if (item.audit == 1) {
                                return@requestPermissions
                            }
                            when {
                                !allGranted -> ToastHelper.show("需要同意开启权限哦~")
                                else -> {
                                    PictureSelectorHelper.openPickerFull(
                                        this,
                                        object : PictureCallbackAdapter() {
                                            override fun onResult(result: MutableList<LocalMedia>) {
                                                if (ConvertUtils.byte2MemorySize(
                                                        FileUtils.getFileLength(result[0].realPath),
                                                        1048576
                                                    ) > 10.0
                                                ) {
                                                    ToastHelper.show("请上传10MB以内的视频哦~")
                                                    return
                                                }
                                                showLoadingDialog()
                                                viewModel?.uploadVideo(result[0].realPath, 1)
                                            }
                                        },
                                        PictureMimeType.ofVideo(),
                                        enableCrop = false,
                                        maxVideoSeconds = 30
                                    )
                                }
                            }
                        }
                    },
                    "android.permission.WRITE_EXTERNAL_STORAGE",
                    "android.permission.READ_EXTERNAL_STORAGE"
                )
            }

            R.id.item_iv_play -> {
                PageRouter.openFullVideo(item.url ?: "", item.url ?: "")
            }

            R.id.item_iv_delete -> {
                if (item.audit == 1) {
                    return@OnItemChildClickListener
                }
                val dialog = DeleteHintDialog()
                dialog.hint = ("确定删除视频吗？")
                dialog.confirmListener = (object : DeleteHintDialog.OnConfirmListener {
                    override fun onConfirm() {
                        dialog.dismiss()
                        showLoadingDialog()
                        viewModel?.requestVideoDelete(
                            item.no,
                            DeleteBean(1, position)
                        )
                    }
                })
                dialog.show(supportFragmentManager)
            }
        }
    }

    /**
     * Builds the album page as a three-column grid. Taps are limited to the content and delete
     * views, and the instance is stored in imgRcv so the preview can find thumbnails.
     */
    private fun createAlbumRecycler() = RecyclerView(this).apply {
        imgRcv = this
        layoutParams = ViewGroup.LayoutParams(
            ViewGroup.LayoutParams.MATCH_PARENT,
            ViewGroup.LayoutParams.MATCH_PARENT
        )
        layoutManager = GridLayoutManager(this@AlbumActivity, 3, RecyclerView.VERTICAL, false)
        adapter = albumAdapter
        albumAdapter.setOnItemChildClickListener(albumClickListener)
        albumAdapter.addChildClickViewIds(R.id.item_iv_content, R.id.item_iv_delete)
        addItemDecoration(AlbumItemSpacing())
    }

    /**
     * Same as the album grid, but for private photos. The instance is stored in privateImgRcv,
     * which showImagePreview uses when tab 2 is showing.
     */
    private fun createPrivatePhotoRecycler() = RecyclerView(this).apply {
        privateImgRcv = this
        layoutParams = ViewGroup.LayoutParams(
            ViewGroup.LayoutParams.MATCH_PARENT,
            ViewGroup.LayoutParams.MATCH_PARENT
        )
        layoutManager = GridLayoutManager(this@AlbumActivity, 3, RecyclerView.VERTICAL, false)
        adapter = privatePhotoAdapter
        privatePhotoAdapter.setOnItemChildClickListener(privatePhotoClickListener)
        privatePhotoAdapter.addChildClickViewIds(R.id.item_iv_content, R.id.item_iv_delete)
        addItemDecoration(PrivatePhotoItemSpacing())
    }

    /**
     * Video grids use two columns and also register the play view, because their listeners handle
     * item_iv_play.
     */
    private fun createPrivateVideoRecycler() = RecyclerView(this).apply {
        layoutParams = ViewGroup.LayoutParams(
            ViewGroup.LayoutParams.MATCH_PARENT,
            ViewGroup.LayoutParams.MATCH_PARENT
        )
        layoutManager = GridLayoutManager(this@AlbumActivity, 2, RecyclerView.VERTICAL, false)
        adapter = privateVideoAdapter
        privateVideoAdapter.setOnItemChildClickListener(privateVideoClickListener)
        privateVideoAdapter.addChildClickViewIds(R.id.item_iv_content, R.id.item_iv_play, R.id.item_iv_delete)
        addItemDecoration(PrivateVideoItemSpacing())
    }

    private fun createVideoRecycler() = RecyclerView(this).apply {
        layoutParams = ViewGroup.LayoutParams(
            ViewGroup.LayoutParams.MATCH_PARENT,
            ViewGroup.LayoutParams.MATCH_PARENT
        )
        layoutManager = GridLayoutManager(this@AlbumActivity, 2, RecyclerView.VERTICAL, false)
        adapter = videoAdapter
        videoAdapter.setOnItemChildClickListener(videoClickListener)
        videoAdapter.addChildClickViewIds(R.id.item_iv_content, R.id.item_iv_play, R.id.item_iv_delete)
        addItemDecoration(VideoItemSpacing())
    }

    /**
     * Puts 4dp on every side of each cell, so neighbouring cells end up 8dp apart and the outer
     * cells sit 4dp from the list bounds. The other three decorations compute the same offsets.
     */
    class AlbumItemSpacing : RecyclerView.ItemDecoration() {
        override fun getItemOffsets(
            outRect: Rect, view: View,
            parent: RecyclerView, state: RecyclerView.State
        ) {
            super.getItemOffsets(outRect, view, parent, state)
            val space = 4.dpToPx()
            outRect.set(space, space, space, space)
        }
    }

    class PrivatePhotoItemSpacing : RecyclerView.ItemDecoration() {
        override fun getItemOffsets(
            outRect: Rect, view: View,
            parent: RecyclerView, state: RecyclerView.State
        ) {
            super.getItemOffsets(outRect, view, parent, state)
            val space = 4.dpToPx()
            outRect.set(space, space, space, space)
        }
    }

    class PrivateVideoItemSpacing : RecyclerView.ItemDecoration() {
        override fun getItemOffsets(
            outRect: Rect, view: View,
            parent: RecyclerView, state: RecyclerView.State
        ) {
            super.getItemOffsets(outRect, view, parent, state)
            val space = 4.dpToPx()
            outRect.set(space, space, space, space)
        }
    }

    class VideoItemSpacing : RecyclerView.ItemDecoration() {
        override fun getItemOffsets(
            outRect: Rect, view: View,
            parent: RecyclerView, state: RecyclerView.State
        ) {
            super.getItemOffsets(outRect, view, parent, state)
            val space = 4.dpToPx()
            outRect.set(space, space, space, space)
        }
    }

    /**
     * Attaches the tab strip and binds the indicator to the pager, so swipes and tab taps stay in
     * step. The video length hint's visibility is switched by whether tab 1 is the selected page.
     */
    private fun setupViewPager() {
        binding.vp.setTabNavigator(
            this,
            tabTitles,
            binding.magicIndicator,
            true,
            1.0f,
            16
        )

        ViewPagerHelper.bind(binding.magicIndicator, binding.vp)

        binding.vp.addOnPageChangeListener(
            object : ViewPager.SimpleOnPageChangeListener() {
                override fun onPageSelected(position: Int) {
                    super.onPageSelected(position)
                    binding.tvVideoLenHint.setViewInvisible(position == 1)
                }
            }
        )
    }

    /**
     * Returns a new builder on each call, so the per-preview index, URL list and bound grid set in
     * showImagePreview never carry over between previews.
     */
    private fun buildPreviewOptions(): TransferConfig.Builder {
        return TransferConfig.build()
            .setMissPlaceHolder(R.drawable.icon_image_placeholder)
            .setErrorPlaceHolder(R.drawable.icon_image_placeholder)
            .setProgressIndicator(ProgressBarIndicator())
            .setIndexIndicator(CircleIndexIndicator())
            .setImageLoader(glideImageLoader)
            .setOffscreenPageLimit(2)
            .enableHideThumb(false)
            .enableJustLoadHitPage(true)
            .enableDragPause(true)
    }

    /**
     * Opens the shared Transferee at position within list. The grid is chosen from the current
     * tab, so this must only run while the tab that owns the tapped view is selected.
     */
    private fun showImagePreview(
        position: Int,
        list: List<String?>,
        view: View
    ) {
        // The preview is bound to the current tab's photo list and R.id.item_iv_content so it can
        // find the on-screen thumbnail for the opening and closing transitions.
        pictureManager.apply(
            buildPreviewOptions()
                .setNowThumbnailIndex(position)
                .setSourceUrlList(list)
                .bindRecyclerView(
                    if (binding.vp.currentItem == 2) privateImgRcv else imgRcv,
                    R.id.item_iv_content
                )
        ).show()
    }

    /**
     * Registers every observer first, then shows the loading dialog and requests the user's info
     * by uid, so the first result cannot arrive before its observer exists. Every success stream
     * and the error stream dismiss the loading dialog.
     */
    override fun observe() {
        viewModel?.getErrorLiveData()
            ?.observe(this) { exception ->
                dismissLoadingDialog()
                ToastHelper.show(exception.errorMessage)
            }
        // Upload results carry the full refreshed user info, so all lists are rebuilt instead of
        // patched.
        viewModel?.imagesLiveData
            ?.observe(this) {
                dismissLoadingDialog()
                bindUserAlbum(it)
                ToastHelper.show("图片上传成功")
            }
        viewModel?.videoLiveData
            ?.observe(this) {
                dismissLoadingDialog()
                bindUserAlbum(it)
                ToastHelper.show("视频上传成功")
            }
        // Answer to the updateName request issued at the end of observe(). It rebuilds the lists
        // without a toast.
        viewModel?.nameLiveData
            ?.observe(this) {
                dismissLoadingDialog()
                bindUserAlbum(it)
            }
        viewModel?.imageDeleteLiveData
            ?.observe(this) {
                dismissLoadingDialog()
                // Any type other than 2 is treated as a private photo delete.
                val adapter = if (it.type == 2) {
                    albumAdapter
                } else {
                    privatePhotoAdapter
                }
                adapter.removeAt(it.position)
                val dataList = adapter.data
                // Re-adds the add tile only when the list is below the limit and doesn't already
                // hold one. With maxCount 9 and nine photos (no tile), deleting one leaves 8 < 9
                // and no local item, so the tile is appended at the end.
                if (dataList.size < maxCount) {
                    if (dataList.findLast { dataItem ->
                            dataItem.isLocalRes
                        } == null) {
                        adapter.addData(addButtonItem)
                    }
                }
            }

        viewModel?.videoDeleteLiveData
            ?.observe(this) {
                dismissLoadingDialog()
                // Type 1 clears the whole video tab down to the add tile instead of removing one
                // row. Any other type removes only the row at position from privateVideoAdapter.
                if (it.type == 1) {
                    var data = videoAdapter.data
                    data.clear()
                    data.add(addButtonItem)
                    videoAdapter.setList(data)
                } else {
                    privateVideoAdapter.removeAt(it.position)
                }
            }

        showLoadingDialog()
        viewModel?.updateName(UserSession.getUid().toString())
    }

    /**
     * Rebuilds each tab from the server album list by type: 1 is video, 2 is photo, 4 is private
     * photo and 5 is private video; other types are ignored. An empty list returns early, leaving
     * the adapters as they are, such as the add tiles from init.
     */
    private fun bindUserAlbum(bean: UserBasicInfoBean) {
        val albumList = bean.album
        if (albumList.isEmpty()) return

        val albums = albumList
        val photoAlbums = mutableListOf<UserMyAlbumBean>()
        val videoAlbums = mutableListOf<UserMyAlbumBean>()
        val photoPrivateAlbums = mutableListOf<UserMyAlbumBean>()
        val videoPrivateAlbums = mutableListOf<UserMyAlbumBean>()

        for (album in albums) {
            when (album.type) {
                // Each matching item rebuilds its adapter's list from everything collected so far.
                // After the loop, each adapter holds all items of its type in server order.
                1 -> {
                    videoAlbums.add(
                        UserMyAlbumBean(
                            url = album.video,
                            no = album.no,
                            audit = album.audit
                        )
                    )
                    val data = videoAdapter.data
                    data.clear()
                    data.addAll(videoAlbums)
                    if (videoAlbums.size <= 0) {
                        data.add(addButtonItem)
                    }
                    videoAdapter.setList(data)
                }

                2 -> {
                    photoAlbums.add(
                        UserMyAlbumBean(
                            url = album.url,
                            no = album.no,
                            audit = album.audit
                        )
                    )
                    // maxCount is recomputed from each photo item, so the value from the last
                    // photo or private photo in the loop wins and is used for both tabs
                    // afterwards.
                    maxCount = if (album.no == -1) {
                        10
                    } else {
                        9
                    }
                    val data = albumAdapter.data
                    data.clear()
                    data.addAll(photoAlbums)
                    // With maxCount 9, the tile follows 1 to 8 photos and is left off once the
                    // ninth is added.
                    if (photoAlbums.size < maxCount) {
                        data.add(addButtonItem)
                    }
                    albumAdapter.setList(data)
                }
                //5-私密视频，4-私密照片
                4 -> {
                    maxCount = if (album.no == -1) {
                        10
                    } else {
                        9
                    }
                    photoPrivateAlbums.add(
                        UserMyAlbumBean(
                            url = album.url,
                            no = album.no,
                            audit = album.audit
                        )
                    )
                    val data = privatePhotoAdapter.data
                    data.clear()
                    data.addAll(photoPrivateAlbums)
                    if (photoPrivateAlbums.size < maxCount) {
                        data.add(addButtonItem)
                    }
                    privatePhotoAdapter.setList(data)
                }

                5 -> {
                    videoPrivateAlbums.add(
                        UserMyAlbumBean(
                            url = album.url,
                            no = album.no,
                            audit = album.audit
                        )
                    )
                    val data = privateVideoAdapter.data
                    data.clear()
                    data.addAll(videoPrivateAlbums)
                    if (videoPrivateAlbums.size <= privateLimit) {
                        data.add(addButtonItem)
                    }
                    privateVideoAdapter.setList(data)
                }

                else -> {}
            }
        }
    }


    /**
     * type is the upload type code (2 for album, 4 for private photo). It also picks which adapter
     * the free-slot count is read from.
     */
    private fun showSelectImgDialog(type: Int) {
        val dialog = SelectTakeDialog(this)

        dialog.setListener(object : SelectTakeDialog.TakeListener {
            override fun onPhoto() {
                // data.size includes the add tile, hence the + 1. With maxCount 9, three photos
                // plus the tile give 9 - 4 + 1 = 6 more selectable.
                val selectMax =
                    maxCount - (if (type == 2) albumAdapter else privatePhotoAdapter).data.size + 1
                PictureSelectorHelper.openPickerFull(
                    this@AlbumActivity,
                    object : PictureCallbackAdapter() {
                        override fun onResult(result: MutableList<LocalMedia>) {
                            val realPaths = result.map { it.realPath }
                            showLoadingDialog()
                            // Compression runs through launchScope on the activity's
                            // lifecycleScope. ignoreBy(100) leaves files under 100 KB
                            // uncompressed.
                            launchScope(
                                this@AlbumActivity.lifecycleScope, {
                                    Luban.with(this@AlbumActivity).load(realPaths)
                                        .ignoreBy(100)
                                        .setFocusAlpha(false)
                                        .get()
                                },
                                {
                                    // Only the first compressed file is checked. If nothing usable
                                    // comes back, the original paths are uploaded instead, so the
                                    // selection is not lost.
                                    if (it == null || it.isEmpty() || it[0] == null || it[0].exists().not()) {
                                        viewModel?.uploadImages(realPaths, type)
                                        return@launchScope
                                    }
                                    viewModel?.uploadImages(it.map { it.absolutePath }, type)

                                },
                                {
                                    // This last block also uploads the original, uncompressed
                                    // paths, so the upload still goes ahead.
                                    viewModel?.uploadImages(realPaths, type)
                                }

                            )
                        }
                    },
                    maxSelectNum = selectMax,
                    enableCrop = false
                )
            }

            // Camera capture follows the same compress-then-upload path as onPhoto, but no
            // maxSelectNum is passed here.
            override fun take() {
                PictureSelectorHelper.openPicker(
                    this@AlbumActivity,
                    object : PictureCallbackAdapter() {
                        override fun onResult(result: MutableList<LocalMedia>) {
                            val realPaths = result.map { it.realPath }
                            showLoadingDialog()
                            launchScope(
                                this@AlbumActivity.lifecycleScope, {
                                    Luban.with(this@AlbumActivity).load(realPaths)
                                        .ignoreBy(100)
                                        .setFocusAlpha(false)
                                        .get()
                                },
                                {
                                    if (it == null || it.isEmpty() || it[0] == null || it[0].exists().not()) {
                                        viewModel?.uploadImages(realPaths, type)
                                        return@launchScope
                                    }
                                    viewModel?.uploadImages(it.map { it.absolutePath }, type)

                                },
                                {
                                    viewModel?.uploadImages(realPaths, type)
                                }

                            )
                        }
                    },
                    false
                )
            }
        })
        dialog.show()
    }

    /**
     * Releases the preview engine before the base activity is torn down. Because pictureManager is
     * lazy, this builds one first if no preview was ever opened.
     */
    override fun onDestroy() {
        pictureManager.destroy()
        super.onDestroy()
    }
}
