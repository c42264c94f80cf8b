/*
 * Shows a ranking board in two kinds (regal and popularity) and two periods (day and week), plus a
 * row for the current user. Tab taps go through setRankType and setPeriod, which restyle the tabs
 * and then ask RankingViewModel for the board named by the chosen pair. Results come back through
 * rankingLiveData into bindRanking, which fills three header slots, the list of the remaining
 * entries and the self row. rankType and period are the shared selection: they are read when a
 * request is built and again when a result is bound. The last RankingBean kept decides whether
 * header and list taps open a user page.
 */
package com.bririlor.user.ui.me

import android.graphics.Typeface
import android.os.Bundle
import android.view.View
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.TextView
import androidx.recyclerview.widget.LinearLayoutManager
import com.alibaba.android.arouter.facade.annotation.Route
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.listener.OnItemClickListener
import com.bririlor.service.base.MChatActivity
import com.bririlor.service.model.RankInfo
import com.bririlor.service.model.RankingBean
import com.bririlor.user.R
import app.common.ImageLoader
import app.common.ToastHelper
import app.binding.ActivityRankingBinding
import app.ext.resolveColor
import app.ext.setDebouncedClickListeners
import app.ext.setViewGone
import app.ext.setViewInvisible
import goddess.RankingAdapter
import live.RankingViewModel
import app.router.PageRouter
import app.binding3.ViewBindingDelegate

/**
 * Reached through the router path "/user/ranking". The activity is also the list's item click
 * listener, registered in setupRecyclerView, so row taps arrive in onItemClick.
 */
@Route(path = "/user/ranking")
class RankingActivity : MChatActivity(), OnItemClickListener {
    private val binding by ViewBindingDelegate(ActivityRankingBinding::class.java, this)


    private var viewModel: RankingViewModel? = null
    /**
     * Null until the first result arrives. While it is null, header and list taps open nothing.
     */
    private var rankingBean: RankingBean? = null

    /**
     * Holds only entries from the fourth on. bindRanking replaces its whole data set on each
     * result.
     */
    private val rankAdapter = RankingAdapter(ArrayList())

    override fun getLayoutId(): Int = R.layout.activity_ranking

    override fun init(savedInstanceState: Bundle?) {
        initTitleBar(binding)
        setupRecyclerView()
    }

    override fun initViewModel() {
        viewModel = getActivityViewModel(RankingViewModel::class.java)
    }

    override fun observe() {
        super.observe()

        // Both observers close the loading dialog, so either an error or a board ends the wait.
        viewModel?.let { viewModel ->
            viewModel.errorLiveData?.observe(this) {
                dismissLoadingDialog()
                ToastHelper.show(it.errorMessage)
            }

            viewModel.rankingLiveData?.observe(this) {
                dismissLoadingDialog()
                bindRanking(it)
            }
        }

        // Selecting the defaults is what requests the first board. setRankType ends with
        // setPeriod(period), and setPeriod calls loadRanking. Nothing is requested while viewModel
        // is still null.
        setRankType(TYPE_REGAL)
        setPeriod(PERIOD_DAY)
    }

    /**
     * The current selection. setPeriod reads rankType to choose the request name and colours, and
     * bindTopItem and bindSelfInfo read it again when a result is bound.
     */
    private var rankType = TYPE_REGAL
    private var period = PERIOD_DAY

    override fun onClick() {
        // Taps on these views are debounced with a 200 ms window. Tapping the tab that is already
        // selected sends no new request.
        setDebouncedClickListeners(
            arrayOf<View>(
                binding.tvRegal,
                binding.tvPopularity,
                binding.tvDay,
                binding.tvWeek,
                binding.clt1,
                binding.clt2,
                binding.clt3,
                binding.cltSelfInfo,
            ),
            200L
        ) { view ->
            when (view) {
                binding.tvRegal -> {
                    if (TYPE_REGAL != rankType) setRankType(TYPE_REGAL)
                }

                binding.tvPopularity -> {
                    if (TYPE_POPULARITY != rankType) setRankType(TYPE_POPULARITY)
                }

                binding.tvDay -> {
                    if (PERIOD_DAY != period) setPeriod(PERIOD_DAY)
                }

                binding.tvWeek -> {
                    if (PERIOD_WEEK != period) setPeriod(PERIOD_WEEK)
                }

                // Header slots index the full items list (0, 1, 2), not the adapter's data.
                binding.clt1 -> {
                    openRankItem(0)
                }

                binding.clt2 -> {
                    openRankItem(1)
                }

                binding.clt3 -> {
                    openRankItem(2)
                }

                binding.cltSelfInfo -> {
                }
            }
        }
    }

