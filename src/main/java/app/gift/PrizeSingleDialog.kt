/*
 * Bottom dialog showing one prize image loaded from imageUrl. Its back icon only closes it. Its
 * continue icon first calls the optional listener and then closes it.
 */
package app.gift

import android.os.Bundle
import android.view.View
import app.binding2.PrizeSingleDialogBinding
import app.common.ImageLoader
import app.ext.dpToPx
import app.ext.setDebouncedClickListeners
import app.ui.base.BaseBottomDialog2
import com.bririlor.service.R

class PrizeSingleDialog(private val imageUrl: String) : BaseBottomDialog2(true) {

    private lateinit var binding: PrizeSingleDialogBinding

    /**
     * Optional; when it is null, the continue icon just dismisses.
     */
    var listener: OnConfirmListener? = null

    init {
        setDialogWidth(370.dpToPx())
        setDialogHeight(376.dpToPx())
    }

    override fun getLayoutId(): Int = R.layout.dialog_prize_single

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        binding = PrizeSingleDialogBinding.bind(view)
        ImageLoader.loadImageBasic(binding.prizeCover, imageUrl)
    }

    override fun setupClickListeners() {
        setDebouncedClickListeners(binding.backIcon, binding.continueIcon) {
            when (it) {
                binding.backIcon -> dismiss()
                binding.continueIcon -> {
                    listener?.onConfirm()
                    dismiss()
                }
            }
        }
    }

    /**
     * Declared as a fun interface so callers can assign a lambda to listener.
     */
    fun interface OnConfirmListener {
        fun onConfirm()
    }
}
