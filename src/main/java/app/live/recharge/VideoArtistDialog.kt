/*
 * Bottom dialog that shows how many diamonds per minute a video call costs and lets the user turn
 * off future reminders for one artist. costPerMinute and artistId must be set before the view is
 * created, because the text is built once in onViewCreated and the preference key is built from
 * artistId on confirm. Confirming with the box checked stores true under a key for that artistId;
 * cancelling stores nothing.
 */
package app.live.recharge

import android.os.Bundle
import android.view.View
import app.common.AppPrefs
import app.ext.setDebouncedClickListeners
import app.ui.base.BaseBottomDialog2
import com.bririlor.live.R
import live.binding.LiveDialogVideoArtistBinding

/**
 * 视频通话消耗提示弹窗，可选择不再提醒
 */
class VideoArtistDialog : BaseBottomDialog2(false) {
    var costPerMinute: Int = 0
    var artistId: Int = 0
    /**
     * Because it starts true, the first tap on the checkbox shows the unchecked icon.
     */
    private var noRemindChecked = true//是否不在提醒 默认选中

    private lateinit var binding: LiveDialogVideoArtistBinding

    override fun getLayoutId(): Int {
        return R.layout.live_dialog_video_artist
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        binding = LiveDialogVideoArtistBinding.bind(view)

        binding.tvContent.text = "与Ta视频将消耗${costPerMinute}钻石/分钟"
    }

    override fun setupClickListeners() {
        setDebouncedClickListeners(
            binding.ivClickNoRemind,
            binding.tvCancel,
            binding.tvConfirm
        ) {
            when (it) {
                binding.ivClickNoRemind -> { //不再提醒
                    // The icon is picked from the state before the flip: when the box is checked
                    // it shows the uncheck icon, and then the flag becomes false.
                    binding.ivClickNoRemind.setImageResource(
                        if (noRemindChecked) {
                            R.drawable.icon_no_remind_uncheck
                        } else {
                            R.drawable.icon_no_remind_selected
                        }
                    )
                    noRemindChecked = !noRemindChecked
                }
                binding.tvCancel -> { //取消
                    dismiss()
                }
                binding.tvConfirm -> {//确定
                    // An unchecked box writes nothing, so any value stored earlier for this artist
                    // stays as it is.
                    if (noRemindChecked) {
                        //记录状态
                        AppPrefs.put("v_c_k_p$artistId", true)
                    }
                    dismiss()
                }
            }
        }
    }
}
