/*
 * Shows a bottom dialog sized to 307 dp, built from the dialog_invite_lv2 layout, whose only
 * handled tap, on the accept image, dismisses it.
 */
package app.wallet

import android.os.Bundle
import android.view.View
import app.binding.InviteLv2Binding
import app.ext.dpToPx
import app.ext.setDebouncedClickListeners
import app.ui.base.BaseBottomDialog2
import com.bririlor.user.R

class InviteDialog : BaseBottomDialog2(false) {
    init {
        setDialogHeight(dpToPx(307))
    }

    /**
     * Set in initView. setupClickListeners reads it, so it must run after initView, or lateinit
     * access throws UninitializedPropertyAccessException.
     */
    private lateinit var binding: InviteLv2Binding
    override fun getLayoutId(): Int = R.layout.dialog_invite_lv2

    override fun initView(view: View, savedInstanceState: Bundle?) {
        binding = InviteLv2Binding.bind(view)
    }

    override fun setupClickListeners() {
        setDebouncedClickListeners(binding.ivAccept) {
            when (it) {
                binding.ivAccept -> {
                    dismiss()
                }
            }
        }
    }
}
