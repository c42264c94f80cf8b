/*
 * Shows a non-cancelable full-screen dialog listing reward props horizontally with their total
 * value, and passes the reward's round_id to a RewardClaimListener when the claim text is tapped.
 * setData must come before the view is created, since setupViews reads the reward only once, from
 * initView.
 */
package app.gift

import android.os.Bundle
import android.view.View
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.recyclerview.widget.LinearLayoutManager
import app.binding2.RewardDialogBinding
import app.ext.dpToPx
import app.ui.base.BaseBottomDialog2
import com.bririlor.service.R
import com.bririlor.service.model.MyRewardProps

class RewardDialog : BaseBottomDialog2(false) {

    init {
        setFullScreen(true)
    }

    var listener: RewardClaimListener? = null
    private var reward: MyRewardProps? = null
    private lateinit var binding: RewardDialogBinding
    private val adapter: PropAdapter by lazy {
        PropAdapter()
    }
    override fun getLayoutId(): Int = R.layout.dialog_reward_layout

    fun setData(data: MyRewardProps) {
        reward = data
    }

    override fun initView(view: View, savedInstanceState: Bundle?) {
        binding = RewardDialogBinding.bind(view)
        setupViews()
        binding.commitText.setOnClickListener {
            // The !! requires setData to have been called before the tap, otherwise it throws.
            listener?.onClaim(reward!!.round_id)
        }
    }

    private fun setupViews() {
        binding.rewardList.layoutManager =
            LinearLayoutManager(context, LinearLayoutManager.HORIZONTAL, false)
        binding.rewardList.adapter = adapter
        adapter.setList(reward?.props)

        binding.numText.text = "总价值：" + reward?.reward_total_value + "钻石"

        // Posting waits until svgaImage is laid out so its height is known; the list's top margin
        // becomes half that height minus 30 dp, e.g. a 600 px image with 30 dp at 90 px gives 210
        // px.
        binding.svgaImage.post {
            val params: ConstraintLayout.LayoutParams =
                binding.rewardList.layoutParams as ConstraintLayout.LayoutParams
            params.setMargins(
                0,
                binding.svgaImage.height / 2 - dpToPx(30f),
                0,
                0
            ) //设置间距
            binding.rewardList.layoutParams = params
        }
    }

    interface RewardClaimListener {
        fun onClaim(roundId: String)
    }
}
