/*
 * A screen that loads a user's wx setting and call duration, shows them in two input fields, and
 * lets the user submit new values for review. `observe` attaches observers to three LiveData
 * streams on the view model and then asks it to load the setting, so the loaded result reaches
 * observers that are already attached. The status field of the loaded data decides the mode.
 * Status 1 makes the wx field editable and wires the button to `submit`. Any other status shows a
 * grey button and attaches no listener. A successful submit shows a toast and closes the screen.
 */
package com.bririlor.user.ui.me

import android.os.Bundle
import android.text.TextUtils
import com.alibaba.android.arouter.facade.annotation.Route
import com.blankj.utilcode.util.SpanUtils
import com.bririlor.service.base.MChatActivity
import com.bririlor.user.R
import app.binding.SetWxBinding
import app.binding3.ViewBindingDelegate
import app.ext.resolveColor
import app.ext.setDebouncedClickListeners
import app.common.ToastHelper
import app.live.SetWxViewModel

@Route(path = "/user/set_wx")
class SetWxActivity : MChatActivity() {
    private val binding by ViewBindingDelegate(SetWxBinding::class.java, this)
    /**
     * Set in `initViewModel`. Every use goes through `?.`, so a call made while this is still null
     * does nothing.
     */
    private var viewModel: SetWxViewModel? = null

    override fun getLayoutId(): Int = R.layout.activity_set_wx

    override fun init(savedInstanceState: Bundle?) {
        initTitleBar(binding)
    }

    override fun initViewModel() {
        viewModel = getActivityViewModel(SetWxViewModel::class.java)
    }

    override fun observe() {
        super.observe()
        viewModel?.error?.observe(this) { e -> dismissLoadingDialog(); ToastHelper.show(e.errorMessage) }
        viewModel?.wxSetData?.observe(this) {
            // A null wx clears the field instead of showing the text "null".
            binding.etWx.setText(it.wx ?: "")
            // Any exception thrown while setting focus or the button is swallowed here, so the
            // duration and tips below are still filled in.
            try {
                // Puts the caret after the last character. For example, an 8-character value gives
                // selection index 8.
                binding.etWx.setSelection(binding.etWx.text.toString().length)
                if (it.status == 1) {
                    binding.etWx.isFocusable = true
                    binding.etWx.isFocusableInTouchMode = true
                    binding.etWx.requestFocus()

                    binding.tvOk.setBackgroundResource(R.drawable.bg_corner_radius_ff6892_31)
                    binding.tvOk.text = "完成"

                    // The listener is attached only inside the status-1 branch, so the button does
                    // nothing unless such data has arrived. Each later emission with status 1
                    // attaches it again.
                    setDebouncedClickListeners(binding.tvOk) { view ->
                        if (view == binding.tvOk) {
                            submit()
                        }
                    }
                } else {
                    // For any status other than 1, the button gets the grey background and a
                    // different label, and this branch attaches no click listener.
                    binding.tvOk.setBackgroundResource(R.drawable.bg_gradual_cccccc_31)
                    binding.tvOk.text = "审核中"
                }
            } catch (e: Exception) {
            }

            // A duration of zero or less falls back to "60". For example, 0 shows "60" and 90
            // shows "90".
            if (it.duration > 0) {
                binding.etCallTime.setText("${it.duration}")
            } else {
                binding.etCallTime.setText("60")
            }

            // The tips text is rebuilt on every emission. `gfvx` is inserted in a highlight
            // colour, and a null `gfvx` becomes empty.
            SpanUtils.with(binding.tvTips)
                .append("1、什么是“查看微信”？\n").setForegroundColor(resolveColor(R.color.color_ff333333)).setBold().setFontSize(14, true)
                .append("女用户可以设置自己微信，与男用户视频时长达到要求后，对方可查看微信。\n").setForegroundColor(resolveColor(R.color.color_ff999999)).setFontSize(13, true)
                .append("\n")
                .append("2、微信号有变更怎么办？\n").setForegroundColor(resolveColor(R.color.color_ff333333)).setBold().setFontSize(14, true)
                .append("直接点击输入框，填写新的微信号完成申请即可。\n").setForegroundColor(resolveColor(R.color.color_ff999999)).setFontSize(13, true)
                .append("\n")
                .append("3、我想重新设置微信号价格怎么办？\n").setForegroundColor(resolveColor(R.color.color_ff333333)).setBold().setFontSize(14, true)
                .append("点击微信号价格设置框，重新输入新的通话时长完成提交即可。\n").setForegroundColor(resolveColor(R.color.color_ff999999)).setFontSize(13, true)
                .append("\n")
                .append("4、注意事项\n").setForegroundColor(resolveColor(R.color.color_ff333333)).setBold().setFontSize(14, true)
                .append("(1)微信价格设置区间为通话时长60-200分钟（设置的数字为整十数）。\n")
                .append("(2)提交的微信号需女用户主动添加").setForegroundColor(resolveColor(R.color.color_ff999999))
                .append("官方QQ(${it.gfvx ?: ""})").setForegroundColor(resolveColor(R.color.color_ffff5969))
                .append("对微信号的真实性进行审核，添加时请备注：用户ID+微信审核。\n")
                .append("(3)禁止拒绝用户（已满足视频时长）添加好友的行为。收到男用户投诉并核实后将视为违规。初次将给予警告，并扣除对应查看微信所得收益，被投诉3次并核实后，将永久封号且冻结收益处理。\n")
                .append("(4)如发生使用虚假的联系方式、骗取对方礼物等行为，平台将对其永久封号，并保留追究其法律责任的权利。\n")
                .append("(5)平台会对您的联系方式严格保密，未经您的允许，不会将联系方式提供给他人。\n").setForegroundColor(resolveColor(R.color.color_ff999999)).setFontSize(13, true)
                .append("\n")
                .create()
        }
        // `finish` closes the screen once the view model reports success.
        viewModel?.submitSuccess?.observe(this) { ToastHelper.show("提交审核中!"); finish() }
        // The load is requested only after all three observers are registered.
        viewModel?.loadWxSet()
    }

    private fun submit() {
        // Only the space character is removed, so "ab c" becomes "abc". Tabs and other whitespace
        // stay.
        val wx = binding.etWx.text.toString().replace(" ", "")
        if (TextUtils.isEmpty(wx)) {
            ToastHelper.show("请输入微信哦~")
            return
        }
        // The duration is sent as text. It is not parsed or range-checked here, so "55" passes as
        // long as the field is not empty.
        val time = binding.etCallTime.text.toString().replace(" ", "")
        if (TextUtils.isEmpty(time)) {
            ToastHelper.show("请设置时长哦~")
            return
        }
        viewModel?.submitWx(wx, time)
    }
}
