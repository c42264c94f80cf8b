/*
 * Shows a fixed-size confirm dialog with a message, a cancel button that dismisses and a confirm
 * button that calls a ConfirmListener. Text and listener are read in initView, so they must be set
 * before the view is created; the explicit setters and the property setters write the same fields.
 */
package app.gift

import android.os.Bundle
import android.view.View
import android.widget.TextView
import app.ext.dpToPx
import app.ui.base.BaseBottomDialog2
import com.bririlor.service.R

class HintDialog(
    private val width: Int,
    private val height: Int,
    cancelable: Boolean = true
) : BaseBottomDialog2(cancelable) {

    /**
     * The JvmName renames the generated setter so it does not clash with the explicit setListener
     * below, which has the same JVM signature; the same holds for the other three properties.
     */
    @set:JvmName("listenerValue")
    var listener: ConfirmListener? = null
    @set:JvmName("messageValue")
    var message: String? = ""
    @set:JvmName("cancelTextValue")
    var cancelText: String = "取消"
    @set:JvmName("confirmTextValue")
    var confirmText: String = "确定"

    fun setListener(listener: ConfirmListener) { this.listener = listener }
    fun setMessage(message: String?) { this.message = message }
    fun setCancelText(text: String) { cancelText = text }
    fun setConfirmText(text: String) { confirmText = text }

    override fun getLayoutId(): Int = R.layout.dialog_hint_no_title_layout

    override fun initView(view: View, savedInstanceState: Bundle?) {
        with(view) {
            // A null message shows as an empty string.
            findViewById<TextView>(R.id.tv_content).text = message.orEmpty()
            findViewById<TextView>(R.id.tv_cancel).apply {
                setOnClickListener {
                    dismiss()
                }
                text = cancelText
            }
            findViewById<TextView>(R.id.tv_confirm).apply {
                // Confirm does not dismiss, so the dialog stays open unless the listener closes
                // it, and with no listener the tap does nothing.
                setOnClickListener {
                    listener?.onConfirm()
                }
                text = confirmText
            }
        }
    }

    init {
        setDialogWidth(dpToPx(width))
        setDialogHeight(dpToPx(height))
    }

    constructor() : this(272, 221, true)

    interface ConfirmListener {
        fun onConfirm()
    }
}
