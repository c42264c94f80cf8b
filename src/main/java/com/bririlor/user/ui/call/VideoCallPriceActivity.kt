/*
 * Lets the user raise or lower a call price in steps of 1000. It works on the voice price fields
 * when priceType is "2" and on the video fields otherwise. On start it requests the price data
 * from LiveRoomViewModel, stores it in priceBean and draws the value, enabling the buttons
 * according to the bounds. A tap plays a scale animation and asks the view model for the new
 * price. The display only moves once priceResult returns the accepted value, which is written to
 * both price fields.
 */
package com.bririlor.user.ui.call

import android.animation.AnimatorSet
import android.animation.ObjectAnimator
import android.annotation.SuppressLint
import android.os.Bundle
import android.view.animation.AccelerateDecelerateInterpolator
import app.binding.VideoCallPriceBinding
import com.alibaba.android.arouter.facade.annotation.Autowired
import com.alibaba.android.arouter.facade.annotation.Route
import com.bririlor.service.base.MChatActivity
import com.bririlor.service.model.VideoCallPriceBean
import com.bririlor.user.R
import app.common.ToastHelper
import app.binding3.ViewBindingDelegate
import app.ext.setDebouncedClickListeners
import app.live.LiveRoomViewModel
import app.user.UserSession

@Route(path = "/user/video_call_price")
class VideoCallPriceActivity : MChatActivity() {
    private val binding by ViewBindingDelegate<VideoCallPriceBinding>(VideoCallPriceBinding::class.java, this)
    private var priceBean: VideoCallPriceBean? = null
    private var callViewModel: LiveRoomViewModel? = null
    private val priceStep = 1000 // 价格步长，每次增减1000

    /**
     * Filled from the "priceType" intent extra by the generated injector. The default "" selects
     * the video branch everywhere below.
     */
    @JvmField
    @Autowired(name = "priceType")
    var priceType: String = ""

    // 通用的价格变更方法
    private fun changePriceBy(isAdd: Boolean) {
        // 清除之前的动画
        binding.reduceButton.clearAnimation()
        binding.addButton.clearAnimation()

        val targetButton = if (isAdd) binding.addButton else binding.reduceButton

        // The tapped button shrinks to half size and back over 500 ms; the price itself is not
        // changed in this method.
        val scaleX = ObjectAnimator.ofFloat(targetButton, "scaleX", 1f, 0.5f, 1f)
        val scaleY = ObjectAnimator.ofFloat(targetButton, "scaleY", 1f, 0.5f, 1f)

        val animatorSet = AnimatorSet()
        animatorSet.playTogether(scaleX, scaleY)
        animatorSet.interpolator = AccelerateDecelerateInterpolator()
        animatorSet.duration = 500
        animatorSet.start()

        // The request carries the current price plus or minus priceStep as a string. For example,
        // nowPrice 3000 with add sends requestPriceOne("4000"). priceBean stays unchanged until
        // priceResult arrives, and nothing is sent while priceBean is null.
        priceBean?.apply {
            if (priceType == "2") {
                val newPrice = if (isAdd) voiceNowPrice + priceStep else voiceNowPrice - priceStep
                callViewModel?.requestPriceTwo(newPrice.toString())
            }else{
                val newPrice = if (isAdd) nowPrice + priceStep else nowPrice - priceStep
                callViewModel?.requestPriceOne(newPrice.toString())
            }
        }
    }

    private fun updatePriceDisplay() {
        if (priceType == "2") {
            updateVoicePriceDisplay()
            return
        }
        priceBean?.apply {
            binding.currentPriceText.text = "$nowPrice"

            // A bound switches its button off with the "ban" icon. For example, videoMaxPrice 5000
            // and nowPrice 5000 disable add, while reduce stays on as long as nowPrice is above
            // videoMinPrice. Disabled buttons stop further taps in that direction.
            if (nowPrice >= videoMaxPrice) {
                binding.addButton.setImageResource(R.drawable.icon_price_add_ban)
                binding.addButton.isEnabled = false
            } else {
                binding.addButton.setImageResource(R.drawable.icon_price_add)
                binding.addButton.isEnabled = true
            }

            if (nowPrice <= videoMinPrice) {
                binding.reduceButton.setImageResource(R.drawable.icon_price_reduce_ban)
                binding.reduceButton.isEnabled = false
            } else {
                binding.reduceButton.setImageResource(R.drawable.icon_price_reduce)
                binding.reduceButton.isEnabled = true
            }
        }
    }

