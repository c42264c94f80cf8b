/*
 * Shows a loading dialog in the LoadingDialog style whose close icon dismisses it; cancelable
 * decides only whether touching outside closes it.
 */
package app.gift

import android.content.Context
import android.os.Bundle
import android.widget.ImageView
import app.ui.dialog.BaseDialog
import com.bririlor.service.R

class LoadingDialog(mContext: Context, cancelable: Boolean) :
    BaseDialog(mContext, R.style.LoadingDialog) {

    init {
        setCanceledOnTouchOutside(cancelable)
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.dialog_macht_loading)
        val ivClose = findViewById<ImageView>(R.id.iv_close)
        // Safe call because findViewById returns null when the layout has no iv_close.
        ivClose?.setOnClickListener {
            dismiss()
        }
    }
}
