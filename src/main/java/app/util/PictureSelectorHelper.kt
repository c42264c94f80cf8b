package app.util

import android.app.Activity
import android.os.Build
import com.luck.picture.lib.entity.LocalMedia
import com.luck.picture.lib.style.PictureWindowAnimationStyle
import com.bririlor.common.R
import com.luck.picture.lib.config.PictureMimeType
import com.luck.picture.lib.listener.OnResultCallbackListener
import com.luck.picture.lib.PictureSelector

object PictureSelectorHelper {

    /**
     * 打开图片/视频选择器
     *
     * @param activity Activity对象
     * @param callback 选择结果回调
     * @param isCompress 是否压缩
     * @param x 裁剪比例X
     * @param y 裁剪比例Y
     * @param compressQuality 压缩质量
     */
    fun openPicker(
        activity: Activity,
        callback: OnResultCallbackListener<LocalMedia>,
        isCompress: Boolean = false,
        x: Int = 1,
        y: Int = 1,
        compressQuality: Int = 70
    ) {
        // Mode 2 is passed to selectionMode() in both pickers, so the two entry points share one selection
        // mode.
        val selectionMode = 2
        val config = PictureSelector.create(activity)
            .openCamera(PictureMimeType.ofImage())
            .imageEngine(PictureEngine.createEngine())
            .theme(R.style.picture_MChat_style)
            .selectionMode(selectionMode)
            .isWeChatStyle(false)
            .setPictureWindowAnimationStyle(PictureWindowAnimationStyle.ofCustomWindowAnimationStyle(
                R.anim.picture_anim_enter,
                R.anim.picture_anim_exit
            ))
            .isCompress(isCompress)
            .withAspectRatio(x, y)
            .compressQuality(compressQuality)
            .freeStyleCropMode(0)
            .isCamera(true)
            .isAutomaticTitleRecyclerTop(true)
            .showCropFrame(true)
            .rotateEnabled(false)
            .scaleEnabled(true)
            .isChangeStatusBarFontColor(false)
            .hideBottomControls(true)
            .apply {
                // Portrait orientation (1) is requested on every SDK but 26.
                if (Build.VERSION.SDK_INT != 26) {
                    setRequestedOrientation(1)
                }
            }
        config.forResult(callback)
    }

    // 扩展版本的打开选择器，支持更多配置
    fun openPickerFull(
        activity: Activity,
        callback: OnResultCallbackListener<LocalMedia>,
        mimeType: Int = PictureMimeType.ofImage(),
        maxSelectNum: Int = 1,
        minSelectNum: Int = 1,
        imageSpanCount: Int = 4,
        isCompress: Boolean = false,
        x: Int = 1,
        y: Int = 1,
        minVideoSeconds: Int = 3,
        maxVideoSeconds: Int = 30,
        compressQuality: Int = 70,
        enableCrop: Boolean = false,
        isCamera: Boolean = true
    ) {
        // Same mode as openPicker; the two must be kept in step if either changes.
        val selectionMode = 2
        // The gallery opens with the given mime type here, while openPicker opens the camera with
        // PictureMimeType.ofImage().
        val config = PictureSelector.create(activity).openGallery(mimeType)

        val pictureConfig = config.imageEngine(PictureEngine.createEngine())
            .theme(R.style.picture_MChat_style)
            .selectionMode(selectionMode)
            .isWeChatStyle(false)
            .setPictureWindowAnimationStyle(PictureWindowAnimationStyle.ofCustomWindowAnimationStyle(
                R.anim.picture_anim_up_in,
                R.anim.picture_anim_down_out
            ))
            .isAndroidQTransform(false)
            .isZoomAnim(true)
            .setCameraImageFormat(".jpeg")
            .maxSelectNum(maxSelectNum)
            .minSelectNum(minSelectNum)
            .imageSpanCount(imageSpanCount)
            .isGif(false)
            .isPreviewImage(true)
            .videoMinSecond(minVideoSeconds)
            .videoMaxSecond(maxVideoSeconds)
            .isPreviewVideo(true)
            .isCompress(isCompress)
            .isEnableCrop(enableCrop)
            .recordVideoSecond(60)
            .withAspectRatio(x, y)
            .compressQuality(compressQuality)
            .freeStyleCropMode(0)
            .isCamera(isCamera)
            .showCropFrame(true)
            .rotateEnabled(false)
            .scaleEnabled(true)
            .isChangeStatusBarFontColor(false)
            .hideBottomControls(true)
            .isBmp(false)
            .apply {
                if (Build.VERSION.SDK_INT != 26) {
                    setRequestedOrientation(1)
                }
            }

        // isMaxSelectEnabledMask(true) is applied after the chain and the version check, and before forResult(callback) starts
        // the picker.
        pictureConfig.isMaxSelectEnabledMask(true)

        // forResult(callback) must come last; options set after it are not part of this picker call.
        pictureConfig.forResult(callback)
    }
}
