/*
 * Shows the signed-in user's charm progress, tasks and extra strike-up entries, plus two groups of
 * tabs. Data moves one way: onVisible asks the view model for charm data, and observe receives
 * either a CharmBean on charmData or an ApiException on errorData. showCharm then renders the bean
 * into text spans, the level icon and both lists. The tab handlers in onClick only change
 * highlight, panel visibility and the level image, and never touch the fetched data. Both
 * observers dismiss the loading dialog before acting on their value.
 */
package com.bririlor.user.ui.me

import android.annotation.SuppressLint
import android.os.Bundle
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.alibaba.android.arouter.facade.annotation.Route
import com.blankj.utilcode.util.SpanUtils
import com.bririlor.service.base.MChatActivity
import com.bririlor.service.http.ApiException
import com.bririlor.service.model.CharmBean
import com.bririlor.user.R
import app.binding.CharmBinding
import app.common.ImageLoader
import app.common.ToastHelper
import app.binding3.ViewBindingDelegate
import app.ext.resolveColor
import app.ext.setDebouncedClickListeners
import app.ext.setViewInvisible
import app.goddess.CharmHiAdapter
import app.goddess.CharmTaskAdapter
import app.live.CharmViewModel
import app.user.UserSession

@Route(path = "/user/charm")
class CharmActivity : MChatActivity() {
    private val binding by ViewBindingDelegate(CharmBinding::class.java, this)

    /**
     * Nullable and used only through safe calls, so if no view model is returned nothing is
     * observed or requested and the screen keeps its layout defaults.
     */
    private var viewModel : CharmViewModel? = null

    /**
     * Both adapters start empty. showCharm replaces their contents wholesale rather than
     * appending, so repeated fetches never duplicate rows.
     */
    private var taskAdapter = CharmTaskAdapter(mutableListOf())
    private var incAdapter = CharmHiAdapter(mutableListOf())

    override fun getLayoutId(): Int = R.layout.activity_charm

    override fun init(savedInstanceState: Bundle?) {
        initTitleBar(binding)
        // Runs before any data can arrive, so the adapters are attached by the time showCharm
        // fills them.
        setupLists()

        // The avatar comes from the session, not the fetched bean, so it shows before the request
        // returns.
        ImageLoader.loadImageBasic(binding.itemCivAvatar, UserSession.getAvatar())

        showIntroText()
    }

    private fun setupLists() {
        binding.updateList.isNestedScrollingEnabled = false
        binding.updateList.addItemDecoration(TaskSpacingDecoration())
        binding.updateList.layoutManager = LinearLayoutManager(this, RecyclerView.VERTICAL, false)
        binding.updateList.adapter = taskAdapter
        // Only the tv_todo view inside a task row raises child clicks, and the listener decides
        // from the row's bean whether to navigate.
        taskAdapter.addChildClickViewIds(R.id.tv_todo)
        taskAdapter.setOnItemChildClickListener(TaskItemClickListener())

        binding.hiList.isNestedScrollingEnabled = false
        binding.hiList.addItemDecoration(IncSpacingDecoration())
        binding.hiList.layoutManager = LinearLayoutManager(this, RecyclerView.VERTICAL, false)
        binding.hiList.adapter = incAdapter
    }

    @SuppressLint("SetTextI18n")
    private fun showCharm(bean: CharmBean) {
        // Each font size applies to the text appended just before it. For todayCharm 35 and
        // totalCharm 90 this reads 35/90, with 35 at 22sp and /90 at 11sp.
        SpanUtils.with(binding.charmToday).append(bean.todayCharm.toString()).setFontSize(22, true)
            .append("/${bean.totalCharm}").setFontSize(11, true).create()
        // Same large-then-small layout for strike-ups: the remaining count, then a slash and the
        // full count.
        SpanUtils.with(binding.charmHiText).append(bean.strikeupCntLeft.toString()).setFontSize(22, true).
        append("/${bean.strikeupCnt}").setFontSize(11, true).create()
        // The prompt built around nextLevelName is white, and the needCharm number after it takes
        // the second colour, so only the number stands out.
        SpanUtils.with(binding.charmValue).append("距离${bean.nextLevelName}还差")
            .setForegroundColor(resolveColor(R.color.color_white))
            .append(bean.needCharm.toString()).setForegroundColor(resolveColor(R.color.color_ffffdd16)).create()

        // The level here is 1-based, unlike the 0-based tab indexes that updateLevelTabs takes.
        setLevelIcon(bean.level)

        // toMutableList hands each adapter its own copy, so the adapter can change its list
        // without altering the bean.
        taskAdapter.setNewInstance(bean.taskData.toMutableList())
        incAdapter.setNewInstance(bean.incStrikeupData.toMutableList())
    }

    /**
     * Levels 1 to 5 each pick one drawable. Any other value, such as 0 or 6, maps to -1 and leaves
     * the image already shown unchanged.
     */
    private fun setLevelIcon(level: Int) {
        val icon = when (level) {
            1 -> R.drawable.ic_charm_xb
            2 -> R.drawable.ic_charm_jr
            3 -> R.drawable.ic_charm_xx
            4 -> R.drawable.ic_charm_th
            5 -> R.drawable.ic_charm_ns
            else -> -1
        }
        if (icon != -1) {
            binding.levelAvatar.setImageResource(icon)
        }
    }

