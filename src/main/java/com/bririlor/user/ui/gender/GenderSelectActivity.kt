/*
 * Lets a user pick male or female, optionally with an invite code, and submit it through
 * GenderSelectViewModel. The gender field drives the flow: init preselects it from the injected
 * extra, the two click views change it, and the submit button reads it to submit either directly
 * or after a confirmation dialog. On success, the observer writes the returned gender and name
 * into the stored login token, saves it, routes by gender and finishes.
 */
package com.bririlor.user.ui.gender

import android.os.Bundle
import android.view.View
import app.ext.setDebouncedClickListeners
import app.ext.setViewInvisible
import com.alibaba.android.arouter.facade.annotation.Autowired
import com.alibaba.android.arouter.facade.annotation.Route
import com.bririlor.service.base.AbsGenderLoginActivity
import com.bririlor.service.http.ApiException
import com.bririlor.service.model.UserBasicInfoBean
import com.bririlor.user.R
import com.blankj.utilcode.util.ClipboardUtils
import com.blankj.utilcode.util.StringUtils
import app.user.UserSession
import app.gift.HintMsgDialog
import app.binding3.ViewBindingDelegate
import app.user.gender.GenderSelectViewModel
import app.common.ToastHelper
import app.binding.ActivityGenderSelectBinding

@Route(path = "/user/gender_select")
class GenderSelectActivity : AbsGenderLoginActivity() {

    /**
     * -1 means nothing chosen, 1 means male and 2 means female. Any other injected value leaves
     * the submit button doing nothing.
     */
    @JvmField
    @Autowired(name = "gender")
    var gender = -1

    private val bindingDelegate = ViewBindingDelegate(ActivityGenderSelectBinding::class.java, this)
    private var viewModel: GenderSelectViewModel? = null

    override fun getLayoutId(): Int {
        return R.layout.activity_gender_select
    }

    override fun initViewModel() {
        viewModel = getActivityViewModel(GenderSelectViewModel::class.java)
    }

    override fun onClick() {
        binding.boyClickView.setOnClickListener { v: View? -> onMaleClick(v) }
        binding.girlClickView.setOnClickListener { v: View? -> onFemaleClick(v) }
        // With no choice, the tap is ignored. Male submits at once; female first shows a
        // confirmation dialog.
        setDebouncedClickListeners(binding.tvSubmit) {
            if (gender == -1) {
                return@setDebouncedClickListeners
            }
            if (gender == 1) {
                submit()
            } else if (gender == 2) {
                showConfirmDialog()
            }
        }
    }

    override fun observe() {
        viewModel?.errorLiveData?.observe(this, { e: ApiException ->
            dismissLoadingDialog()
            ToastHelper.show(e.errorMessage)
        })
        // A null bean is skipped without dismissing the loading dialog. Without a stored login
        // token, nothing is saved or routed, but the screen still finishes.
        viewModel?.getUserInfoLiveData()?.observe(this, { bean: UserBasicInfoBean? ->
            if (bean == null) return@observe
            dismissLoadingDialog()
            val loginToken = UserSession.restoreLoginToken()
            loginToken?.gender = bean.gender
            loginToken?.name = bean.name
            loginToken?.let { UserSession.saveLoginToken(it) }
            loginToken?.let { routeByGender(it) }
            finish()
        })
    }

    override fun init(savedInstanceState: Bundle?) {
        initTitleBar(binding)
        if (gender == 1) {
            selectMale()
        } else if (gender == 2) {
            selectFemale()
        }
    }

    private fun onMaleClick(v: View?) {
        selectMale()
    }

    private fun onFemaleClick(v: View?) {
        selectFemale()
    }

    /**
     * Only the male path autofills the invite code from the clipboard. It does so on every male
     * selection, including the preselection in init.
     */
    fun selectMale() {
        setViewInvisible(binding.ivGenderGirChoose, false)
        setViewInvisible(binding.ivGenderBoyChoose, true)
        gender = 1
        // 自动读取剪切板填充邀请码
        autofillFromClipboard()
    }

    fun selectFemale() {
        setViewInvisible(binding.ivGenderGirChoose, true)
        setViewInvisible(binding.ivGenderBoyChoose, false)
        gender = 2
    }

    /**
     * 输入框为空时从剪切板读取内容，如果包含并以 "@|@" 标记结尾，则去掉标记后填入邀请码。
     */
    private fun autofillFromClipboard() {
        try {
            val currentCode = binding.inviteCodeEdit.text.toString()
            if (currentCode.isNotEmpty()) return

            val clipboardContent =
                ClipboardUtils.getText() ?: return
            if (clipboardContent.isEmpty()) return

            // For example, "AB12@|@" fills "AB12". replace drops every occurrence, so "A@|@B@|@"
            // gives "AB". Clipboard text without the trailing mark is ignored, and any exception
            // leaves the field unchanged.
            val MARK = "@|@"
            if (clipboardContent.contains(MARK) && clipboardContent.endsWith(MARK)) {
                val inviteCode = clipboardContent.toString().replace(MARK, "")
                binding.inviteCodeEdit.setText(inviteCode)
            }
        } catch (ignored: Exception) {
            // 忽略读取剪切板时的异常
        }
    }

    private fun showConfirmDialog() {
        val msgDialog = HintMsgDialog(272, 150).apply {
            setTitle(StringUtils.getString(R.string.str_gender_hint))
            setCancelText("取消")
            setConfirmText("确定")
            setCancelListener { v ->
                dismiss()
            }
            // Confirm closes the dialog and submits. Cancel only closes it, leaving gender at 2 so
            // the user can change it or retry.
            setConfirmListener { v ->
                dismiss()
                submit()
            }
        }
        msgDialog.show(supportFragmentManager)
    }

    /**
     * 弹窗已确认或无需确认，直接提交性别选择
     */
    private fun submit() {
        // The invite code is sent as typed, possibly empty.
        val inviteCode = binding.inviteCodeEdit.text.toString()
        showLoadingDialog()
        viewModel?.modifyGender(gender, inviteCode)
    }

    private val binding: ActivityGenderSelectBinding
        get() {
            return bindingDelegate.getValue(this, ::binding)
        }
}
