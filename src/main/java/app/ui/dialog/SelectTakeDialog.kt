/*
 * Shows a non-cancelable bottom dialog that offers take and photo choices, plus a video choice
 * when showVideo is set before the view is created. Each choice is forwarded to an optional
 * TakeListener.
 */
package app.ui.dialog

import android.content.Context
import android.os.Bundle
import android.view.View
import android.widget.LinearLayout
import android.widget.TextView
import com.bririlor.user.R
import app.ext.setViewInvisible
import app.ui.base.BaseBottomDialog

class SelectTakeDialog(mContext: Context) : BaseBottomDialog(mContext) {

    private var listener: TakeListener? = null
    var showVideo = false

    /**
     * Dismisses before notifying the listener, as onPhotoClick does, so the listener runs after
     * the dialog has been asked to close.
     */
    private fun onTakeClick(view: View) {
        dismiss()
        listener?.take()
    }

    private fun onPhotoClick(view: View) {
        dismiss()
        listener?.onPhoto()
    }

    /**
     * Unlike the other two choices, this one leaves the dialog open.
     */
    private fun onVideoClick(view: View) {
        listener?.onVideo()
    }

    fun setListener(listener: TakeListener?) {
        this.listener = listener
    }

    override fun getLayoutId() = R.layout.dialog_select_take_layout

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        view.findViewById<TextView>(R.id.tv_take).setOnClickListener { onTakeClick(it) }
        view.findViewById<TextView>(R.id.tv_photo).setOnClickListener { onPhotoClick(it) }
        // showVideo is read only here, so changing it after the view exists does not change the
        // shown options. When it is true, the photo label is replaced, and the video row is passed
        // to setViewInvisible with true and given its click handler.
        if (showVideo) {
            view.findViewById<TextView>(R.id.tv_photo).setText("图片（相册中选择）")
            val lltVideo = view.findViewById<LinearLayout>(R.id.llt_video)
            setViewInvisible(lltVideo, showVideo)
            lltVideo.setOnClickListener { onVideoClick(it) }
        }
    }

    override fun isCancelable() = false

    interface TakeListener {
        fun take()
        /**
         * This method and onVideo have empty default bodies, so implementers only have to override
         * take and the choices their dialog offers.
         */
        fun onPhoto() {}
        fun onVideo() {}
    }
}