    /**
     * The ranking is kept so that taps in the header and list can check jumpInfo and find the
     * entry. With a null list nothing in the header or list is rebound, so the previous board
     * stays on screen; only the self row updates.
     */
    private fun bindRanking(ranking: RankingBean) {
        rankingBean = ranking

        val items = ranking.items
        if (items != null) {
            // Each header slot has its own try so that a short list fills the slots it can. With
            // two entries, items[2] throws, only slot three is cleared, and the list step still
            // runs.
            try {
                // top 1
                val item1 = items[0]
                ImageLoader.loadImageBasic(binding.ivRanking1Cover, item1.avatar)
                binding.ivRanking1Name.text = item1.name
                val textColorStyle1 = if (item1.isVip) R.color.color_ffff5969 else R.color.color_white
                binding.ivRanking1Name.setTextColor(resolveColor(textColorStyle1))
                bindTopItem(item1, binding.itemIvLevelIcon1, binding.itemLlLevelLayout1, binding.itemTvLevel1)
            } catch (e: Exception) {
                binding.ivRanking1Cover.setImageDrawable(null)
                binding.ivRanking1Name.text = ""
                binding.itemLlLevelLayout1.setViewGone(true)
            }

            try {
                // top 2
                val item2 = items[1]
                ImageLoader.loadImageBasic(binding.ivRanking2Cover, item2.avatar)
                binding.ivRanking2Name.text = item2.name
                val textColorStyle = if (item2.isVip) R.color.color_ffff5969 else R.color.color_white
                binding.ivRanking2Name.setTextColor(resolveColor(textColorStyle))
                bindTopItem(item2, binding.itemIvLevelIcon2, binding.itemLlLevelLayout2, binding.itemTvLevel2)
            } catch (e: Exception) {
                binding.ivRanking2Cover.setImageDrawable(null)
                binding.ivRanking2Name.text = ""
                binding.itemLlLevelLayout2.setViewGone(true)
            }

            try {
                // top 3
                val item3 = items[2]
                ImageLoader.loadImageBasic(binding.ivRanking3Cover, item3.avatar)
                binding.ivRanking3Name.text = item3.name
                val textColorStyle3 = if (item3.isVip) R.color.color_ffff5969 else R.color.color_white
                binding.ivRanking3Name.setTextColor(resolveColor(textColorStyle3))
                bindTopItem(item3, binding.itemIvLevelIcon3, binding.itemLlLevelLayout3, binding.itemTvLevel3)
            } catch (e: Exception) {
                binding.ivRanking3Cover.setImageDrawable(null)
                binding.ivRanking3Name.text = ""
                binding.itemLlLevelLayout3.setViewGone(true)
            }

            try {
                // The list shows entries from the fourth on. With three entries or fewer it is
                // empty and clears the list.
                val items2 = items.drop(3).toMutableList()
                rankAdapter.setNewInstance(items2)
            } catch (e: Exception) {
            }
        }

        bindSelfInfo(ranking.me)
    }

