/*
 * Shows score groups. After observe registers its observers it calls loadScore, and each delivered
 * list goes to bindScores. bindScores inflates one group view per ScoreBean and adds one row
 * inside it for each branch entry. Both errors and data close the loading dialog; errors also show
 * a toast.
 */
package com.bririlor.user.ui.me

import android.annotation.SuppressLint
import android.os.Bundle
import android.view.LayoutInflater
import android.view.ViewGroup
import android.widget.LinearLayout
import android.widget.TextView
import com.alibaba.android.arouter.facade.annotation.Route
import com.bririlor.service.base.MChatActivity
import com.bririlor.service.model.ScoreBean
import com.bririlor.user.R
import app.common.ToastHelper
import app.binding.ActivityScoreBinding
import app.ext.dpToPx
import app.goddess.ScoreViewModel
import app.binding3.ViewBindingDelegate

@Route(path = "/user/score")
class ScoreActivity : MChatActivity() {

    private val binding by ViewBindingDelegate(ActivityScoreBinding::class.java, this)
    private var viewModel: ScoreViewModel? = null

    override fun getLayoutId(): Int = R.layout.activity_score

    @SuppressLint("SetTextI18n")
    override fun init(bundle: Bundle?) {
        initTitleBar(binding)
    }

    override fun initViewModel() {
        viewModel = getActivityViewModel(ScoreViewModel::class.java)
    }

    override fun observe() {
        super.observe()

        viewModel?.let {
            it.errorLiveData.observe(this) {
                dismissLoadingDialog()
                ToastHelper.show(it.errorMessage)
            }

            it.scoreLiveData.observe(this) {
                dismissLoadingDialog()
                bindScores(it)
            }

        }

        // The request is sent after the observers are registered, so its result reaches
        // bindScores.
        viewModel?.loadScore()
    }

    @SuppressLint("InflateParams", "SetTextI18n")
    private fun bindScores(data: List<ScoreBean>) {

        val root = binding.lltRoot
        data.indices.forEach { index ->

            val bean = data[index]

            // ScoreBean destructures into its title first and its list of branch entries second.
            val (title, branch) = bean

            // The view is inflated without a parent, so the layout params are built here and
            // passed to addView.
            val typeScoreItem =
                LayoutInflater.from(this)
                    .inflate(R.layout.view_score_first_item, null)
            val typeScoreLayoutParams = LinearLayout.LayoutParams(
                ViewGroup.LayoutParams.MATCH_PARENT,
                ViewGroup.LayoutParams.WRAP_CONTENT
            )
            typeScoreLayoutParams.topMargin = 14.dpToPx()
            // Only the last group gets the extra bottom margin: with three groups, that is index
            // 2.
            if (index == data.size - 1) {
                typeScoreLayoutParams.bottomMargin = 23.dpToPx()
            }
            root.addView(typeScoreItem, typeScoreLayoutParams)

            typeScoreItem.findViewById<TextView>(R.id.tv_title).text = title ?: ""

            val childLayout = typeScoreItem.findViewById<LinearLayout>(R.id.llt_item)
            // This index shadows the outer one and counts rows within the current group. The last
            // row gets a 24 dp bottom margin.
            branch.indices.forEach { index ->
                val branchItemData = branch[index]

                val scoreItem = LayoutInflater.from(this).inflate(R.layout.view_score_item, null)
                // Each row has a fixed height of 38 dp, with 12 dp side margins.
                val layoutParams = LinearLayout.LayoutParams(
                    ViewGroup.LayoutParams.MATCH_PARENT,
                    38.dpToPx()
                )
                layoutParams.leftMargin = 12.dpToPx()
                layoutParams.rightMargin = 12.dpToPx()
                layoutParams.topMargin = 14.dpToPx()
                if (index == branch.size - 1) {
                    layoutParams.bottomMargin = 24.dpToPx()
                }
                childLayout.addView(scoreItem, layoutParams)

                val tvName = scoreItem.findViewById<TextView>(R.id.tv_name)
                val tvScore = scoreItem.findViewById<TextView>(R.id.tv_score)
                val tvYesterdayScore = scoreItem.findViewById<TextView>(R.id.tv_yesterday)
                tvName.text = branchItemData.name ?: ""
                tvScore.text = branchItemData.today ?: ""
                // Yesterday's value follows a fixed label. Null names and values are shown as
                // empty text.
                tvYesterdayScore.text = "昨日数据：${branchItemData.yestoday ?: ""}"
            }
        }
    }
}
