/*
 * Generic text entry screen that returns the typed string to its caller. Router-injected fields
 * set the title, the right title button, initial content, hint, maximum length and whether empty
 * input is allowed. singleLine picks which of two input groups is shown. Tapping the right title
 * runs submitContent, which reads the active field, rejects empty text when canNull is false,
 * hides the keyboard, and finishes with RESULT_OK and the text under "str_content".
 */
package com.bririlor.service.ui.input

import android.content.Intent
import android.os.Bundle
import android.text.Editable
import android.text.TextUtils
import android.view.View
import app.binding2.ActivityTextInputBinding
import app.binding3.ViewBindingDelegate
import app.util.InputLimitFilter
import app.util.TextWatcherAdapter
import app.util.WnrCharFilter
import com.alibaba.android.arouter.facade.annotation.Autowired
import com.alibaba.android.arouter.facade.annotation.Route
import com.blankj.utilcode.util.KeyboardUtils
import com.blankj.utilcode.util.ToastUtils
import com.bririlor.service.R
import com.bririlor.service.base.MChatActivity

/**
 *   文本输入页
 */
@Route(path = "/service/text_input")
class TextInputActivity : MChatActivity() {
    /**
     * Assigned only in multi-line mode, where it keeps the character counter in step with the
     * text.
     */
    private var textWatcher: TextWatcherAdapter? = null

    //是否单行输入
    @Autowired(name = "singleLine")
    @JvmField
    var singleLine: Boolean = true

    //标题
    @Autowired(name = "title")
    @JvmField
    var title: String = ""

    //右侧标题
    @Autowired(name = "rightTitleText")
    @JvmField
    var rightTitleText: String = ""

    //原始内容
    @Autowired(name = "content")
    @JvmField
    var content: String = ""

    //输入框提示语
    @Autowired(name = "hintText")
    @JvmField
    var hintText: String = ""

    //最大输入长度
    @Autowired(name = "maxLength")
    @JvmField
    var maxLength: Int = 10

    //是否能为空
    @Autowired(name = "canNull")
    @JvmField
    var canNull: Boolean = true


    private val binding: ActivityTextInputBinding by ViewBindingDelegate(ActivityTextInputBinding::class.java, this)

    override fun getLayoutId(): Int = R.layout.activity_text_input

    override fun init(savedInstanceState: Bundle?) {
        // initTitleBar may return null, and then neither the title nor the submit click is set up.
        initTitleBar(binding)?.apply {
            this.setTitleText(title)
            setRightTitleText(rightTitleText)
            setRightTitleClickListener {
                submitContent()
            }
        }
        // 设置字符长度 和 字符过滤器
        val inputLimitFilter: InputLimitFilter = InputLimitFilter(maxLength)
        inputLimitFilter.setOnExceedListener(object : InputLimitFilter.OnExceedListener {
            override fun onExceed(maxLimit: Int) {
                ToastUtils.showShort("最多输入 ${maxLimit} 个字哦！")
            }
        })

        // Single-line mode shows the clear button and updates no character counter.
        if (singleLine) {
            binding.gSingleLine.visibility = View.VISIBLE
            binding.gMultiLine.visibility = View.GONE
            binding.ivClear.visibility = View.VISIBLE
            binding.etContentSingleLine.hint = hintText
            binding.etContentSingleLine.setText(content)
            // The keyboard request is posted 50 ms later, and the callee skips it if the screen is
            // already finishing.
            binding.etContentSingleLine.postDelayed({
                showKeyboardForSingleLine()
            }, 50)

            binding.etContentSingleLine.filters = arrayOf(inputLimitFilter, WnrCharFilter.wnrCharFilter())
            // Text is set before the filters, so longer initial content is not trimmed; the cursor
            // is then placed at its end.
            binding.etContentSingleLine.setSelection(content.length)
        } else {
            binding.gSingleLine.visibility = View.GONE
            binding.gMultiLine.visibility = View.VISIBLE
            binding.ivClear.visibility = View.GONE

            binding.etContentMultiLine.hint = hintText
            binding.etContentMultiLine.setText(content)
            binding.etContentMultiLine.filters =
                arrayOf(inputLimitFilter, WnrCharFilter.wnrCharFilter())

            textWatcher = object : TextWatcherAdapter() {
                override fun afterTextChanged(s: Editable?) {
                    val textNumber = binding.etContentMultiLine.length()
                    // Shows the current length over the limit, for example 3/10 for three
                    // characters with the default maxLength of 10.
                    binding.tvInputNumber.text = "$textNumber/$maxLength"
                    // 读取行数，结果未使用
                    binding.etContentMultiLine.lineCount
                }
            }
            binding.etContentMultiLine.addTextChangedListener(textWatcher)
            // Set once here because the watcher was added after setText and has not fired for the
            // initial content.
            val textNumber = binding.etContentMultiLine.length()
            binding.tvInputNumber.text = "$textNumber/$maxLength"
            binding.etContentMultiLine.postDelayed({
                showKeyboardForMultiLine()
            }, 50)
            binding.etContentMultiLine.setSelection(content.length)
        }

        // Clears only the single-line field; this button is hidden in multi-line mode.
        binding.ivClear.setOnClickListener {
            binding.etContentSingleLine.setText("")
        }
    }


    /**
     * 弹出键盘
     */
    private fun showKeyboardForSingleLine() {
        if (!isFinishing) {
            KeyboardUtils.showSoftInput(binding.etContentSingleLine)
        }
    }

    /**
     * 弹出键盘
     */
    private fun showKeyboardForMultiLine() {
        if (!isFinishing) {
            KeyboardUtils.showSoftInput(binding.etContentMultiLine)
        }
    }

    /**
     * 提交数据
     */
    private fun submitContent() {
        // Text comes from whichever field singleLine made visible.
        val sb = if (singleLine) binding.etContentSingleLine.text.toString()
        else binding.etContentMultiLine.text.toString()
        // When canNull is true, empty text is returned as a valid result.
        if (!canNull && TextUtils.isEmpty(sb)) {
            ToastUtils.showShort("不能为空哟!")
            return
        }
        if (KeyboardUtils.isSoftInputVisible(this)) {
            KeyboardUtils.hideSoftInput(this)
        }
        val intent = Intent().apply {
            putExtra("str_content", sb)
        }
        setResult(RESULT_OK, intent)
        finish()
    }


    override fun onDestroy() {
        super.onDestroy()
    }

}
