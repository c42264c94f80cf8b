package app.pay

import android.view.View

import v0.c0_2

// Empty defaults for two of the callbacks; subclasses implement the rest.
abstract class AbstractViewListener : c0_2 {
    /**
     * Default is a no-op, so subclasses need not override it.
     */
    override fun a(view: View) {

    }

    override fun c(view: View) {
    }
}
