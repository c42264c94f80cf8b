/*
 * Update prompt dialog 272 dp wide that does not close on outside touch. Callers set the update
 * data and listener before showing it; initView fills version and notes, hides the close button
 * when forced, and wires the buttons. Tapping update marks downloading and hands the url to the
 * listener. setProgress updates the bar and label once they exist.
 */
package app.gift

import android.annotation.SuppressLint
import android.os.Bundle
import android.view.View
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.SeekBar
import android.widget.TextView
import androidx.constraintlayout.widget.ConstraintLayout
import app.ext.dpToPx
import app.ext.setViewGone
import app.ext.setViewInvisible
import app.ui.base.BaseBottomDialog2
import com.bririlor.service.R
import com.bririlor.service.model.UpdateData

class UpdateDialog(val forced: Boolean = false) : BaseBottomDialog2(false) {
    init {
        setDialogWidth(dpToPx(272))
        setCancelOnTouchOutside(false)
    }

    private var updateData: UpdateData? = null

    private var listener: UpdateListener? = null

    /**
     * Read in initView for the text and again on the update tap for the url.
     */
    fun setUpdateData(updateData: UpdateData?) {
        this.updateData = updateData
    }

    fun setListener(listener: UpdateListener?) {
        this.listener = listener
    }

    /**
     * Both stay null until initView finds them, so setProgress before that changes nothing.
     */
    var progressBar: SeekBar? = null
    var progressText: TextView? = null

    /**
     * Set by the update tap and passed to onCancel, so closing tells the listener whether a
     * download began.
     */
    var downloading: Boolean = false

    @SuppressLint("SetTextI18n")
    fun setProgress(progress: Int) {
        progressBar?.setProgress(progress)
        // e.g. setProgress(40) shows the label with 40%.
        progressText?.text = "下载更新：${progress}%"
    }

    override fun getLayoutId(): Int {
        return R.layout.dialog_update_layout
    }

    @SuppressLint("SetTextI18n")
    override fun initView(view: View, savedInstanceState: Bundle?) {
        progressBar = view.findViewById(R.id.seek_bar_progress)
        progressText = view.findViewById(R.id.tv_progress)

        val ivClose = view.findViewById<ImageView>(R.id.iv_close)
        val tvVersion = view.findViewById<TextView>(R.id.tv_version)
        val tvContent = view.findViewById<TextView>(R.id.tv_content)
        val tvUpdate = view.findViewById<TextView>(R.id.tv_update)
        val llBtnLayout = view.findViewById<LinearLayout>(R.id.ll_btn_layout)
        val clProgressLayout = view.findViewById<ConstraintLayout>(R.id.cl_progress_layout)

        //隐藏关闭按钮
        setViewGone(ivClose, forced)

        val version = updateData?.versionName ?: ""
        tvVersion.text = "最新版本 ${version}"
        tvContent.text = updateData?.content ?: ""

        ivClose.setOnClickListener {
            // The dialog dismisses first, then onCancel reports the downloading flag.
            this.dismiss()
            listener?.onCancel(downloading)
        }
        tvUpdate.setOnClickListener {
            downloading = true

            setViewGone(llBtnLayout, true)
            setViewInvisible(clProgressLayout, true)

            // A missing update url is sent as an empty string.
            listener?.onDownload(updateData?.url ?: "")
        }
    }

    interface UpdateListener {
        fun onDownload(url: String)
        fun onCancel(downloading: Boolean)
    }

}
