/*
 * Shows a fixed-height bottom dialog whose layout displays a single rule text, bound through view
 * binding once the view exists.
 */
package app.conversation

import android.annotation.SuppressLint
import android.os.Bundle
import android.view.View
import app.binding.DialogStartRuleBinding
import app.ext.dpToPx
import app.ui.base.BaseBottomDialog2
import com.bririlor.user.R

class StartRuleDialog : BaseBottomDialog2(true) {

    lateinit var binding: DialogStartRuleBinding

    init {
        // The height is set in init, so it is in place before the dialog's view is created.
        setDialogHeight(dpToPx(280))
    }

    override fun getLayoutId() = R.layout.dialog_start_rule

    @SuppressLint("SetTextI18n")
    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        binding = DialogStartRuleBinding.bind(view)
        binding.rule.setText(R.string.str_with_start_rule)
    }
}
