/*
 * Bottom dialog for typing a value into a text field, sized in dp by its constructor and filled
 * from public properties. Callers must set title, message, button texts and listeners before the
 * view is created, because initView copies them into the views only once. Every edit to the field
 * is mirrored into inputText, so a confirm listener can read the typed value from there.
 * hideKeyboard uses binding, so it works only after initView has run.
 */
package app.gift

import android.os.Bundle
import android.text.Editable
import android.text.TextWatcher
import android.view.View
import app.binding2.BlackModePasswordDialogBinding
import app.ext.dpToPx
import app.ui.base.BaseBottomDialog2
import com.blankj.utilcode.util.KeyboardUtils
import com.bririlor.service.R

class PasswordInputDialog(val width: Int, val height: Int, cancelable: Boolean) :
    BaseBottomDialog2(cancelable) {

    /**
     * The no-argument form gives a 272 by 221 dp dialog that can be cancelled.
     */
    constructor() : this(272, 221, true)

    init {
        // The sizes are converted from dp to pixels here, before the view exists.
        setDialogWidth(dpToPx(width))
        setDialogHeight(dpToPx(height))
    }

    override fun getLayoutId(): Int = R.layout.dialog_black_mode_password_layout

    lateinit var binding: BlackModePasswordDialogBinding
    var title: String = ""
    var message: String = ""
    var cancelText: String = "\u53d6\u6d88"
    var confirmText: String = "\u786e\u5b9a"
    var inputText: String = ""
    var cancelListener: View.OnClickListener? = null
    var confirmListener: View.OnClickListener? = null

    override fun initView(view: View, bundle: Bundle?) {
        binding = BlackModePasswordDialogBinding.bind(view)

        binding.apply {
            title.text = this@PasswordInputDialog.title
            content.text = message
            cancel.text = cancelText
            confirm.text = confirmText
            // A listener left null leaves its button without a click handler.
            cancelListener?.let {
                etInputNumber.clearFocus()
                cancel.setOnClickListener(it)
            }
            confirmListener?.let {
                KeyboardUtils.hideSoftInput(etInputNumber)
                confirm.setOnClickListener(it)
            }

            etInputNumber.addTextChangedListener(object : TextWatcher {
                override fun beforeTextChanged(
                    s: CharSequence?,
                    start: Int,
                    count: Int,
                    after: Int
                ) {
                }

                override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {
                }

                override fun afterTextChanged(s: Editable?) {
                    // The value is read back from the field rather than from s, so inputText
                    // always holds the field's full current text.
                    inputText = binding.etInputNumber.text.toString()
                }

            })
            // The keyboard request is posted on the field with a 100 ms delay, so it runs after
            // initView returns.
            etInputNumber.postDelayed({ KeyboardUtils.showSoftInput(binding.etInputNumber) }, 100)

            dialog?.setOnDismissListener { }
        }
    }

    fun hideKeyboard() {
       KeyboardUtils.hideSoftInput(binding.etInputNumber)
    }
}
