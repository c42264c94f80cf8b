/*
 * Shows the signed-in user's wealth level screen: a list of levels under a header with avatar,
 * name, current and next level, the gap to the next level and a progress bar. init builds the
 * title bar and header. observe binds the view model's LiveData and then fires the info and level
 * requests. A hide-wealth toggle goes through the view model, and its result triggers a fresh info
 * request, which rebinds the switch.
 */
package com.bririlor.user.ui.level

import android.graphics.Color
import android.os.Bundle
import android.text.TextUtils
import android.view.ViewGroup
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.alibaba.android.arouter.facade.annotation.Route
import com.blankj.utilcode.util.ToastUtils
import com.bririlor.service.base.MChatActivity
import com.bririlor.service.http.ApiException
import com.bririlor.user.R
import app.common.ImageLoader
import app.common.ToastHelper
import app.binding.ActivityMyLevelBinding
import app.binding.MyLevelHeaderBinding
import app.binding3.ViewBindingDelegate
import app.ext.resolveColor
import app.ext.setViewGone
import app.ext.setViewInvisible
import ui.level.LevelItemAdapter
import ui.level.MyLevelViewModel
import app.user.UserSession

@Route(path = "/user/my_level")
class MyLevelActivity : MChatActivity() {
    private val binding: ActivityMyLevelBinding by ViewBindingDelegate(ActivityMyLevelBinding::class.java, this)
    private val adapter = LevelItemAdapter()
    /**
     * Set only by initHeader, and every observer below writes to it, so initHeader must have run
     * before any LiveData delivers a value.
     */
    private lateinit var headerBinding: MyLevelHeaderBinding

    /**
     * Public so RichSwitchClickListener can call setHideWealth on it; it stays null until
     * initViewModel runs, hence the safe calls.
     */
    var viewModel: MyLevelViewModel? = null

    override fun getLayoutId() = R.layout.activity_my_level

    private fun initHeader() {
        // Inflated against the list's parent with attachToRoot false, so layout params resolve but
        // the adapter, not the parent, holds the view.
        val headerView = layoutInflater.inflate(
            R.layout.item_my_level_header_layout,
            binding.recyclerView.parent as ViewGroup, false
        )
        headerBinding = MyLevelHeaderBinding.bind(headerView)
        adapter.addHeaderView(headerView)

        binding.recyclerView.layoutManager = LinearLayoutManager(this, RecyclerView.VERTICAL, false)
        binding.recyclerView.adapter = adapter
    }

    private fun updateRichSwitch(isHideWealth: Boolean) {
        headerBinding.richSwitchIcon.setImageResource(
            if (isHideWealth) R.drawable.ic_hide_rich_level else R.drawable.ic_show_rich_level
        )
    }

    override fun init(savedInstanceState: Bundle?) {
        applyImmersionBar(true)
        // Tapping the title bar scrolls the list back to the top.
        initTitleBar(binding)?.let { titleBar ->
            titleBar.tbLayout.setOnClickListener {
                binding.recyclerView.smoothScrollToPosition(0)
            }
        }
        initHeader()
        // Session values fill the header at once; the level response may overwrite them below, but
        // only with non-empty values.
        headerBinding.name.text = UserSession.getNickname()
        ImageLoader.loadImageBasic(headerBinding.avatar, UserSession.getAvatar())
    }

    override fun initViewModel() {
        viewModel = getActivityViewModel(MyLevelViewModel::class.java)
    }

