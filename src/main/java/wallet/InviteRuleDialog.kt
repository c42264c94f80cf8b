/*
 * Built with one InviteRule. initView binds dialog_invite_dialog and shows the rule's title and
 * its content lines.
 */
package wallet

import android.os.Bundle
import android.view.View
import app.binding.InviteDialogBinding
import app.ui.base.BaseBottomDialog2
import com.bririlor.service.model.InviteRule
import com.bririlor.user.R

/**
 * The invite rules of InviteActivity: their title and lines.
 */
class InviteRuleDialog(private val rule: InviteRule) : BaseBottomDialog2() {

    override fun getLayoutId(): Int = R.layout.dialog_invite_dialog

    override fun initView(view: View, savedInstanceState: Bundle?) {
        val binding = InviteDialogBinding.bind(view)
        binding.tvTitle.text = rule.rule.title
        // The lines become one text separated by newlines, e.g. [a, b] shows a, then b on the next
        // line.
        binding.tvRule.text = rule.rule.content.joinToString("\n")
    }
}
