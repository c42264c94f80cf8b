/*
 * A bottom dialog whose four text views are wired in initView. Two open the agreement pages in the
 * web view, and agree and refuse are passed to the listener given through setListener.
 */
package dialog

import android.os.Bundle
import android.view.View
import android.widget.TextView
import app.router.PageRouter
import app.ui.base.BaseBottomDialog2
import com.bririlor.service.constants.U
import com.xiaosuiyue.glive.R

/**
 * The privacy policy the user must accept before the app goes on: agree or refuse goes to the
 * listener, the two agreement names open their pages.
 */
class PrivacyPolicyDialog : BaseBottomDialog2(false) {

    /**
     * Optional. While it is null, taps on agree or refuse do nothing.
     */
    private var listener: Listener? = null

    interface Listener {
        fun onAgree()
        fun onRefuse()
    }

    /**
     * Only the latest listener is kept, so it must be set before the user can tap.
     */
    fun setListener(listener: Listener) {
        this.listener = listener
    }

    override fun getLayoutId(): Int = R.layout.dialog_privacy_policy

    override fun initView(view: View, savedInstanceState: Bundle?) {
        view.findViewById<TextView>(R.id.tv_user_agreement).setOnClickListener {
            PageRouter.openWebView("用户协议", U.App.userAgreementUrl())
        }
        view.findViewById<TextView>(R.id.tv_privacy_agreement).setOnClickListener {
            PageRouter.openWebView("隐私政策", U.App.privacyUrl())
        }
        view.findViewById<TextView>(R.id.tv_agree).setOnClickListener { listener?.onAgree() }
        view.findViewById<TextView>(R.id.tv_refuse).setOnClickListener { listener?.onRefuse() }
    }
}
