/*
 * A routed in-app browser screen that takes a URL, a title, a type and an optional payload from
 * its launch extras. init sets up the title bar, WebView settings and a JavaScript bridge, then
 * loads the page. For the "inviteShare" type it also listens on a shared event channel and
 * forwards each event to the view model's share call. The back key, the title-bar back icon and
 * goBackOrFinish together walk back through page history before the screen is left.
 */
package com.bririlor.service.ui.webview

import android.annotation.SuppressLint
import android.os.Build
import android.os.Bundle
import android.view.KeyEvent
import android.webkit.WebSettings
import android.webkit.WebViewClient
import com.alibaba.android.arouter.facade.annotation.Autowired
import com.alibaba.android.arouter.facade.annotation.Route
import com.bririlor.service.R
import com.bririlor.service.base.MChatActivity
import com.bririlor.service.event.WeChatShareEvent
import com.bririlor.service.model.AppJSInterface
import app.binding2.ActivityWebViewBinding
import app.common.ToastHelper
import app.util.LiveBus
import app.webview.data.WebViewViewModel
import app.binding3.ViewBindingDelegate

@Route(path = "/service/web_view")
class WebViewActivity : MChatActivity() {

    private val binding: ActivityWebViewBinding by ViewBindingDelegate(ActivityWebViewBinding::class.java, this)

    @Autowired(name = "url")
    @JvmField var url: String = ""

    @Autowired(name = "title")
    @JvmField var title: String = ""

    @Autowired(name = "type")
    @JvmField var type: String = ""

    @Autowired(name = "any")
    @JvmField var any: Any? = null

    private var viewModel: WebViewViewModel? = null

    override fun getLayoutId(): Int = R.layout.activity_web_view

    @SuppressLint("SetJavaScriptEnabled")
    override fun init(bundle: Bundle?) {
        // The title bar's back icon uses the same path as the back key, so it steps back through
        // page history first.
        initTitleBar(binding)?.apply {
            tvTitle.text = title
            setBackIconClickListener {
                goBackOrFinish()
            }
        }

        // A plain WebViewClient keeps link navigation inside this WebView, which is what lets
        // canGoBack report page history.
        binding.vv.webViewClient = WebViewClient()
        val webSetting = binding.vv.settings
        webSetting.useWideViewPort = true
        webSetting.loadWithOverviewMode = true
        webSetting.setSupportZoom(true)
        webSetting.builtInZoomControls = true
        webSetting.displayZoomControls = false
        webSetting.javaScriptEnabled = true
        // Pages that declare no charset are decoded as GBK.
        webSetting.defaultTextEncodingName = "GBK"
        webSetting.domStorageEnabled = true
        webSetting.cacheMode = WebSettings.LOAD_DEFAULT
        webSetting.textZoom = 100

        // Mixed-content mode exists only from API 21, so older devices skip this setting.
        if (Build.VERSION.SDK_INT >= 21) {
            webSetting.mixedContentMode = WebSettings.MIXED_CONTENT_COMPATIBILITY_MODE
        }

        val map = mutableMapOf<String, String>()
        // Only invite-share pages subscribe to the share channel. The safe call makes an event
        // that arrives before the view model is set a no-op.
        if("inviteShare" == type) {
            LiveBus.getChannelWithType("wChatShareCode", WeChatShareEvent::class.java)
                .observe(this) {
                    viewModel?.share()
                }

            if(any != null) {
                map.clear()
                // any arrives as an untyped object. If it is not a map, the safe cast yields null
                // and an empty map is used, so the bridge always receives a map.
                map.putAll(any as? MutableMap<String, String> ?: mutableMapOf())
            }
        }
        // The bridge is registered before loadUrl so page scripts can reach it on first load. For
        // any other type it receives an empty map.
        binding.vv.addJavascriptInterface(AppJSInterface(this, map), "androidJsObj")
        binding.vv.loadUrl(url)
    }

    override fun initViewModel() {
        viewModel = getActivityViewModel(WebViewViewModel::class.java)
    }

    override fun observe() {
        viewModel?.let {
            // An error from the view model closes any loading dialog and shows its message.
            it.error.observe(this) {
                dismissLoadingDialog()
                ToastHelper.show(it.errorMessage)
            }
        }
    }

    override fun onClick() {
        binding.ivClose.setOnClickListener {
            // The close icon finishes directly, skipping both page history and the RESULT_OK set
            // in goBackOrFinish.
            finish()
        }
    }

    override fun onKeyDown(keyCode: Int, event: KeyEvent?): Boolean {
        if(keyCode == KeyEvent.KEYCODE_BACK) {
            return goBackOrFinish()
        }
        return super.onKeyDown(keyCode, event)
    }

    /**
     * Returns true when a page-history step handled the back action. Otherwise it marks the result
     * OK, runs the normal back handling and returns false.
     */
    private fun goBackOrFinish(): Boolean {
        if(binding.vv.canGoBack()) {
            binding.vv.goBack()
            return true
        }
        setResult(RESULT_OK)
        onBackPressed()
        return false
    }

}
