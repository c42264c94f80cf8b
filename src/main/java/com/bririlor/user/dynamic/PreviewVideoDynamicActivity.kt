/*
 * Hosts VideoRecommendFragment for a single post, opened through the router path
 * "/user/dynamic_preview_video". The router fills dynamicId from the "dynamicId" argument, and
 * init then places the fragment in fl_container, passing that id along.
 */
package com.bririlor.user.dynamic

import android.os.Bundle
import com.alibaba.android.arouter.facade.annotation.Autowired
import com.alibaba.android.arouter.facade.annotation.Route
import com.bririlor.service.base.MChatActivity
import com.bririlor.user.R
import app.binding.PreviewVideoDynamicBinding
import app.binding3.ViewBindingDelegate
import app.ext.replaceFragment
import app.ui.dynamic.VideoRecommendFragment

@Route(path = "/user/dynamic_preview_video")
class PreviewVideoDynamicActivity : MChatActivity() {
    val binding by ViewBindingDelegate(PreviewVideoDynamicBinding::class.java, this)

    override fun getLayoutId(): Int = R.layout.activity_preview_video_dynamic

    @Autowired(name = "dynamicId")
    @JvmField
    var dynamicId: String = ""

    override fun init(savedInstanceState: Bundle?) {

        initTitleBar(binding)


        // dynamicId keeps its empty default if the caller sent no "dynamicId" argument.
        supportFragmentManager.replaceFragment(
            VideoRecommendFragment.newInstance(dynamicId),
            R.id.fl_container
        )

    }
}
