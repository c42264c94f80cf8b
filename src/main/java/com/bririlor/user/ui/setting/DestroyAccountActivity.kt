/*
 * Shows the first page of account deletion: the user's ID, a styled notice about the 7-day freeze,
 * a list of the rights the user gives up, and a next-step button that opens the deletion
 * confirmation page. The screen keeps no state of its own, and all its text is built once in init.
 */
package com.bririlor.user.ui.setting

import android.os.Bundle
import app.binding.ActivityDestroyAccountBinding
import app.ext.resolveColor
import app.ext.setDebouncedClickListeners
import app.router.PageRouter
import app.user.UserSession
import com.alibaba.android.arouter.facade.annotation.Route
import com.blankj.utilcode.util.SpanUtils
import com.bririlor.service.base.MChatActivity
import com.bririlor.user.R
import app.binding3.ViewBindingDelegate

@Route(path = "/user/destroy_account")
class DestroyAccountActivity : MChatActivity() {
    private val binding by ViewBindingDelegate(ActivityDestroyAccountBinding::class.java, this)

    override fun getLayoutId(): Int = R.layout.activity_destroy_account

    override fun init(savedInstanceState: Bundle?) {
        initTitleBar(binding)
        // The uid is shown in parentheses with an "ID:" prefix, e.g. "(ID:123)".
        binding.userIdText.text = "(ID:${UserSession.uid})"
        // Each setForegroundColor colors only the segment appended just before it. So the freeze
        // sentence and the closing line are dark, and only the sentence about not logging in
        // within 7 days uses the main color. create() puts the result on tv3.
        SpanUtils.with(binding.tv3)
            .append("账号注销流程：注销账号后，账号冻结7天，7天内重新登录即可恢复账号")
            .setForegroundColor(R.color.color_ff333333.resolveColor())
            .append("7天内不登录则注销成功且无法找回\n\n")
            .setForegroundColor(R.color.color_main_1.resolveColor())
            .append("账号注销后，将放弃以下资产和权益：")
            .setForegroundColor(R.color.color_ff333333.resolveColor())
            .create()


        // No color is set, so every clause keeps the TextView's own color; each "\n" puts a clause
        // on its own line.
        SpanUtils.with(binding.tv4)
            .append("1、您的账号的基本信息(手机号、微信号)、身份信息将被清空且无法恢复。\n")
            .append("2、您的账号绑定的社交账号信息：微信，将解绑且无法恢复。\n")
            .append("3、您的账号可能获得的钻石、礼物、免费通话券等奖励将视作自动放弃。\n")
            .append("4、请确保所有交易已完结且无纠纷，账户注销后，历史交易可能产生的资金退回权益将视作自动放弃。\n")
            .append("5、其他不限于以上所列举的您的账号的资产和权益。\n")
            .append("6、您确认您申请注销账号的行为不违反任何法律法规、不侵犯任何第三方的合法权益，否则因此产生的任何纠纷及赔偿由您自行承担，并赔偿因此给平台造成的全部损失。\n")
            .append("7、在账号注销前及注销期间，如被第三方投诉、被国家机关调查或正处于诉讼、仲裁程序中，平台有权自行终止您账号注销的申请，且无需经您同意。\n")
            .append("8、您注销账号并不视为您注销前的所有账号行为和相关责任得到豁免或减轻。\n")
            .append("请谨慎使用账号注销功能，账号一旦注销将无法找回，因该账号注销带来的问题，平台不承担任何责任")
            .create()

    }

    override fun onClick() {
        // The listener covers only one view, so the callback does not need to check which view was
        // tapped.
        setDebouncedClickListeners(binding.tvNextStep) {
            PageRouter.openDestroyAccountAffirm()
        }
    }

}
