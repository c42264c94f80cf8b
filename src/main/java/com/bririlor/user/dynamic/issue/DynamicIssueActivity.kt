/*
 * Screen for composing and publishing a post made of text plus either picked images or one video.
 * Typed text is capped by an input filter, and a watcher keeps a colored count label current.
 * Picked images sit in a three-column grid whose list ends with a placeholder tile for adding
 * more. Picking a video hides the grid and shows a single preview instead. The publish button
 * sends the text and media to the view model, whose result streams close the screen.
 */
package com.bririlor.user.dynamic.issue

import android.Manifest
import android.os.Bundle
import android.text.Editable
import android.text.TextUtils
import android.view.View
import android.widget.ImageView
import androidx.recyclerview.widget.GridLayoutManager
import androidx.recyclerview.widget.RecyclerView
import app.binding.ActivityDynamicIssueBinding
import app.common.ImageLoader
import app.common.PermissionRequester
import app.common.ToastHelper
import app.binding3.ViewBindingDelegate
import app.dynamic.issue.DynamicIssueAdapter
import app.dynamic.issue.DynamicIssueViewModel
import app.ext.dpToPx
import app.ext.isVisible
import app.ext.resolveColor
import app.ext.setDebouncedClickListeners
import app.ext.setViewGone
import app.ext.setViewInvisible
import app.gift.FloatMessageManager
import app.util.InputLimitFilter
import app.util.LiveBus
import app.util.PictureCallbackAdapter
import app.util.PictureSelectorHelper
import app.util.TextWatcherAdapter
import com.luck.picture.lib.config.PictureMimeType
import app.router.PageRouter
import app.ui.dialog.SelectTakeDialog
import app.decoration.SpaceItemDecoration
import com.alibaba.android.arouter.facade.annotation.Route
import com.blankj.utilcode.util.NetworkUtils
import com.blankj.utilcode.util.SpanUtils
import com.blankj.utilcode.util.ToastUtils
import com.chad.library.adapter.base.BaseQuickAdapter
import com.luck.picture.lib.entity.LocalMedia
import com.bririlor.service.base.MChatActivity
import com.bririlor.service.model.vo.UserDynamicIssueVo
import com.bririlor.user.R

@Route(path = "/user/dynamic_issue")
class DynamicIssueActivity : MChatActivity() {

    /**
     * The binding must exist before init runs, because every view access below goes through it.
     */
    private val binding: ActivityDynamicIssueBinding by ViewBindingDelegate(ActivityDynamicIssueBinding::class.java, this)
    private var viewModel: DynamicIssueViewModel? = null

    private val adapter = DynamicIssueAdapter()

    /**
     * Placeholder tile marked isLocalRes = true. Code below treats every isLocalRes item as the
     * add button and every other item as a picked image, whose path is uploaded.
     */
    private val addItem = UserDynamicIssueVo("", R.drawable.icon_my_album_add2, true)
    /**
     * Cap on adapter entries, with the placeholder counted as one. When a pick would push the list
     * past this cap, the placeholder is dropped.
     */
    private val maxCount = 9

    private val maxTextLength = 140

    /**
     * An empty value means no video is chosen. Tapping the preview then opens the picker instead
     * of playing.
     */
    private var mediaPath: String? = ""
    /**
     * Picks which publish call runs. A video pick sets it to true and an image append sets it to
     * false.
     */
    private var isVideo = false

    override fun getLayoutId(): Int {
        return R.layout.activity_dynamic_issue
    }

    override fun init(savedInstanceState: Bundle?) {
        initTitleBar(binding)
        // The filter blocks input beyond 140 characters and passes the limit to the toast.
        binding.etContent.filters = arrayOf(InputLimitFilter(maxTextLength).apply {
            setOnExceedListener { showMaxTextToast(it) }
        })

        // Shows "0/140" before any typing.
        updateTextCount(0)
        initRecyclerView()
        // The grid starts with only the add tile, so a tap opens the picture flow.
        adapter.setList(mutableListOf(addItem))

    }

