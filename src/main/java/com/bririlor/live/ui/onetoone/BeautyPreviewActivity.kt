/*
 * Preview screen that reuses the video base activity only for its local beauty camera view.
 * getRemoteContainer returns null, so setupRemoteVideo returns at once, and every call-related
 * hook has an empty body.
 */
package com.bririlor.live.ui.onetoone

import android.graphics.Bitmap
import android.os.Bundle
import android.view.TextureView
import android.widget.FrameLayout
import com.bririlor.live.R
import com.bririlor.live.databinding.LiveActivityBeautyPreviewBinding
import com.bririlor.service.model.im.MessageCallInviteBean
import app.ext.setDebouncedClickListeners
import io.rong.imlib.model.Message
import app.binding3.ViewBindingDelegate

class BeautyPreviewActivity : AbsVideoBaseActivity() {

    /**
     * Resolved through ViewBindingDelegate. Its localVideoView is passed to the base by
     * getLocalVideoView, and the base casts it to WTTextureView.
     */
    private val binding: LiveActivityBeautyPreviewBinding by ViewBindingDelegate(LiveActivityBeautyPreviewBinding::class.java, this)

    override fun getLayoutId(): Int = R.layout.live_activity_beauty_preview

    override fun onClick() {
        // Debounced clicks on the beauty icon reach an empty branch, so tapping it has no effect.
        setDebouncedClickListeners(binding.ivBeauty) {
            when (it) {
                binding.ivBeauty -> {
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

    override fun getLocalVideoView(): TextureView = binding.localVideoView

    override fun getRemoteContainer(): FrameLayout? = null

    override fun setDisconnectText(s: String?) {
    }

    override fun onNoMoneyTimeout() {
    }

    override fun setAvatar(bmp: Bitmap) {
    }

    override fun setRemainTimeText(maxTime: String) {
    }

    override fun setIncomeText(bean: String) {
    }

    override fun setElapsedText(s: String) {
    }

    override fun enterChannel() {
    }

    override fun onPreviewReady() {
    }

    override fun updateFollowIcon(followed: Boolean) {
    }

    /**
     * Replaces the base init without calling super, so none of the base setup runs from here,
     * including setupLocalVideo and startVideoSource.
     */
    override fun init(bundle: Bundle?) {
    }

    override fun onImMessage(name: String, message: Message) {
    }

    override fun handleRealtimeUser(user: MessageCallInviteBean.User) {
    }

    override fun initViewModel() {
    }

    override fun observe() {
    }
}
