/*
 * Lets the user type and submit feedback. init makes the title bar's right action the submit
 * trigger and limits input length. onSubmitClick validates the text, shows a loading dialog and
 * calls the view model's submit. Both LiveData observers hide the loading dialog. An error toasts
 * its message and keeps the screen open; a success toasts the returned message and finishes.
 */
package com.bririlor.user.ui.feedback

import android.os.Bundle
import android.text.InputFilter
import android.text.TextUtils
import android.view.View
import androidx.lifecycle.Observer
import app.util.InputLimitFilter
import app.util.WnrCharFilter
import com.alibaba.android.arouter.facade.annotation.Route
import com.bririlor.service.base.MChatActivity
import com.bririlor.service.http.ApiException
import com.bririlor.user.R
import app.binding3.ViewBindingDelegate
import mm.FeedbackViewModel
import app.common.ToastHelper
import app.binding.FeedBackBinding

@Route(path = "/user/feedback")
class FeedbackActivity : MChatActivity() {
    private val bindingDelegate = ViewBindingDelegate(FeedBackBinding::class.java, this)

    private var viewModel: FeedbackViewModel? = null

    override fun getLayoutId(): Int {
        return R.layout.activity_feed_back
    }

    override fun initViewModel() {
        viewModel = getActivityViewModel(FeedbackViewModel::class.java)

    }

    override fun observe() {
        viewModel?.errorLiveData?.observe(this, Observer { e: ApiException ->
            dismissLoadingDialog()
            ToastHelper.show(e.errorMessage)
        })
        viewModel?.successLiveData?.observe(this, Observer { msg: String ->
            dismissLoadingDialog()
            ToastHelper.show(msg)
            finish()
        })
    }

    private fun onSubmitClick(view: View?) {
        val content = binding.etContent.text.toString()
        if (TextUtils.isEmpty(content)) {
            ToastHelper.show("请输入反馈内容")
            return
        }
        // The text must be longer than 10 characters, spaces included: ten characters are
        // rejected, eleven are sent.
        if (content.length <= 10) {
            ToastHelper.show("请输入10个字以上，反馈更及时哦~")
            return
        }
        showLoadingDialog()
        viewModel?.submit(content)
    }

    override fun init(savedInstanceState: Bundle?) {
        val titleBar = initTitleBar(binding)
        titleBar?.setRightTitleClickListener { v: View? -> onSubmitClick(v) }
        // Input beyond 200 characters triggers the exceed listener, which toasts the limit, for
        // example "最多输入 200 个字哦！".
        val limitFilter = InputLimitFilter(200)
        limitFilter.setOnExceedListener { max: Int -> showLengthLimitToast(max) }
        // Assigning this array replaces any filters the layout set. The length limit runs before
        // WnrCharFilter.
        binding.etContent.filters = arrayOf<InputFilter>(limitFilter, WnrCharFilter.wnrCharFilter())
    }

    private fun showLengthLimitToast(maxLength: Int) {
        ToastHelper.show("最多输入 $maxLength 个字哦！")
    }

    private val binding: FeedBackBinding
        get() {
            return bindingDelegate.getValue(this, ::binding)
        }
}
