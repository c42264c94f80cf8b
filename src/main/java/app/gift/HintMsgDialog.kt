/*
 * A bottom dialog that shows a title, a message and either a cancel/confirm pair or a single
 * button. The setters only store values in fields. initView copies every field onto the views
 * once, when the view is created, so all setters must be called before the dialog is shown. With
 * dualButton set to true, the pair is hidden and only the single button shows. The button text
 * colors are resolved when the dialog is constructed and have no setters.
 */
package app.gift

import android.os.Bundle
import android.view.View
import app.binding2.HintMsgDialogBinding
import app.ext.dpToPx
import app.ext.resolveColor
import app.ext.setViewGone
import app.ext.setViewInvisible
import app.ui.base.BaseBottomDialog2
import com.bririlor.service.R

/**
 * 提示框
 */
class HintMsgDialog(
    private val width: Int,
    private val height: Int,
    cancelable: Boolean = false
) : BaseBottomDialog2(cancelable = cancelable) {

    /**
     * The no-argument form gives a 272 x 221 dp dialog that can be cancelled, while the primary
     * constructor defaults to not cancelable.
     */
    constructor() : this(272, 221, true)

    /**
     * Width and height are taken in dp and converted by dpToPx once, at construction, so later
     * changes to the fields have no effect on the size.
     */
    init {
        setDialogWidth(width.dpToPx())
        setDialogHeight(height.dpToPx())
    }

    private lateinit var binding: HintMsgDialogBinding

    private var title = ""
    private var message = ""
    private var cancelText = "取消"
    private var confirmText = "确定"
    private var singleText = ""

    /**
     * These colors are resolved to color ints when the dialog is built, and nothing in this class
     * changes them afterwards.
     */
    private var cancelTextColor: Int = R.color.color_ff999999.resolveColor()

    private var confirmTextColor: Int = R.color.color_white.resolveColor()

    private var singleTextColor: Int = R.color.color_white.resolveColor()

    private var cancelBackground: Int = R.drawable.bg_corner_radius_f6f6f6_21

    private var confirmBackground: Int = R.drawable.bg_gradual_lr_c856fa_972bf3_21

    /**
     * This copies confirmBackground's initial value only, so calling setConfirmBackground later
     * does not change the single button's background.
     */
    private var singleBackground: Int = confirmBackground

    private var cancelListener: View.OnClickListener? = null

    private var confirmListener: View.OnClickListener? = null

    private var singleListener: View.OnClickListener? = null

    // 两个都开启还是一个开启
    private var dualButton = false

    /**
     * 取消按钮背景
     */
    fun setCancelBackground(cancelBackground: Int) {
        this.cancelBackground = cancelBackground
    }

    /**
     * 确定按钮背景
     */
    fun setConfirmBackground(confirmBackground: Int) {
        this.confirmBackground = confirmBackground
    }

    /**
     * 取消按钮
     */
    fun setCancelListener(cancelListener: View.OnClickListener?) {
        this.cancelListener = cancelListener
    }

    /**
     * 确认事件
     */
    fun setConfirmListener(confirmListener: View.OnClickListener?) {
        this.confirmListener = confirmListener
    }

    /**
     * 是否只显示单个按钮
     */
    fun setDualButton(boolean: Boolean) {
        // Passing true makes initView hide cancel and confirm and show only the single button;
        // false keeps the pair.
        dualButton = boolean
    }

    /**
     * 单个按钮
     */
    fun setSingleListener(singleListener: View.OnClickListener?) {
        this.singleListener = singleListener
    }

    fun setMessage(message: String) {
        this.message = message
    }

    fun setCancelText(cancelText: String) {
        this.cancelText = cancelText
    }

    fun setConfirmText(confirmText: String) {
        this.confirmText = confirmText
    }

    fun setSingleText(singleText: String) {
        this.singleText = singleText
    }

    /**
     * 标题
     */
    fun setTitle(title: String) {
        this.title = title
    }

    override fun getLayoutId() = R.layout.dialog_hint_msg_layout

    /**
     * Every stored value is applied here exactly once, so a setter called after the view exists
     * does not update what is on screen.
     */
    override fun initView(view: View, savedInstanceState: Bundle?) {
        binding = HintMsgDialogBinding.bind(view)
        binding.tvCancel.setBackgroundResource(cancelBackground)
        binding.tvConfirm.setBackgroundResource(confirmBackground)
        binding.tvSingleBtn.setBackgroundResource(singleBackground)
        binding.tvCancel.setTextColor(cancelTextColor)
        binding.tvConfirm.setTextColor(confirmTextColor)
        binding.tvSingleBtn.setTextColor(singleTextColor)
        binding.tvTitle.text = title
        binding.tvMessage.text = message
        binding.tvCancel.text = cancelText
        binding.tvConfirm.text = confirmText
        binding.tvSingleBtn.text = singleText
        // If a listener is null, this class sets no click handler on that button.
        cancelListener?.let {
            binding.tvCancel.setOnClickListener(it)
        }
        confirmListener?.let {
            binding.tvConfirm.setOnClickListener(it)
        }
        // The single listener is attached only in this branch, so it is ignored when dualButton is
        // false even if it was set.
        if (dualButton) {
            binding.tvCancel.setViewGone(gone = true)
            binding.tvConfirm.setViewGone(gone = true)
            binding.tvSingleBtn.setViewInvisible(visible = true)
            singleListener?.let {
                binding.tvSingleBtn.setOnClickListener(it)
            }
        }
    }
}
