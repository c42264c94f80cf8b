/*
 * Subclasses supply a layout and override hooks. onCreate inflates the layout, configures the
 * sheet from the open flags and then calls the hooks, so the flags are read once per onCreate.
 */
package app.ui.base

import android.content.Context
import android.graphics.Color
import android.graphics.drawable.ColorDrawable
import android.os.Bundle
import android.view.View
import com.google.android.material.bottomsheet.BottomSheetBehavior
import com.google.android.material.bottomsheet.BottomSheetDialog

/**
 * Base of the app's bottom sheets. The layout comes from getLayoutId(); onViewCreated and then
 * setupClickListeners run once it is set. shouldFullScreen() opens the sheet fully expanded, and
 * onShowEnd() runs each time the sheet has been shown.
 */
abstract class BaseBottomDialog(context: Context) : BottomSheetDialog(context) {

    /**
     * Null until onCreate inflates the layout, so getRootView throws if called before then.
     */
    private var rootView: View? = null

    abstract fun getLayoutId(): Int

    open fun onViewCreated(view: View, savedInstanceState: Bundle?) {}

    open fun setupClickListeners() {}

    open fun isCancelable(): Boolean = true

    /**
     * Follows isCancelable unless overridden, so a sheet that cannot be cancelled also ignores
     * outside taps by default.
     */
    open fun isCancelableOnTouchOutside(): Boolean = isCancelable()

    open fun isDraggable(): Boolean = true

    open fun shouldFullScreen(): Boolean = true

    open fun onShowEnd() {}

    fun getRootView(): View = rootView!!

    fun setDimAmount(amount: Float) {
        window?.setDimAmount(amount)
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        val view = layoutInflater.inflate(getLayoutId(), null, false)
        rootView = view
        setContentView(view)
        setCancelable(isCancelable())
        setCanceledOnTouchOutside(isCancelableOnTouchOutside())
        // The sheet's own container is drawn transparent, so rounded layouts show their corners.
        (view.parent as? View)?.background = ColorDrawable(Color.TRANSPARENT)
        behavior.isDraggable = isDraggable()
        if (shouldFullScreen()) {
            // skipCollapsed makes a downward drag hide the sheet instead of stopping at the
            // collapsed height.
            behavior.skipCollapsed = true
            behavior.state = BottomSheetBehavior.STATE_EXPANDED
        }
        // A subclass that calls setOnShowListener itself replaces this listener, and onShowEnd
        // then no longer runs.
        setOnShowListener { onShowEnd() }
        onViewCreated(view, savedInstanceState)
        setupClickListeners()
    }
}
