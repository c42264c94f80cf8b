package app.gift

import android.os.Bundle
import android.view.View
import app.binding2.DialogUnAnthBinding
import app.ext.dpToPx
import app.router.PageRouter
import app.ui.base.BaseBottomDialog2
import app.user.UserSession
import com.bririlor.service.R

/**
 * Uses the base dialog's default cancel setting; only the width is fixed, at 272 dp, and the
 * height is left to the base class.
 */
class UnAuthDialog : BaseBottomDialog2() {
    init {
        setDialogWidth(dpToPx(272))
    }

    lateinit var binding: DialogUnAnthBinding

    var clickListener: View.OnClickListener? = null

    override fun getLayoutId(): Int {
        return R.layout.dialog_un_anth_layout
    }

    override fun initView(view: View, savedInstanceState: Bundle?) {
        binding = DialogUnAnthBinding.bind(view)

        binding.tvCommit.setOnClickListener {
            // Resets the sollatix time before opening the auth center, then closes this dialog.
            UserSession.resetSollatixTime()
            PageRouter.instance.openAuthCenter()
            this.dismiss()
        }

        // A listener the caller set takes the place of the built-in one.
        clickListener?.let { binding.tvCommit.setOnClickListener(it); }
    }
}
