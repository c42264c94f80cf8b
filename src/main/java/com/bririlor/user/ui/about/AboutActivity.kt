/*
 * Shows an about screen with underlined user-agreement and privacy links, a fixed studio name and
 * the app version, and reveals the install channel when the logo is long-pressed. init fills in
 * the static text and sets the long-press handler. onClick wires the two links to web pages
 * through PageRouter and puts a triple-click listener on the logo.
 */
package com.bririlor.user.ui.about

import android.annotation.SuppressLint
import android.os.Bundle
import android.view.View
import com.alibaba.android.arouter.facade.annotation.Route
import com.blankj.utilcode.util.SpanUtils
import com.bririlor.service.base.MChatActivity
import com.bririlor.service.constants.U
import com.bririlor.user.R
import app.common.ChannelUtils
import app.binding.ActivityAboutBinding
import app.binding3.ViewBindingDelegate
import app.ext.setDebouncedClickListeners
import app.ext.setViewInvisible
import com.blankj.utilcode.util.ClickUtils
import app.router.PageRouter
import com.blankj.utilcode.util.AppUtils

@Route(path = "/user/about")
class AboutActivity : MChatActivity() {
    private val binding by ViewBindingDelegate(ActivityAboutBinding::class.java, this)
    override fun getLayoutId(): Int {
        return R.layout.activity_about
    }

    @SuppressLint("SetTextI18n")
    override fun init(savedInstanceState: Bundle?) {
        initTitleBar(binding)
        // SpanUtils puts the underlined span into the TextView only when create() is called.
        SpanUtils.with(binding.tvUserAgreement).append("用户协议").setUnderline().create()
        SpanUtils.with(binding.tvPrivacyAgreement).append("隐私协议").setUnderline().create()
        binding.tvCompany.text = "示例软件工作室"
        // Appending an empty string turns whatever getAppVersionName() returns into text, so a null shows as
        // "null" and does not throw.
        binding.tvVersion.text = AppUtils.getAppVersionName() + ""
        // a long press reveals the install channel
        binding.logo.setOnLongClickListener {
            binding.tvChannel.text = ChannelUtils.getChannel(this@AboutActivity)
            binding.tvChannel.setViewInvisible(true)
            // Returning true consumes the long press, so the logo's click listener does not also
            // receive it as a click.
            true
        }
    }

    override fun onClick() {
        // One debounced listener serves both links and picks the page by comparing the clicked
        // view. Each link opens a web page with its own title and a URL from U.App.
        setDebouncedClickListeners(binding.tvPrivacyAgreement, binding.tvUserAgreement) {
            when (it) {
                binding.tvPrivacyAgreement -> {
                    PageRouter.openWebView("隐私政策", U.App.privacyUrl())
                }

                binding.tvUserAgreement -> {
                    PageRouter.openWebView("用户协议", U.App.userAgreementUrl())
                }
            }
        }
        // three clicks within 1500 ms; both callbacks are left empty
        binding.logo.setOnClickListener(object : ClickUtils.OnMultiClickListener(3, 1500L) {
            override fun onBeforeTriggerClick(view: View, i: Int) {}

            override fun onTriggerClick(view: View) {}
        })
    }
}
