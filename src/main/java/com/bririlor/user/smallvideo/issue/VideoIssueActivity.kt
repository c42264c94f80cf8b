/*
 * Lets the user pick one local video of up to 60 seconds, preview it, clear it and publish it
 * through VideoIssueViewModel. The chosen path is kept in pendingImagePath, which every click
 * branch reads to tell whether a video is selected. Storage permission must be granted before the
 * picker opens. Publishing shows a loading dialog that either view model result hides; only a
 * successful result closes the activity.
 */
package com.bririlor.user.smallvideo.issue

import android.annotation.SuppressLint
import android.os.Bundle
import android.text.TextUtils
import android.widget.ImageView
import com.alibaba.android.arouter.facade.annotation.Route
import com.blankj.utilcode.util.NetworkUtils
import com.luck.picture.lib.entity.LocalMedia
import com.bririlor.service.base.MChatActivity
import com.bririlor.user.R
import app.binding.VideoIssueBinding
import app.common.ImageLoader
import app.common.PermissionRequester
import app.common.ToastHelper
import app.binding3.ViewBindingDelegate
import app.ext.dpToPx
import app.ext.setDebouncedClickListeners
import app.ext.setViewGone
import app.ext.setViewVisible
import app.gift.FloatMessageManager
import com.luck.picture.lib.config.PictureMimeType
import app.util.PictureCallbackAdapter
import app.util.PictureSelectorHelper
import app.router.PageRouter
import videoissue.VideoIssueViewModel

@Route(path = "/user/video_issue")
class VideoIssueActivity : MChatActivity() {


    private val binding by ViewBindingDelegate(VideoIssueBinding::class.java, this)
    /**
     * Assigned in initViewModel; the safe calls below do nothing while it is still null.
     */
    private var viewModel: VideoIssueViewModel? = null

    /**
     * Path of the chosen video, where empty means none is selected; TextUtils.isEmpty also treats
     * null as none.
     */
    private var pendingImagePath: String? = ""

    override fun getLayoutId(): Int {
        return R.layout.activity_video_issue
    }

    override fun init(savedInstanceState: Bundle?) {
        initTitleBar(binding)
        // Converts 8 dp to pixels for the root layout's corner radius.
        binding.qmuiRootLayout.setRadius(dpToPx(8))
    }

    override fun initViewModel() {
        viewModel = getActivityViewModel(VideoIssueViewModel::class.java)
    }

    override fun observe() {
        // On failure the activity stays open, so the user can tap publish again.
        viewModel?.getErrorLiveData()?.observe(this) {
            dismissLoadingDialog()
            ToastHelper.show(it.errorMessage)
        }
        viewModel?.getIssueLiveData()?.observe(this) {
            dismissLoadingDialog()
            ToastHelper.show(it)
            finish()
        }
    }

    @SuppressLint("MissingPermission")
    override fun onClick() {
        // One debounced handler serves four views, and the network check runs first. With no
        // connection even the delete tap is refused with a toast.
        setDebouncedClickListeners(getTitleBar()?.tvRightTitle!!, binding.ivContent, binding.ivPlay, binding.ivDelete) { v ->
            if (!NetworkUtils.isConnected()) {
                ToastHelper.show("网络异常，请检查网络连接")
                return@setDebouncedClickListeners
            }
            if (v == getTitleBar()?.tvRightTitle!!) {
                // Publishes only when a video is selected. It passes the path with the other three
                // arguments as null.
                if (!TextUtils.isEmpty(pendingImagePath)) {
                    showLoadingDialog()
                    viewModel?.issueVideo(pendingImagePath!!, null, null, null)
                }
            } else if (v == binding.ivContent || v == binding.ivPlay) {
                // With nothing selected, the picture area starts the permission and picker flow.
                // Otherwise it plays the chosen path full screen, giving the same path for both
                // arguments.
                if (TextUtils.isEmpty(pendingImagePath)) {
                    requestStoragePermission()
                } else {
                    PageRouter.openFullVideo(pendingImagePath!!, pendingImagePath!!)
                }
            } else if (v == binding.ivDelete) {
                // Returns the view to its empty state: the add icon is shown centered and the play
                // and delete buttons are hidden.
                pendingImagePath = ""
                binding.ivContent.scaleType = ImageView.ScaleType.CENTER_INSIDE
                binding.ivContent.setImageResource(R.drawable.icon_my_album_add)
                binding.ivPlay.setViewGone(true)
                binding.ivDelete.setViewGone(true)
            }
        }
    }

    private fun requestStoragePermission() {
        // Shows an explanation float before the system prompt, and the callback hides it once the
        // result arrives.
        FloatMessageManager.showPermission(this, "存储权限使用说明", "需要获取存储权限用于获取视频上传发布为动态")
        PermissionRequester.requestPermissions(null, { isAll, granted, deniedForever, denied ->
            FloatMessageManager.hideFloat("per")
            // The picker opens only when every requested permission is granted.
            if (isAll) {
                PictureSelectorHelper.openPickerFull(this, object : PictureCallbackAdapter() {
                    override fun onResult(result: List<LocalMedia>) {
                        // Only the first picked item is used. Its realPath becomes the pending
                        // path, and it is shown cropped with the play and delete buttons visible.
                        val media = result[0]
                        pendingImagePath = media.realPath
                        binding.ivContent.scaleType = ImageView.ScaleType.CENTER_CROP
                        ImageLoader.loadImageBasic(binding.ivContent, pendingImagePath)
                        binding.ivPlay.setViewVisible(true)
                        binding.ivDelete.setViewVisible(true)
                    }
                }, mimeType = PictureMimeType.ofVideo(), isCamera = false, maxVideoSeconds = 60)
            } else {
                ToastHelper.show("需要同意开启权限哦~")
            }
        }, "android.permission.WRITE_EXTERNAL_STORAGE", "android.permission.READ_EXTERNAL_STORAGE")
    }

    /**
     * onHidden and onVisible only call through to the base class.
     */
    override fun onHidden() {
        super.onHidden()
    }

    override fun onVisible() {
        super.onVisible()
    }
}
