/*
 * Shows a screen whose title bar text comes from the routed "title" extra and hosts a
 * VisitorFragment in fl_container. The companion injector fills title from the intent, and init
 * then applies it.
 */
package com.bririlor.user.ui.visitor

import android.os.Bundle
import app.binding3.ViewBindingDelegate
import com.alibaba.android.arouter.facade.annotation.Autowired
import com.alibaba.android.arouter.facade.annotation.Route
import com.bririlor.service.base.MChatActivity
import com.bririlor.user.R
import app.binding.VisitorBinding
import app.ext.replaceFragment
import ui.visitor.VisitorFragment

@Route(path = "/user/visitor")
class VisitorActivity : MChatActivity() {
    private val binding by ViewBindingDelegate(VisitorBinding::class.java,this)

    override fun getLayoutId() = R.layout.activity_visitor

    /**
     * Stays empty when the extra is absent, because the injector falls back to this current value.
     */
    @Autowired(name = "title")
    @JvmField
    var title: String = ""

    override fun init(savedInstanceState: Bundle?) {
        val titleBar = initTitleBar(binding)
        titleBar?.setTitleText(title)
        // A new fragment instance is created on every init call.
        supportFragmentManager.replaceFragment(VisitorFragment(), R.id.fl_container)
    }
}
