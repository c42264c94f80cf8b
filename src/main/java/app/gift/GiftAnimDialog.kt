/*
 * Shows a full-screen, undimmed dialog with a gift image and its count. It then flies ivFly to the
 * top centre over 500 ms and dismisses itself when that animation ends or is cancelled. initView
 * posts the animation to ivFly so the view's x and width are measured before endX uses them. gift,
 * propCount and source must be set before toggleDisplay, because playFlyAnimation reads the first
 * two and only source "prizeList" shows the dialog.
 */
package app.gift

import android.animation.Animator
import android.animation.AnimatorSet
import android.animation.ObjectAnimator
import android.annotation.SuppressLint
import android.os.Bundle
import android.view.View
import androidx.fragment.app.FragmentManager
import app.binding2.GiftAnimDialogBinding
import app.common.ImageLoader
import app.ui.base.BaseBottomDialog2
import app.common.JsonUtils as GiftUtils
import com.blankj.utilcode.util.ScreenUtils
import com.blankj.utilcode.util.BarUtils
import com.blankj.utilcode.util.SizeUtils
import com.blankj.utilcode.util.LogUtils
import com.bririlor.service.R
import com.bririlor.service.model.Gift

/**
 * 抽奖结果页背景放到展示的礼物
 *
 */
class GiftAnimDialog: BaseBottomDialog2(false) {

    init {
        setFullScreen(true)
        // A dim amount of 0 leaves the screen behind the dialog undarkened.
        setDimAmount(0f)
    }

    private lateinit var binding: GiftAnimDialogBinding

    //礼物
    var gift: Gift? = null
    //进入来源 prizeList抽奖结果礼物列表进入
    var source = ""
    //礼物数量
    var propCount = 0
    //动画是否执行中
    var isAnimating = false

    override fun getLayoutId() = R.layout.dialog_gift_anim_layout

    override fun initView(view: View, savedInstanceState: Bundle?) {
        binding = GiftAnimDialogBinding.bind(view)
        binding.ivFly.post {
            //大礼物开始动画部分
            playFlyAnimation()
        }
    }

    @SuppressLint("SetTextI18n")
    fun playFlyAnimation() {
        //大礼物自身动画部分
        ImageLoader.loadImage(binding.ivAnim, gift?.propImage)
        // A count of 3 is shown as "x3".
        binding.tvCount.text = "x$propCount"
        LogUtils.d(GiftUtils.format(gift))
        // The view rises by the screen height, less 73dp and the status bar height. For example, a
        // 2000 px screen, 73dp = 219 px at density 3 and a 72 px bar give endY = -1709.
        val endY = -ScreenUtils.getScreenHeight().toFloat() + SizeUtils.dp2px(73f) + BarUtils.getStatusBarHeight()
        // This moves the view's centre to the screen's centre. For example, width 1080, x 100 and
        // view width 200 give 540 - 100 - 100 = 340.
        val endX = ScreenUtils.getScreenWidth() / 2 - binding.ivFly.x - binding.ivFly.width/2
        //大礼物飞动画
        val animatorSet = AnimatorSet()
        val yAnimator = ObjectAnimator.ofFloat(binding.ivFly, "translationY", 0f, endY)
        val xAnimator = ObjectAnimator.ofFloat(binding.ivFly, "translationX", 0f, endX)
        // Both translations start from a zero offset and run at the same time.
        animatorSet.play(yAnimator).with(xAnimator)
        animatorSet.duration = 500
        animatorSet.addListener(object : Animator.AnimatorListener {
            override fun onAnimationStart(animation: Animator) {

            }

            // Ending and cancelling both dismiss the dialog, so it closes however the animation
            // stops.
            override fun onAnimationEnd(animation: Animator) {
                isAnimating = false
                dismiss()
            }

            override fun onAnimationCancel(animation: Animator) {
                isAnimating = false
                dismiss()
            }

            override fun onAnimationRepeat(animation: Animator) {

            }

        })
        animatorSet.start()
    }

    //先移除已添加的自身，再按来源决定是否展示
    fun toggleDisplay(manager: FragmentManager) {
        //1.已添加则先移除
        if (isAdded) {
            // The dialog is removed first, so the same instance is not shown while it is still
            // added.
            manager.beginTransaction().remove(this).commit()
        }
        //2.来源是抽奖结果列表且当前未显示时才展示
        if (source == "prizeList" && !isVisible) {
            // Any other source leaves the dialog hidden.
            show(manager, tag)
        }
    }
}
