/*
 * Shows an account-block notice as a bottom dialog: the reason and day count from the constructor
 * fill the layout from getLayoutId, and only the confirm button is reported to an optional
 * listener.
 */
package app.pay

import android.annotation.SuppressLint
import android.os.Bundle
import android.view.View
import android.widget.TextView

import com.bririlor.service.R

import app.ui.base.BaseBottomDialog2

class BlockDialog(private val blockReason: String, private val days: Int) :
    BaseBottomDialog2(
        false
    ) {

    @SuppressLint("SetTextI18n")
    override fun initView(view: View, savedInstanceState: Bundle?) {
        view.findViewById<TextView>(R.id.tv_reason).text = "违规原因：${blockReason}"
        // A days value of -1 shows the permanent label. Any other value, such as 7, is printed as
        // the plain number "7".
        val expireTime = if (days == -1) {
            "永久"
        } else {
            days.toString()
        }
        view.findViewById<TextView>(R.id.tv_day).text = "封号天数：${expireTime}"
        val confirmBtn = view.findViewById<TextView>(R.id.tv_btn)
        confirmBtn.setOnClickListener { onConfirmClick(it) }
        val cancelBtn = view.findViewById<TextView>(R.id.tv_cancel)
        cancelBtn.setOnClickListener { onCancelClick(it) }
    }

    private fun onCancelClick(it: View?) {
        dismiss()
    }

    /**
     * The dialog is dismissed before the listener is notified. With no listener set, confirm
     * behaves like cancel.
     */
    private fun onConfirmClick(it: View?) {
        dismiss()
        listener?.onConfirm()
    }

    var listener: Listener? = null

    interface Listener {
        fun onConfirm()
    }

    override fun getLayoutId(): Int {
        return R.layout.dialog_block
    }

}