    override fun initViewModel() {
        viewModel = getActivityViewModel(DynamicIssueViewModel::class.java)
    }

    /**
     * Both success streams behave alike: they dismiss the loading dialog, toast the message, close
     * the screen and post 3 on the "DYUpload" channel. An error only dismisses and toasts, so the
     * screen stays open for another try.
     */
    override fun observe() {
        viewModel?.let { model ->
            model.errorLiveData.observe(this) { e ->
                dismissLoadingDialog()
                ToastHelper.show(e.errorMessage)
            }
            model.dynamicResult.observe(this) {
                dismissLoadingDialog()
                ToastHelper.show(it)
                finish()
                LiveBus.getChannel("DYUpload").post(3)
            }
            model.videoResult.observe(this) {
                dismissLoadingDialog()
                ToastHelper.show(it)
                finish()
                LiveBus.getChannel("DYUpload").post(3)
            }
        }
        // The watcher is attached here rather than in init, so count updates start once observing
        // begins.
        binding.etContent.addTextChangedListener(textWatcher)
    }

    override fun onClick() {
        setDebouncedClickListeners(
            binding.tvFabu,
            binding.ivContent,
            binding.ivPlay,
            binding.ivDelete
        ) {
            // This network check runs before every listed click, including preview and delete, not
            // just publishing.
            if (!NetworkUtils.isConnected()) {
                ToastHelper.show("网络异常，请检查网络连接")
                return@setDebouncedClickListeners
            }
            when (it) {
                binding.tvFabu -> {
                    val content = binding.etContent.text.toString().trim()
                    if (TextUtils.isEmpty(content)) {
                        ToastHelper.show("请输入想说的话哦~")
                        return@setDebouncedClickListeners
                    }
                    // In video mode, the upload starts only when a video path is held.
                    if (isVideo) {
                        if (!TextUtils.isEmpty(mediaPath)) {
                            showLoadingDialog()
                            viewModel?.publishDynamicWithVideo(content, mediaPath!!, null, null, null)
                        }
                    } else {
                        // Collects the paths of image tiles, skipping the add tile. For example,
                        // [img1, img2, add] yields [img1, img2].
                        val paths = mutableListOf<String>()
                        adapter.data.forEach { vo ->
                            if (!vo.isLocalRes) {
                                // Non-local items are built in appendMedia from a picked file's
                                // realPath.
                                val path = vo.path!!
                                paths.add(path)
                            }
                        }
                        if (paths.size == 0) {
                            ToastHelper.show("请选择图片哦~")
                            return@setDebouncedClickListeners
                        }
                        showLoadingDialog()
                        viewModel?.publishDynamicWithImages(content, paths, null, null, null)
                    }
                }

                // The preview and the play button share one action: pick a video when none is set,
                // otherwise play it full screen.
                binding.ivContent, binding.ivPlay -> {
                    if (TextUtils.isEmpty(mediaPath)) {
                        launchVideoPermissions()
                    } else {
                        PageRouter.openFullVideo(mediaPath!!, mediaPath!!)
                    }
                }

                // Clearing mediaPath makes the next preview tap open the video picker again. The
                // image is reset to the add icon.
                binding.ivDelete -> {
                    mediaPath = ""
                    binding.ivContent.scaleType = ImageView.ScaleType.CENTER_INSIDE
                    binding.ivContent.setImageResource(R.drawable.icon_my_album_add2)
                    //设置开始播放按钮不可见
                    binding.ivPlay.setViewGone(true)
                    //删除按钮不可见
                    binding.ivDelete.setViewGone(true)
                    binding.rcv.setViewInvisible(true)
                    //上面的layout root也不可见
                    binding.qmuiRootLayout.setViewGone(true)
                }
            }
        }

    }

