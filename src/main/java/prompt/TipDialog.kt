/*
 * initView binds the dialog_main_tip layout and wires its two clickable views.
 */
package prompt

import android.os.Bundle
import android.view.View
import app.ui.base.BaseBottomDialog2
import binding.DialogMainTipBinding
import com.xiaosuiyue.glive.R

/** The guide shown once on the main screen after a login; accepting it closes it. */
class TipDialog : BaseBottomDialog2(false) {

    override fun getLayoutId(): Int = R.layout.dialog_main_tip

    override fun initView(view: View, savedInstanceState: Bundle?) {
        val binding = DialogMainTipBinding.bind(view)
        // Each tap flips the image's selected flag, false to true and back again.
        binding.checkImage.setOnClickListener { it.isSelected = !it.isSelected }
        binding.acceptText.setOnClickListener { dismiss() }
    }
}
