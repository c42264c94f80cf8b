/*
 * Subclasses supply a layout and override hooks. The setters only record size, dim, outside-tap
 * and back-key choices in fields; onStart and the back handler read those fields later. Because
 * onStart applies the window layout, the setters take effect only if called before the dialog
 * starts; initDialogSize, which onCreate calls, is one such place.
 */
package app.ui.base

import android.app.Dialog
import android.content.Context
import android.graphics.Color
import android.graphics.drawable.ColorDrawable
import android.os.Bundle
import android.view.Gravity
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.view.WindowManager
import androidx.fragment.app.DialogFragment
import androidx.fragment.app.FragmentManager
import androidx.lifecycle.ViewModel
import androidx.lifecycle.ViewModelProvider

/**
 * Base of the app's fragment dialogs. The layout comes from getLayoutId(). A dialog with a width
 * set through setDialogWidth sits in the middle of the screen; one without spans the width at the
 * bottom; fullScreen fills the screen. Once the view exists the hooks run in this order: initView,
 * initViewModel, observeData, setupClickListeners, initData.
 */
abstract class BaseBottomDialog2(
    private val cancelable: Boolean = true,
    private var fullScreen: Boolean = false
) : DialogFragment() {

    /**
     * Zero means unset; only positive widths and heights are applied.
     */
    private var dialogWidth = 0
    private var dialogHeight = 0
    /**
     * A negative value keeps the theme's dim; onStart applies only values of 0 or more.
     */
    private var dimAmount = -1f
    /**
     * Starts equal to cancelable; onStart allows outside taps only when both are true.
     */
    private var cancelOnTouchOutside = cancelable
    private var interceptBack = false

    abstract fun getLayoutId(): Int

    fun setDialogWidth(width: Int) {
        dialogWidth = width
    }

    fun setDialogHeight(height: Int) {
        dialogHeight = height
    }

    fun setFullScreen(fullScreen: Boolean) {
        this.fullScreen = fullScreen
    }

    fun setDimAmount(amount: Float) {
        dimAmount = amount
    }

    fun setCancelOnTouchOutside(cancel: Boolean) {
        cancelOnTouchOutside = cancel
    }

    /** While set, the back key leaves the dialog open. */
    fun setInterceptBack(intercept: Boolean) {
        interceptBack = intercept
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        isCancelable = cancelable
        // Runs before onStart reads the size fields, so a subclass may call setDialogWidth or
        // setDialogHeight from initDialogSize.
        initDialogSize()
    }

    override fun onCreateDialog(savedInstanceState: Bundle?): Dialog {
        // A plain Dialog whose back key first reaches this fragment's onBackPressed hook.
        return object : Dialog(requireContext(), theme) {
            override fun onBackPressed() {
                this@BaseBottomDialog2.onBackPressed()
                // With interceptBack set the dialog stays open, but the hook still runs.
                if (!interceptBack) super.onBackPressed()
            }
        }
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? {
        return inflater.inflate(getLayoutId(), container, false)
    }

    // Subclasses may override onViewCreated without calling super, so the hooks run here, which
    // follows onViewCreated once for every view the dialog creates.
    override fun onViewStateRestored(savedInstanceState: Bundle?) {
        super.onViewStateRestored(savedInstanceState)
        // Without a view there is nothing to set up, and no hook runs.
        val view = view ?: return
        initView(view, savedInstanceState)
        initViewModel()
        observeData()
        setupClickListeners()
        initData()
    }

    override fun onStart() {
        super.onStart()
        // With no dialog or window yet, there is no layout to apply.
        val window = dialog?.window ?: return
        dialog?.setCanceledOnTouchOutside(cancelable && cancelOnTouchOutside)
        // The window background is transparent, so the layout's own background and shape are what
        // show.
        window.setBackgroundDrawable(ColorDrawable(Color.TRANSPARENT))
        val params = window.attributes
        // fullScreen wins over any set width. For example, width 600 with height 0 gives a centred
        // 600 by WRAP_CONTENT window, and no width gives a full-width window at the bottom.
        when {
            fullScreen -> {
                params.width = WindowManager.LayoutParams.MATCH_PARENT
                params.height = WindowManager.LayoutParams.MATCH_PARENT
            }
            dialogWidth > 0 -> {
                params.width = dialogWidth
                params.height = if (dialogHeight > 0) dialogHeight else WindowManager.LayoutParams.WRAP_CONTENT
                params.gravity = Gravity.CENTER
            }
            else -> {
                params.width = WindowManager.LayoutParams.MATCH_PARENT
                params.height = if (dialogHeight > 0) dialogHeight else WindowManager.LayoutParams.WRAP_CONTENT
                params.gravity = Gravity.BOTTOM
            }
        }
        if (dimAmount >= 0f) params.dimAmount = dimAmount
        // Reassigning the attributes applies these changes to the window.
        window.attributes = params
    }

    fun show(manager: FragmentManager) {
        // Tagged with the simple class name.
        show(manager, javaClass.simpleName)
    }

    fun showDialog(manager: FragmentManager) {
        show(manager)
    }

    fun hostContext(): Context = requireContext()

    /** A view model scoped to this dialog. */
    fun <VM : ViewModel> getViewModel(modelClass: Class<VM>): VM = ViewModelProvider(this).get(modelClass)

    open fun initDialogSize() {}

    open fun initView(view: View, savedInstanceState: Bundle?) {}

    open fun initViewModel() {}

    open fun observeData() {}

    open fun setupClickListeners() {}

    open fun initData() {}

    open fun onBackPressed() {}
}
