/*
 * Screen for entering one piece of text and submitting it through AddLorleDexViewModel. init caps
 * input at 50 characters, shows a toast when the cap is hit, and adds WnrCharFilter. The submit
 * click checks connectivity and non-empty text before it calls submitLorleDex. The view model
 * answers on one of two LiveData streams: an error toasts its message, and success toasts the
 * returned data and closes the screen. Both paths dismiss the loading dialog.
 */
package com.bririlor.service.ui.input

import android.annotation.SuppressLint
import android.os.Bundle
import android.text.TextUtils
import app.binding2.ActivityAddLorleDexBinding
import app.common.ToastHelper
import app.binding3.ViewBindingDelegate
import app.ext.setDebouncedClickListeners
import app.util.InputLimitFilter
import app.util.WnrCharFilter
import com.alibaba.android.arouter.facade.annotation.Route
import com.blankj.utilcode.util.KeyboardUtils
import com.blankj.utilcode.util.NetworkUtils
import com.bririlor.service.R
import com.bririlor.service.base.MChatActivity
import com.bririlor.service.http.ApiException
import lorledex.AddLorleDexViewModel

@Route(path = "/service/add_often_text")
class AddLorleDexActivity : MChatActivity() {
    private val binding: ActivityAddLorleDexBinding by ViewBindingDelegate(ActivityAddLorleDexBinding::class.java, this)
    /**
     * Nullable and set in initViewModel; observe and the submit click use safe calls, so they do
     * nothing while it is null.
     */
    private var viewModel: AddLorleDexViewModel? = null

    override fun getLayoutId(): Int {
        return R.layout.activity_add_often_text
    }

    override fun init(savedInstanceState: Bundle?) {
        initTitleBar(binding)
        // 设置字符长度 和 字符过滤器
        val inputLimitFilter: InputLimitFilter = InputLimitFilter(50)
        inputLimitFilter.setOnExceedListener(object : InputLimitFilter.OnExceedListener {
            override fun onExceed(maxLimit: Int) {
                ToastHelper.show("最多输入 ${maxLimit} 个字哦！")
            }
        })
        // The length filter comes first in the array, and TextView applies filters in that order.
        binding.etContent.setFilters(arrayOf(inputLimitFilter, WnrCharFilter.wnrCharFilter()))
    }

    override fun initViewModel() {
        viewModel = getActivityViewModel(AddLorleDexViewModel::class.java)
    }

    override fun observe() {

        viewModel?.errorLiveData?.observe(this, {
            dismissLoadingDialog()
            ToastHelper.show(it.errorMessage)

        })
        // 请求成功，返回数据
        viewModel?.let { vm ->
            vm.liveData.observe(this, { data ->
                dismissLoadingDialog()
                ToastHelper.show(data)
                finish()
            })

        }
    }

    @SuppressLint("MissingPermission")
    override fun onClick() {
        // One debounced listener serves both views; tapping the root layout only hides the
        // keyboard.
        setDebouncedClickListeners(binding.tvSubmit, binding.clRootLayout) { v ->
            when (v) {
                binding.tvSubmit -> {
                    if (!NetworkUtils.isConnected()) {
                        ToastHelper.show("无网络,请检查网络~")
                        return@setDebouncedClickListeners
                    }
                    // Whitespace-only text passes, because TextUtils.isEmpty checks only for zero
                    // length.
                    val content = binding.etContent.text.toString()
                    if (TextUtils.isEmpty(content)) {
                        ToastHelper.show("请输入常用语")
                        return@setDebouncedClickListeners
                    }
                    viewModel?.submitLorleDex(content)
                }
                binding.clRootLayout -> {
                    KeyboardUtils.hideSoftInput(this@AddLorleDexActivity)
                }
            }
        }
    }
}