    private fun updateVoicePriceDisplay(){
        priceBean?.apply {
            binding.currentPriceText.text = "$voiceNowPrice"

            // These are the same bound rules as the video branch, applied to voiceNowPrice,
            // voiceMaxPrice and voiceMinPrice.
            if (voiceNowPrice >= voiceMaxPrice) {
                binding.addButton.setImageResource(R.drawable.icon_price_add_ban)
                binding.addButton.isEnabled = false
            } else {
                binding.addButton.setImageResource(R.drawable.icon_price_add)
                binding.addButton.isEnabled = true
            }

            if (voiceNowPrice <= voiceMinPrice) {
                binding.reduceButton.setImageResource(R.drawable.icon_price_reduce_ban)
                binding.reduceButton.isEnabled = false
            } else {
                binding.reduceButton.setImageResource(R.drawable.icon_price_reduce)
                binding.reduceButton.isEnabled = true
            }
        }
    }

    // 只有当数据加载完成时才更新显示
    @SuppressLint("SetTextI18n")
    private fun updatePriceIfLoaded() {
        priceBean?.let { updatePriceDisplay() }
    }

    override fun getLayoutId(): Int {
        return R.layout.activity_video_call_price
    }

    override fun init(savedInstanceState: Bundle?) {
        val titleBar = initTitleBar(binding)
        // Only the voice variant overrides the title; the video page keeps the title that
        // initTitleBar sets.
        if (priceType == "2") {
            titleBar?.tvTitle?.text = "语音价格"
        }
    }

    override fun initViewModel() {
        callViewModel = this.getActivityViewModel(LiveRoomViewModel::class.java)
    }

    override fun observe() {
        super.observe()

        callViewModel?.errorLiveData()?.observe(this) { error ->
            ToastHelper.show(error.errorMessage)
            dismissLoadingDialog()
        }
        callViewModel?.priceResult?.observe(this) { success ->
            dismissLoadingDialog()
            try {
                // The result is parsed as the accepted price and stored in both nowPrice and
                // voiceNowPrice, so either display branch shows it. A non-numeric result throws
                // and is ignored, and the display stays as it was.
                val newPrice = success.toInt()
                priceBean?.nowPrice = newPrice
                priceBean?.voiceNowPrice = newPrice
                updatePriceDisplay()
                UserSession.resetSollatixTime()
            } catch (_: Exception) {
            }
        }
        // 观察视频价格数据变化
        callViewModel?.videoCallPrice?.observe(this) { response ->
            priceBean = response
            // 只有当数据加载完成时才更新显示
            updatePriceIfLoaded()

            // 防止初始价格超过最大价格
            if ((response.nowPrice) > (response.videoMaxPrice)) {
                // This clamp reads the video fields and calls requestPriceOne whatever priceType
                // is. For example, nowPrice 6000 with videoMaxPrice 5000 requests "5000", and the
                // display changes once priceResult returns it.
                callViewModel?.requestPriceOne(response.videoMaxPrice.toString())
            }
        }

        // 请求视频通话价格数据
        callViewModel?.requestVideoCallPrice()
    }

    // 设置点击事件监听
    override fun onClick() {
        super.onClick()
        // 为按钮设置防抖点击监听器，使用200毫秒防抖间隔
        setDebouncedClickListeners(binding.reduceButton, binding.addButton, interval = 200) {
            // Both buttons share one listener, which tells them apart by comparing the clicked
            // view with each binding reference.
            when (it) {
                binding.reduceButton -> changePriceBy(false)
                binding.addButton -> changePriceBy(true)
            }
        }
    }

    override fun onDestroy() {
        // 清除按钮动画
        binding.reduceButton.clearAnimation()
        binding.addButton.clearAnimation()
        super.onDestroy()
    }
}
