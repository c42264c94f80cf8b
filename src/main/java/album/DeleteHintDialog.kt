/*
 * A fixed-size dialog of 272 by 139 dp that shows the hint text with cancel and confirm buttons;
 * cancel dismisses it, while confirm only notifies confirmListener.
 */
package album

import android.os.Bundle
import android.view.View
import android.widget.TextView
import app.ui.base.BaseBottomDialog2
import com.bririlor.user.R
import app.ext.dpToPx

class DeleteHintDialog : BaseBottomDialog2(false)
{
    var confirmListener: OnConfirmListener? = null
    /**
     * Read once in onViewCreated, so it must be set before the dialog's view is created; later
     * changes do not update the shown text.
     */
    var hint = ""

    override fun initDialogSize()
    {
        setDialogWidth(272.dpToPx())
        setDialogHeight(139.dpToPx())
    }

    override fun getLayoutId(): Int
    {
        return R.layout.dialog_delete_hint_layout
    }

    override fun onViewCreated(view: View, bundle: Bundle?)
    {
        view.findViewById<TextView>(R.id.tv_hint).text = hint
        view.findViewById<TextView>(R.id.tv_cancel).setOnClickListener(::onCancelClick)
        view.findViewById<TextView>(R.id.tv_confirm).setOnClickListener(::onConfirmClick)
    }

    private fun onCancelClick(view: View)
    {
        dismiss()
    }

    private fun onConfirmClick(view: View)
    {
        // Does not dismiss the dialog, which stays open unless the listener closes it; with no
        // listener set, the click does nothing.
        confirmListener?.onConfirm()
    }

    interface OnConfirmListener
    {
        fun onConfirm()
    }
}