    /**
     * Indexes 0 to 4 highlight exactly one of the five level labels with the selected background
     * and colour, clear the other four, and show the matching power image. An index outside 0..4
     * changes nothing. Each branch resets all five labels, so the result does not depend on which
     * tab was selected before.
     */
    private fun updateLevelTabs(tab: Int) {
        when (tab) {
            0 -> {
                binding.tvXb.setBackgroundResource(R.drawable.ic_charm_level_type_bg)
                binding.tvXb.setTextColor(resolveColor(R.color.color_ff9180df))
                binding.tvJr.background = null
                binding.tvJr.setTextColor(resolveColor(R.color.color_white))
                binding.tvXx.background = null
                binding.tvXx.setTextColor(resolveColor(R.color.color_white))
                binding.tvTh.background = null
                binding.tvTh.setTextColor(resolveColor(R.color.color_white))
                binding.tvNs.background = null
                binding.tvNs.setTextColor(resolveColor(R.color.color_white))
                binding.levelType.setImageResource(R.drawable.ic_charm_xb_power)
            }
            1 -> {
                binding.tvXb.background = null
                binding.tvXb.setTextColor(resolveColor(R.color.color_white))
                binding.tvJr.setBackgroundResource(R.drawable.ic_charm_level_type_bg)
                binding.tvJr.setTextColor(resolveColor(R.color.color_ff9180df))
                binding.tvXx.background = null
                binding.tvXx.setTextColor(resolveColor(R.color.color_white))
                binding.tvTh.background = null
                binding.tvTh.setTextColor(resolveColor(R.color.color_white))
                binding.tvNs.background = null
                binding.tvNs.setTextColor(resolveColor(R.color.color_white))
                binding.levelType.setImageResource(R.drawable.ic_charm_jr_power)
            }
            2 -> {
                binding.tvXb.background = null
                binding.tvXb.setTextColor(resolveColor(R.color.color_white))
                binding.tvJr.background = null
                binding.tvJr.setTextColor(resolveColor(R.color.color_white))
                binding.tvXx.setBackgroundResource(R.drawable.ic_charm_level_type_bg)
                binding.tvXx.setTextColor(resolveColor(R.color.color_ff9180df))
                binding.tvTh.background = null
                binding.tvTh.setTextColor(resolveColor(R.color.color_white))
                binding.tvNs.background = null
                binding.tvNs.setTextColor(resolveColor(R.color.color_white))
                binding.levelType.setImageResource(R.drawable.ic_charm_xx_power)
            }
            3 -> {
                binding.tvXb.background = null
                binding.tvXb.setTextColor(resolveColor(R.color.color_white))
                binding.tvJr.background = null
                binding.tvJr.setTextColor(resolveColor(R.color.color_white))
                binding.tvXx.background = null
                binding.tvXx.setTextColor(resolveColor(R.color.color_white))
                binding.tvTh.setBackgroundResource(R.drawable.ic_charm_level_type_bg)
                binding.tvTh.setTextColor(resolveColor(R.color.color_ff9180df))
                binding.tvNs.background = null
                binding.tvNs.setTextColor(resolveColor(R.color.color_white))
                binding.levelType.setImageResource(R.drawable.ic_charm_th_power)
            }
            4 -> {
                binding.tvXb.background = null
                binding.tvXb.setTextColor(resolveColor(R.color.color_white))
                binding.tvJr.background = null
                binding.tvJr.setTextColor(resolveColor(R.color.color_white))
                binding.tvXx.background = null
                binding.tvXx.setTextColor(resolveColor(R.color.color_white))
                binding.tvTh.background = null
                binding.tvTh.setTextColor(resolveColor(R.color.color_white))
                binding.tvNs.setBackgroundResource(R.drawable.ic_charm_level_type_bg)
                binding.tvNs.setTextColor(resolveColor(R.color.color_ff9180df))
                binding.levelType.setImageResource(R.drawable.ic_charm_ns_power)
            }
        }
    }

