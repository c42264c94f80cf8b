package app.util

import android.app.Activity
import android.os.Build
import com.luck.picture.lib.entity.LocalMedia
import com.luck.picture.lib.style.PictureWindowAnimationStyle
import com.bririlor.common.R
import df.a_2
import kf.m_2
import ue.u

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
        callback: m_2<LocalMedia>,
        isCompress: Boolean = false,
        x: Int = 1,
        y: Int = 1,
        compressQuality: Int = 70
    ) {
        // Mode 2 is passed to x() in both pickers, so the two entry points share one selection
        // mode.
        val selectionMode = 2
        val config = u.a(activity)
            .e(a_2.v())
            .e(PictureEngine.createEngine())
            .C(R.style.picture_MChat_style)
            .x(selectionMode)
            .q(false)
            .z(PictureWindowAnimationStyle.a(
                R.anim.picture_anim_enter,
                R.anim.picture_anim_exit
            ))
            .l(isCompress)
            .F(x, y)
            .a(compressQuality)
            .c(0)
            .j(true)
            .h(true)
            .B(true)
            .v(false)
            .w(true)
            .k(false)
            .d(true)
            .apply {
                // Selection step A(1) is skipped only on SDK 26; every other version gets it.
                if (Build.VERSION.SDK_INT != 26) {
                    A(1)
                }
            }
        config.b(callback)
    }

    // 扩展版本的打开选择器，支持更多配置
    fun openPickerFull(
        activity: Activity,
        callback: m_2<LocalMedia>,
        mimeType: Int = a_2.v(),
        maxSelectNum: Int = 1,
        minSelectNum: Int = 1,
        imageSpanCount: Int = 4,
        isCompress: Boolean = false,
        x: Int = 1,
        y: Int = 1,
        minVideoSeconds: Int = 3,
        maxVideoSeconds: Int = 30,
        compressQuality: Int = 70
    ) {
        // Same mode as openPicker; the two must be kept in step if either changes.
        val selectionMode = 2
        // The mime type is set before the engine here, while openPicker passes a_2.v() through e()
        // instead of f().
        val config = u.a(activity).f(mimeType)

        val pictureConfig = config.e(PictureEngine.createEngine())
            .C(R.style.picture_MChat_style)
            .x(selectionMode)
            .q(false)
            .z(PictureWindowAnimationStyle.a(
                R.anim.picture_anim_up_in,
                R.anim.picture_anim_down_out
            ))
            .g(false)
            .r(true)
            .y(".jpeg")
            .s(maxSelectNum)
            .t(minSelectNum)
            .f(imageSpanCount)
            .m(false)
            .o(true)
            .E(minVideoSeconds)
            .D(maxVideoSeconds)
            .p(true)
            .l(isCompress)
            .u(60)
            .F(x, y)
            .a(compressQuality)
            .c(0)
            .j(true)
            .B(true)
            .v(false)
            .w(true)
            .k(false)
            .d(true)
            .i(false)
            .apply {
                if (Build.VERSION.SDK_INT != 26) {
                    A(1)
                }
            }

        // n(true) is applied after the chain and the version check, and before b(callback) starts
        // the picker.
        pictureConfig.n(true)

        // b(callback) must come last; options set after it are not part of this picker call.
        pictureConfig.b(callback)
    }
}
