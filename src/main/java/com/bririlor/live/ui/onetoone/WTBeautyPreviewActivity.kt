/*
 * Routed screen that renders a beauty-processed preview into a WTTextureView and offers a button
 * to open the beauty panel and one to leave.
 */
package com.bririlor.live.ui.onetoone

import android.view.View
import com.alibaba.android.arouter.facade.annotation.Route
import com.torvalia.wtbeautylibrary.base.BaseWTActivity
import com.torvalia.wtbeautylibrary.base.WTBeauty
import com.brivivo.wutasdk.view.WTTextureView
import com.bririlor.live.R

@Route(path = "/live/video_beauty_preview")
class WTBeautyPreviewActivity : BaseWTActivity() {

    override fun getLayoutId(): Int {
        return R.layout.live_wt_preview_activity
    }

    override fun init() {
        // initData binds the new WTBeauty to the texture view and the base class's dialog fragment
        // before the beauty button is made visible and clickable.
        mWTBeauty = WTBeauty()
        mWTBeauty.initData(this, findViewById<WTTextureView>(R.id.wt_texture_view),getBeautyDialogFragment())
        findViewById<View>(R.id.iv_beauty).visibility = View.VISIBLE
        findViewById<View>(R.id.iv_beauty).setOnClickListener {
            showBeautyPanel()
        }
        findViewById<View>(R.id.iv_back).setOnClickListener {
            finish()
        }
    }
}
