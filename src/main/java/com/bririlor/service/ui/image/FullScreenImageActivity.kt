/*
 * Shows one image full screen and closes the screen when the image is tapped. The router injector
 * fills imageUrl, imageUri and isUrl from the launching intent. init then uses isUrl to choose
 * which of the two sources goes to ImageLoader, which shows a placeholder drawable while loading.
 */
package com.bririlor.service.ui.image

import android.net.Uri
import android.os.Bundle
import android.widget.ImageView
import app.binding2.ActivityFullScreenImageBinding
import app.common.ImageLoader
import app.binding3.ViewBindingDelegate
import com.alibaba.android.arouter.facade.annotation.Autowired
import com.alibaba.android.arouter.facade.annotation.Route
import com.bririlor.service.R
import com.bririlor.service.base.MChatActivity

@Route(path = "/service/full_screen_image")
class FullScreenImageActivity : MChatActivity() {

    @Autowired(name = "url")
    @JvmField
    var imageUrl: String? = null

    // 图片 Uri
    @Autowired(name = "uri")
    @JvmField
    var imageUri: Uri? = null

    // 是否为url，如果不是，就用uri 加载
    @Autowired(name = "isUrl")
    @JvmField
    var isUrl: Boolean = true

    private val binding: ActivityFullScreenImageBinding by ViewBindingDelegate(ActivityFullScreenImageBinding::class.java, this)

    override fun getLayoutId(): Int = R.layout.activity_full_screen_image

    override fun init(savedInstanceState: Bundle?) {

        applyImmersionBar(false)


        initTitleBar(binding)

        // 点击图片关闭
        binding.iv.setOnClickListener {
            finish()
        }
        // 加载图片
        val loadSource = if (isUrl) imageUrl else imageUri

        // CENTER_INSIDE shrinks a large image to fit the view but never enlarges a small one.
        binding.iv.scaleType = ImageView.ScaleType.CENTER_INSIDE


        ImageLoader.loadImageBasic(
            binding.iv,
            loadSource,
            placeholder = R.drawable.icon_app_placeholder
        )

    }


}
