/*
 * Fixed-size 272 by 221 dp dialog that shows a caller-set message and hands each of its two button
 * clicks to a PermissionListener, passing itself as the argument.
 */
package app.gift

import android.os.Bundle
import android.view.View
import app.binding2.PermissionDialogBinding
import app.ext.dpToPx
import app.ext.setDebouncedClickListeners
import app.ui.base.BaseBottomDialog2
import com.bririlor.service.R

class PermissionDialog : BaseBottomDialog2(false) {
    lateinit var binding: PermissionDialogBinding
    /**
     * Read once in initView, so it must be set before the dialog shows; later changes do not reach
     * the text.
     */
    var message: String = ""
    var listener: PermissionListener? = null

    init {
        setDialogWidth(dpToPx(272))
        setDialogHeight(dpToPx(221))
    }

    override fun getLayoutId(): Int {
        return R.layout.dialog_permission_layout
    }

    override fun initView(view: View, savedInstanceState: Bundle?) {
        binding = PermissionDialogBinding.bind(view)
        binding.tvContent.text = this.message
        binding.tvCancel.setOnClickListener { v: View? -> listener?.onConfirm(this) }
        setDebouncedClickListeners(binding.tvConfirm) { v: View? -> listener?.onCancel(this) }
    }


    interface PermissionListener {
        fun onConfirm(dialog: PermissionDialog)
        fun onCancel(dialog: PermissionDialog)
    }
}
