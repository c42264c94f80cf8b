/*
 * Bottom dialog that shows nowDuration/duration and the text from SeeWxBean, with one button whose
 * action depends on isComplete. When complete, the button copies the shown text to the clipboard
 * and shows a toast. Otherwise it invokes the optional ActionCallback. Either way the dialog
 * dismisses after the click.
 */
package app.goddess

import android.annotation.SuppressLint
import android.os.Bundle
import android.view.View
import app.binding.DialogSeeWxBinding
import app.common.ToastHelper
import app.ext.dpToPx
import app.ext.setDebouncedClickListeners
import app.ui.base.BaseBottomDialog2
import com.bririlor.service.model.SeeWxBean
import com.bririlor.user.R
import com.blankj.utilcode.util.ClipboardUtils

class SeeWxDialog(val seeWxBean: SeeWxBean) : BaseBottomDialog2(true) {
    init {
        // Size is fixed in dp and converted to pixels at construction, before any view exists.
        setDialogHeight(318.dpToPx())
        setDialogWidth(315.dpToPx())
    }

    override fun getLayoutId(): Int = R.layout.dialog_see_wx
    private lateinit var binding: DialogSeeWxBinding

    interface ActionCallback {
        fun onAction()
    }

    /**
     * Null until setCallBack is called; in the incomplete state a click then only dismisses.
     */
    private var callBack: ActionCallback? = null

    fun setCallBack(callBack: ActionCallback) {
        this.callBack = callBack
    }

    @SuppressLint("SetTextI18n")
    override fun initView(view: View, bundle: Bundle?) {
        binding = DialogSeeWxBinding.bind(view)
        binding.callTime.text = "${seeWxBean.nowDuration}/${seeWxBean.duration}"
        binding.wx.text = seeWxBean.text ?: ""
        binding.tvCall.text = if (seeWxBean.isComplete) {
            "复制"
        } else {
            "打给她"
        }
        setDebouncedClickListeners(binding.tvCall) {
            if (it == binding.tvCall) {
                if (seeWxBean.isComplete) {
                    ClipboardUtils.copyText(binding.wx.text)
                    ToastHelper.show("已复制微信号")
                } else {
                    callBack?.onAction()
                }
                dismiss()
            }
        }
    }
}