    override fun observe() {
        viewModel?.errorLiveData?.observe(this) {
            // Every error value is treated as an ApiException so its message can be shown after
            // the loading dialog closes.
            it as ApiException
            dismissLoadingDialog()
            ToastHelper.show(it.errorMessage)
        }
        viewModel?.levelLiveData?.observe(this) {
            val avatar = it.avatar
            val name = it.name
            if (!TextUtils.isEmpty(name)) {
                headerBinding.name.text = name
            }
            if (!TextUtils.isEmpty(avatar)) {
                ImageLoader.loadImageBasic(headerBinding.avatar, avatar)
            }
            val currentLevel = it.level
            val nextLevel = it.nextLevel
            val currentExp = it.userExp
            val needExp = it.needExp
            val nextLevelExp = it.nextLeveExp
            headerBinding.level.text = String.format("当前财富：%s级", currentLevel)
            headerBinding.currentLevel.text = String.format("LV.%s", currentLevel)
            headerBinding.nextLevel.text = String.format("LV.%s", nextLevel)

            val levelList = it.levelList
            // Replaces the adapter's whole item list on each level update; the header view stays
            // in place.
            adapter.setList(levelList)

            // Below the top level, shows the remaining needExp and fills the bar with userExp over
            // nextLeveExp: 30 of 120 gives 25. The > 0 guard leaves the bar untouched rather than
            // dividing by zero. Otherwise it shows a fixed completion message with a full bar.
            if (currentLevel < nextLevel) {
                headerBinding.nextLevelGap.text = String.format("距离下一等级还差%s升级值", needExp)
                if (nextLevelExp > 0) {
                    val a: Float = currentExp.toFloat()
                    val b: Float = nextLevelExp.toFloat()
                    val currentProgress: Float = a / b * 100
                    headerBinding.progressBar.progress = currentProgress.toInt()
                }
            } else {
                headerBinding.nextLevelGap.text = "恭喜你达成终身成就"
                headerBinding.progressBar.progress = 100
            }
        }

        // Fade the title bar in and switch its icon and title colours as the list scrolls
        binding.recyclerView.addOnScrollListener(object : RecyclerView.OnScrollListener() {
            // Running sum of vertical scroll deltas since registration, used as the scroll offset.
            private var totalDy = 0
            override fun onScrolled(recyclerView: RecyclerView, dx: Int, dy: Int) {
                super.onScrolled(recyclerView, dx, dy)
                totalDy += dy
                // Alpha tracks the offset one-for-one up to 255, so 80 px scrolled gives alpha 80
                // on a white bar. Past 50 px, the back icon and title turn dark so they stay
                // readable on the lighter bar.
                var alpha = totalDy
                if (totalDy > 255) {
                    alpha = 255
                }
                getTitleBar()?.tbLayout?.setBackgroundColor(
                    Color.argb(
                        alpha,
                        255, 255, 255
                    )
                )
                if (totalDy > 50) {
                    getTitleBar()?.ivBackIcon?.setImageResource(R.drawable.icon_back_black)
                    getTitleBar()?.tvTitle?.setTextColor(resolveColor(R.color.color_ff333333))
                } else {
                    getTitleBar()?.ivBackIcon?.setImageResource(R.drawable.icon_back_white)
                    getTitleBar()?.tvTitle?.setTextColor(resolveColor(R.color.color_white))
                }

            }
        })

        // After a toggle, shows the returned message and re-requests info so the switch icon and
        // its listener pick up the new state.
        viewModel?.hideWealthLiveData?.observe(this) {
            dismissLoadingDialog()
            ToastUtils.showShort(it)
            viewModel?.requestInfo()
        }

        viewModel?.infoLiveData?.observe(this) {
            dismissLoadingDialog()
            // VIP users get the switch icon drawn and wired to this info object; others have both
            // icons passed to setViewGone.
            if (it.isVip) {
                setViewInvisible(headerBinding.richSwitchIcon, true)
                setViewInvisible(headerBinding.accelerateIcon, true)
                updateRichSwitch(it.isHideWealth)
                headerBinding.richSwitchIcon.setOnClickListener(null)
                // The listener captures this info object, so it is replaced on every info update
                // to keep the toggle in step.
                headerBinding.richSwitchIcon.setOnClickListener(RichSwitchClickListener(this@MyLevelActivity, it))
            } else {
                setViewGone(headerBinding.richSwitchIcon, true)
                setViewGone(headerBinding.accelerateIcon, true)
            }
        }
        // Both requests are issued only after every observer above is registered.
        viewModel?.requestInfo()

        viewModel?.requestLevels()

    }
}
