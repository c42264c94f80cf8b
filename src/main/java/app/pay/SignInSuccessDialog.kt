/*
 * Bottom dialog that shows a sign-in result from a SignInSuccessBean: a title, a message and a
 * prize image, plus one OK button that notifies an optional ClickCallback. Its size is fixed at
 * construction, and initView fills the views from the layout. Dismiss drops the callback, so a tap
 * after that reaches nothing.
 */
package app.pay

import android.os.Bundle
import android.view.View
import android.widget.ImageView
import android.widget.TextView
import app.common.ImageLoader
import app.ext.dpToPx
import app.ext.setDebouncedClickListeners
import app.ui.base.BaseBottomDialog2
import com.bririlor.service.R
import com.bririlor.service.model.SignInSuccessBean

class SignInSuccessDialog(
    cancelable: Boolean,
    private val signInData: SignInSuccessBean?
) : BaseBottomDialog2(cancelable) {
    /**
     * The no-arg form makes a non-cancelable dialog with no data. Both texts then fall back to
     * empty strings, and the image loader gets a null URL.
     */
    constructor() : this(false, null)

    private var callBack: ClickCallback? = null

    fun getCallBack(): ClickCallback? = callBack

    fun setCallBack(callBack: ClickCallback) {
        this.callBack = callBack
    }

    interface ClickCallback {
        fun onConfirm()
    }

    init {
        // Sizes are given in dp and converted to pixels: 288 by 366 dp.
        setDialogWidth(dpToPx(288))
        setDialogHeight(dpToPx(366))
    }

    override fun dismiss() {
        super.dismiss()
        // Cleared after super.dismiss() so the dialog no longer holds the callback once it is
        // gone.
        callBack = null
    }


    override fun getLayoutId(): Int {
        return R.layout.dialog_sign_in_success
    }


    override fun initView(view: View, savedInstanceState: Bundle?) {
        val tvOk = view.findViewById<TextView>(R.id.tv_ok)
        val tvTitle = view.findViewById<TextView>(R.id.tv_title)
        val tvContent = view.findViewById<TextView>(R.id.tv_content)
        val ivPrize = view.findViewById<ImageView>(R.id.iv_prize)
        tvTitle.setText(signInData?.title ?: "")
        tvContent.text = signInData?.msg ?: ""
        val prizeUrl = signInData?.prizeUrl
        ImageLoader.loadImageBasic(
            ivPrize,
            prizeUrl,
            placeholder = R.drawable.icon_app_placeholder,
            error = R.drawable.icon_app_placeholder
        )

        setDebouncedClickListeners(tvOk) {
            when (it) {
                tvOk -> {
                    // The safe call does nothing if no callback was set or if dismiss already
                    // cleared it.
                    getCallBack()?.onConfirm()
                }
            }
        }
    }


}
