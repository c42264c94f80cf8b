/*
 * A thin BottomSheetDialog base: subclasses build their own content and use these helpers for the
 * transparent container and the behavior.
 */
package app.ui.dialog

import android.content.Context
import android.graphics.Color
import android.graphics.drawable.ColorDrawable
import android.view.View
import android.widget.FrameLayout
import com.google.android.material.bottomsheet.BottomSheetBehavior
import com.google.android.material.bottomsheet.BottomSheetDialog

/**
 * A bottom sheet whose subclasses set their own content in onCreate, with setContentView or
 * attachContentView, and reach the sheet's behaviour through behavior().
 */
open class BaseDialog(context: Context, themeResId: Int = 0) : BottomSheetDialog(context, themeResId) {

    /** Sets the content and draws the sheet's container transparent, so rounded layouts show. */
    fun attachContentView(view: View) {
        // This must come first, because the view gets a parent only once it is set as content;
        // with no parent, the background is left alone.
        setContentView(view)
        (view.parent as? View)?.background = ColorDrawable(Color.TRANSPARENT)
    }

    /**
     * Returns the same behavior object that BottomSheetDialog holds.
     */
    fun behavior(): BottomSheetBehavior<FrameLayout> = behavior
}
