/*
 * Bottom dialog as wide as the screen that toggles one of two tip images by tipType and forwards
 * charge clicks to a listener.
 */
package app.gift

import android.os.Bundle
import android.view.View
import app.binding2.ChargeTipDialogBinding
import app.ext.setViewGone
import app.ui.base.BaseBottomDialog2
import com.bririlor.service.R
import com.blankj.utilcode.util.ScreenUtils

class ChargeTipDialog(cancelable: Boolean = false, val tipType: Int = 1) : BaseBottomDialog2(cancelable) {
    init {
        setDialogWidth(ScreenUtils.getScreenWidth())
    }

    lateinit var binding: ChargeTipDialogBinding

    var listener: View.OnClickListener? = null

    fun setOnConfirmClickListener(listener: View.OnClickListener) {
        this.listener = listener
    }

    override fun getLayoutId(): Int {
        return R.layout.dialog_charge_tip_layout
    }

    override fun initView(view: View, savedInstanceState: Bundle?) {
        binding = ChargeTipDialogBinding.bind(view)

        // Types 1 and 2 each pass true to one image; other values pass false to both.
        setViewGone(binding.ivTip999, tipType == 2)
        setViewGone(binding.ivTip5000, tipType == 1)

        // listener is read only here, so it must be set before the view is built.
        listener?.let { binding.tvCharge.setOnClickListener(it); }
    }
}
