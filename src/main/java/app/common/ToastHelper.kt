/*
 * Forwards text or a string resource to ToastUtils as a short toast, and text as a long toast
 * through showLongToast.
 */
package app.common

import androidx.annotation.StringRes
import com.blankj.utilcode.util.ToastUtils

/** The app's short and long toasts, shown through utilcode's ToastUtils. */
object ToastHelper {

    fun show(text: CharSequence?) {
        ToastUtils.showShort(text)
    }

    fun show(@StringRes resId: Int) {
        ToastUtils.showShort(resId)
    }

    fun showLongToast(text: CharSequence?) {
        ToastUtils.showLong(text)
    }
}