    override fun onVisible() {
        super.onVisible()
    }

    override fun onHidden() {
        super.onHidden()
    }

    private fun showMaxTextToast(limit: Int) {
        ToastUtils.showShort("最多输入 $limit 个字哦！")
    }

    /**
     * Reads the length from the field itself rather than from the passed Editable.
     */
    private val textWatcher = object : TextWatcherAdapter() {
        override fun afterTextChanged(s: Editable) {
            updateTextCount(binding.etContent.length())
        }
    }

    /**
     * Tapping an image tile does nothing; only the add tile starts the picture flow. Delete
     * removes the tapped entry. If the list is under the cap and has no add tile, the add tile is
     * appended again. For example, 9 images with no tile become 8 images, and then 8 images plus
     * the tile.
     */
    private val itemClickListener: (BaseQuickAdapter<*, *>, View, Int) -> Unit = { _, view, position ->
        val vo = adapter.getItem(position)
        when (view.id) {
            R.id.item_iv_content -> {
                if (vo.isLocalRes) {
                    launchPicturePermissions()
                }
            }
            R.id.item_iv_delete -> {
                adapter.removeAt(position)
                // After a removal the list is always below the cap. The findLast check stops a
                // second add tile from being appended when one is already present.
                if (adapter.data.size < maxCount) {
                    val selected = adapter.data.findLast {
                        it.isLocalRes
                    }
                    if (selected == null) {
                        adapter.addData(addItem)
                    }
                }
            }
        }
    }

    private fun initRecyclerView() {
        // Three columns, so up to 9 entries fill three rows.
        binding.rcv.layoutManager = GridLayoutManager(this, 3, RecyclerView.VERTICAL, false)
        binding.rcv.adapter = adapter
        binding.rcv.addItemDecoration(
            SpaceItemDecoration(
                0,
                8.dpToPx(),
                8.dpToPx()
            )
        )
        // The listener fires only for child view ids registered on the next call.
        adapter.setOnItemChildClickListener(itemClickListener)
        adapter.addChildClickViewIds(
            R.id.item_iv_content,
            R.id.item_iv_delete
        )
    }

    /**
     * launch permission request flow
     */
    private fun launchPicturePermissions() {
        // Pictures need camera and storage permission, while the video flow asks only for storage.
        // The explanation float is shown first and hidden in the callback, whatever the result.
        FloatMessageManager.showPermission(this, "存储权限,相机权限使用说明", "需要获取存储权限,相机权限用于获取图片,拍照上传后发布为动态")
        PermissionRequester.requestPermissions(
            null,
            { allGranted, granted, deniedForever, denied ->
                FloatMessageManager.hideFloat("per")
                if (allGranted) {
                    // The picker dialog opens only when every requested permission is granted.
                    showPickerDialog()
                } else {
                    ToastHelper.show("需要同意开启权限哦~")
                }
            },
            Manifest.permission.CAMERA,
            Manifest.permission.WRITE_EXTERNAL_STORAGE,
            Manifest.permission.READ_EXTERNAL_STORAGE
        )
    }

    private fun launchVideoPermissions() {
        FloatMessageManager.showPermission(this, "存储权限使用说明", "需要获取存储权限用于获取视频上传后发布为动态")
        PermissionRequester.requestPermissions(
            null,
            { allGranted, granted, deniedForever, denied ->
                FloatMessageManager.hideFloat("per")
                if (allGranted) {
                    // Gallery-only video pick, limited to 60 seconds.
                    PictureSelectorHelper.openPickerFull(
                        this,
                        object : PictureCallbackAdapter() {
                            override fun onResult(result: MutableList<LocalMedia>) {
                                // Entering video mode: the grid is hidden and the single preview
                                // with its play and delete buttons takes its place.
                                isVideo = true
                                binding.qmuiRootLayout.radius = 8.dpToPx()
                                binding.qmuiRootLayout.setViewInvisible(true)
                                binding.rcv.setViewGone(true)
                                // Only the first returned item is used.
                                val media = result[0]
                                mediaPath = media.realPath
                                binding.ivContent.scaleType = ImageView.ScaleType.CENTER_CROP
                                ImageLoader.loadImageBasic(binding.ivContent, mediaPath)
                                binding.ivPlay.setViewInvisible(true)
                                binding.ivDelete.setViewInvisible(true)
                            }
                        },
                        mimeType = PictureMimeType.ofVideo(),
                        isCamera = false,
                        maxVideoSeconds = 60
                    )
                } else {
                    ToastHelper.show("需要同意开启权限哦~")
                }
            },
            Manifest.permission.WRITE_EXTERNAL_STORAGE,
            Manifest.permission.READ_EXTERNAL_STORAGE
        )
    }

