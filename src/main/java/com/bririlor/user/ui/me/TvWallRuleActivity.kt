/*
 * A screen with three radio buttons that choose a state of 2, 1 or 0, starting from the state
 * passed in through the routing extras. `init` checks the button that matches the state. `onClick`
 * installs a group listener that stores each new choice and sends it to the view model through
 * `updateRule`. When the view model posts a toast message, the buttons are re-synced from `state`
 * before the message is shown.
 */
package com.bririlor.user.ui.me

import android.os.Bundle
import com.alibaba.android.arouter.facade.annotation.Autowired
import com.alibaba.android.arouter.facade.annotation.Route
import com.bririlor.service.base.MChatActivity
import com.bririlor.user.R
import app.binding.ActivityTvWallBinding
import app.binding3.ViewBindingDelegate
import app.common.ToastHelper
import app.live.TvWallRuleViewModel

@Route(path = "/user/tv_wall")
class TvWallRuleActivity : MChatActivity() {

    @Autowired(name = "stateAnonyous")
    @JvmField
    var state = 0

    @Autowired(name = "rules")
    @JvmField
    var rules: String = ""

    private val binding by ViewBindingDelegate(ActivityTvWallBinding::class.java, this)
    private var viewModel: TvWallRuleViewModel? = null

    override fun getLayoutId(): Int = R.layout.activity_tv_wall

    override fun init(savedInstanceState: Bundle?) {
        initTitleBar(binding)

        updateRadioButtons()
    }

    override fun initViewModel() {
        viewModel = getActivityViewModel(TvWallRuleViewModel::class.java)
    }

    override fun observe() {
        viewModel?.error?.observe(this) { e -> dismissLoadingDialog(); ToastHelper.show(e.errorMessage) }
        // Re-applies the radio buttons from the current `state` before showing the message.
        viewModel?.toastMessage?.observe(this) { msg -> updateRadioButtons(); ToastHelper.show(msg) }
    }

    override fun onClick() {
        // A checked id that matches none of the three buttons leaves `state` unchanged.
        binding.rgCheck.setOnCheckedChangeListener { _, checkedId ->
            if (checkedId == binding.rbUp.id) {
                setState(2)
            } else if (checkedId == binding.rbVisibleUp.id) {
                setState(1)
            } else if (checkedId == binding.rbInvisible.id) {
                setState(0)
            }
        }
    }

    private fun setState(i: Int) {
        // The local state changes before the request, and the error observer does not restore it.
        state = i
        viewModel?.updateRule(i)
    }

    private fun updateRadioButtons() {
        // A state outside 0–2, such as 3, leaves all three buttons unchecked.
        binding.rbUp.isChecked = state == 2
        binding.rbVisibleUp.isChecked = state == 1
        binding.rbInvisible.isChecked = state == 0
    }
}
