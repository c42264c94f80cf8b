package app.pay

import android.view.View

import androidx.core.view.ViewPropertyAnimatorListener

// Empty defaults for two of the callbacks; subclasses implement the rest.
abstract class AbstractViewListener : ViewPropertyAnimatorListener {
    /**
     * Default is a no-op, so subclasses need not override it.
     */
    override fun onAnimationCancel(view: View) {

    }

    override fun onAnimationStart(view: View) {
    }
}