    /**
     * For a popularity board the level badge is hidden. Otherwise the level picks a background and
     * icon pair: level 7 falls in 6..10, so it gets the second pair and the text "7". A level of 0
     * or below takes the else case, which sets 0 ids, and the badge is then hidden by the last
     * line.
     */
    private fun bindTopItem(item: RankInfo, ivLevelIcon: ImageView, llLevelLayout: LinearLayout, tvLevel: TextView) {
        if (rankType == TYPE_POPULARITY) {
            llLevelLayout.setViewGone(true)
        } else {
            val level = item.level
            val (background, icon) = when (level) {
                in 1..5 -> R.drawable.icon_level_1_bg to R.drawable.icon_level_1_icon
                in 6..10 -> R.drawable.icon_level_2_bg to R.drawable.icon_level_2_icon
                in 11..15 -> R.drawable.icon_level_3_bg to R.drawable.icon_level_3_icon
                in 16..1000 -> R.drawable.icon_level_4_bg to R.drawable.icon_level_4_icon
                else -> 0 to 0
            }

            tvLevel.text = level.toString()
            ivLevelIcon.setImageResource(icon)
            llLevelLayout.setBackgroundResource(background)
            llLevelLayout.setViewGone(level <= 0)
        }
    }

    /**
     * Fills the self row. Its background follows the current rankType. A rank above 99, such as
     * 150, shows "99+" in tvNumber and a fixed label in tvId; a rank of 99 or less shows the
     * number in both. The level badge follows the same rules as the header slots.
     */
    private fun bindSelfInfo(selfInfo: RankInfo) {
        when (rankType) {
            TYPE_REGAL -> binding.cltSelfInfo.setBackgroundResource(R.drawable.bg_gradual_lr_ff9d1e_ffe259_8)
            TYPE_POPULARITY -> binding.cltSelfInfo.setBackgroundResource(R.drawable.bg_gradual_lr_b84cf1_ff84d6_8)
        }

        ImageLoader.loadImageBasic(binding.ivCover, selfInfo.avatar)
        binding.tvNumber.text = when {
            selfInfo.rank > 99 -> "99+"
            else -> selfInfo.rank.toString()
        }
        binding.tvName.text = selfInfo.name.toString()
        val textColorStyle = if (selfInfo.isVip) R.color.color_ffff5969 else R.color.color_white
        binding.tvName.setTextColor(resolveColor(textColorStyle))
        binding.tvId.text = when {
            selfInfo.rank > 99 -> "未上榜"
            else -> selfInfo.rank.toString()
        }

        binding.ivVipAvatarFrame.setViewInvisible(selfInfo.isVip)

        bindTopItem(selfInfo, binding.itemIvLevelIcon, binding.itemLlLevelLayout, binding.itemTvLevel)
    }

    /**
     * The chosen tab scales to 1 and the other to 0.8 over 300 ms. The chosen tab is also white
     * and bold; the other is 80% white and normal. The top image and second bar backgrounds switch
     * to match. The closing setPeriod(period) keeps the current period, recolours it for the new
     * type and reloads.
     */
    private fun setRankType(type: Int) {
        rankType = type
        when (type) {
            TYPE_REGAL -> {
                binding.tvRegal.animate()
                    .scaleX(1f)
                    .scaleY(1f)
                    .setDuration(300)
                    .start()
                binding.tvRegal.setTextColor(resolveColor(R.color.color_white))
                binding.tvRegal.setTypeface(null, Typeface.BOLD)

                binding.tvPopularity.animate()
                    .scaleX(0.8f)
                    .scaleY(0.8f)
                    .setDuration(300)
                    .start()
                binding.tvPopularity.setTextColor(resolveColor(R.color.color_white_80))
                binding.tvPopularity.setTypeface(null, Typeface.NORMAL)

                binding.ivTopBg.setImageResource(R.drawable.ic_regal_bg)
                binding.ltSecondType.setBackgroundResource(R.drawable.ic_regal_second_bg)
            }

            TYPE_POPULARITY -> {
                binding.tvPopularity.animate()
                    .scaleX(1f)
                    .scaleY(1f)
                    .setDuration(300)
                    .start()
                binding.tvPopularity.setTextColor(resolveColor(R.color.color_white))
                binding.tvPopularity.setTypeface(null, Typeface.BOLD)

                binding.tvRegal.animate()
                    .scaleX(0.8f)
                    .scaleY(0.8f)
                    .setDuration(300)
                    .start()
                binding.tvRegal.setTextColor(resolveColor(R.color.color_white_80))
                binding.tvRegal.setTypeface(null, Typeface.NORMAL)

                binding.ivTopBg.setImageResource(R.drawable.ic_popularity_bg)
                binding.ltSecondType.setBackgroundResource(R.drawable.ic_popularity_second_bg)
            }
        }
        setPeriod(period)
    }