    /**
     * Switches among three panels. Index 0, 1 or 2 highlights one label, passes true to
     * setViewInvisible for the matching panel and false for the other two, so exactly one panel
     * differs from the rest. Other indexes do nothing.
     */
    private fun updateTabs(tab: Int) {
        when (tab) {
            0 -> {
                binding.tvUpdateCharm.setBackgroundResource(R.drawable.ic_charm_search_selected)
                binding.tvUpdateCharm.setTextColor(resolveColor(R.color.color_fffcd995))
                binding.tvAddHi.background = null
                binding.tvAddHi.setTextColor(resolveColor(R.color.color_white))
                binding.tvLevelIntroduce.background = null
                binding.tvLevelIntroduce.setTextColor(resolveColor(R.color.color_white))
                binding.fltUpdateCharm.setViewInvisible(true)
                binding.rltAddHi.setViewInvisible(false)
                binding.rltLevel.setViewInvisible(false)
            }
            1 -> {
                binding.tvUpdateCharm.background = null
                binding.tvUpdateCharm.setTextColor(resolveColor(R.color.color_white))
                binding.tvAddHi.setBackgroundResource(R.drawable.ic_charm_search_selected)
                binding.tvAddHi.setTextColor(resolveColor(R.color.color_fffcd995))
                binding.tvLevelIntroduce.background = null
                binding.tvLevelIntroduce.setTextColor(resolveColor(R.color.color_white))
                binding.fltUpdateCharm.setViewInvisible(false)
                binding.rltAddHi.setViewInvisible(true)
                binding.rltLevel.setViewInvisible(false)
            }
            2 -> {
                binding.tvUpdateCharm.background = null
                binding.tvUpdateCharm.setTextColor(resolveColor(R.color.color_white))
                binding.tvAddHi.background = null
                binding.tvAddHi.setTextColor(resolveColor(R.color.color_white))
                binding.tvLevelIntroduce.setBackgroundResource(R.drawable.ic_charm_search_selected)
                binding.tvLevelIntroduce.setTextColor(resolveColor(R.color.color_fffcd995))
                binding.fltUpdateCharm.setViewInvisible(false)
                binding.rltAddHi.setViewInvisible(false)
                binding.rltLevel.setViewInvisible(true)
            }
        }
    }

    override fun initViewModel() {
        viewModel = getActivityViewModel(CharmViewModel::class.java)
    }

    override fun observe() {
        super.observe()
        // errorData must carry an ApiException. Any other value makes the cast throw before the
        // dialog is dismissed.
        viewModel?.errorData?.observe(this){
            val code = it as ApiException
            dismissLoadingDialog()
            ToastHelper.show(code.errorMessage)
        }
        // Each new CharmBean re-renders the whole screen, which is how the request from onVisible
        // reaches the view.
        viewModel?.charmData?.observe(this){
            val bean = it as CharmBean
            dismissLoadingDialog()
            showCharm(bean)
        }
    }

    override fun onClick() {
        // One debounced listener covers all eight labels, with interval 200 passed to the helper.
        // The when matches the clicked view by identity.
        setDebouncedClickListeners(
            binding.tvUpdateCharm,
            binding.tvAddHi,
            binding.tvLevelIntroduce,
            binding.tvXb,
            binding.tvJr,
            binding.tvXx,
            binding.tvTh,
            binding.tvNs,
            interval = 200
        ) { v ->
            when (v) {
                // The top tabs map to 0, 1 and 2 in updateTabs.
                binding.tvUpdateCharm -> updateTabs(0)
                binding.tvAddHi -> updateTabs(1)
                binding.tvLevelIntroduce -> updateTabs(2)
                // The level labels map to 0 through 4, one less than the level numbers
                // setLevelIcon takes.
                binding.tvXb -> updateLevelTabs(0)
                binding.tvJr -> updateLevelTabs(1)
                binding.tvXx -> updateLevelTabs(2)
                binding.tvTh -> updateLevelTabs(3)
                binding.tvNs -> updateLevelTabs(4)
            }
        }
    }

    /**
     * Requests fresh data each time onVisible is called. Because showCharm replaces the lists,
     * repeated requests never stack rows.
     */
    override fun onVisible() {
        super.onVisible()
        viewModel?.requestCharm()
    }

    /**
     * Builds the fixed level explanation into charmLevelTip. Each entry's label uses the highlight
     * colour and its description is white, and every entry after the first starts with a line
     * break.
     */
    private fun showIntroText() {
        val builder = SpanUtils.with(binding.charmLevelTip)
            .append("小白：").setForegroundColor(resolveColor(R.color.color_ffffdd16))
            .append("个人资料未全部填写，自动为小白；").setForegroundColor(resolveColor(R.color.color_white))
            .append("\n佳丽：").setForegroundColor(resolveColor(R.color.color_ffffdd16))
            .append("个人资料全部填写，成为佳人").setForegroundColor(resolveColor(R.color.color_white))
            .append("\n新秀：").setForegroundColor(resolveColor(R.color.color_ffffdd16))
            .append("个人资料全部填写，且成女用户时间不超过7天，超过7天后，魅力积分不超过60分的，则自动成为佳人；").setForegroundColor(resolveColor(R.color.color_white))
            .append("\n天后：").setForegroundColor(resolveColor(R.color.color_ffffdd16))
            .append("个人资料全部填写，且当日魅力积分达到60分或以上，则当天和次日都为【天后】；").setForegroundColor(resolveColor(R.color.color_white))
            .append("\n女神：").setForegroundColor(resolveColor(R.color.color_ffffdd16))
            .append("个人资料全部填写，且当日魅力积分达到90分或以上，则当天和次日都为【女神】；").setForegroundColor(resolveColor(R.color.color_white))
        // Nothing appears until create applies the accumulated spans to the view.
        builder.create()
    }
}
