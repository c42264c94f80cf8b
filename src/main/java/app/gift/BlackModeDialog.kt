/*
 * Shows a fixed-size bottom dialog with a message and two buttons whose text and click handlers
 * come from its public properties. Callers set these before the view is built, because initView
 * reads each of them once.
 */
package app.gift

import android.os.Bundle
import android.view.View
import app.binding2.BlackModeDialogBinding
import app.ext.dpToPx
import app.ui.base.BaseBottomDialog2
import com.bririlor.service.R

class BlackModeDialog(
    private val width: Int,
    private val height: Int,
    cancelable: Boolean
) : BaseBottomDialog2(cancelable) {

    var message: String = ""
    var leftText: String = "取消"
    var rightText: String = "确定"

    var leftClickListener: View.OnClickListener? = null
    var rightClickListener: View.OnClickListener? = null

    private lateinit var binding: BlackModeDialogBinding

    override fun getLayoutId(): Int = R.layout.dialog_black_mode_layout

    override fun initView(view: View, savedInstanceState: Bundle?) {
        binding = BlackModeDialogBinding.bind(view)
        binding.title.text = message
        binding.voice.text = leftText
        binding.video.text = rightText
        // A null listener leaves that button without a click handler, so tapping it neither acts
        // nor dismisses.
        leftClickListener?.let {
            binding.voice.setOnClickListener(it)
        }
        rightClickListener?.let {
            binding.video.setOnClickListener(it)
        }
    }

    /**
     * Runs at construction, so the size is set before any view exists; width and height are in dp,
     * and the no-argument constructor gives 272 by 221 dp.
     */
    init {
        setDialogWidth(dpToPx(width))
        setDialogHeight(dpToPx(height))
    }

    constructor() : this(272, 221, true)
}