    private fun setPeriod(type: Int) {
        period = type
        var rankTypeName = ""
        var periodName = ""

        val rankColorStyle: Int
        val periodUnSelectedColorStyle: Int
        // rankType gives the request name and the accent colour: regal maps to "RICH", popularity
        // to "CHARM".
        when (rankType) {
            TYPE_REGAL -> {
                rankTypeName = "RICH"
                rankColorStyle = resolveColor(R.color.color_ffeeb333)
                periodUnSelectedColorStyle = resolveColor(R.color.color_white_80)
            }

            TYPE_POPULARITY -> {
                rankTypeName = "CHARM"
                rankColorStyle = resolveColor(R.color.color_ffff6d98)
                periodUnSelectedColorStyle = resolveColor(R.color.color_white_80)
            }

            else -> {
                rankColorStyle = 0
                periodUnSelectedColorStyle = 0
            }
        }

        // The selected period gets the accent colour, bold text and the selected background. The
        // other period gets the unselected colour and no background.
        when (type) {
            PERIOD_DAY -> {
                periodName = "DAY"
                binding.tvDay.setTextColor(rankColorStyle)
                binding.tvWeek.setTextColor(periodUnSelectedColorStyle)
                binding.tvDay.setTypeface(null, Typeface.BOLD)
                binding.tvWeek.setTypeface(null, Typeface.NORMAL)

                binding.tvDay.setBackgroundResource(R.drawable.ic_second_selected_bg)
                binding.tvWeek.background = null
            }

            PERIOD_WEEK -> {
                periodName = "WEEK"
                binding.tvDay.setTextColor(periodUnSelectedColorStyle)
                binding.tvWeek.setTextColor(rankColorStyle)
                binding.tvDay.setTypeface(null, Typeface.NORMAL)
                binding.tvWeek.setTypeface(null, Typeface.BOLD)

                binding.tvDay.background = null
                binding.tvWeek.setBackgroundResource(R.drawable.ic_second_selected_bg)
            }
        }

        // For example, popularity with week sends loadRanking("WEEK", "CHARM"). The call is
        // skipped while viewModel is null.
        viewModel?.loadRanking(periodName, rankTypeName)
    }

    /**
     * Opens a header entry only when the kept board has jumpInfo set. An index past the list's end
     * is caught and ignored: with two entries, tapping slot three makes items[2] throw, and
     * nothing opens.
     */
    private fun openRankItem(index: Int) {
        val ranking = rankingBean
        if (ranking != null && ranking.jumpInfo) {
            val items = ranking.items
            if (!items.isNullOrEmpty()) {
                try {
                    val item = items[index]
                    PageRouter.openUserInfoPage(item.uid, item.avatar, item.name)
                } catch (e: Exception) {
                }
            }
        }
    }

    private fun setupRecyclerView() {
        binding.recyclerView.layoutManager = LinearLayoutManager(this, LinearLayoutManager.VERTICAL, false)
        rankAdapter.setOnItemClickListener(this)
        binding.recyclerView.adapter = rankAdapter
    }

    /**
     * The position counts within the adapter data, which starts at the fourth entry, so position 0
     * is the board's fourth place. Taps are ignored unless jumpInfo is true.
     */
    override fun onItemClick(adapter: BaseQuickAdapter<*, *>, view: View, position: Int) {
        if (rankingBean?.jumpInfo != true || rankAdapter.data.isNullOrEmpty()) {
            return
        }

        val item = rankAdapter.data[position]
        PageRouter.openUserInfoPage(item.uid, item.avatar, item.name)
    }

    /**
     * The type and period constants share the values 1 and 2. Each set is compared only against
     * its own field, so they do not clash.
     */
    companion object {
        private const val TYPE_REGAL = 1
        private const val TYPE_POPULARITY = 2

        private const val PERIOD_DAY = 1
        private const val PERIOD_WEEK = 2
    }
}
