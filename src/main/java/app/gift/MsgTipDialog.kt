/*
 * Bottom dialog that asks the user to tick a custom checkbox before accepting. Accepting stores
 * today's date under the showMsgTipDialog preference key and closes the dialog. The checkbox state
 * lives only in the image view's tag, "1" for ticked and "0" for unticked, and both click handlers
 * read that tag.
 */
package app.gift

import android.annotation.SuppressLint
import android.os.Bundle
import android.view.View
import app.common.AppPrefs
import app.binding2.MsgTipDialogBinding
import app.ext.setDebouncedClickListeners
import app.ui.base.BaseBottomDialog2
import com.blankj.utilcode.util.TimeUtils
import com.blankj.utilcode.util.ToastUtils
import com.bririlor.service.R

class MsgTipDialog : BaseBottomDialog2(false) {

    lateinit var binding: MsgTipDialogBinding

    override fun getLayoutId(): Int = R.layout.dialog_msg_tip

    @SuppressLint("SetTextI18n")
    override fun initView(view: View, bundle: Bundle?) {
        binding = MsgTipDialogBinding.bind(view)
    }

    override fun setupClickListeners() {
        setDebouncedClickListeners(binding.ivAccept, binding.cbCheck) {
            when (it) {
                binding.cbCheck -> {
                    // Only a tag of exactly "0" counts as unticked, so the first tap on a tag that
                    // was never set takes the else branch and sets it to "0".
                    if (binding.cbCheck.tag == "0") {
                        binding.cbCheck.tag = "1"
                        binding.cbCheck.setImageResource(R.drawable.checkbox_checked)
                    } else {
                        binding.cbCheck.tag = "0"
                        binding.cbCheck.setImageResource(R.drawable.checkbox_unchecked)
                    }
                }
                binding.ivAccept -> {
                    // Accepting while the box is unticked only shows a toast and leaves the dialog
                    // open.
                    if (binding.cbCheck.tag == "0") {
                        ToastUtils.showShort("\u8bf7\u52fe\u9009\u540c\u610f\u3010\u9080\u8bf7\u63a8\u5e7f\u987b\u77e5\u3011")
                    } else {
                        // Only the day is stored, formatted as yyyy-MM-dd, with no time of day.
                        AppPrefs.put("showMsgTipDialog", TimeUtils.getNowString(TimeUtils.getSafeDateFormat("yyyy-MM-dd")))
                        dismiss()
                    }
                }
            }
        }
    }
}