    /**
     * Renders the count in the main color and "/140" in gray, for example "12/140".
     */
    private fun updateTextCount(count: Int) {
        SpanUtils.with(binding.tvContentCount)
            .append(count.toString()).setForegroundColor(resolveColor(R.color.color_main_1))
            .append("/${maxTextLength}").setForegroundColor(resolveColor(R.color.color_ff999999))
            .create()
    }

    private fun showPickerDialog() {
        val dialog = SelectTakeDialog(this)
            .apply {
                // The video option appears only while the list holds at most one entry, the add
                // tile alone, so images and a video are never mixed.
                showVideo = adapter.data.size <= 1
                setListener(object : SelectTakeDialog.TakeListener {
                    override fun onPhoto() {
                        // The size includes the add tile, so the free slots are cap minus size
                        // plus one. For example, 3 images plus the tile give a size of 4, so 6
                        // more can be picked, making 9 images.
                        PictureSelectorHelper.openPickerFull(
                            this@DynamicIssueActivity,
                            object : PictureCallbackAdapter() {
                                override fun onResult(result: MutableList<LocalMedia>) {
                                    appendMedia(result)
                                }
                            },
                            maxSelectNum = (maxCount - adapter.data.size) + 1,
                            isCamera = false
                        )
                    }

                    // Closes this dialog before the video permission flow shows its own float and
                    // picker.
                    override fun onVideo() {
                        super.onVideo()
                        dismiss()
                        launchVideoPermissions()
                    }

                    override fun take() {
                        PictureSelectorHelper.openPicker(
                            this@DynamicIssueActivity,
                            object : PictureCallbackAdapter() {
                                override fun onResult(result: MutableList<LocalMedia>) {
                                    appendMedia(result)
                                }
                            },
                            false,
                            9,
                            16
                        )
                    }
                })
            }
        dialog.show()
    }

    /**
     * Switches back to image mode. Picked tiles are inserted before the trailing add tile.
     */
    private fun appendMedia(result: List<LocalMedia>) {
        isVideo = false
        binding.rcv.apply {
            if (!isVisible()) {
                setViewInvisible(true)
            }
        }
        //上面的layout root也不可见
        binding.qmuiRootLayout.setViewGone(true)
        //显示选择的图片
        val select = result.map { UserDynamicIssueVo(it.realPath, 0, false) }
        // Both branches give 0 when only the add tile is present. With 3 images plus the tile, the
        // size is 4, so start is 3, just before the tile.
        val start = if (adapter.data.size == 1) 0 else adapter.data.size - 1
        // This total counts the add tile. For example, a size of 4 plus 6 picks gives 10, which is
        // over 9, so the tile is removed and 9 images remain. With 5 picks the total is 9, so the
        // tile stays after 8 images.
        val end = adapter.data.size + select.size
        if (end > maxCount) {
            // 超出上限时移除末尾的添加按钮
            adapter.removeAt(adapter.data.lastIndex)
        }
        // Inserting at start keeps the add tile, if it remains, as the last entry.
        adapter.addData(start, select)
    }

}
