/*
 * initView binds the youth-mode layout. Cancel only dismisses. The enter text and image share one
 * handler that dismisses the dialog and then opens the youth-mode page through PageRouter. The
 * optional Listener is told of every dismissal, whatever caused it.
 */
package prompt

import android.content.DialogInterface
import android.os.Bundle
import android.view.View
import app.router.PageRouter
import app.ui.base.BaseBottomDialog2
import binding.DialogYouthModeBinding
import com.xiaosuiyue.glive.R

/** The daily youth-mode prompt: entering opens the youth-mode setting, either choice closes it. */
class YouthModeDialog : BaseBottomDialog2(false) {

    private var listener: Listener? = null

    interface Listener {
        fun dismiss()
    }

    fun setListener(listener: Listener?) {
        this.listener = listener
    }

    override fun getLayoutId(): Int = R.layout.dialog_youth_mode

    override fun initView(view: View, savedInstanceState: Bundle?) {
        val binding = DialogYouthModeBinding.bind(view)
        binding.cancelText.setOnClickListener { dismiss() }
        val enter = View.OnClickListener {
            dismiss()
            PageRouter.openYouthMode()
        }
        binding.enterYouthModeText.setOnClickListener(enter)
        binding.enterYouthModeImage.setOnClickListener(enter)
    }

    override fun onDismiss(dialog: DialogInterface) {
        super.onDismiss(dialog)
        // Runs after the base dismissal handling, whether the dialog closed through cancel,
        // through enter or in any other way.
        listener?.dismiss()
    }
}
